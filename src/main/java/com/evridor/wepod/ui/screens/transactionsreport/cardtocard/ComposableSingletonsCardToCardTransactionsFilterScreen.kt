/*
 * Holds two composable lambdas for the transactions filter screen. The first fills the whole box,
 * aligned top-start, with the content section for a filter that is not applied. The second draws a
 * transparent divider. As object vals, each lambda is built once and then reused.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evridor.wepod.model.TransactionsReportFilter

/**
 * Shared composable lambdas of the card-to-card transactions filter screen.
 */
object ComposableSingletonsCardToCardTransactionsFilterScreen {

    // Sample content with an empty filter
    val filterLambda1: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The leading 0 is passed by position before the named arguments, and the change
            // handler drops both values it receives.
            showContentSection(
                0,
                selectedFilters = TransactionsReportFilter(isFilterApplied = false),
                onFilterValueChange = { _, _ -> }
            )
        }
    }

    // Transparent divider
    val filterLambda2: @Composable () -> Unit = {
        Divider(color = Color.Transparent)
    }
}
