/*
 * Loads the user profile from ProfileRepository and publishes progress as a ScreenState, kept both
 * as Compose state and as LiveData. fetchProfile filters duplicate loads, marks LOADING, waits an
 * optional delay, then collects the profile flow, saving each profile to UserProfileHolder before
 * marking SUCCESS, or marking FAILURE on error.
 */
package com.evridor.wepod.ui.screens.profile.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.screens.profile.repository.ProfileRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: ProfileRepository) : ViewModel() {

    var screenState by mutableStateOf(ScreenState())
    /**
     * Every screenState change is copied here, so both kinds of observer see the same value.
     */
    var liveState = MutableLiveData(ScreenState())
        private set

    fun fetchProfile(
        isRefreshSection: Boolean = false,
        delay: Long = 0L
    ) {
        viewModelScope.launch {
            // && binds before ||, so FAILURE always retries; status SUCCESS with a result and
            // isRefreshSection false falls to else.
            when {
                // Skip while loading, or when a profile is already present and no refresh is requested
                screenState.status == CallStatus.FAILURE ||
                    screenState.status != CallStatus.LOADING && (screenState.result == null || isRefreshSection) -> {
                    screenState = screenState.copy(status = CallStatus.LOADING)
                    liveState.value = screenState
                    // Status is already LOADING during the wait, so calls made meanwhile are
                    // skipped.
                    delay(delay)
                    repository.observeProfile()
                        .catch {
                            // copy keeps any earlier result, so a failed refresh leaves the
                            // previous profile in place.
                            screenState = screenState.copy(status = CallStatus.FAILURE)
                            liveState.value = screenState
                        }
                        .collectLatest {
                            UserProfileHolder.saveUserProfile(it)
                            screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                            liveState.value = screenState
                        }
                }
                else -> Unit
            }
        }
    }

    data class ScreenState(
        val result: UserProfileModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
