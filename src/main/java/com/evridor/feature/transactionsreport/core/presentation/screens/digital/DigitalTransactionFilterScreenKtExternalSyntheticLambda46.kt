package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionSelectedContactViewModel
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as uvi

class DigitalTransactionFilterScreenKtExternalSyntheticLambda46(
    val selectDestinationViewModel: SelectDestinationViewModel,
    val selectedContactViewModel: DigitalTransactionSelectedContactViewModel,
    val firstState: MutableState,
    val secondState: MutableState,
    val thirdState: MutableState
) : uvi {
    /**
     * Passes the five captured values in declaration order. The three MutableState fields share one type,
     * so swapping them still compiles but hands over the wrong state.
     */
    override fun invoke(): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda46(this.selectDestinationViewModel, this.selectedContactViewModel, this.firstState, this.secondState, this.thirdState)
    }
}
