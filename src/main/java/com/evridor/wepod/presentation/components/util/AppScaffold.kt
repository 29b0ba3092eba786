/*
 * Wraps Material3 Scaffold so screens pass their bars, floating action button and snackbar host
 * straight through. The screen content sits in a start-aligned Column below any extra top offset.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AppScaffold(
    contentTopPadding: Dp = 0.dp,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {

    // innerPadding is applied before contentTopPadding, so the two add up. For example, a 64.dp
    // top bar with contentTopPadding = 16.dp puts content 80.dp from the top.
    Scaffold(
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton
    ) { innerPadding ->

        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(innerPadding)
                .padding(top = contentTopPadding)
        ) {
            // The content runs inside the Column, so its direct children stack vertically.
            content()
        }
    }
}
