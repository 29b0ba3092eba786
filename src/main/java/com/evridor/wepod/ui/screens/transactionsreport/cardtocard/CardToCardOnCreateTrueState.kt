package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a boolean state that starts as `true`.
 */
internal object CardToCardOnCreateTrueState : () -> MutableState<Boolean> {
    /**
     * Each call returns a fresh state, so separate callers never share one.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
