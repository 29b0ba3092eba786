/*
 * Completes a suspended single-thread fetch from the chat's get-thread callback: a response whose
 * id matches the shared holder has its thread images normalised through PodSpaceUtil, then the
 * first thread, or null, resumes the caller, and the listener removes itself.
 */
package app.fetch

import com.evridor.core.common.util.PodSpaceUtil
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultThreads
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import app.fetch.ChatHelper.extractUniqueId

class GetThreadListener(
    private val requestIdHolder: Ref.ObjectRef<String?>,
    private val chat: ChatThreadActions,
    private val key: String,
    private val label: String,
    private val continuation: Continuation<Thread?>
) : ChatListener {
    override fun onGetThread(uniqueId: String?, response: ChatResponse<ResultThreads>?) {
        if (requestIdHolder.element == response?.uniqueId) {
            super.onGetThread(uniqueId, response)

            // The super call above has already run with the images as received; the loop below
            // rewrites them on the thread objects in place, and orEmpty lets a null list skip it.
            if (response != null) {
                for (i in response.result.threads.orEmpty().indices) {
                    response.result.threads[i].image =
                        PodSpaceUtil.getPurePodSpaceUrl(response.result.threads[i].image)
                }

                val items = response.result.threads
                // Only the first thread is returned: with two threads both images are rewritten
                // but only index 0 reaches the caller.
                if (!items.isNullOrEmpty()) {
                    continuation.resumeWith(Result.success(response.result.threads[0]))
                } else {
                    continuation.resumeWith(Result.success(null))
                }
            } else {
                continuation.resumeWith(Result.success(null))
            }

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
