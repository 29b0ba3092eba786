/*
 * Exposes a one-shot flow that clears every cached story, emitting true, or false if clearing
 * throws.
 */
package app.fetch

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class StoryDataHolder @Inject constructor(
    private val dataSource: StoryCacheDao
) {
    fun storyAvailabilityFlow() = flow {
        try {
            dataSource.deleteAll()
            emit(true)
        } catch (e: Exception) {
            emit(false)
        }
    }
}
