/*
 * Sends edited profile fields to the repository and tracks the request in a ScreenState that is
 * shared by the Compose state and the LiveData, moving through LOADING to SUCCESS or FAILURE. Each
 * emitted UserProfileModel is saved to UserProfileHolder before the state changes, so the stored
 * profile and the screen result match. The same guard as the image update decides whether a call
 * starts a request.
 */
package com.evridor.wepod.ui.screens.profile.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.screens.profile.repository.UpdateProfileRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpdateProfileViewModel(
    application: Application,
    private val repository: UpdateProfileRepository
) : AndroidViewModel(application) {

    var state by mutableStateOf(ScreenState())
    var stateLiveData: MutableLiveData<ScreenState> = MutableLiveData(ScreenState())
        private set

    /**
     * Every field defaults to null and is passed through unchanged, so callers name only the
     * fields they edit; force matters only once a result exists.
     */
    fun call(
        force: Boolean = false,
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        phone: String? = null,
        birthDate: String? = null,
        gender: String? = null,
        nationalCode: String? = null,
        city: String? = null,
        address: String? = null
    ) {
        viewModelScope.launch {
            // Runs after a failure, or when idle and either nothing is loaded yet or a reload is forced
            if (state.status == CallStatus.FAILURE || state.status != CallStatus.LOADING &&
                (state.result == null || force)
            ) {
                // Setting LOADING before collecting makes any overlapping call fail the guard
                // until this request ends.
                state = state.copy(status = CallStatus.LOADING)
                stateLiveData.value = state
                repository.updateProfile(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phone = phone,
                    birthDate = birthDate,
                    gender = gender,
                    nationalCode = nationalCode,
                    city = city,
                    address = address
                )
                    .catch { throwable: Throwable ->
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                        // The earlier result stays in place on failure, since copy changes only
                        // the status.
                        stateLiveData.value = state
                    }.collectLatest {
                        // Runs before the SUCCESS state is published, so the holder is written
                        // before observers see the new result.
                        UserProfileHolder.saveUserProfile(it)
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
        val result: UserProfileModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
