/*
 * Loads the contract list and a second bottom-sheet result into one shared MutableStateFlow, where
 * each has its own result field and CallStatus. getContracts and
 * confirmedAssuranceExpiredBottomSheet follow the same pattern. Each first checks its own status
 * and result to decide whether to request, then collects its use case's Response flow in
 * viewModelScope. Every emission is copied into only that request's pair of fields.
 * clearConfirmedAssuranceExpiredBottomSheet resets the bottom-sheet pair, so the next call passes
 * the guard without force.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractModel
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.GetConfirmedAssuranceExpiredBottomSheetUseCase
import domain.GetContractsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ContractsListViewModel @Inject constructor(
    private val getContractsUseCase: GetContractsUseCase,
    private val confirmedAssuranceExpiredBottomSheetUseCase: GetConfirmedAssuranceExpiredBottomSheetUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /**
     * spareCounter defaults to 5000 and is handed unchanged to the use case.
     */
    fun getContracts(force: Boolean = false, spareCounter: Long = 5000L) {
        // A FAILURE status falls through and always retries, even without force. Otherwise the
        // call is skipped while loading, or when a list is already held and force is false. For
        // example, with SUCCESS and a list, force=false returns, while force=true requests again.
        if (state.value.status == CallStatus.FAILURE)
            Unit
        else if (state.value.status == CallStatus.LOADING || (state.value.result != null && !force)) {
            return
        }
        // Each call starts a new collection in viewModelScope that is cancelled only when the
        // ViewModel is cleared. Nothing cancels an earlier collection, so the guard above is what
        // prevents overlapping requests.
        getContractsUseCase.request(spareCounter)
            .onEach {
                when (it) {
                    is Response.Failed -> {
                        state.value = state.value.copy(status = CallStatus.FAILURE)
                        // Failed
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(status = CallStatus.LOADING)
                        // Loading
                    }

                    is Response.Success -> {
                        // Success with null data is treated as FAILURE and also replaces any
                        // previously held list with null.
                        state.value = state.value.copy(
                            status = if (it.data == null) CallStatus.FAILURE else CallStatus.SUCCESS , result = it.data
                        )
                        // Successful
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Uses the same guard as getContracts, applied to the bottom-sheet fields, but spareCounter
     * has no default here.
     */
    fun confirmedAssuranceExpiredBottomSheet(force: Boolean = false, spareCounter: Long)  {
        if (state.value.confirmedAssuranceExpiredBottomStatus == CallStatus.FAILURE)
            Unit
        else if (state.value.confirmedAssuranceExpiredBottomStatus == CallStatus.LOADING || (state.value.confirmedAssuranceExpiredBottomResult != null && !force)) {
            return
        }
        confirmedAssuranceExpiredBottomSheetUseCase.request(spareCounter)
            .onEach {
                when (it) {
                    is Response.Failed -> {
                        state.value = state.value.copy(confirmedAssuranceExpiredBottomStatus = CallStatus.FAILURE)
                        // Failed
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(confirmedAssuranceExpiredBottomStatus = CallStatus.LOADING)
                        // Loading
                    }

                    is Response.Success -> {
                        // Null data maps to FAILURE, so a later call retries without needing
                        // force.
                        state.value = state.value.copy(
                            confirmedAssuranceExpiredBottomStatus = if (it.data == null) CallStatus.FAILURE else CallStatus.SUCCESS,
                            confirmedAssuranceExpiredBottomResult = it.data
                        )
                        // Successful
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun clearConfirmedAssuranceExpiredBottomSheet() {
        state.value = state.value.copy(
            confirmedAssuranceExpiredBottomResult = null,
            confirmedAssuranceExpiredBottomStatus = CallStatus.NOTHING
        )
    }

    /**
     * Each emission uses copy(), so the fields of the other request are kept while one request
     * updates.
     */
    data class ScreenState(
        val result: ArrayList<ContractModel>? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val confirmedAssuranceExpiredBottomResult: Any? = null,
        val confirmedAssuranceExpiredBottomStatus: CallStatus = CallStatus.NOTHING
    ) {
        /**
         * These flags are derived from the status fields at read time, not stored.
         */
        val isSuccessContracts: Boolean get() = status == CallStatus.SUCCESS
        val isLoadingContracts: Boolean get() = status == CallStatus.LOADING
        val isFailedContracts: Boolean get() = status == CallStatus.FAILURE
        val isSuccessConfirmedAssuranceExpire: Boolean get() = confirmedAssuranceExpiredBottomStatus == CallStatus.SUCCESS
        val isLoadingConfirmedAssuranceExpired: Boolean get() = confirmedAssuranceExpiredBottomStatus == CallStatus.LOADING
    }
}
