/*
 * Holds a contracts list and a separate confirmed-assurance-expired bottom-sheet call in one
 * observable ScreenState, and each call keeps its own result and CallStatus. getContracts and
 * confirmedAssuranceExpiredBottomSheet each check only their own status before collecting a
 * use-case flow in viewModelScope. Each maps every Resource2 emission onto its own half of the
 * state. reset clears the bottom-sheet half so that call can run again.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.loan.ConfirmedAssuranceExpiredBottomSheetUseCase
import com.evridor.wepod.domain.usecase.loan.GetContractsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractsListViewModel(
    private val getContractsUseCase: GetContractsUseCase,
    private val confirmedAssuranceExpiredBottomSheetUseCase: ConfirmedAssuranceExpiredBottomSheetUseCase
) : ViewModel() {

    /**
     * result and status belong to getContracts, and the two confirmedAssuranceExpiredBottom fields
     * belong to confirmedAssuranceExpiredBottomSheet; neither call writes the other's fields.
     */
    data class ScreenState(
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val confirmedAssuranceExpiredBottomResult: Any? = null,
        val confirmedAssuranceExpiredBottomStatus: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccess: Boolean get() = status == CallStatus.SUCCESS
        val isLoading: Boolean get() = status == CallStatus.LOADING
        val isFailure: Boolean get() = status == CallStatus.FAILURE

        val isConfirmedAssuranceExpiredBottomSuccess: Boolean get() = confirmedAssuranceExpiredBottomStatus == CallStatus.SUCCESS
        val isConfirmedAssuranceExpiredBottomLoading: Boolean get() = confirmedAssuranceExpiredBottomStatus == CallStatus.LOADING
    }

    /**
     * Every write replaces the whole ScreenState with a copy, so observers always see both halves
     * together.
     */
    val state = MutableStateFlow(ScreenState())

    fun reset() {
        val currentState = state.value
        // Without this, a stored non-null bottom-sheet result makes later calls return early
        // unless forceRefresh is set; the contracts list fields are kept as they are.
        state.value = currentState.copy(
            confirmedAssuranceExpiredBottomResult = null,
            confirmedAssuranceExpiredBottomStatus = CallStatus.NOTHING
        )
    }

    fun confirmedAssuranceExpiredBottomSheet(forceRefresh: Boolean = false, id:Long) {
        val currentState = state.value
        // Only load after a failure, or when nothing is loading and there is no result yet (or a refresh is forced)
        if (currentState.confirmedAssuranceExpiredBottomStatus != CallStatus.FAILURE &&
            (currentState.confirmedAssuranceExpiredBottomStatus == CallStatus.LOADING ||
                    (currentState.confirmedAssuranceExpiredBottomResult != null && !forceRefresh))
        )
            return

        // Each emission re-reads state.value rather than using currentState, so contracts fields
        // changed since the call began survive the copy.
        confirmedAssuranceExpiredBottomSheetUseCase.confirmAssuranceExpiredBottomSheet(id = id).onEach { resource ->
            when (resource) {
                is Resource2.Success -> {
                    // A Success carrying null data stores a null result with FAILURE, so the next
                    // call loads again without needing forceRefresh.
                    val newState = state.value.copy(
                        confirmedAssuranceExpiredBottomResult = resource.data,
                        confirmedAssuranceExpiredBottomStatus = if (resource.data != null) CallStatus.SUCCESS else CallStatus.FAILURE
                    )
                    state.value = newState
                }

                is Resource2.Error -> {
                    // Error changes only the status; the last result stays in place, so it can
                    // still be shown while the failure is reported.
                    state.value = state.value.copy(
                        confirmedAssuranceExpiredBottomStatus = CallStatus.FAILURE
                    )
                }

                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        confirmedAssuranceExpiredBottomStatus = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same guard and Resource2 mapping as the bottom-sheet call, applied to result and
     * status. For example, with status SUCCESS and a list stored, getContracts() returns at once,
     * while getContracts(forceRefresh = true) collects again, moving through LOADING and then
     * SUCCESS or FAILURE.
     */
    fun getContracts(forceRefresh: Boolean = false, id:Long = 5000) {
        val currentState = state.value
        // Only load after a failure, or when nothing is loading and there is no result yet (or a refresh is forced)
        if (currentState.status != CallStatus.FAILURE &&
            (currentState.status == CallStatus.LOADING ||
                    (currentState.result != null && !forceRefresh))
        )
            return

        getContractsUseCase.invoke(id = id)
            .onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        val newState = state.value.copy(
                            result = resource.data,
                            status = if (resource.data != null) CallStatus.SUCCESS else CallStatus.FAILURE
                        )
                        state.value = newState
                    }

                    is Resource2.Error -> {
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }
}
