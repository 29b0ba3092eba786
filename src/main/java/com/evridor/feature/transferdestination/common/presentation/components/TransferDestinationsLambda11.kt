/*
 * Acts as a callback that forwards an int to onSelect only while the enabled flag fixed at
 * construction is true and otherwise drops the call.
 */
package com.evridor.feature.transferdestination.common.presentation.components

internal class TransferDestinationsLambda11(private val onSelect: Function1<Int, Unit>, private val enabled: Boolean): (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (enabled) onSelect(p1)
    }
}
