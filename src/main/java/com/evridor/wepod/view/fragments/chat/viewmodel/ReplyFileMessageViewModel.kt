/*
 * Sends a file reply through the repository and keeps the last non-null request. That stored
 * request is what retryReplyFile resends and what setReplyFileUri updates. Result, text, state and
 * error all come from the repository's holders.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.ReplyFileMessageRepository
import com.fennolin.podchat.requestobject.RequestReplyFileMessage

class ReplyFileMessageViewModel(

    private val repository: ReplyFileMessageRepository

) : ViewModel() {

    private var request: RequestReplyFileMessage? = null

    /**
     * Returns the repository's string for the send. When request is null it returns an empty
     * string without calling the repository and keeps any stored request.
     */
    fun sendReplyFileRequest(request: RequestReplyFileMessage?): String {
        if (request == null)
            return ""

        this@ReplyFileMessageViewModel.request = request
        return repository.sendReplyFile(request)

    }

    fun retryReplyFile() {

        request?.let {
            sendReplyFileRequest(it)
        }

    }

    /**
     * Changes the stored request in place, so a later retryReplyFile sends it with the new Uri. It
     * has no effect before the first send or after resetReplyFile.
     */
    fun setReplyFileUri(uri: Uri) {
        request?.setFileUri(uri)
    }

    fun resetReplyFile() {
        repository.reset()
        request = null
    }

    fun getReplyFileResult() = repository.result

    fun getReplyFileText() = repository.text

    fun getReplyFileState() = repository.state

    fun getReplyFileError() = repository.error
}
