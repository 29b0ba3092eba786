/*
 * A no-argument function object whose invoke does nothing.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

object PreviewEmptyLambda3 : () -> Unit {
    override fun invoke() {}
}
