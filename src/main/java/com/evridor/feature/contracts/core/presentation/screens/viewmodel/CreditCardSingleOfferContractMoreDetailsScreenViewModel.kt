package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ParamFetchFlow
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ContractDetailEventInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel for the CreditCardSingleOfferContractMoreDetailsScreen
 * Handles fetching and providing contract details data for credit card single offer
 */
class CreditCardSingleOfferContractMoreDetailsScreenViewModel @Inject constructor(
    private val getContractDetailEventInfoUseCase: ParamFetchFlow
) : ViewModel() {

    /**
     * Fetches contract detail event information
     * @param force Forces the data to be fetched again from the data source
     * @param startDate Start date of events to fetch
     * @param endDate End date of events to fetch
     * @param range Range of events to fetch
     */
    fun getContractDetailEventInfo(
        force: Boolean = false,
        startDate: Long,
        endDate: Long? = null,
        range: Int
    ) {
        // Prevent redundant calls if already loading or success (without force flag)
        if (state.value.status != CallStatus.FAILURE &&
            (state.value.status == CallStatus.LOADING || (state.value.result != null && !force))
        ) {
            // A FAILURE status always lets the call through, even without force, while LOADING
            // blocks it even when force is set.
            return
        }

        // Each call that passes the guard starts a new collection in viewModelScope, which is
        // cancelled when the ViewModel is cleared.
        getContractDetailEventInfoUseCase(startDate, endDate, range).onEach {
            when (it) {
                is Response.Success -> {
                    // The cast throws if the payload is null or of another type.
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = it.data as ContractDetailEventInfoModel
                    )
                }

                is Response.Failed -> {
                    // The previous result is kept, so after a failed refresh the old data is still
                    // present but isSuccess() returns false.
                    state.value = state.value.copy(
                        status = CallStatus.FAILURE
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        status = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Represents the state of the contract details screen
     * @param result Contract detail event information fetched from the data source. Null if not fetched
     * @param status Status of the contract detail information fetching
     */
    data class ScreenState(
        val result: ContractDetailEventInfoModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        /**
         * These check the status only; a LOADING or FAILURE state can still carry an earlier
         * result.
         */
        fun isSuccess() = status == CallStatus.SUCCESS
        fun isLoading() = status == CallStatus.LOADING
        fun isFailed() = status == CallStatus.FAILURE
    }

    /**
     * StateFlow skips a value equal to the current one, so assigning an identical copy does not
     * notify collectors again.
     */
    var state = MutableStateFlow(ScreenState())
        private set
}
