/*
 * Keeps the home screen's validation inquiry state in one flow and derives from it what the screen
 * shows. requestValidationInquiry collects the use case flow in the ViewModel scope and maps each
 * Loading, Failed or Success response to a copied ScreenState. The UI observes the flow and calls
 * the ScreenState checks to decide on the toolbar, the request item and navigation.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.validation.common.data.model.ValidationInquiryResponse
import com.evridor.feature.validation.core.presentation.screens.enums.UserInquiryStatus
import app.fetch.GetValidationInquiryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ValidationHomeViewModel @Inject constructor(
    private val getValidationInquiryUseCase: GetValidationInquiryUseCase
) : ViewModel() {

    /**
     * Each response replaces the whole value through copy, so collectors always receive a complete
     * snapshot; only this class can reassign the property.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val result: ValidationInquiryResponse? = null
    ) {
        /**
         * A Failed response keeps the earlier result, so after a failed refresh this returns false
         * even though result is still non-null.
         */
        fun isSuccess(): Boolean {
            return !isLoading && !isError && result != null
        }

        /**
         * Requires a NOT_EXIST status, or, when allowRemediable is set, a SUCCESS status whose
         * remediable is exactly true; a null remediable counts as false.
         */
        fun shouldShowToolbar(allowRemediable: Boolean): Boolean {
            return isSuccess() &&
                    (result?.status == UserInquiryStatus.NOT_EXIST.get() ||
                            (allowRemediable &&
                                    result?.status == UserInquiryStatus.SUCCESS.get() &&
                                    result.remediable == true))
        }

        fun shouldShowRequestItem(allowRemediable: Boolean): Boolean {
            return isSuccess() &&
                    (result?.status == UserInquiryStatus.NOT_EXIST.get() ||
                            (allowRemediable &&
                                    result?.status == UserInquiryStatus.SUCCESS.get() &&
                                    result.remediable == true))
        }

        /**
         * Unlike the other checks, this skips isSuccess, so a result kept from an earlier success
         * still counts while loading or after a failure.
         */
        fun isRemediationRequest(isRemediable: Boolean): Boolean {
            return isRemediable &&
                    result?.status == UserInquiryStatus.SUCCESS.get() &&
                    result.remediable == true
        }

        /**
         * With excludeRemediable set, a SUCCESS result with remediable true returns false, while
         * remediable false or null returns true.
         */
        fun shouldNavigateToLatestReport(excludeRemediable: Boolean): Boolean {
            return isSuccess() && result?.status == UserInquiryStatus.SUCCESS.get() &&
                    if (excludeRemediable) {
                        result.remediable != true
                    } else {
                        true
                    }
        }
    }

    fun requestValidationInquiry(
        forceRefresh: Boolean,
        validationReportTrackId: String?
    ) {
        // Does nothing while a load is running or once a result is held, unless forceRefresh is
        // set; an error state always starts a new request.
        if (
            (state.value.isError ||
                    (!state.value.isLoading &&
                            (state.value.result == null || forceRefresh)))
        ) {
            viewModelScope.launch {
                getValidationInquiryUseCase.flagQueryFlow(validationReportTrackId, false).onEach {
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
}
