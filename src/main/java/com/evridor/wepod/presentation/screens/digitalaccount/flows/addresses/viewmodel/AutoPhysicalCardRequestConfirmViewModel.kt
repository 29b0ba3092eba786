/*
 * Sends the user's choice about an automatic physical card request through a use case and tracks
 * its progress in one ScreenState flow: the setter checks the current state first, then collects
 * the use case's Resource2 items in viewModelScope and copies each one into the state.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.UserAutoCardRequestChoiceResponse
import com.evridor.wepod.domain.usecase.digitalaccount.SetUserAutoCardRequestChoiceUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AutoPhysicalCardRequestConfirmViewModel(private val setUserAutoCardRequestChoiceUseCase: SetUserAutoCardRequestChoiceUseCase) :
    ViewModel() {

    private var _uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    val uiState get() = _uiState

    fun setUserAutoCardRequestChoice(
        isForce: Boolean,
        result: Boolean,
        addressId: Long?,
        userToken: String
    ) {
        if (_uiState.value.isError) {
            // An earlier error always allows a retry
        } else if (_uiState.value.isLoading || (_uiState.value.result != null && !isForce)) {
            return
        }

        setUserAutoCardRequestChoiceUseCase(result, addressId, userToken).onEach {
            when (it) {
                is Resource2.Success -> _uiState.value = _uiState.value.copy(
                    result = it.data,
                    isLoading = false,
                    isError = false
                )

                is Resource2.Error -> _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    isError = true
                )

                is Resource2.Loading -> _uiState.value = _uiState.value.copy(
                    isLoading = true,
                    isError = false
                )
            }
        }.launchIn(viewModelScope)
    }


    data class ScreenState(
        val result: UserAutoCardRequestChoiceResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Error and Loading both keep the previous result, so a retry that fails after an earlier
         * success still reads false here.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }
}
