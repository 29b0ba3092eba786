/*
 * Exposes contact deletion as a cold Flow of Long? built over the chat API's callback. Each
 * collection of the flow returned by deleteContact issues one deleteContact call. Success emits
 * the value and completes the flow, and an error fails it with an Exception.
 */
package com.evridor.wepod.ui.screens.contacts.repository

import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.podchat.system.ChatCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class DeleteContactRepository(
    private val api: ChatApi
) {

    private class DataSource(
        private val api: ChatApi,
        contactId: Long
    ) {
        val result: Flow<Long?> = channelFlow {
            api.deleteContact(
                contactId,
                object : ChatCallback<Long> {
                    override fun onSuccess(result: Long?) {
                        super.onSuccess(result)
                        // Because let is used without ?., a null id is offered as well, then close
                        // ends the flow.
                        result.let {
                            offer(it)
                            close()
                        }
                    }

                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                        close(Exception())
                    }

                    // Both onError overloads close the channel the same way, so callers cannot
                    // tell which one fired or see outPut or errorCode.
                    override fun onError(outPut: String?, errorCode: Int?) {
                        super.onError(outPut, errorCode)
                        close(Exception())
                    }

                })
            // Keeps the flow open until the callback closes the channel
            awaitClose()
        }
    }

    fun deleteContact(contactId: Long) =
        DataSource(api, contactId)
            .result
            .catch { throw it }
}
