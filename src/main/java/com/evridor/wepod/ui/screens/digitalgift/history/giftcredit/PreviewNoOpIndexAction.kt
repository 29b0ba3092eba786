/*
 * Callback taking an integer index that ignores it and does nothing.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

private object PreviewNoOpIndexAction : Function1<Int, Unit> {
    override fun invoke(it: Int) = Unit
}
