/*
 * Shows progress for a call of unknown length. While LOADING it draws a full-width, 6 dp tall
 * indeterminate bar in theme colors. On FAILURE it draws a full-width padded Box with a centred
 * RetryButton that receives onRetry. Any other status draws nothing. The caller's modifier is the
 * base of both branches, so outer layout settings apply in either state.
 */
package com.evridor.wepod.presentation.components.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.progressIndicatorColor
import com.evridor.wepod.presentation.theme.progressTrackColor
import com.evridor.wepod.presentation.util.CallStatus

@Composable
private fun Preview() {
    AppTheme(false) {
        LinearProgressBar(status = CallStatus.LOADING)
    }
}

@Composable
fun LinearProgressBar(
    modifier: Modifier = Modifier,
    status: CallStatus,
    onRetry: () -> Unit = {},
) {

    if (status == CallStatus.LOADING) {
        // Butt caps and a zero gap keep the moving indicator flush with its track, with no rounded
        // ends and no space between the segments.
        LinearProgressIndicator(
            modifier = modifier
                .fillMaxWidth()
                .height(6.dp),
            color = MaterialTheme.colorScheme.progressIndicatorColor(),
            trackColor = MaterialTheme.colorScheme.progressTrackColor(),
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
        )
    } else if (status == CallStatus.FAILURE) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The child's Center alignment overrides the Box's TopStart, so the button sits in the
            // middle of the 16 dp padded strip.
            RetryButton(
                modifier = Modifier.align(Alignment.Center),
                onRetry = onRetry
            )
        }
    }
}
