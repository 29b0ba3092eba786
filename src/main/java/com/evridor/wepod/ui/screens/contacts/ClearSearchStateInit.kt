/*
 * Factory for a fresh flag that starts false; each call builds a new MutableState that no earlier
 * call shares.
 */
package com.evridor.wepod.ui.screens.contacts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ClearSearchStateInit : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
