/*
 * Creates a new observable Compose string state that starts empty on every call.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchedKeywordInitializer : () -> MutableState<String> {
    override fun invoke() = mutableStateOf("")
}
