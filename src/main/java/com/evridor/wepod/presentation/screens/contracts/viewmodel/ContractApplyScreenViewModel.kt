package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ContractAgreementList
import com.evridor.wepod.domain.usecase.loan.ApplyContractUseCase
import com.evridor.wepod.domain.usecase.loan.CheckUsageCreditValidationUseCase
import com.evridor.wepod.domain.usecase.loan.GetLoanContractAgreementListUseCase
import com.evridor.wepod.presentation.screens.contracts.flows.apply.ContractApplyEvent
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs the credit check, then the agreement list, then the apply call, keeping a separate status
 * for each in one ScreenState.
 */
class ContractApplyScreenViewModel(
    private val getLoanContractAgreementListUseCase: GetLoanContractAgreementListUseCase,
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase,
    private val applyContractUseCase: ApplyContractUseCase
) : ViewModel() {

    // State to hold the current status and data of the screen
    var state = MutableStateFlow(ScreenState())
        /**
         * Only this view model replaces the state. Observers read it as a StateFlow, which drops
         * an update equal to the current value.
         */
        private set

    /**
     * Applies the contract using the provided loanId and interestTypeIdProduct.
     * Ensures the request is not already in progress or successfully completed.
     *
     * @param forceRefresh Whether to force a re-fetch even if data exists.
     * @param loanId The ID of the loan.
     * @param interestTypeIdProduct The interest type ID of the product.
     */
    fun applyContract(forceRefresh: Boolean, loanId: Long, interestTypeIdProduct: Long) {
        // Only the first agreement's id is sent. If the list is null or empty, nothing is called
        // and the apply status stays unchanged.
        val agreementId = state.value.getLoanContractAgreementResponse?.firstOrNull()?.id
        if (agreementId != null) {
            // A call is skipped while one is LOADING, or when a result is already stored and
            // forceRefresh is false; FAILURE always lets it through. For example, after SUCCESS,
            // calling with forceRefresh false returns here, and calling with true re-sends the
            // request.
            if (state.value.applyContractStatus != CallStatus.FAILURE &&
                (state.value.applyContractStatus == CallStatus.LOADING ||
                        (state.value.applyContractResult != null && !forceRefresh))
            ) {
                return
            }
            // Each accepted call launches a new collection in viewModelScope, which ends when the
            // view model is cleared. Every emission copies the latest state, so only the apply
            // fields change.
            applyContractUseCase.invoke(loanId, interestTypeIdProduct, agreementId).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            applyContractResult = result.data,
                            applyContractStatus = CallStatus.SUCCESS
                        )
                    }

                    is Resource.Error -> {
                        state.value = state.value.copy(
                            applyContractStatus = CallStatus.FAILURE
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            applyContractStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Checks the usage credit validation for the given loanId and interestTypeIdProduct.
     * Ensures the request is not already in progress or successfully completed.
     *
     * @param forceRefresh Whether to force a re-fetch even if data exists.
     * @param loanId The ID of the loan.
     * @param interestTypeIdProduct The interest type ID of the product (optional).
     */
    fun checkUsageCreditValidation(
        forceRefresh: Boolean,
        loanId: Long,
        interestTypeIdProduct: Long?
    ) {
        // This is the same guard as in applyContract. FAILURE lets a retry through even without
        // forceRefresh.
        if (state.value.checkUsageCreditValidationStatus != CallStatus.FAILURE &&
            (state.value.checkUsageCreditValidationStatus == CallStatus.LOADING ||
                    (state.value.checkUsageCreditValidationResponse != null && !forceRefresh))
        ) {
            return
        }
        checkUsageCreditValidationUseCase.checkUsageCredit(loanId, interestTypeIdProduct)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            checkUsageCreditValidationResponse = result.data,
                            checkUsageCreditValidationStatus = CallStatus.SUCCESS
                        )
                        //call the agreements as soon as the call to usageCredit succeeded
                        getLoanContractAgreementList(true, loanId)
                    }

                    is Resource.Error -> {
                        state.value = state.value.copy(
                            checkUsageCreditValidationStatus = CallStatus.FAILURE
                        )
                    }

                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            checkUsageCreditValidationStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Retrieves the loan contract agreement list for the given loanId.
     * Ensures the request is not already in progress or successfully completed.
     *
     * @param forceRefresh Whether to force a re-fetch even if data exists.
     * @param loanId The ID of the loan.
     */
    fun getLoanContractAgreementList(forceRefresh: Boolean, loanId: Long) {
        // The list is reloaded after every successful credit check because forceRefresh is true
        // there. A load already in progress still blocks it.
        if (state.value.getLoanContractAgreementStatus != CallStatus.FAILURE &&
            (state.value.getLoanContractAgreementStatus == CallStatus.LOADING ||
                    (state.value.getLoanContractAgreementResponse != null && !forceRefresh))
        ) {
            return
        }
        getLoanContractAgreementListUseCase.invoke(loanId).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    // This stored list is where applyContract reads the agreement id from.
                    state.value = state.value.copy(
                        getLoanContractAgreementResponse = result.data as ArrayList<ContractAgreementList>,
                        getLoanContractAgreementStatus = CallStatus.SUCCESS
                    )
                }

                is Resource.Error -> {
                    state.value = state.value.copy(
                        getLoanContractAgreementStatus = CallStatus.FAILURE
                    )
                }

                is Resource.Loading -> {
                    state.value = state.value.copy(
                        getLoanContractAgreementStatus = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Handles various contract events (e.g., loading agreement list, applying contract, etc.).
     *
     * @param event The event to handle.
     */
    fun onEvent(event: ContractApplyEvent) {
        when (event) {
            is ContractApplyEvent.LoadAgreementList -> {
                getLoanContractAgreementList(event.isRefresh(), event.getLoanId())
            }

            is ContractApplyEvent.CheckUsageCredit -> {
                checkUsageCreditValidation(
                    event.isRefresh(),
                    event.getLoanId(),
                    event.getInterestTypeIdProduct()
                )
            }

            is ContractApplyEvent.ApplyContract -> {
                applyContract(
                    event.isRefresh(),
                    event.getLoanId(),
                    event.getInterestTypeIdProduct()
                )
            }

            is ContractApplyEvent.SetCheckUsageCredit -> {
                // This flag changes the results of isDataLoaded and canApply, but it does not
                // start or cancel any request.
                state.value =
                    state.value.copy(doCheckUsageCreditValidation = event.needsCheckUsageCredit())
            }
        }
    }

    /**
     * Holds the screen's state including data and status for each operation.
     */
    data class ScreenState(
        val getLoanContractAgreementResponse: ArrayList<ContractAgreementList>? = null,
        val getLoanContractAgreementStatus: CallStatus = CallStatus.NOTHING,

        val checkUsageCreditValidationResponse: Any? = null,
        val checkUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING,

        val applyContractResult: Any? = null,
        val applyContractStatus: CallStatus = CallStatus.NOTHING,

        val doCheckUsageCreditValidation: Boolean = true,
    ) {
        /**
         * Combines the individual statuses into a single overall status.
         */
        val combinedStatus: CallStatus
            get() {
                // Loading outranks failure, so one call still in flight hides another's error
                // until it finishes. The apply status is not part of this. Two calls still at
                // NOTHING yield SUCCESS.
                val isLoading =
                    checkUsageCreditValidationStatus == CallStatus.LOADING || getLoanContractAgreementStatus == CallStatus.LOADING
                val hasFailure =
                    checkUsageCreditValidationStatus == CallStatus.FAILURE || getLoanContractAgreementStatus == CallStatus.FAILURE

                return when {
                    isLoading -> CallStatus.LOADING
                    hasFailure -> CallStatus.FAILURE
                    else -> CallStatus.SUCCESS
                }
            }

        /**
         * Checks if all relevant data has been successfully loaded.
         */
        val isDataLoaded: Boolean
            get() {
                // The usage credit result only counts toward loaded data when the check is
                // enabled. Otherwise the agreement list alone decides.
                return if (doCheckUsageCreditValidation) {
                    checkUsageCreditValidationStatus == CallStatus.SUCCESS && getLoanContractAgreementStatus == CallStatus.SUCCESS
                } else {
                    getLoanContractAgreementStatus == CallStatus.SUCCESS
                }
            }

        /**
         * Checks if the user can apply for the contract.
         */
        val canApply: Boolean
            get() {
                // A new apply is only offered from NOTHING or FAILURE. Once it is LOADING or
                // SUCCESS, the button stays disabled.
                if (applyContractStatus != CallStatus.NOTHING && applyContractStatus != CallStatus.FAILURE) {
                    return false
                }
                return when {
                    // When the usage credit check is turned off, applying does not wait for it.
                    // The agreement list is still needed by applyContract itself.
                    doCheckUsageCreditValidation -> checkUsageCreditValidationStatus == CallStatus.SUCCESS
                    else -> true
                }
            }

        /**
         * Checks if the contract has been successfully applied.
         */
        val isContractApplied: Boolean
            get() = applyContractStatus == CallStatus.SUCCESS
    }
}
