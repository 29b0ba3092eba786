/*
 * Holds six LiveData slots for a received cheque: its data, image, status, error, loading flag and
 * message. Each getter hands out the mutable holder itself, so any caller can both observe a slot
 * and write to it. clearAll empties every slot at once.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ReceiptChequeViewModel(application: Application) : AndroidViewModel(application) {

    // data
    private val chequeData = MutableLiveData<Any>()
    private val chequeImage = MutableLiveData<Any>()
    private val chequeStatus = MutableLiveData<Any>()
    private val chequeError = MutableLiveData<Any>()
    private val chequeLoading = MutableLiveData<Any>()
    private val chequeMessage = MutableLiveData<Any>()

    // region getter methods

    fun getChequeStatus(): MutableLiveData<Any> {
        return chequeStatus
    }

    fun getChequeLoading(): MutableLiveData<Any> {
        return chequeLoading
    }

    fun getChequeError(): MutableLiveData<Any> {
        return chequeError
    }

    fun getChequeMessage(): MutableLiveData<Any> {
        return chequeMessage
    }

    fun getChequeData(): MutableLiveData<Any> {
        return chequeData
    }

    fun getChequeImage(): MutableLiveData<Any> {
        return chequeImage
    }

    /**
     * Uses setValue, so it must run on the main thread. Observers are notified with null and need
     * to handle that case.
     */
    fun clearAll(){
        chequeData.value = null
        chequeImage.value = null
        chequeStatus.value = null
        chequeError.value = null
        chequeLoading.value = null
        chequeMessage.value = null
    }

    // endregion

}
