/*
 * Waits for the mutual-groups reply or error tagged with the request id from the shared holder,
 * hands the thread list to the suspended caller, and detaches itself from the chat so no later
 * event resumes the same continuation twice.
 */
package app.fetch

import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultThreads
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import app.fetch.ChatHelper.extractUniqueId

class GetMutualGroupsListener(
    private val requestIdHolder: Ref.ObjectRef<String?>,
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<ArrayList<Thread?>?>
) : ChatListener {
    override fun onGetMutualGroups(uniqueId: String?, response: ChatResponse<ResultThreads?>?) {
        if (requestIdHolder.element == response?.uniqueId) {
            super.onGetMutualGroups(uniqueId, response)
            val data = response?.result?.threads
            // The threads are copied into a new ArrayList to fit the continuation's type; a null
            // thread list, result or response yields a null list rather than an empty one.
            continuation.resumeWith(
                Result.success(
                    response?.result?.threads?.let { ArrayList(it) }
                )
            )
            chat.chat.removeListener(this)
        }
    }

    override fun onError(uniqueId: String?, errorOutPut: ErrorOutPut?) {
        val safeId = requestIdHolder.element
        if (extractUniqueId(uniqueId) == safeId) {
            super.onError(uniqueId, errorOutPut)

            continuation.resumeWith(Result.failure(Exception(uniqueId)))
            chat.chat.removeListener(this)
        }
    }
}
