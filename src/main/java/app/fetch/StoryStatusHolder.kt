package app.fetch

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class StoryStatusHolder @Inject constructor(
    private val dataSource: StoryCacheDao
) {
    /**
     * Marks the story seen only when collected; emits false if the update throws.
     */
    fun storyStatusFlow(storyId: Long) = flow {
        try {
            dataSource.markSeen(storyId)
            emit(true)
        } catch (e: Exception) {
            emit(false)
        }
    }
}
