/*
 * Turns twelve captured values into a two-argument function. Each call forwards them, followed by
 * the cast composer and changed value, to a screen function and returns its result.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionSelectedContactViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb

class DigitalTransactionFilterScreenKtExternalSyntheticLambda48(
    val flag: Boolean,
    val intValue: Int,
    val filterViewModel: DigitalTransactionFilterViewModel,
    val selectDestinationViewModel: SelectDestinationViewModel,
    val selectedContactViewModel: DigitalTransactionSelectedContactViewModel,
    val firstAction: uvi,
    val firstCallback: uvm,
    val secondCallback: uvm,
    val secondAction: uvi,
    val thirdCallback: uvm,
    val changedFlags: Int,
    val defaultFlags: Int) : uwb {
    override fun invoke(compose: Any?, changed: Any?): Any? {
        // The target is digitalTransactionFilterScreenLambda22, whose number differs from this
        // class's, so look it up by that name. changedFlags and defaultFlags are fixed at
        // construction, while changed arrives with each call. All three are Int, so misordering
        // them still compiles. A composer that is not eck, or a changed value that is not Int,
        // makes the cast throw.
        return DigitalTransactionFilterScreenKt.digitalTransactionFilterScreenLambda22(
                flag, intValue, filterViewModel,
                selectDestinationViewModel, selectedContactViewModel, firstAction,
                firstCallback, secondCallback, secondAction, thirdCallback, changedFlags, defaultFlags, compose as eck, changed as Int
        )
    }
}
