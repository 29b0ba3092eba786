/*
 * Wraps the chat API's callback-based contact creation in a cold Flow that emits one Contact or
 * fails. addContact builds a private DataSource whose channelFlow calls the API only when
 * collected, so each collection sends a new request. The callback then offers the result and
 * closes the channel, or closes it with an exception from either error overload.
 */
package com.evridor.wepod.ui.screens.contacts.repository

import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.podchat.system.ChatCallback
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class AddContactRepository(
    private val api: ChatApi
) {

    private class DataSource(
        private val api: ChatApi,
        phoneNumber: String?,
        userName: String?,
        firstName: String,
        lastName: String
    ) {
        val result: Flow<Contact?> = channelFlow {
            // Passes userName before phoneNumber, the reverse of the repository's own parameter
            // order.
            api.addContact(
                userName,
                phoneNumber,
                firstName,
                lastName,
                object : ChatCallback<Contact> {
                    override fun onSuccess(result: Contact?) {
                        super.onSuccess(result)
                        // This is a plain let, not ?.let, so a null Contact is still emitted
                        // before the channel closes.
                        result.let {
                            offer(it)
                            close()
                        }
                    }

                    // Collectors get a bare Exception: errorMessage, outPut and errorCode are not
                    // carried into it.
                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                        close(Exception())
                    }

                    override fun onError(outPut: String?, errorCode: Int?) {
                        super.onError(outPut, errorCode)
                        close(Exception())
                    }

                }
            )
            // Keeps the flow open until the callback closes the channel
            awaitClose()
        }
    }

    fun addContact(phoneNumber: String?, userName: String?, firstName: String, lastName: String) =
        DataSource(api, phoneNumber, userName, firstName, lastName)
            .result
            .catch { throw it }
}
