/*
 * Fetches a fingerprint status for this device and publishes the outcome as one screen state.
 * fetchStatus sends fixed browser values with the operating system name and release, collects the
 * use case's Resource flow in viewModelScope, and copies each emission into state. Screens read
 * that state through getState.
 */
package com.evridor.wepod.presentation.screens.authentication.viewmodel

import android.app.Application
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FingerPrintStatusResponse
import com.evridor.wepod.domain.usecase.authentication.FingerPrintStatusUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FingerprintStatusViewModel(
    private val application: Application?,
    private val fingerPrintStatusUseCase: FingerPrintStatusUseCase
) : ViewModel() {

    /**
     * Each update replaces the whole value with a copy, so collectors always see result and status
     * together.
     */
    private var state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: FingerPrintStatusResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun getState(): MutableStateFlow<ScreenState> {
        return this.state
    }

    private fun getOsVersion(): String {
        // This is the release string the device reports, such as "14", not the SDK level.
        return Build.VERSION.RELEASE
    }

    fun fetchStatus(force: Boolean) {

        val browser = "chrome"
        val browserVersion = "125"

        val operatingSystem = "android"
        val operatingSystemVersion = getOsVersion()

        // Runs after a failure, or when nothing is in flight and either no result is held or force
        // is set. For example, SUCCESS with a stored result and force false skips the request,
        // while force true fetches again.
        if (
            state.value.status == CallStatus.FAILURE ||
            ( (state.value.status != CallStatus.LOADING) && (state.value.result == null || force) )
        ) {

            fingerPrintStatusUseCase
                .invoke(browser, browserVersion, operatingSystem, operatingSystemVersion)
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            state.value = state.value.copy(
                                result = result.data,
                                status = CallStatus.SUCCESS,
                            )
                        }
                        is Resource.Error -> {
                            // A failure keeps the earlier result, so the screen can still show it
                            // while status is FAILURE.
                            state.value = state.value.copy(
                                status = CallStatus.FAILURE,
                            )
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                status = CallStatus.LOADING,
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }
}
