/*
 * Validates usage credit for an amount and holds the call's progress and outcome in one StateFlow
 * of ScreenState, read through getState. checkUsageCreditValidation decides from the current state
 * whether to start a request, then maps each Resource emission of the use case into that state.
 * reset clears the result and status so that an unforced call can run again.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.loan.CheckUsageCreditValidationUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractOfferListScreenViewModel(
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase
) : ViewModel() {
    /**
     * Every update replaces the whole value through copy.
     */
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Returns the same flow the methods write to, not a read-only view, so collectors see every
     * replaced state.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    data class ScreenState(
        var checkUsageCreditValidationResult: Any? = null,
        var checkUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING,
        val checkUsageSuccessEvent: Event? = null
    ) {
        /**
         * True only while the latest emission applied was Resource.Loading.
         */
        val isLoading: Boolean
            get() = checkUsageCreditValidationStatus == CallStatus.LOADING
    }

    fun checkUsageCreditValidation(
        force: Boolean,
        amount: Long
    ) {
        // The when picks the first matching case: FAILURE always goes on to a new call, even when
        // an older result exists and force is false; LOADING never starts a second request;
        // otherwise a held result blocks the call unless force is true.
        with(state.value) {
            when {
                checkUsageCreditValidationStatus == CallStatus.FAILURE -> Unit
                checkUsageCreditValidationStatus == CallStatus.LOADING -> return
                checkUsageCreditValidationResult != null && !force -> return
            }
        }

        checkUsageCreditValidationUseCase.checkUsageCredit(id = amount)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // Each success stores a new Event object, and reset leaves this field as
                        // it is.
                        state.value = state.value.copy(
                            checkUsageCreditValidationResult = result.data,
                            checkUsageCreditValidationStatus = CallStatus.SUCCESS,
                            checkUsageSuccessEvent = Event(Any())
                        )
                    }

                    is Resource.Error -> {
                        // Only the status changes, so a result from an earlier success stays in
                        // the state.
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
            }
            .launchIn(viewModelScope)
    }

    fun reset() {
        // Clears the credit-validation fields in a new state, so collectors see the change. It
        // also unblocks the next check at the guard.
        state.value = state.value.copy(
            checkUsageCreditValidationResult = null,
            checkUsageCreditValidationStatus = CallStatus.NOTHING
        )
    }

}
