/*
 * Drives a contract landing screen from one state flow that two independent remote calls feed.
 * Each fetch method reads the current status to decide whether to start. It then collects its use
 * case's Response flow in viewModelScope and maps Success, Failed and Loading onto copies of the
 * shared state. Because every update copies the whole state, one call's updates keep the other
 * call's fields. Clearing the credit-validation fields with the reset method lets the next check
 * run without force.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.CheckUsageCreditValidationUseCase
import app.fetch.ItemLookup
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractLandingInfoModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class LandingDynamicScreenViewModel @Inject constructor(
    private val getContractLandingInfoUseCase: ItemLookup,
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase,
) : ViewModel() {

    /**
     * The setter is private, so this class replaces the whole ScreenState on each update;
     * StateFlow emits only when the new value is not equal to the old one.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * force skips the check on an existing result but never a load in progress. For example, with
     * status SUCCESS and a result present, force=false returns at once, while force=true fetches
     * again.
     */
    fun getContractLandingInfo(force: Boolean = false, contractNumber: Long) {
        // A failed call is always retried; otherwise skip while loading or when a result exists and no refresh is forced
        if (state.value.contractLandingInfoStatus != CallStatus.FAILURE) {
            if (state.value.contractLandingInfoStatus == CallStatus.LOADING) return
            if (state.value.contractLandingInfoResult != null && !force) return
        }

        // Each call that passes the checks starts a new collection, which lasts until the flow
        // completes or the ViewModel is cleared.
        getContractLandingInfoUseCase(contractNumber).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        contractLandingInfoResult = it.data,
                        contractLandingInfoStatus = CallStatus.SUCCESS
                    )
                }

                is Response.Failed -> {
                    // Any earlier result stays in place, and the FAILURE status makes the next
                    // call bypass both checks.
                    state.value =
                        state.value.copy(contractLandingInfoStatus = CallStatus.FAILURE)
                }

                is Response.Loading -> {
                    state.value =
                        state.value.copy(contractLandingInfoStatus = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * force has no default here, so callers must always pass it.
     */
    fun checkUsageCreditValidation(force: Boolean, contractNumber: Long) {
        // A failed call is always retried; otherwise skip while loading or when a result exists and no refresh is forced
        if (state.value.checkUsageCreditValidationStatus != CallStatus.FAILURE) {
            if (state.value.checkUsageCreditValidationStatus == CallStatus.LOADING) return
            if (state.value.checkUsageCreditValidationResult != null && !force) return
        }

        // The data is stored as Any?, so the state does not depend on the type this use case
        // returns.
        checkUsageCreditValidationUseCase.fetch(contractNumber).onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        checkUsageCreditValidationResult = it.data,
                        checkUsageCreditValidationStatus = CallStatus.SUCCESS
                    )
                }

                is Response.Failed -> {
                    state.value =
                        state.value.copy(checkUsageCreditValidationStatus = CallStatus.FAILURE)
                }

                is Response.Loading -> {
                    state.value =
                        state.value.copy(checkUsageCreditValidationStatus = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

    // Resets the credit-validation fields in a new state, so collectors see the change
    fun resetCheckUsageCreditValidationState() {
        // With the result null and the status NOTHING, the next checkUsageCreditValidation call
        // runs even when force is false.
        state.value = state.value.copy(
            checkUsageCreditValidationResult = null,
            checkUsageCreditValidationStatus = CallStatus.NOTHING
        )
    }

    /**
     * Being a data class, it gets copy and value equality, and StateFlow relies on these to spot
     * changes.
     */
    data class ScreenState(
        val contractLandingInfoResult: ContractLandingInfoModel? = null,
        val contractLandingInfoStatus: CallStatus = CallStatus.NOTHING,

        var checkUsageCreditValidationResult: Any? = null,
        var checkUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING,
    ) {

        /**
         * Derived from the status on each read, so it is true only after a Success and until a
         * reset or a new load.
         */
        val isSuccessCheckUsageCreditValidation get() = checkUsageCreditValidationStatus == CallStatus.SUCCESS
    }

}
