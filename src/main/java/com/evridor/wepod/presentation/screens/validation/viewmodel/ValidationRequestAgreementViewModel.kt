/*
 * Loads an agreement and confirms it, keeping the loading, error and result of each request in one
 * ScreenState. getAgreement and confirmAgreement each check their own part of the state to decide
 * whether to start. They then collect their use case's flow in viewModelScope and copy each
 * Loading, Success or Error emission into that part. The two parts never write each other's
 * fields, and resetState clears only the confirm part.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.core.data.model.AgreementModel
import com.evridor.wepod.domain.usecase.validation.ConfirmValidationInquiryAgreementUseCase
import com.evridor.wepod.domain.usecase.validation.GetValidationInquiryAgreementUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ValidationRequestAgreementViewModel(
    private val getValidationInquiryAgreementUseCase: GetValidationInquiryAgreementUseCase,
    private val confirmValidationInquiryAgreementUseCase: ConfirmValidationInquiryAgreementUseCase
) : ViewModel() {

    /**
     * Every update assigns a new copy of the data class, and StateFlow skips a value equal to the
     * current one, so a repeated Loading emission does not notify collectors again.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Clearing the confirm fields lets confirmAgreement run again without forceFetch, and the
     * loaded agreement stays in place. Example: after a successful confirm,
     * confirmAgreement(false, t) returns early until this is called.
     */
    fun resetState() {
        state.value = state.value.copy(
            confirmAgreementIsLoading = false,
            confirmAgreementIsError = false,
            confirmAgreementResult = null
        )
    }

    fun confirmAgreement(forceFetch: Boolean, token: Long?) {

        // A failed attempt may always be retried; otherwise skip while loading or when a result is cached
        if (state.value.isConfirmAgreementError().not()) {
            if (state.value.isConfirmAgreementLoading()) return

            if (state.value.getConfirmAgreementResult() != null && !forceFetch) {
                return
            }
        }

        // Each call that passes the guard starts a new collection in viewModelScope, which ends
        // when the ViewModel is cleared. The token, null included, goes to the use case unchanged.
        // An Error emission clears the loading flag but keeps any earlier result.
        confirmValidationInquiryAgreementUseCase.confirm(token)
            .onEach { resource ->
                when (resource) {
                    is Resource2.Success -> state.value = state.value.copy(
                        confirmAgreementIsLoading = false,
                        confirmAgreementIsError = false,
                        confirmAgreementResult = resource.data
                    )
                    is Resource2.Error -> state.value = state.value.copy(
                        confirmAgreementIsLoading = false,
                        confirmAgreementIsError = true
                    )
                    is Resource2.Loading -> state.value = state.value.copy(
                        confirmAgreementIsLoading = true,
                        confirmAgreementIsError = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }


    /**
     * Works like confirmAgreement on the agreement fields. With the error flag set it always
     * fetches; otherwise a loading flag returns, and a held result returns unless forceFetch is
     * true.
     */
    fun getAgreement(forceFetch: Boolean) {

        // A failed attempt may always be retried; otherwise skip while loading or when a result is cached
        if (state.value.isAgreementError().not()) {
            if (state.value.isAgreementLoading()) return

            if (state.value.getAgreementResult() != null && !forceFetch) {
                return
            }
        }

        getValidationInquiryAgreementUseCase.getAgreement()
            .onEach { resource ->
                when (resource) {
                    is Resource2.Success -> state.value = state.value.copy(
                        agreementIsLoading = false,
                        agreementIsError = false,
                        agreementResult = resource.data
                    )
                    is Resource2.Error -> state.value = state.value.copy(
                        agreementIsLoading = false,
                        agreementIsError = true
                    )
                    is Resource2.Loading -> state.value = state.value.copy(
                        agreementIsLoading = true,
                        agreementIsError = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    data class ScreenState(
        private val agreementIsLoading: Boolean = false,
        private val agreementIsError: Boolean = false,
        private val agreementResult: AgreementModel? = null,

        private val confirmAgreementIsLoading: Boolean = false,
        private val confirmAgreementIsError: Boolean = false,
        private val confirmAgreementResult: Any? = null
    ) {
        fun isAgreementError() = this.agreementIsError
        fun isAgreementLoading() = this.agreementIsLoading
        /**
         * Loaded needs a result and neither flag set, so a result kept from an earlier success
         * reads as not loaded while a retry runs or after it fails.
         */
        fun isAgreementLoaded() = !agreementIsLoading && !agreementIsError && agreementResult != null
        fun getAgreementResult() = agreementResult

        fun isConfirmAgreementError() = this.confirmAgreementIsError
        fun isConfirmAgreementLoading() = this.confirmAgreementIsLoading
        fun isConfirmAgreementLoaded() =
            !confirmAgreementIsLoading && !confirmAgreementIsError && confirmAgreementResult != null
        fun getConfirmAgreementResult() = confirmAgreementResult
        /**
         * True before the first call and after an error, and false while loading or once loaded.
         * isConfirmAgreementActive below is its exact negation.
         */
        fun isConfirmAgreementIdle() = !confirmAgreementIsLoading && !isConfirmAgreementLoaded()
        fun isConfirmAgreementActive() = confirmAgreementIsLoading|| isConfirmAgreementLoaded()

    }
}
