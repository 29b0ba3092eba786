/*
 * String callback that ignores the given text and returns Unit.
 */
package com.evridor.wepod.ui.screens.transferdestination

internal object NoOpStringCallback : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
