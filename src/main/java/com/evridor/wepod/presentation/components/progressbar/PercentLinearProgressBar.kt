/*
 * Shows determinate progress for a call. While LOADING it draws a full-width bar filled to the
 * given percentage. On FAILURE it draws a padded strip with a centred RetryButton that receives
 * onRetry. Any other status draws nothing. Unlike the indeterminate bar, it sets no fixed height,
 * so the indicator keeps its library default thickness.
 */
package com.evridor.wepod.presentation.components.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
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
        PercentLinearProgressBar(status = CallStatus.LOADING, progress = 50)
    }
}

@Composable
fun PercentLinearProgressBar(
    modifier: Modifier = Modifier,
    status: CallStatus,
    progress: Int,
    onRetry: () -> Unit = {},
) {
    if (status == CallStatus.LOADING) {
        // The lambda divides by 100 to give the 0..1 fraction the indicator takes, so 50 becomes
        // 0.5, a half-filled bar. Values outside 0..100 are passed on unclamped.
        LinearProgressIndicator(
            // progress is given in percent
            progress = { progress / 100f },
            modifier = modifier.fillMaxWidth(),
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
            // Center on the child takes precedence over the Box's TopStart, so the button sits in
            // the middle of the padded strip.
            RetryButton(
                modifier = Modifier.align(Alignment.Center),
                onRetry = onRetry
            )
        }
    }
}
