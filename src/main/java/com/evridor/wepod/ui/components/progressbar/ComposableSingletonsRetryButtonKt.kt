/*
 * Holds a composable lambda that fills the available space with a top-aligned, horizontally
 * centered column containing one retryButton.
 */
package com.evridor.wepod.ui.components.progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Preview content showing the retry button with its default color
internal val retryButtonPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The button gets a fixed 40.dp size and a no-op onRetry, and no tint argument is passed
        // here.
        retryButton(
            modifier = Modifier.size(40.dp),
            onRetry = {},
        )
    }
}
