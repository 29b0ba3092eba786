/*
 * Sends a file message through the repository and keeps the last non-null request. That stored
 * request is what retrySendFile resends and what setSendFileUri updates. Result, text, state and
 * error come from the repository's holders.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.SendFileMessageRepository
import com.fennolin.podchat.requestobject.RequestFileMessage

class SendFileMessageViewModel(

    private val repository: SendFileMessageRepository

) : ViewModel() {

    private var request: RequestFileMessage? = null

    /**
     * Returns the repository's string for the send. A null request returns an empty string, skips
     * the repository and keeps any stored request.
     */
    fun sendFileMessageRequest(request: RequestFileMessage?): String {
        if (request != null) {
            this@SendFileMessageViewModel.request = request
            return repository.sendFile(request)
        }
        return ""
    }

    fun retrySendFile() {

        request?.let {
            sendFileMessageRequest(it)
        }

    }

    /**
     * Changes the stored request in place, so a retry uploads the new Uri. It does nothing before
     * the first send or after resetSendFile.
     */
    fun setSendFileUri(uri: Uri) {
        request?.setFileUri(uri)
    }

    fun resetSendFile() {
        repository.reset()
        request = null
    }

    fun getSendFileResult() = repository.result

    fun getSendFileText() = repository.text

    fun getSendFileState() = repository.state

    fun getSendFileError() = repository.error

}
