/*
 * A singleton callback that accepts a ShebaListResponse and returns immediately, doing nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination

import com.evridor.wepod.model.ShebaListResponse

object TransferDestinationHomeScreenPreviewLambda16 :
    (ShebaListResponse) -> Unit {
    override operator fun invoke(
        it: ShebaListResponse,
    ) {
    }
}
