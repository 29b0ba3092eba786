/*
 * Sends the user's automatic card request choice through the injected repository and turns the
 * Response flow into a ScreenState that also drives a shimmer. Loading and failure emissions clear
 * any earlier result, so result only reflects the latest success.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.UserAutoCardRequestChoiceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import typeadapters.DigitalAccountRepository

@HiltViewModel
class AutoPhysicalCardRequestInfoViewModel @Inject constructor(
    private val setUserAutoCardRequestChoiceUseCase: DigitalAccountRepository
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun setUserAutoCardRequestChoice(
        forceRequest: Boolean,
        isUserWantToApply: Boolean,
        accountId: Long?,
        reason: String?
    ) {
        // Parsed as !isError && (isLoading || (result != null && !forceRequest)). An error state
        // always allows a retry, while a pending call, or a stored result without forceRequest, is
        // skipped.
        if (!state.value.isError && (state.value.isLoading || state.value.result != null && !forceRequest)) {
            return
        }

        viewModelScope.launch {
            setUserAutoCardRequestChoiceUseCase(isUserWantToApply, accountId, reason).onEach {
                // Loading and Failed both reset result to null, so a re-sent request never shows
                // the previous response.
                when (it) {
                    is Response.Success -> {
                        state.value =
                            state.value.copy(result = it.data, isLoading = false, isError = false)
                    }

                    is Response.Loading ->
                        state.value =
                            state.value.copy(result = null, isLoading = true, isError = false)

                    is Response.Failed ->
                        state.value =
                            state.value.copy(result = null, isLoading = false, isError = true)
                }
            }.collect()
        }
    }

    data class ScreenState(
        val result: UserAutoCardRequestChoiceResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null

        /**
         * True from the first Loading emission through a success. It is false only in the initial
         * and error states, since Loading clears result and Success clears isLoading.
         */
        val showShimmer: Boolean
            get() = isLoading || isSuccess
    }
}
