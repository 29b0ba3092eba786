/*
 * A parameterless stateless callback object whose invoke does nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination

object TransferDestinationHomeScreenPreviewLambda6 : () -> Unit {
    override operator fun invoke() {
    }
}
