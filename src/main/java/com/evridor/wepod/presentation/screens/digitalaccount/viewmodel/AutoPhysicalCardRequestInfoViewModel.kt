/*
 * Sends the user's automatic card request choice and publishes its progress through uiState. Each
 * call that passes the guard collects the use case flow in viewModelScope and turns every Loading,
 * Success or Error emission into a copy of ScreenState, whose derived flags the screen reads.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.UserAutoCardRequestChoiceResponse
import com.evridor.wepod.domain.usecase.digitalaccount.SetUserAutoCardRequestChoiceUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AutoPhysicalCardRequestInfoViewModel(
    private val setUserAutoCardRequestChoiceUseCase: SetUserAutoCardRequestChoiceUseCase
) : ViewModel() {
    val uiState = MutableStateFlow(ScreenState())

    fun setUserAutoCardRequestChoice(
        force: Boolean,
        isAutoCardRequest: Boolean,
        cardId: Long?,
        providerCode: String
    ) {
        // Because && binds tighter than ||, this returns while a request is loading, even when
        // force is set, or when a result is held and force is false. An error state always lets
        // the call through, so a retry needs no force.
        if (!uiState.value.isError && (uiState.value.isLoading || uiState.value.result != null && !force)) {
            return
        }
        setUserAutoCardRequestChoiceUseCase(isAutoCardRequest, cardId, providerCode).onEach { response ->
            when (response) {
                is Resource2.Success -> {
                    uiState.value = uiState.value.copy(
                        result = response.data,
                        isLoading = false,
                        isError = false
                    )
                }

                is Resource2.Error -> {
                    // Error and Loading both clear result, so a stale choice is never shown next
                    // to a spinner or an error message.
                    uiState.value = uiState.value.copy(
                        result = null,
                        isLoading = false,
                        isError = true
                    )
                }

                is Resource2.Loading -> {
                    uiState.value = uiState.value.copy(
                        result = null,
                        isLoading = true,
                        isError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: UserAutoCardRequestChoiceResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True while loading or once a clean result is held; an error state with no load running
         * gives false.
         */
        val isBusy: Boolean
            get() = isLoading || hasResult

        val hasResult: Boolean
            get() = !isLoading && !isError && result != null
    }
}
