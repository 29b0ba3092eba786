/*
 * Each invoke returns a new MutableIntState starting at zero, which holds the primitive int
 * without boxing.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

internal object TempDepositLengthState : () -> MutableIntState {

    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
