/*
 * Submits an in-app rating with an optional comment through the use case and copies each Resource2
 * emission into one MutableStateFlow of ScreenState that the UI reads. A guard ignores repeat
 * calls while a request runs or after a result arrives.
 */
package com.evridor.wepod.presentation.screens.inapprating.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.SubmitInAppRatingResponse
import com.evridor.wepod.domain.usecase.inapprating.SubmitInAppRatingUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SubmitInAppRatingViewModel(private val submitInAppRatingUseCase: SubmitInAppRatingUseCase) : ViewModel() {

    val uiState = MutableStateFlow(ScreenState())

    /**
     * force only bypasses an existing result: with isLoading true and isError false the call
     * returns even when forced, while isError true lets any call through.
     */
    fun submitInAppRating(force: Boolean = false, rating: Int?, comment: String?) {
        // Skip while a request is running or a result exists, unless the last attempt failed or a resubmit is forced
        if (!uiState.value.isError && (uiState.value.isLoading || uiState.value.result != null && !force)) return
        // Each call starts a new collection in viewModelScope, which is cancelled with the
        // ViewModel; Success casts data to a nullable response, so a null payload leaves isSuccess
        // false.
        submitInAppRatingUseCase.invoke(rating, comment).onEach {
            when (it) {
                is Resource2.Success -> uiState.value =
                    uiState.value.copy(result = it.data as SubmitInAppRatingResponse?, isLoading = false, isError = false)
                is Resource2.Error -> uiState.value = uiState.value.copy(isLoading = false, isError = true)
                is Resource2.Loading -> uiState.value = uiState.value.copy(isLoading = true, isError = false)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: SubmitInAppRatingResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }
}
