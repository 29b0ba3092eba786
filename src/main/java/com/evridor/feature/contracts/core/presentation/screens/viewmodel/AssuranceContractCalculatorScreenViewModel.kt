/*
 * Holds the calculator screen's state in a MutableStateFlow: a nullable credit calculation result
 * plus its call status, starting as null and NOTHING.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.data.model.CreditCardCalculatorResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import domain.CalculateMoravedehCreditUseCase

@HiltViewModel
class AssuranceContractCalculatorScreenViewModel @Inject constructor(
    private val calculateMoravedehCreditUseCase: CalculateMoravedehCreditUseCase
) : ViewModel() {

    data class ScreenState(
        var calculateMoravedehCreditResult: CreditCardCalculatorResponseModel? = null,
        var calculateMoravedehCreditStatus: CallStatus = CallStatus.NOTHING
    )

    /**
     * Private with no getter, so nothing outside this class can read or observe this state.
     */
    private var state = MutableStateFlow(ScreenState())
}
