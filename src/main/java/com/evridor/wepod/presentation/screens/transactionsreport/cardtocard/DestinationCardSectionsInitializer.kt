/*
 * Supplies a Compose state whose initial value is a list of four empty strings.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object DestinationCardSectionsInitializer: () -> MutableState<List<String>> {
    override fun invoke(): MutableState<List<String>> {
        // Each call builds a new, unshared state holder.
        return mutableStateOf(
            listOf("", "", "", ""),
        )
    }
}
