/*
 * A singleton callback with no parameters; calling it does nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination

object TransferDestinationHomeScreenPreviewLambda19 : () -> Unit {
    override operator fun invoke() {
    }
}
