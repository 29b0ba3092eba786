/*
 * Packs nineteen values captured from the filter screen into a one-argument function. Each call
 * hands all of them, plus the incoming event, to
 * DigitalTransactionFilterScreenKt.filterScreenLambda47 and returns that function's result
 * unchanged. Nothing else happens here, so changes in behaviour belong in filterScreenLambda47.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import com.evridor.feature.contacts.common.data.model.GetContactsModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel.DigitalTransactionSelectedContactViewModel
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm
import kotlinx.coroutines.CoroutineScope

/**
 * Every field is a val set once in the constructor, so repeated invocations reuse the same view
 * models, scope and state holders. The MutableState and MutableIntState fields are references, not
 * snapshots. Writes made through them inside filterScreenLambda47 are seen by anything else
 * holding the same objects, and a value read on one call may differ on the next.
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
    val scope: CoroutineScope,
    val firstState: MutableState,
    val intState: MutableIntState,
    val secondState: MutableState,
    val thirdState: MutableState,
    val thirdCallback: uvm,
    val intValue: Int,
    val fourthState: MutableState,
    val contactsModel: GetContactsModel,
    val screenState: SelectDestinationViewModel.ScreenState
) : uvm {
    /**
     * Exceptions thrown by filterScreenLambda47 are not caught here and reach whoever invoked this
     * function.
     */
    override fun invoke(event: Any?): Any? {
        // Argument order must match filterScreenLambda47 exactly. Neighbouring fields share types
        // (uvi, uvm, MutableState), so a swap compiles without any error. The event goes last and must be a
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
