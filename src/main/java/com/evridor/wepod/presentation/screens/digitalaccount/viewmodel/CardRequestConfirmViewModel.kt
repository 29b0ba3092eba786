/*
 * Requests a physical card for a given card id and provider code and publishes the progress in
 * uiState. requestPhysicalCard gates repeat calls on the current state, then collects the use case
 * flow in viewModelScope and copies each emission into ScreenState.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.digitalaccount.RequestPhysicalCardUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CardRequestConfirmViewModel(
    private val requestPhysicalCardUseCase: RequestPhysicalCardUseCase
) : ViewModel() {
    val uiState = MutableStateFlow(ScreenState())

    fun requestPhysicalCard(
        force: Boolean,
        providerCode: String,
        cardId: Long
    ) {
        // Returns while loading even if forced, or when a result is held and force is false. After
        // an error, any call retries.
        if (!uiState.value.isError && (uiState.value.isLoading || uiState.value.result != null && !force)) {
            return
        }
        requestPhysicalCardUseCase(id = cardId, providerCode = providerCode).onEach { response ->
            when (response) {
                is Resource2.Success -> {
                    uiState.value = uiState.value.copy(
                        result = response.data,
                        isLoading = false,
                        isError = false
                    )
                }

                is Resource2.Error -> {
                    // Leaves the previous result in place, so an earlier card response survives a
                    // failed retry.
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        isError = true
                    )
                }

                is Resource2.Loading -> {
                    uiState.value = uiState.value.copy(
                        isLoading = true,
                        isError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Hides that leftover result: this is false whenever a request is loading or has failed.
         */
        val hasResult: Boolean
            get() = !isLoading && !isError && result != null
    }
}
