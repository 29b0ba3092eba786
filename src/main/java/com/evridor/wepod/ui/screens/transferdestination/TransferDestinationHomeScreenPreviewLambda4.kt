/*
 * A singleton callback that accepts a String and ignores it.
 */
package com.evridor.wepod.ui.screens.transferdestination

object TransferDestinationHomeScreenPreviewLambda4 : (String) -> Unit {
    override operator fun invoke(it: String) {
    }
}
