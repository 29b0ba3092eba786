/*
 * Sends one click to one of four actions, chosen by comparing the selected tab index with each
 * SmartTransferDestinationType's get() value.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.runtime.MutableIntState
import com.evridor.wepod.ui.screens.smarttransfer.enum_.SmartTransferDestinationType

internal class DestinationTypeClickAction(
    private val cardAction: () -> Unit,
    private val depositAction: () -> Unit,
    private val shebaAction: () -> Unit,
    private val mobileAction: () -> Unit,
    private val selectedTab: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The index is read at click time rather than at construction, so the click uses whatever
        // the state holds at that moment.
        val selected = selectedTab.intValue

        // An index that matches none of the four types does nothing, because the when has no else
        // branch.
        when (selected) {
            SmartTransferDestinationType.CARD.get() -> cardAction()
            SmartTransferDestinationType.DEPOSIT.get() -> depositAction()
            SmartTransferDestinationType.SHEBA.get() -> shebaAction()
            SmartTransferDestinationType.MOBILE.get() -> mobileAction()
        }
    }
}
