/*
 * Supplies a new Compose MutableState holding a list of four empty strings; each call returns a
 * separate state object.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DestinationCardSectionsInitializer : () -> MutableState<List<String>> {
    override fun invoke(): MutableState<List<String>> {
        return mutableStateOf(listOf("", "", "", ""))
    }
}
