package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import android.content.Context

import androidx.compose.runtime.Composable

/**
 * Shows the button that opens the destination card list.
 */
internal class GotoCardListButtonContent(
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        // A new click handler is created on every recomposition of this content.
        GotoCardListButton(onClick = OpenDestinationCardsLambda(context))
    }
}
