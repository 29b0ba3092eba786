/*
 * Forwards a thread unmute request to UnMuteThreadRepository; getUnmuteState returns the
 * repository's result, and getUnmuteResult returns its status.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.UnMuteThreadRepository

class UnMuteThreadViewModel(private val repository: UnMuteThreadRepository) : ViewModel() {

    fun unmuteThread(threadId: Long) {
        repository.unmute(threadId)
    }

    fun getUnmuteState() = repository.getResult()

    fun getUnmuteResult() = repository.getStatus()
}
