/*
 * Runs two separate requests for an agreement screen: one fetches the agreement and one confirms
 * it. Each collects a use-case flow in viewModelScope and turns every Failed, Loading or Success
 * response into a copied ScreenState in state. A guard skips a request while it is loading or once
 * it has a result, unless force is set or the last attempt failed.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.AgreementModel
import app.fetch.BaseViewModel
import app.fetch.LatestUseCase
import app.fetch.LoadUseCase
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal class ValidationRequestAgreementViewModel @Inject constructor(
    private val getValidationInquiryAgreementUseCase: LatestUseCase,
    private val confirmValidationInquiryAgreementUseCase: LoadUseCase,
) : BaseViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun getAgreement(
        force: Boolean,
    ) {
        getValidationInquiryAgreementUseCase.run {
            // Skip while loading or when a result is already present, unless forced or the last attempt failed
            if (!state.value.agreementIsError) {
                // With the error flag false, loading returns early, and a present result with
                // force false also returns. With the error flag true, this check is skipped, so a
                // retry always proceeds.
                if (state.value.agreementIsLoading || (state.value.agreementResult != null && !force)) return
            }
            // Loading and Failed keep any earlier agreementResult. While a refetch runs or after
            // it fails, agreementIsSuccess still reads false because it also requires both flags
            // to be off.
            this.latest().onEach {
                when (it) {
                    is Response.Failed -> state.value = state.value.copy(
                        agreementIsError = true,
                        agreementIsLoading = false,
                    )
                    is Response.Loading -> state.value = state.value.copy(
                        agreementIsError = false,
                        agreementIsLoading = true,
                    )
                    is Response.Success -> {
                        state.value = state.value.copy(
                            agreementIsError = false,
                            agreementIsLoading = false,
                            agreementResult = it.data
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun confirmAgreement(
        force: Boolean,
        agreementId: Long?,
    ) {
        // run yields the onEach flow, which the trailing launchIn starts. The return inside the
        // guard exits confirmAgreement itself, so a skipped call launches nothing.
        confirmValidationInquiryAgreementUseCase.run {
            // Skip while loading or when a result is already present, unless forced or the last attempt failed
            if (!state.value.confirmAgreementIsError) {
                if (state.value.confirmAgreementIsLoading || (state.value.confirmAgreementResult != null && !force)) return
            }
            this.load(agreementId).onEach {
                when (it) {
                    is Response.Failed -> state.value = state.value.copy(
                        confirmAgreementIsError = true,
                        confirmAgreementIsLoading = false,
                    )
                    is Response.Loading -> state.value = state.value.copy(
                        confirmAgreementIsError = false,
                        confirmAgreementIsLoading = true,
                    )
                    is Response.Success -> {
                        state.value = state.value.copy(
                            confirmAgreementIsError = false,
                            confirmAgreementIsLoading = false,
                            confirmAgreementResult = it.data
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A null result with cleared flags makes shouldShowAgreement true again. It also lets the next
     * confirmAgreement pass its guard without force.
     */
    fun clearConfirmResult() {
        state.value = state.value.copy(
            confirmAgreementIsError = false,
            confirmAgreementIsLoading = false,
            confirmAgreementResult = null
        )
    }

    data class ScreenState(
        val agreementIsLoading: Boolean = false,
        val agreementIsError: Boolean = false,
        val agreementResult: AgreementModel? = null,
        val confirmAgreementIsLoading: Boolean = false,
        val confirmAgreementIsError: Boolean = false,
        val confirmAgreementResult: Any? = null
    ) {
        val agreementIsSuccess: Boolean
            get() = !agreementIsLoading && !agreementIsError && agreementResult != null
        /**
         * confirmAgreementResult is typed Any?, so any non-null data counts as a confirmed result.
         */
        val confirmAgreementIsSuccess: Boolean
            get() = !confirmAgreementIsLoading && !confirmAgreementIsError && confirmAgreementResult != null
        /**
         * This and shouldShowConfirmLoading are exact complements: one is !(loading || success)
         * and the other is loading || success. For example, loading=false and error=true give
         * agreement shown and confirm loading hidden.
         */
        val shouldShowAgreement: Boolean
            get() = !confirmAgreementIsLoading && !confirmAgreementIsSuccess
        val shouldShowConfirmLoading: Boolean
            get() = confirmAgreementIsLoading || confirmAgreementIsSuccess
    }
}
