/*
 * Wraps a no-argument action as a function object, and invoking it simply runs that action.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

internal class DestinationClickAction1(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() = action()
}
