/*
 * A (String) -> Unit whose invoke ignores its argument.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

object PreviewTextLambda2 : (String)->Unit {
    override fun invoke(p1: String) {}
}
