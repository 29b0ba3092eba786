/*
 * A String callback that discards the text it receives and does nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

internal object PreviewTextChangeLambda : (String) -> Unit {

    override fun invoke(p1: String) {}
}
