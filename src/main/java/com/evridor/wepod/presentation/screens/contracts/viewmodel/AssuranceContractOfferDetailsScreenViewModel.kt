/*
 * Checks whether using credit, with an optional amount, is valid for a contract, and publishes the
 * call's status and response through one state flow. checkUsageCreditValidation runs the use
 * case's flow in viewModelScope and maps each Resource2 emission onto ScreenState. The screen
 * reads isCheckUsageCreditValidationSuccess to know when the check passed.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.SuggestedContractsResponse
import com.evridor.wepod.domain.usecase.loan.CheckUsageCreditValidationUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AssuranceContractOfferDetailsScreenViewModel(
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase): ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Example: the first call runs with refresh false because the response is null; once a
     * non-null response arrives, only refresh true or a FAILURE status triggers another check.
     */
    fun checkUsageCreditValidation(refresh:Boolean,contractId:Long,amount:Long?){

        // Reload after a failure, or while idle when there is no response yet or a refresh is asked for
        if (state.value.checkUsageCreditValidationStatus == CallStatus.FAILURE ||
            (state.value.checkUsageCreditValidationStatus != CallStatus.LOADING && (state.value.checkUsageCreditValidationResponse == null || refresh))){

            // No job is kept, so each started collection runs until its flow completes or
            // viewModelScope is cleared.
            checkUsageCreditValidationUseCase(contractId,amount).onEach {
                when(it){
                    is Resource2.Success -> {

                        // A null payload leaves the response null, so a later call reloads even
                        // without refresh.
                        state.value = state.value.copy(
                            checkUsageCreditValidationStatus = CallStatus.SUCCESS,
                            checkUsageCreditValidationResponse = it.data
                        )

                    }
                    is Resource2.Error -> {

                        // The earlier response is kept; only the status records the failure.
                        state.value = state.value.copy(
                            checkUsageCreditValidationStatus = CallStatus.FAILURE
                        )

                    }
                    is Resource2.Loading -> {

                        state.value = state.value.copy(
                            checkUsageCreditValidationStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)

        }
    }

    data class ScreenState(

        var suggestedContractsResult: SuggestedContractsResponse? = null,
        var suggestedContractsStatus: CallStatus = CallStatus.NOTHING,

        var checkUsageCreditValidationResponse: Any? = null,
        var checkUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING


    ){

        /**
         * True after a Success emission even when its response is null.
         */
        val isCheckUsageCreditValidationSuccess: Boolean
            get() = checkUsageCreditValidationStatus == CallStatus.SUCCESS
    }
}
