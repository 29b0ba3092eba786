/*
 * Shows a loading skeleton at the end of a list. When the given list is empty and the placeholder
 * flag is set, it draws one full-width text placeholder followed by three transaction-row
 * placeholders; otherwise it draws nothing. Only the list's emptiness is read, so it works with
 * any item type.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.text.TextPlaceholder
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.TransactionItemPlaceholder

/**
 * Displays placeholders while the list is empty and still loading.
 */
@Composable
internal fun <T> EmptyStatePlaceholderItem(
    items: List<T>,
    showPlaceholder: Boolean,
) {
    // Both checks must pass: a non-empty list hides the skeleton even while loading, and an empty
    // list with the flag off draws nothing.
    if (items.isEmpty() && showPlaceholder) {
        TextPlaceholder(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 8.dp,
                        bottom = 8.dp,
                    ),
        )
        // The number of skeleton rows is fixed at three, whatever the list size.
        repeat(3) {
            TransactionItemPlaceholder(
                modifier =
                    Modifier
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
            )
        }
    }
}
