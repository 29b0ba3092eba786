package com.evridor.wepod.ui.components.progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.loadingColor
import com.evridor.wepod.ui.theme.trackColor
import com.evridor.wepod.ui.util.CallStatus

/**
* * A circular progress bar that shows the loading status of a process
* * @param modifier The modifier to be applied to the composable
* * @param status The status of the process
* * @param color The color of the progress bar
* * @param onRetry The action to be performed when the retry button is clicked
*/
@Composable
fun CircularProgressBar(
    modifier: Modifier = Modifier,
    status: CallStatus,
    color: Color = MaterialTheme.colors.loadingColor(),
    onRetry: () -> Unit = {}
) {
    // Only LOADING and FAILURE draw anything; every other status emits nothing, so this slot takes
    // no space.
    when (status) {
        CallStatus.LOADING -> {
            // Both branches apply the same 22dp after the caller's modifier, so switching between
            // loading and failure keeps the same footprint.
            CircularProgressIndicator(
                modifier = modifier
                    .size(22.dp),
                color = color,
                strokeWidth = 2.dp,
                backgroundColor = MaterialTheme.colors.trackColor()
            )
        }
        CallStatus.FAILURE -> {
            // The caller's color is passed on here too, so the retry icon matches the spinner's
            // tint.
            RetryButton(
                modifier = modifier
                    .size(22.dp),
                tint = color,
                onRetry = onRetry
            )
        }
        else -> {}
    }
}

@Composable
@Preview
private fun Preview() {
    // Pinned to the light theme, so dark colors are not previewed.
    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressBar(
                status = CallStatus.LOADING,
                onRetry = {}
            )
        }
    }
}
