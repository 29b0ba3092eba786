package app.fetch

import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Deletes a contact through the chat client; DeleteContactViewModel injects it.
 */
class DownloadSession @Inject constructor(val client: PodChatApi) {

    /**
     * Cold: each collection sends a new delete request, emits the deleted id once and completes,
     * or fails with a plain Exception.
     */
    fun deleteContact(contactId: Long): Flow<Long> = callbackFlow {
        client.deleteContact(contactId, object : ChatCallback<Long> {
            override fun onSuccess(result: Long) {
                trySend(result)
                close()
            }

            override fun onError(message: String?) {
                close(Exception())
            }

            override fun onError(message: String?, code: Int?) {
                close(Exception())
            }
        })
        awaitClose { }
    }
}
