/*
 * Wraps a callback so that invoking this object just calls onDone.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

private class LinearProgressDoneAction(
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() = onDone()
}
