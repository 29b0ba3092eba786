/*
 * Action that asks the deposit-to-sheba view model to convert the destination input, using the
 * code of its linked bank.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import com.evridor.wepod.model.SmartTransferDestinationModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.ConvertDepositToShebaViewModel

internal class PayaDepositToShebaAction(
    private val model: ConvertDepositToShebaViewModel,
    private val destination: SmartTransferDestinationModel?
) : () -> Unit {
    override fun invoke() {
        val input = destination?.input.orEmpty()
        // A missing destination, linked bank or code gives an empty bank code.
        val bankCode = destination?.linkedDestinationBank?.code.orEmpty()
        model.call(input, bankCode, true)
    }
}
