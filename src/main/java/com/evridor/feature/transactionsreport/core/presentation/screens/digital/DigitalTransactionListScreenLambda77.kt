/*
 * Packs the screen's view models, callbacks and two Int values into a Function2 that takes a
 * Composer and an Int. Each invoke hands everything to digitalTransactionListScreenLambda15, so
 * the captured values are fixed when the object is built.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionBillPrintFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionListViewModel

/**
 * The fields are read-only vals, so passing the screen different inputs means building a new
 * instance.
 */
class DigitalTransactionListScreenLambda77(
    val filterType: Int,
    val filterViewModel: DigitalTransactionFilterViewModel,
    val viewModel: DigitalTransactionListViewModel,
    val billPrintFilterViewModel: DigitalTransactionBillPrintFilterViewModel,
    val initialFilterType: Int?,
    val content: Function2<Any, Any, Any>,
    val onEvent: Function1<Any, Unit>,
    val onBack: Function0<Unit>,
    val clientConfigurationViewModel: ClientConfigurationViewModel,
    val changed: Int,
    val changedBitmask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        arg0: Composer,
        arg1: Int,
    ) {
        // filterType, changed, changedBitmask and arg1 are all Int, so swapping their positions
        // here would still compile but pass the wrong values.
        digitalTransactionListScreenLambda15(
            filterType,
            filterViewModel,
            viewModel,
            billPrintFilterViewModel,
            initialFilterType,
            content,
            onEvent,
            onBack,
            clientConfigurationViewModel,
            changed,
            changedBitmask,
            arg0,
            arg1,
        )
    }
}
