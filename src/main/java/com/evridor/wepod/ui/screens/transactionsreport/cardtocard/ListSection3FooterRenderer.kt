/*
 * Renders the list footer as a linear progress bar driven by the screen's call status, passing a
 * retry action along.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel.TransactionsReportViewModel

internal class ListSection3FooterRenderer(
    private val state: TransactionsReportViewModel.ScreenState,
    private val onRetry: () -> Unit
) {
    @Composable
    fun renderFooter(scope: LazyItemScope) {
        // remember keyed on onRetry keeps one RetryHandler across recompositions and makes a new
        // one only when a different onRetry arrives.
        linearProgressBar(
            status = state.status,
            onRetry = remember(onRetry) { RetryHandler(onRetry) }
        )
    }
}
