package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import com.evridor.feature.contacts.common.data.model.GetContactsModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionSelectedContactViewModel
import app.fetch.eff
import app.fetch.efm
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm
import app.fetch.vev

/**
 * Captures nineteen values once, at construction. Only the event changes from one call to the
 * next.
 */
class DigitalTransactionFilterScreenKtExternalSyntheticLambda47(
    val firstAction: uvi,
    val selectDestinationViewModel: SelectDestinationViewModel,
    val firstCallback: uvm,
    val resources: Resources,
    val secondAction: uvi,
    val selectedContactViewModel: DigitalTransactionSelectedContactViewModel,
    val filterViewModel: DigitalTransactionFilterViewModel,
    val thirdAction: uvi,
    val secondCallback: uvm,
    val scope: vev,
    val firstState: efm,
    val intState: eff,
    val secondState: efm,
    val thirdState: efm,
    val thirdCallback: uvm,
    val intValue: Int,
    val fourthState: efm,
    val contactsModel: GetContactsModel,
    val screenState: SelectDestinationViewModel.ScreenState
) : uvm {
    override fun invoke(event: Any?): Any? {
        // Argument order must match filterScreenLambda47 exactly. Neighbouring fields share types
        // (uvi, uvm, efm), so a swap compiles without any error. The event goes last and must be a
        // DigitalTransactionFilterScreenEvents, or the cast throws.
        return DigitalTransactionFilterScreenKt.filterScreenLambda47(
            this.firstAction,
            this.selectDestinationViewModel,
            this.firstCallback,
            this.resources,
            this.secondAction,
            this.selectedContactViewModel,
            this.filterViewModel,
            this.thirdAction,
            this.secondCallback,
            this.scope,
            this.firstState,
            this.intState,
            this.secondState,
            this.thirdState,
            this.thirdCallback,
            this.intValue,
            this.fourthState,
            this.contactsModel,
            this.screenState,
            event as DigitalTransactionFilterScreenEvents
        )
    }
}
