/*
 * Runs the contract application screen's three use-case flows (credit validation, agreement list,
 * apply) and turns each Response they emit into a new immutable ScreenState held in a
 * MutableStateFlow. Each fetch method re-runs after a failure. Otherwise it skips while that call
 * is loading, and it skips when a result is already stored unless ignoreCache is set. A successful
 * credit validation starts a forced agreement-list reload, and applying needs the first
 * agreement's id, so the working order is validate, load agreements, then apply. onEvent sends UI
 * events to these methods, and all flows are collected in viewModelScope.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractAgreementList
import com.evridor.feature.contracts.core.presentation.screens.flows.apply.ContractApplyEvents
import domain.ApplyContractUseCase
import app.fetch.CheckUsageCreditValidationUseCase
import domain.GetLoanContractAgreementListUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ContractApplyScreenViewModel @Inject constructor(
    private val getLoanContractAgreementListUseCase: GetLoanContractAgreementListUseCase,
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase,
    private val applyContractUseCase: ApplyContractUseCase
) : ViewModel() {

    /**
     * Holds one status and one result per call, plus the flag for whether validation is required;
     * the UI flags below are computed from these, so they never go stale against the statuses.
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
        val isSuccessApplyContract: Boolean
            get() = applyContractStatus == CallStatus.SUCCESS

        /**
         * Example: with doCheckUsageCreditValidation false and applyContractStatus NOTHING this is
         * true whatever the validation status; once apply is LOADING or SUCCESS it is false.
         */
        val showToolbarTitle: Boolean
            get() = (applyContractStatus == CallStatus.NOTHING || applyContractStatus == CallStatus.FAILURE) &&
                    if (doCheckUsageCreditValidation) checkUsageCreditValidationStatus == CallStatus.SUCCESS else true

        /**
         * When validation is required, agreements stay hidden until both calls have succeeded,
         * even if the list loaded first.
         */
        val showAgreementContent: Boolean
            get() = if (doCheckUsageCreditValidation)
                checkUsageCreditValidationStatus == CallStatus.SUCCESS && getLoanContractAgreementStatus == CallStatus.SUCCESS
            else
                getLoanContractAgreementStatus == CallStatus.SUCCESS

        /**
         * LOADING outranks FAILURE, so a failed validation with agreements still loading gives
         * LOADING; two NOTHING statuses give SUCCESS, and the apply status is never considered.
         */
        val loadingStatus: CallStatus
            get() = when {
                checkUsageCreditValidationStatus == CallStatus.LOADING || getLoanContractAgreementStatus == CallStatus.LOADING -> CallStatus.LOADING
                checkUsageCreditValidationStatus == CallStatus.FAILURE || getLoanContractAgreementStatus == CallStatus.FAILURE -> CallStatus.FAILURE
                else -> CallStatus.SUCCESS
            }
    }

    /**
     * Every update reads _state.value and writes back a copy, so only the named fields change and
     * the others keep their current values.
     */
    private val _state = MutableStateFlow(ScreenState())
    val state = _state

    fun getLoanContractAgreementList(ignoreCache: Boolean, contractId: Long) {
        // Examples: FAILURE always refetches; NOTHING with no response fetches; SUCCESS with a
        // stored list fetches only when ignoreCache is true; LOADING never starts a second
        // collection.
        if (
            _state.value.getLoanContractAgreementStatus == CallStatus.FAILURE ||
            (_state.value.getLoanContractAgreementStatus != CallStatus.LOADING &&
                    (_state.value.getLoanContractAgreementResponse == null || ignoreCache))
        ) {
            // A Failed or Loading emission changes only the status, so a list from an earlier
            // success stays in state.
            getLoanContractAgreementListUseCase(contractId).onEach {
                when (it) {
                    is Response.Failed -> _state.value =
                        _state.value.copy(getLoanContractAgreementStatus = CallStatus.FAILURE)

                    is Response.Loading -> _state.value =
                        _state.value.copy(getLoanContractAgreementStatus = CallStatus.LOADING)

                    is Response.Success -> _state.value =
                        _state.value.copy(
                            getLoanContractAgreementResponse = it.data,
                            getLoanContractAgreementStatus = CallStatus.SUCCESS
                        )
                }
            }.launchIn(viewModelScope)
        }
    }

    fun checkUsageCreditValidation(ignoreCache: Boolean, contractId: Long, contractPlanId: Long?) {
        if (
            _state.value.checkUsageCreditValidationStatus == CallStatus.FAILURE ||
            (_state.value.checkUsageCreditValidationStatus != CallStatus.LOADING &&
                    (_state.value.checkUsageCreditValidationResponse == null || ignoreCache))
        ) {
            // Success stores the result and then chains the agreement load below; Failed leaves
            // any earlier result in place.
            checkUsageCreditValidationUseCase(contractId, contractPlanId).onEach {
                when (it) {
                    is Response.Failed -> _state.value =
                        _state.value.copy(checkUsageCreditValidationStatus = CallStatus.FAILURE)

                    is Response.Loading -> _state.value =
                        _state.value.copy(checkUsageCreditValidationStatus = CallStatus.LOADING)

                    is Response.Success -> {
                        _state.value = _state.value.copy(
                            checkUsageCreditValidationResponse = it.data,
                            checkUsageCreditValidationStatus = CallStatus.SUCCESS
                        )

                        // Passes ignoreCache as true so agreements reload after every successful
                        // validation; the call is still skipped if an agreement load is already
                        // LOADING.
                        getLoanContractAgreementList(true, contractId)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun applyContract(ignoreCache: Boolean, contractId: Long, contractPlanId: Long) {
        // Nothing happens and applyContractStatus is left unchanged when the agreement list is
        // null or empty or its first item has no id.
        _state.value.getLoanContractAgreementResponse?.firstOrNull()?.id?.let {
            if (
                _state.value.applyContractStatus == CallStatus.FAILURE ||
                (_state.value.applyContractStatus != CallStatus.LOADING &&
                        (_state.value.applyContractResult == null || ignoreCache))
            ) {
                // The outer `it` here is the first agreement's id; inside onEach, `it` is the
                // Response emitted by the apply flow.
                applyContractUseCase(contractId, contractPlanId, it).onEach {
                    when (it) {
                        is Response.Failed -> _state.value =
                            _state.value.copy(applyContractStatus = CallStatus.FAILURE)

                        is Response.Loading -> _state.value =
                            _state.value.copy(applyContractStatus = CallStatus.LOADING)

                        is Response.Success -> {
                            _state.value = _state.value.copy(
                                applyContractResult = it.data,
                                applyContractStatus = CallStatus.SUCCESS
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Maps each event type one-to-one onto the matching method, copying its fields across as named
     * arguments.
     */
    fun onEvent(events: ContractApplyEvents) {
        when (events) {
            is ContractApplyEvents.ApplyContract -> applyContract(
                ignoreCache = events.ignoreCache,
                contractId = events.contractId,
                contractPlanId = events.contractPlanId
            )

            is ContractApplyEvents.CheckUsageCreditValidation -> checkUsageCreditValidation(
                ignoreCache = events.ignoreCache,
                contractId = events.contractId,
                contractPlanId = events.contractPlanId
            )

            is ContractApplyEvents.GetLoanContractAgreementList -> getLoanContractAgreementList(
                ignoreCache = events.ignoreCache,
                contractId = events.contractId
            )

            is ContractApplyEvents.SetDoCheckUsageCreditValidation -> _state.value =
                _state.value.copy(doCheckUsageCreditValidation = events.doCheckUsageCreditValidation)
        }
    }
}
