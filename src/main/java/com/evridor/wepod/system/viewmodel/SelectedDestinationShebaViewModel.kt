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
        // This swaps in a new instance instead of clearing the value. Observers of the old
        // instance see no change, so callers must call getSelectedDestination again.
        selectedDestination = MutableLiveData()
        shebaResult.value = null
        shebaError.value = null
    }
}
