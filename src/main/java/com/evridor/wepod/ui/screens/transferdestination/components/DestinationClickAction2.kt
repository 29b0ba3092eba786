/*
 * Holds a no-argument action and runs it unchanged whenever this object is invoked.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

internal class DestinationClickAction2(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() = action()
}
