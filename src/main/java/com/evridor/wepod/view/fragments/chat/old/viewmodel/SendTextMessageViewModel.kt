/*
 * Passes a text message and its JSON metadata to SendTextMessageRepository and returns the string
 * the repository yields.
 */
package com.evridor.wepod.view.fragments.chat.old.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.old.repository.SendTextMessageRepository
import org.json.JSONObject

class SendTextMessageViewModel(private val repository: SendTextMessageRepository) : ViewModel() {

    fun sendTextMessage(threadId: Long, recoverConTypeSQLite: Int, content: String?, metaData: JSONObject): String {
        return repository.sendTextMessage(threadId, recoverConTypeSQLite, content, metaData)
    }

}
