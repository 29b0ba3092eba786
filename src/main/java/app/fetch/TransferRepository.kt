/*
 * Wraps the callback-style block call in a Flow<Long>. The flow emits the callback's result once
 * and then completes, or fails with a plain Exception on either error callback. It is cold, so
 * each collection of resultFlow sends a new block request.
 */
package app.fetch

import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow

class TransferRepository @Inject constructor(val client: PodChatApi) {
    // The block request the contacts screen sends; TransferFlow bridges its callback.
    fun blockContact(userId: Long, contactId: Long): Flow<Long> =
        TransferFlow(client, userId, contactId).resultFlow

    class TransferFlow(private val client: PodChatApi, startId:Long, endId:Long){
        val resultFlow: Flow<Long> = channelFlow {
                // startId and endId arrive as the user and contact ids given to blockContact.
                client.blockContact(startId, endId, object :
                    ChatCallback<Long> {

                    override fun onError(error: String?) {
                        super.onError(error)
                        // Neither the error text nor the code is carried into the exception, so
                        // collectors only learn that the block failed.
                        close(Exception())
                    }
                    override fun onError(error: String?, code: Int?) {
                        super.onError(error, code)
                        close(Exception())
                    }
                    override fun onSuccess(result: Long) {
                        super.onSuccess(result)
                        // The value is sent before close, so it is delivered ahead of normal
                        // completion.
                        trySend(result)
                        close()
                    }

                })
                // Suspends until a callback closes the channel; the block is empty because there
                // is nothing to unregister.
                awaitClose { }
            }
    }

    // Rethrows an error caught from a flow.
    class ErrorHandler {
        suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable): Nothing {
            throw error
        }
    }
}
