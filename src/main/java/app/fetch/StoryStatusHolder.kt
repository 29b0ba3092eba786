/*
 * Marks one story as seen and emits a single Boolean saying whether the store accepted it;
 * cancellation is rethrown instead of becoming false.
 */
package app.fetch

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

class StoryStatusHolder @Inject constructor(
    private val dataSource: StoryCacheDao
) {
    fun storyStatusFlow(storyId: Long) = flow {
        val seen = try {
            dataSource.markSeen(storyId)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        emit(seen)
    }
}
