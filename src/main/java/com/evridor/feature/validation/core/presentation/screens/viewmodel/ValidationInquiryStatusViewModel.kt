/*
 * Loads and holds the inquiry status screen's state using the same response-to-state mapping as
 * the home screen, but passes true as the use case's second argument. It also keeps an optional
 * error message, which callers set through setError independently of the fetch. shouldShowDetail
 * combines that message with the fetched result.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.validation.common.data.model.ValidationInquiryResponse
import app.fetch.GetValidationInquiryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ValidationInquiryStatusViewModel @Inject constructor(
    private val getValidationInquiryUseCase: GetValidationInquiryUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ValidationInquiryResponse? = null,
        val error: String? = null
    ) {
        fun isSuccess(): Boolean {
            return !isLoading && !isError && result != null
        }

        /**
         * If a refresh fails after a success, the result is kept, so details still show once
         * setError gives a non-empty message; with isError set and a null message, they stay
         * hidden.
         */
        val shouldShowDetail: Boolean
            get() {
                return result != null &&
                        (!isError || !error.isNullOrEmpty())
            }
    }

    fun requestValidationInquiry(
        forceRefresh: Boolean = false,
        validationReportTrackId: String?
    ) {
        // Because forceRefresh defaults to false, repeated calls after a success do nothing; an
        // error state always triggers a new request.
        if (
            (state.value.isError ||
                    (!state.value.isLoading &&
                            (state.value.result == null || forceRefresh)))
        ) {
            viewModelScope.launch {
                getValidationInquiryUseCase.flagQueryFlow(validationReportTrackId, true).onEach {
                    // None of these branches touch error, so a message set earlier survives new
                    // loads and successes.
                    when (it) {
                        is Response.Success -> state.value = state.value.copy(
                            isLoading = false,
                            isError = false,
                            result = it.data
                        )

                        is Response.Failed -> state.value =
                            state.value.copy(isLoading = false, isError = true)

                        is Response.Loading -> state.value =
                            state.value.copy(isLoading = true, isError = false)
                    }
                }.collect()
            }
        }
    }

    /**
     * Changes only the message and leaves isError to the fetch responses; passing null clears it.
     */
    fun setError(value: String?) {
        state.value = state.value.copy(error = value)
    }
}
