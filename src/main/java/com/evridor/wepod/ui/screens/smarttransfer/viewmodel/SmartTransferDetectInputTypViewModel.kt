/*
 * Asks the repository to classify an input string for a given deposit type and exposes the outcome
 * to Compose as one observable state object. call launches on viewModelScope, checks the current
 * status and result to decide whether a request is needed, marks LOADING, then collects the
 * repository flow. Each emission stores its data with SUCCESS, and an exception sets FAILURE.
 * reset restores the initial state so the next call always requests again.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.SmartTransferDetectInputModel
import com.evridor.wepod.ui.screens.smarttransfer.repository.SmartTransferDetectInputTypeRepository
import com.evridor.wepod.ui.util.CallStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SmartTransferDetectInputTypViewModel @Inject constructor(private val repository: SmartTransferDetectInputTypeRepository) :
    ViewModel() {

    /**
     * Backed by Compose snapshot state, so composables reading it recompose on each reassignment;
     * every update replaces the whole ScreenState through copy.
     */
    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: SmartTransferDetectInputModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * force only skips the cached-result check and never interrupts a LOADING call; for example,
     * with a result present and SUCCESS, force=false returns early while force=true requests again
     * with the new input.
     */
    fun call(input: String, depositType: Int, force: Boolean = false) {
        viewModelScope.launch {
            // A failed call is always retried; otherwise skip while loading or when a result exists and no refresh is forced
            if (screenState.status == CallStatus.FAILURE)
            else if (screenState.status == CallStatus.LOADING)
                return@launch
            else if (screenState.result != null && !force)
                return@launch
            // Set before collecting, so a later call arriving while this flow runs sees LOADING
            // and returns.
            screenState = screenState.copy(status = CallStatus.LOADING)
            repository.detectInputType(input, depositType)
                .catch {
                    // Only the status changes, so the previous result stays visible, and the next
                    // call retries whatever force is.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest { data ->
                    screenState =
                        screenState.copy(result = data, status = CallStatus.SUCCESS)
                }
        }
    }

    fun reset() {
        screenState = ScreenState()
    }
}
