/*
 * Runs a credit calculation for a contract from amount, fee and period inputs and publishes its
 * status and result through one state flow. calculateMoravedehCredit decides whether to run,
 * cancels the collection held in calculateMoravedehCreditJob, and maps each Resource2 emission
 * onto ScreenState. resetState cancels that job and returns the state to NOTHING with no result,
 * so the next calculation runs even without refresh.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CreditCardCalculatorResponseModel
import com.evridor.wepod.domain.usecase.loan.CalculateMoravedehCreditUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AssuranceContractCalculatorScreenViewModel(
    private val calculateMoravedehCreditUseCase: CalculateMoravedehCreditUseCase) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Holds the running collection so a new calculation or resetState can stop it before its
     * emissions overwrite the state.
     */
    private var calculateMoravedehCreditJob: Job? = null

    /**
     * Example: the first call (NOTHING, no result) runs even with refresh false; after SUCCESS
     * with data, refresh false does nothing and refresh true recalculates with the new inputs;
     * while LOADING, every call is ignored.
     */
    fun calculateMoravedehCredit(refresh:Boolean,
                                 contractId: Long,
                                 amount:Long?,
                                 fee:Long?,
                                 periodType:Int,
                                 period:Int){

        // Reload after a failure, or while idle when there is no result yet or a refresh is asked for
        if (state.value.calculateMoravedehCreditStatus == CallStatus.FAILURE ||
            (state.value.calculateMoravedehCreditStatus != CallStatus.LOADING && (state.value.calculateMoravedehCreditResult == null || refresh))){

            // Cancelling first means at most one collection started here writes to state at a
            // time.
            calculateMoravedehCreditJob?.cancel()
            calculateMoravedehCreditJob = calculateMoravedehCreditUseCase(contractId,amount,fee,periodType,period).onEach {
                when(it){
                    is Resource2.Success -> {

                        // If data is null, status is SUCCESS but the result stays null, so the
                        // next call runs even with refresh false.
                        state.value = state.value.copy(
                            calculateMoravedehCreditStatus = CallStatus.SUCCESS,
                            calculateMoravedehCreditResult = it.data
                        )

                    }
                    is Resource2.Error -> {

                        // The earlier result is kept; the FAILURE status lets the next call run
                        // whatever refresh says.
                        state.value = state.value.copy(
                            calculateMoravedehCreditStatus = CallStatus.FAILURE
                        )

                    }
                    is Resource2.Loading -> {

                        state.value = state.value.copy(
                            calculateMoravedehCreditStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)

        }
    }

    fun resetState(){
        // Cancelling before clearing stops a late emission from restoring a result after the
        // reset.
        calculateMoravedehCreditJob?.cancel()
        calculateMoravedehCreditJob = null
        state.value = state.value.copy(
            calculateMoravedehCreditResult = null,
            calculateMoravedehCreditStatus = CallStatus.NOTHING
        )
    }

    /**
     * Fields are var, yet this class only changes them through copy and assignment to state.value.
     */
    data class ScreenState(

        var calculateMoravedehCreditResult : CreditCardCalculatorResponseModel? = null,
        var calculateMoravedehCreditStatus: CallStatus = CallStatus.NOTHING
    ){
        val isLoading: Boolean
            get() = calculateMoravedehCreditStatus == CallStatus.LOADING

        val isSuccess: Boolean
            get() = calculateMoravedehCreditStatus == CallStatus.SUCCESS

    }
}
