/*
 * Acts as an (Int) -> Unit callback that writes each received int into a MutableIntState, so
 * readers of that state recompose.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import androidx.compose.runtime.MutableIntState

internal class TransferDestinationsLambda1(private val state: MutableIntState): (Int) -> Unit {
    override fun invoke(p1: Int) {
        state.intValue = p1
    }
}
