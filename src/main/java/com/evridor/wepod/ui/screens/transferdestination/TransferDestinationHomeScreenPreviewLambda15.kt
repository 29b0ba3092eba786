/*
 * A singleton callback taking a SmartTransferDepositResponse; invoking it has no effect and the
 * argument goes unused.
 */
package com.evridor.wepod.ui.screens.transferdestination

import com.evridor.wepod.model.response.SmartTransferDepositResponse

object TransferDestinationHomeScreenPreviewLambda15 :
    (SmartTransferDepositResponse) -> Unit {
    override operator fun invoke(
        it: SmartTransferDepositResponse,
    ) {
    }
}
