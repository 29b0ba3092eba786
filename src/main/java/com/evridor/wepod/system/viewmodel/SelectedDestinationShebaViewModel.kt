package com.evridor.wepod.system.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SelectedDestinationShebaViewModel(application: Application) :
    AndroidViewModel(application) {

    private var selectedDestination = MutableLiveData<Any?>()

    private var shebaError = MutableLiveData<Any?>()
    private var shebaResult = MutableLiveData<Any?>()

    fun getShebaResult() = shebaResult

    fun getSelectedDestination() = selectedDestination

    fun reset() {
        // This clears the value on the same instance, so existing observers see the reset.
        selectedDestination.value = null
        shebaResult.value = null
        shebaError.value = null
    }
}
