/*
 * Supplies a Compose state whose initial value is a list of four empty strings.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SourceCardSectionsInitializer: () -> MutableState<List<String>> {
    override fun invoke(): MutableState<List<String>> {
        // A new holder is created on every call.
        return mutableStateOf(
            listOf("", "", "", ""),
        )
    }
}
