/*
 * Forwards a thread unpin request to UnPinThreadRepository; getUnpinState returns the repository's
 * result, and getUnpinResult returns its status.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.UnPinThreadRepository

class UnPinThreadViewModel(private val repository: UnPinThreadRepository) : ViewModel() {

    fun unpinThread(threadId: Long) {
        repository.unpin(threadId)
    }

    fun getUnpinState() = repository.getResult()

    fun getUnpinResult() = repository.getStatus()
}
