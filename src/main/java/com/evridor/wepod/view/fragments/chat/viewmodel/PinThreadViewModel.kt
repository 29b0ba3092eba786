/*
 * Forwards a thread pin request to PinThreadRepository; getPinState returns the repository's
 * result, and getPinResult returns its status.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.PinThreadRepository

class PinThreadViewModel(private val repository: PinThreadRepository) : ViewModel() {

    fun pinThread(threadId: Long) {
        repository.pin(threadId)
    }

    fun getPinState() = repository.getResult()

    fun getPinResult() = repository.getStatus()
}
