package app.fetch

import com.fennolin.podchat.mainmodel.Contact
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Edits a contact through the chat client; EditContactViewModel injects it.
 */
class ContactLoader @Inject constructor(val client: PodChatApi) {

    /**
     * Cold: each collection sends a new edit request, emits the edited contact once and
     * completes, or fails with a plain Exception.
     */
    fun updateContact(
        id: Long,
        cellPhoneNumber: String?,
        firstName: String,
        lastName: String,
    ): Flow<Contact> = callbackFlow {
        client.updateContact(id, cellPhoneNumber, firstName, lastName, object : ChatCallback<Contact> {
            override fun onSuccess(result: Contact) {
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
