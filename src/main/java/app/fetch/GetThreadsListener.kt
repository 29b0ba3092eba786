/*
 * Turns a callback from the chat client into the result of a coroutine waiting for a thread list.
 * Callbacks are handled only when their uniqueId equals the one in the shared ref. A matching
 * response resumes the continuation with the threads after each image URL is rewritten through
 * PodSpaceUtil, and a matching error resumes it with an exception holding the raw content. In both
 * cases the listener then removes itself from the client's chat.
 */
package app.fetch

import com.evridor.core.common.util.PodSpaceUtil
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultThreads
import com.fennolin.podchat.mainmodel.Thread
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

class GetThreadsListener internal constructor(
    private val ref: Ref.ObjectRef<String?>,
    private val client: ChatThreadActions,
    private val tag: String,
    private val label: String,
    private val continuation: CancellableContinuation<ArrayList<Thread>?>,
) : ChatListener {

    override fun onGetThread(content: String?, response: ChatResponse<ResultThreads>?) {
        // A null response passes this check only while ref.element is still null, because
        // response?.uniqueId is then null too.
        if (ref.element == response?.uniqueId) {
            super.onGetThread(content, response)
            if (response != null) {
                for (item in response.result.threads.indices) {
                    // The image is rewritten in place on the response's own Thread objects, so the
                    // list handed on below holds those same changed objects.
                    response.result.threads[item].image =
                        PodSpaceUtil.getPurePodSpaceUrl(response.result.threads[item].image)
                }
                continuation.resume(ArrayList(response.result.threads))
            } else {
                continuation.resume(null)
            }
            // Removal comes after the resume, so a later callback with the same id cannot reach
            // the continuation through this listener.
            client.chat.removeListener(this)
        }
    }

    // Errors are matched to this request by the uniqueId taken from the content.
    override fun onError(content: String?, error: ErrorOutPut?) {
        if (ChatHelper.extractUniqueId(content) == ref.element) {
            super.onError(content, error)
            continuation.resumeWithException(Exception(content))
            client.chat.removeListener(this)
        }
    }
}
