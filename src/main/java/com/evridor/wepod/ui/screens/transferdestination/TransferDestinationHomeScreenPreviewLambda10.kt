/*
 * A singleton callback that accepts a BankCardResponse, ignores it and does nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination

import com.evridor.wepod.model.BankCardResponse

object TransferDestinationHomeScreenPreviewLambda10 : (BankCardResponse) -> Unit {
    override operator fun invoke(
        it: BankCardResponse,
    ) {
    }
}
