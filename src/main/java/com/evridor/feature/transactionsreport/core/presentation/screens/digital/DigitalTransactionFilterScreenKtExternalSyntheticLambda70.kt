package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.smarttransfer.common.data.model.BankCardResponse
import com.evridor.wepod.data.model.ShaparakSourceCardResponse
import androidx.compose.animation.AnimatedVisibilityScope as blr
import app.fetch.bwz
import androidx.compose.runtime.Composer as eck
import app.fetch.efm
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

/**
 * Ten efm states of one type sit in a row, so only their position keeps them apart. Swapping any
 * two still compiles and gives filterScreenLambda70 the wrong state. cardSelectionState comes
 * after them, then the cast call arguments.
 */
class DigitalTransactionFilterScreenKtExternalSyntheticLambda70(
    val sourceCard: ShaparakSourceCardResponse,
    val bankCard: BankCardResponse,
    val callback: uvm,
    val firstState: efm,
    val secondState: efm,
    val thirdState: efm,
    val fourthState: efm,
    val fifthState: efm,
    val sixthState: efm,
    val seventhState: efm,
    val eighthState: efm,
    val ninthState: efm,
    val tenthState: efm,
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
