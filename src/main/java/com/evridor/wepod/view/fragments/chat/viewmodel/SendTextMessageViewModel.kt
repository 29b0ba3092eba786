/*
 * Sends a text message with JSON metadata into a thread through the repository and returns the
 * repository's string. The result holder is exposed for observers. metaData must not be null here,
 * while messageContent may be null.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.SendTextMessageRepository
import org.json.JSONObject

class SendTextMessageViewModel(

    private val repository: SendTextMessageRepository

) : ViewModel() {

    fun sendTextMessage(threadId: Long, messageType: Int,
                        messageContent: String?,
                        metaData: JSONObject): String {
        return repository.sendTextMessage(
            threadId,
            messageType,
            messageContent,
            metaData
        )
    }

    fun getSendTextResult() = repository.result


}
