/*
 * Requests the fingerprint status for this device and exposes the outcome both as Compose state
 * and as LiveData. call passes two fixed strings, package info and the OS release to the
 * repository, then moves through LOADING to SUCCESS or FAILURE. Each change inside call writes
 * state first and then copies the same snapshot into stateLiveData, so both observers see
 * identical values.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import android.app.Application
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.FingerPrintStatusResponse
import com.evridor.wepod.ui.screens.authentication.repository.FingerprintStatusRepository
import com.evridor.wepod.ui.util.CallStatus
import util.PackageInfoUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FingerprintStatusViewModel(
    private val application: Application,
    private val repository: FingerprintStatusRepository
) : AndroidViewModel(application) {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())
    /**
     * Only call keeps this in step with state. setState changes state alone, so LiveData observers
     * do not see values set there.
     */
    private var stateLiveData: MutableLiveData<ScreenState> = MutableLiveData<ScreenState>(ScreenState())

    /**
     * The value is read on each access, so the request carries the device's current Android
     * release string.
     */
    private val osRelease: String
        get() = Build.VERSION.RELEASE

    /**
     * A FAILURE status always retries, LOADING always skips, and a cached SUCCESS is refreshed
     * only when force is true.
     */
    fun call(force: Boolean) {
        viewModelScope.launch {
            // Request only after a failure, or when idle and either nothing is cached yet or a refresh is forced
            if (state.value.status == CallStatus.FAILURE
                || (state.value.status != CallStatus.LOADING &&
                        (state.value.result == null || force))
            ) {
                state.value = state.value.copy(status = CallStatus.LOADING)
                // Assigning value needs the main thread. viewModelScope runs on the main
                // dispatcher, so the synchronous setter works here.
                stateLiveData.value = state.value

                // The arguments are positional. The PackageInfoUtils result is passed unchanged
                // between the two fixed strings.
                repository.status(
                    "chrome",
                    PackageInfoUtils.getPackageInfo(application.packageManager),
                    "android",
                    osRelease
                )
                    .catch { e ->
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                        // The previous result is left in place and only status becomes FAILURE, so
                        // the next call retries.
                        stateLiveData.value = state.value
                    }
                    .collectLatest { response ->
                        state.value = state.value.copy(
                            result = response,
                            status = CallStatus.SUCCESS
                        )
                        stateLiveData.value = state.value
                    }
            }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(newState: ScreenState) {
        state.value = newState
    }

    /**
     * This returns the mutable instance itself, so callers can also change its value.
     */
    fun getStateLiveData(): MutableLiveData<ScreenState> {
        return stateLiveData
    }

    data class ScreenState(
        val result: FingerPrintStatusResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
