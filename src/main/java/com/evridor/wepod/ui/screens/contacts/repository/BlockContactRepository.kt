/*
 * Turns the chat API's callback-based block request into a cold Flow of Long?, following the same
 * pattern as contact creation. Nothing is sent until a collector starts the channelFlow. Success
 * emits a single value and completes, and both error callbacks end the flow with an exception.
 */
package com.evridor.wepod.ui.screens.contacts.repository

import com.evridor.wepod.podchat.api.ChatApi
import com.evridor.wepod.podchat.system.ChatCallback
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class BlockContactRepository(
    private val api: ChatApi
) {

    private class DataSource(
        private val api: ChatApi,
        userId: Long,
        contactId: Long
    ) {
        val result: Flow<Long?> = channelFlow {
            api.blockContact(
                userId,
                contactId,
                object : ChatCallback<Long> {
                    override fun onSuccess(result: Long?) {
                        super.onSuccess(result)
                        // A null result is emitted too, since let runs on null as well.
                        result.let {
                            offer(it)
                            close()
                        }
                    }

                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                        // The exception carries no message, so errorMessage is lost to collectors.
                        close(Exception())
                    }

                    override fun onError(outPut: String?, errorCode: Int?) {
                        super.onError(outPut, errorCode)
                        close(Exception())
                    }

                })
            // Keeps the flow open until the callback closes the channel
            awaitClose()
        }
    }

    /**
     * catch rethrows every upstream exception, so the Exception from close reaches the collector
     * unchanged.
     */
    fun blockContact(userId: Long, contactId: Long) =
        DataSource(api, userId, contactId)
            .result
            .catch { throw it }
}
