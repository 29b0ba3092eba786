/*
 * Holds the credit-validation state for the contract offer list screen and fills it from a use
 * case whose flow emits Loading, Success or Failed responses. checkUsageCreditValidation checks
 * the current state to decide whether to start a fetch. Each emission then replaces state with a
 * copied ScreenState, so collectors see every step. resetCheckUsageCreditValidationState puts the
 * fields back to their start values, so a later check fetches again.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import app.fetch.CheckUsageCreditValidationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ContractOfferListScreenViewModel @Inject constructor(private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase) :
    ViewModel() {

    /**
     * This is the single source of screen state, and every update assigns a new copy instead of
     * changing the held object.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun checkUsageCreditValidation(withRefresh: Boolean, tag: Long) {
        // A fetch starts after a failure, or when nothing is loading and either there is no result
        // yet or a refresh is asked for. For example, status SUCCESS with a result and withRefresh
        // false does nothing, and LOADING never starts a second fetch.
        if (state.value.checkUsageCreditValidationStatus == CallStatus.FAILURE ||
            (state.value.checkUsageCreditValidationStatus != CallStatus.LOADING &&
                    (state.value.checkUsageCreditValidationResult == null || withRefresh))
        ) {
            // The collection runs in viewModelScope, so it ends when the view model is cleared.
            checkUsageCreditValidationUseCase.fetch(tag).onEach {
                when (it) {
                    is Response.Success -> {
                        // A new Event wrapping a fresh object is stored on each success, next to
                        // the result and the SUCCESS status.
                        state.value = state.value.copy(
                            checkUsageCreditValidationResult = it.data,
                            checkUsageCreditValidationStatus = CallStatus.SUCCESS,
                            checkUsageSuccessEvent = Event(Any())
                        )
                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(checkUsageCreditValidationStatus = CallStatus.FAILURE)
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(checkUsageCreditValidationStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Clears the credit-validation fields in a new state, so collectors see the change and the
     * next checkUsageCreditValidation call fetches again.
     */
    fun resetCheckUsageCreditValidationState() {
        state.value = state.value.copy(
            checkUsageCreditValidationResult = null,
            checkUsageCreditValidationStatus = CallStatus.NOTHING
        )
    }

    data class ScreenState(
        var checkUsageCreditValidationResult: Any? = null,
        var checkUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING,
        val checkUsageSuccessEvent: Event<Any>? = null
    ) {
        /**
         * This flag is derived from the status, so it stays in step with every copy.
         */
        val isLoading: Boolean
            get() = checkUsageCreditValidationStatus == CallStatus.LOADING
    }
}
