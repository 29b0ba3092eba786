/*
 * Holds the destination step's state as LiveData holders shared by the screens that use this view
 * model. The getters hand out the mutable holders themselves, so callers can both observe and
 * write them. validateInput turns non-empty destination text into a proceed event, and reset puts
 * every holder back to null.
 */
package com.evridor.wepod.view.fragments.smarttransfer.destination.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class DestinationSharedViewModel(application: Application) : AndroidViewModel(application) {

    private val proceedEvent = MutableLiveData<Any?>(null)
    private val destinationText = MutableLiveData<CharSequence?>(null)
    private val accountNumber = MutableLiveData<Any?>(null)
    private val amount = MutableLiveData<Any?>(null)
    private val error = MutableLiveData<Any?>(null)
    private val loading = MutableLiveData<Any?>(null)

    fun getAccountNumber() = accountNumber

    fun getAmount() = amount

    fun getError() = error

    fun getProceedEvent() = proceedEvent

    fun getDestinationText() = destinationText

    fun getLoading() = loading

    /**
     * Null or empty text leaves proceedEvent as it was, so an earlier event is neither raised nor
     * cleared here.
     */
    fun validateInput() {
        if (!destinationText.value.isNullOrEmpty()) {
            proceedEvent.value = Any()
        }
    }

    fun reset() {
        proceedEvent.value = null
        destinationText.value = null
        accountNumber.value = null
        amount.value = null
        error.value = null
        loading.value = null
    }
}
