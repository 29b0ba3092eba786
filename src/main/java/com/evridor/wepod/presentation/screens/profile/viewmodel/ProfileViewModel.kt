/*
 * Loads the user profile through the profile use case and stores each successful result in
 * UserProfileStore. Every state change is published both to a state flow and to a LiveData.
 * getProfile checks the current state before calling, then collects the use case's flow in
 * viewModelScope. After each Resource emission it writes the new ScreenState to state first and
 * then copies it into profileLiveData, so the two carry the same value.
 */
package com.evridor.wepod.presentation.screens.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.common.util.UserProfileStore
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.domain.usecase.profile.GetProfileUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileViewModel(private val getProfileUseCase: GetProfileUseCase) : ViewModel() {

    // region screen states
    val state = MutableStateFlow(ProfileViewModel.ScreenState())

    data class ScreenState(
        val result: UserProfileModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
    // endregion

    val profileLiveData = MutableLiveData(ScreenState())

    // region profile api
    /**
     * این فانکشن اطلاعات پروفایل کاربر را دریافت می کند.
     * @param forceToServer پارامتری برای مشخص کردن اینکه آیا درخواست سمت سرور باشد یا خیر
     */
    fun getProfile(forceToServer: Boolean = false, profileTime: Long = 0) {
        // Runs on FAILURE, or when not LOADING if no profile is held or forceToServer is true;
        // with the defaults, a loaded profile is reused.
        if (state.value.status == CallStatus.FAILURE || (
                    state.value.status != CallStatus.LOADING &&
                            (state.value.result == null ||
                                    forceToServer)
                    )
        ) {
            // profileTime, 0 by default, is passed straight to the use case.
            getProfileUseCase.invoke(profileTime).onEach { response ->
                when (response) {
                    is Resource.Success -> {
                        // save profile model
                        UserProfileStore.save(response.data)
                        // save response to state flow
                        state.value = state.value.copy(
                            result = response.data,
                            status = CallStatus.SUCCESS,
                        )
                        // Set after state so the LiveData receives the just-updated copy,
                        // including the new result.
                        profileLiveData.value = state.value
                    }
                    is Resource.Error -> {
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE,
                        )
                        profileLiveData.value = state.value
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING,
                        )
                        profileLiveData.value = state.value
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
    // endregion
}
