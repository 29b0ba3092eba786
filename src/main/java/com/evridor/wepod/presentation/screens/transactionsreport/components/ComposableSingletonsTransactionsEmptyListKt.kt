package com.evridor.wepod.presentation.screens.transactionsreport.components

import androidx.compose.runtime.Composable

// Composable lambda shared by the empty transactions list.
object ComposableSingletonsTransactionsEmptyListKt {

    /**
     * Calls TransactionsEmptyList with no arguments, so its defaults apply.
     */
    val emptyListContent: @Composable () -> Unit = {
        TransactionsEmptyList()
    }
}
