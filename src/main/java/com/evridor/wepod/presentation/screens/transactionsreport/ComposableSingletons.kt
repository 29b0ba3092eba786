/*
 * Supplies one shared composable that places showContentSection in a full-size, start-aligned
 * column, created once as a val in an object.
 */
package com.evridor.wepod.presentation.screens.transactionsreport

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletons {
    @JvmStatic
    val lambda1: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start
            ) {
                // showContent is fixed to true and both handlers are empty lambdas, so dismiss or
                // request events reaching them have no effect.
                showContentSection(
                    showContent = true,
                    onDismissRequest = {},
                    onRequest = {}
                )
            }
        }
}
