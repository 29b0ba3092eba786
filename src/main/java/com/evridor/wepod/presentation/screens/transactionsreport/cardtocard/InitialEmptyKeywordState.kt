/*
 * Supplies a new mutable Compose state holding an empty string on each call, so callers never
 * share one instance.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object InitialEmptyKeywordState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
