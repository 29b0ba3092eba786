package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.GetProfileUseCase

class ProfileWizardViewModel(
    private val getProfileUseCase: GetProfileUseCase,
) : ViewModel() {
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    private fun getProfile() {
        when {
            // A failed load is always retried.
            state.value.profileStatus == CallStatus.FAILURE -> Unit
            state.value.profileStatus == CallStatus.LOADING -> return
            state.value.profileResult != null -> return
        }
        getProfileUseCase().onEach { response ->
            when (response) {
                is Response.Failed -> state.value = state.value.copy(profileStatus = CallStatus.FAILURE)
                is Response.Loading -> state.value = state.value.copy(profileStatus = CallStatus.LOADING)
                is Response.Success -> state.value =
                    state.value.copy(profileStatus = CallStatus.SUCCESS, profileResult = response.data)
            }
        }.launchIn(viewModelScope)
    }
}
