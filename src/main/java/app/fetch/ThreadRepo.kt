/*
 * Reads one thread from the local store and emits it parsed with Gson, or null if it is absent or
 * any step throws.
 */
package app.fetch

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ThreadRepo @Inject constructor(
    private val chatSource: LocalChatStore,
    private val serializer: Gson
) {

    fun fetchThread(threadId: Long) = flow {
        emit(
            chatSource.findById(threadId)?.parseThread(serializer)
        )
    }.catch {
        emit(null)
    }

}
