/*
 * Forwards block requests to the repository and hands out the repository's own status and result
 * LiveData for observing.
 */
package com.evridor.wepod.view.fragments.contacts.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.contacts.repository.BlockUserRepository

class BlockUserViewModel(private val repository: BlockUserRepository) : ViewModel() {

    fun blockUser(userId: Long) {
        repository.call(userId)
    }

    fun getResult() = repository.getResult()

    fun getStatus() = repository.getStatus()
}
