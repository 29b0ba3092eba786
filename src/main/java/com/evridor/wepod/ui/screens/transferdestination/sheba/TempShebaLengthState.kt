/*
 * Private factory object; each invoke returns a new MutableIntState whose value starts at 0.
 */
package com.evridor.wepod.ui.screens.transferdestination.sheba

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

private object TempShebaLengthState : () -> MutableIntState {
    override fun invoke() = mutableIntStateOf(0)
}
