/*
 * Holds one untyped value in bankLiveData, starting at null. clearBank resets it with setValue, so
 * it must run on the main thread.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SelectBankViewModel(application: Application) : AndroidViewModel(application) {

    val bankLiveData = MutableLiveData<Any?>(null)

    fun clearBank() {
        bankLiveData.value = null
    }


}
