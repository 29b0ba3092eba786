/*
 * Deletes an address by id through the repository and mirrors each step of that call into two
 * observable holders: Compose state in screenState and the LiveData stateLiveData, assigned
 * together so both show the same ScreenState. call moves the status from LOADING to SUCCESS with
 * the emitted value or to FAILURE; reset clears only screenState.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.repository.DeleteAddressRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeleteAddressViewModel(
    application: Application,
    private val repository: DeleteAddressRepository
) : AndroidViewModel(application) {

    var screenState by mutableStateOf(ScreenState())
    var stateLiveData = MutableLiveData(ScreenState())
        private set

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun reset() {
        screenState = ScreenState()
    }

    fun call(force: Boolean = false, delayTime: Long = 0L, id: Long) {
        viewModelScope.launch {
            // A FAILURE always lets a retry through; otherwise a call still LOADING, or a stored
            // result without force, makes this call return at once, so after SUCCESS a repeat
            // needs force = true.
            if (screenState.status != CallStatus.FAILURE && (screenState.status == CallStatus.LOADING || (screenState.result != null && !force)))
                return@launch
            screenState = screenState.copy(status = CallStatus.LOADING)
            stateLiveData.value = screenState
            delay(delayTime)

            repository.deleteAddress(id).catch {
                screenState = screenState.copy(status = CallStatus.FAILURE)
                stateLiveData.value = screenState
            }.collect {
                screenState =
                    screenState.copy(result = it, status = CallStatus.SUCCESS)
                stateLiveData.value = screenState
            }
        }
    }
}
