package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import app.fetch.ComponentListRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileWizardViewModel(
    private val getResponseComponentsUseCase: ComponentListRepository,
) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow<ScreenState>(ScreenState())
        private set

    // Mirrors the loading, success and failure of the components request into the screen state.
    private fun getResponseComponents() {
        if (state.value.responseComponentsStatus != CallStatus.LOADING) {
            getResponseComponentsUseCase.getResponseComponents().onEach { result ->
                when (result) {
                    is Response.Success -> state.value =
                        state.value.copy(responseComponentsStatus = CallStatus.SUCCESS)
                    is Response.Failed -> state.value =
                        state.value.copy(responseComponentsStatus = CallStatus.FAILURE)
                    is Response.Loading -> state.value =
                        state.value.copy(responseComponentsStatus = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }
}
