/*
 * Wraps the card-blocking repository for the screen: blockCard starts the request and
 * getBlockResult exposes the repository's status, while a separate local flag holds the blocked
 * state.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.view.fragments.physicalcard.repository.BlockCardRepository

class BlockCardViewModel(
    application: Application,
    private val repository: BlockCardRepository,
) : AndroidViewModel(application) {

    private var blockedStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun getBlockResult() = repository.getStatus()

    fun blockCard() = repository.blockCard()

    fun getBlockedStatus(): LiveData<Boolean> = blockedStatus

    fun setBlockedStatus(isBlocked: Boolean) {
        // Sets the value synchronously, so this must be called on the main thread.
        blockedStatus.value = isBlocked
    }

    /**
     * Swaps in a new empty holder, so observers of the one getBlockedStatus returned earlier get
     * no later values and must fetch it again.
     */
    fun resetBlockedStatus() {
        blockedStatus = MutableLiveData()
    }

    /**
     * Nulls the repository's status and result, so observers that attach later get null instead of
     * the last outcome.
     */
    fun clearData() {
        repository.getStatus().value = null
        repository.getResult().value = null
    }
}
