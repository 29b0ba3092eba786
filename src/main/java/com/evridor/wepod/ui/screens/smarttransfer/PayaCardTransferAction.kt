/*
 * Action that starts a card-to-sheba transfer on the view model with the destination's input and a
 * true flag.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferCardToShebaViewModel

internal class PayaCardTransferAction(
    private val model: SmartTransferCardToShebaViewModel,
    private val destination: SmartTransferDestinationModel?
) : () -> Unit {
    override fun invoke() {
        // A null destination or null input falls back to an empty string.
        val input = destination?.input.orEmpty()
        model.startTransfer(input, true)
    }
}
