/*
 * Changes a physical card PIN through the repository and tracks LOADING, SUCCESS or FAILURE in a
 * ScreenState held in Compose state, which getState and setState read and replace. Each call that
 * passes the guard marks LOADING and collects the repository flow until it completes or throws.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.repository.ChangePhysicalCardPinRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangePhysicalCardPinViewModel( private val repository: ChangePhysicalCardPinRepository) :
    ViewModel() {
    private val state = mutableStateOf(ScreenState())

    fun call(force: Boolean = false,oldPin:String,newPin:String) {

        viewModelScope.launch {
            // Example: with status SUCCESS, a stored result and force=false, the request is
            // skipped. With status FAILURE it retries whatever force is.
            if (getState().status == CallStatus.FAILURE || ((getState().status != CallStatus.LOADING) && (getState().result == null || force))) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.call(oldPin,newPin)
                    .catch {
                        // The result is left as it was, so a value from an earlier success
                        // survives a later failure.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collectLatest {
                        setState(getState().copy(status = CallStatus.SUCCESS, result = it))
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState(): ScreenState = state.value
    fun setState(value: ScreenState) {
        state.value = value
    }
}
