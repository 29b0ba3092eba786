/*
 * A no-argument callback that performs no action when it is called.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

internal object PreviewClickLambda3 : () -> Unit {

    override fun invoke() {}
}
