package com.evridor.wepod.ui.components.progressbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.progressIndicatorColor
import com.evridor.wepod.ui.theme.progressTrackColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

/**
 * This file contains the [LinearProgressBar] composable that shows the progress indicator.
 */

/**
 * shows a [LinearProgressIndicator] according to [status].
 *
 * @param modifier represents the props of this component.
 *
 * @param status [CallStatus] is used to show a progress indicator while loading or a retry button on failure;
 * nothing is shown for any other status.
 *
 * @param onRetry is the lambda that performs when clicking on [RetryButton].
 */
@Composable
fun LinearProgressBar(modifier: Modifier = Modifier, status: CallStatus, onRetry: () -> Unit = {}) {

    // With no else branch, any other status emits nothing and takes no space in the layout.
    when {
        status == CallStatus.LOADING -> {

            // Butt caps keep both ends of the bar square. The caller's modifier is applied before
            // the width and height.
            LinearProgressIndicator(
                modifier = modifier
                    .fillMaxWidth()
                    .height(6.dp),
                color = progressIndicatorColor(MaterialTheme.colors),
                backgroundColor = progressTrackColor(MaterialTheme.colors),
                strokeCap = StrokeCap.Butt
            )
        }

        status == CallStatus.FAILURE -> {
            // The caller's modifier goes on this full-width Box, not on the button. Modifier.align
            // on the child overrides the TopStart content alignment, so the button sits centred
            // horizontally, with small vertical padding around it.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.small),
                contentAlignment = Alignment.TopStart
            ) {
                RetryButton(
                    modifier = Modifier.align(Alignment.Center),
                    onRetry = onRetry
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        LinearProgressBar(status = CallStatus.LOADING)
    }
}
