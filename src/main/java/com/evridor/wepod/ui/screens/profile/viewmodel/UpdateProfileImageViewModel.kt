/*
 * Drives a profile-image update: call starts the repository flow and tracks its progress in a
 * ScreenState that moves from NOTHING to LOADING, then to SUCCESS with the emitted value or to
 * FAILURE. Each change is written to the Compose state first and then copied into the LiveData, so
 * both observers see the same value.
 */
package com.evridor.wepod.ui.screens.profile.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.profile.repository.UpdateProfileImageRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdateProfileImageViewModel(
    application: Application,
    private val repository: UpdateProfileImageRepository
) : AndroidViewModel(application) {

    var state by mutableStateOf(ScreenState())
    var stateLiveData: MutableLiveData<ScreenState> = MutableLiveData(ScreenState())
        private set

    /**
     * For example, a SUCCESS state with a result is skipped unless force is true, while a LOADING
     * state is always skipped, so repeated taps during a running upload start nothing.
     */
    fun call(force: Boolean, path: String?) {
        viewModelScope.launch {
            // Runs after a failure, or when idle and either nothing is loaded yet or a reload is forced
            if (state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING && (state.result == null || force)
            ) {
                state = state.copy(status = CallStatus.LOADING)
                stateLiveData.value = state
                repository.updateProfileImage(path)
                    .catch {
                        // Copying keeps any earlier result, so a failed retry leaves the last
                        // successful value in place.
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                        stateLiveData.value = state
                    }.collectLatest {
                        state = state.copy(
                            status = CallStatus.SUCCESS,
                            result = it
                        )
                        stateLiveData.value = state
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
