/*
 * Forwards an unblock request to UnblockRepository by thread id, contact id or both, each
 * defaulting to null, and returns the repository's result.
 */
package com.evridor.wepod.view.fragments.chat.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.chat.repository.UnblockRepository

class UnblockViewModel(
    private val repository: UnblockRepository
) :
    ViewModel() {

    fun unblock(threadId: Long? = null, contactId: Long? = null) {
        repository.unblock(threadId, contactId)
    }

    fun getUnblockState() = repository.getResult()

}
