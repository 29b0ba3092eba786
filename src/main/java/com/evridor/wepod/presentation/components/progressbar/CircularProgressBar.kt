/*
 * Draws a compact status marker for a call: a 22 dp indeterminate spinner while the status is
 * LOADING, a RetryButton of the same 22 dp on FAILURE, and nothing for any other CallStatus.
 */
package com.evridor.wepod.presentation.components.progressbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.progressIndicatorColor
import com.evridor.wepod.presentation.theme.progressTrackColor
import com.evridor.wepod.presentation.util.CallStatus

@Composable
private fun Preview() {
    AppTheme(false) {
        CircularProgressBar(status = CallStatus.LOADING)
    }
}

/**
 * The color default is read from the theme during composition, and the same value tints both the
 * spinner and the retry control.
 */
@Composable
fun CircularProgressBar(
    modifier: Modifier = Modifier,
    status: CallStatus,
    color: Color = MaterialTheme.colorScheme.progressIndicatorColor(),
    onRetry: () -> Unit = {},
) {
    if (status == CallStatus.LOADING) {
        CircularProgressIndicator(
            modifier = modifier.size(22.dp),
            color = color,
            strokeWidth = 2.dp,
            trackColor = MaterialTheme.colorScheme.progressTrackColor(),
        )
    } else if (status == CallStatus.FAILURE) {
        // Giving the retry control the same 22 dp as the spinner lets it take over the spinner's
        // space when the status changes to FAILURE.
        RetryButton(
            modifier = modifier.size(22.dp),
            tint = color,
            onRetry = onRetry,
        )
    }
}
