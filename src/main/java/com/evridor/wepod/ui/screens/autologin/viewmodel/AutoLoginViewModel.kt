/*
 * Holds the auto-login screen's state in a Compose MutableState and fills it from
 * AutoLoginRepository. requestAutoLogin sets LOADING, collects the repository flow in
 * viewModelScope, and ends in SUCCESS with the response or in FAILURE. ScreenState is replaced
 * with copies rather than changed in place, so Compose readers see each change.
 */
package com.evridor.wepod.ui.screens.autologin.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.AutoLoginResponseModel
import com.evridor.wepod.ui.screens.autologin.repository.AutoLoginRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AutoLoginViewModel(private val repository: AutoLoginRepository) : ViewModel() {
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun getState() = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }

    data class ScreenState(
        val result: AutoLoginResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    fun requestAutoLogin(force: Boolean = false, serviceId: Long) {
        viewModelScope.launch {
            // The request runs after a failure, or when nothing is loading and either no result
            // exists or force is set; for example, SUCCESS with a result and force=false skips the
            // call.
            if (
                getState().status == CallStatus.FAILURE
                || (
                        getState().status != CallStatus.LOADING &&
                                (getState().result == null || force)
                        )
            ) {
                setState(
                    getState().copy(status = CallStatus.LOADING)
                )
                repository.loadAutoLogin(serviceId)
                    .catch {
                        setState(
                            getState().copy(status = CallStatus.FAILURE)
                        )
                    }.collectLatest {
                        setState(
                            getState().copy(result = it, status = CallStatus.SUCCESS)
                        )
                    }
            }
        }
    }
}
