/*
 * Sends one message to a chat thread through ChatMessageService and exposes the outcome as a cold
 * Flow. Each call builds a DataSource whose flow, when collected, calls api.sendMessage with
 * ChatTypeCode.DEFAULT.code, emits the returned Long? once and completes.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import com.fennolin.podchat.model.ResultMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import app.fetch.ChatMessageService
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import androidx.lifecycle.MutableLiveData as MutableHolder
import javax.inject.Inject

class SendTextMessageRepository @Inject constructor(
    private val api: ChatMessageService
) {
    private var result: MutableHolder<ResultMessage> = MutableHolder()
    private var status: MutableHolder<Int> = MutableHolder()

    /**
     * Nothing is sent here. The request runs only when the returned flow is collected, and each
     * new collection sends the message again.
     */
    fun call(threadId: Long,messageType:Int, message: String?,metaData:JSONObject): Flow<Long?> {
        val source = DataSource(api, threadId, messageType, message, metaData)
        // upstream errors are passed on unchanged
        return source.result.catch {
            throw it
        }
    }

    /**
     * Holds one request's arguments so the flow block can read them later, at collection time.
     */
    private class DataSource(
        private val api: ChatMessageService,
        private val threadId: Long,
        private val messageType: Int,
        private val message: String?,
        private val metaData:JSONObject
    ) {
        val result = flow {
            emit(
                api.sendMessage(
                        ChatTypeCode.DEFAULT.code,
                        threadId,
                        messageType,
                        message,
                        metaData

                )
            )
        }
    }
}
