package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import androidx.compose.animation.AnimatedVisibilityScope as blr
import app.fetch.bwz
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

/**
 * Ten MutableState states of one type sit in a row, so only their position keeps them apart. Swapping any
 * two still compiles and gives filterScreenLambda70 the wrong state. cardSelectionState comes
 * after them, then the cast call arguments.
 */
class DigitalTransactionFilterScreenKtExternalSyntheticLambda70(
    val sourceCard: ShaparakSourceCardResponse,
    val bankCard: BankCardResponse,
    val callback: uvm,
    val firstState: MutableState,
    val secondState: MutableState,
    val thirdState: MutableState,
    val fourthState: MutableState,
    val fifthState: MutableState,
    val sixthState: MutableState,
    val seventhState: MutableState,
    val eighthState: MutableState,
    val ninthState: MutableState,
    val tenthState: MutableState,
    val cardSelectionState: bwz) : uvy {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda70(
                sourceCard, bankCard,
                callback,
                firstState, secondState, thirdState,
                fourthState, fifthState, sixthState, seventhState, eighthState, ninthState, tenthState, cardSelectionState,
                itemScope as blr,
                composer as eck,
                changed as Int
        )
    }
}
