/*
 * Creates a new observable Compose boolean state that starts as false on every call.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ClearSearchInitializer : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
