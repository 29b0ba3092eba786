/*
 * Maps a CallStatus to an indicator: LOADING shows a themed spinner or bar, FAILURE shows a
 * tappable retry icon that invokes onRetry, and any other status emits nothing. Both public
 * composables use the private RetryButton, so the retry icon is drawn the same way in either
 * place.
 */
package com.evridor.wepod.ui.components.progressbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.progressBackgroundColor
import com.evridor.wepod.ui.theme.progressColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

@Composable
@Suppress("LongParameterList")
fun CircularProgressBar(
    modifier: Modifier = Modifier,
    status: CallStatus,
    onRetry: () -> Unit
) {
    // Statuses other than LOADING and FAILURE reach else and emit nothing, so the component takes
    // no layout space then.
    when (status) {
        CallStatus.LOADING -> {
            CircularProgressIndicator(
                modifier = modifier.size(22.dp),
                strokeWidth = 2.dp,
                color = MaterialTheme.colors.progressColor,
                backgroundColor = MaterialTheme.colors.progressBackgroundColor
            )
        }

        // RetryButton applies size(22.dp) again after this one; the first size wins, so the icon
        // stays 22 dp.
        CallStatus.FAILURE -> {
            RetryButton(
                modifier = modifier.size(22.dp),
                onRetry = onRetry
            )
        }

        else -> Unit
    }
}

@Suppress("LongParameterList")
@Composable
fun LinearProgressBar(
    modifier: Modifier = Modifier,
    status: CallStatus,
    onRetry: () -> Unit
) {
    when (status) {
        CallStatus.LOADING -> {
            // Butt caps keep the ends square, so the 6 dp track spans the full width edge to edge.
            LinearProgressIndicator(
                modifier = modifier
                    .fillMaxWidth()
                    .height(6.dp),
                color = MaterialTheme.colors.progressColor,
                backgroundColor = MaterialTheme.colors.progressBackgroundColor,
                strokeCap = StrokeCap.Butt
            )
        }

        CallStatus.FAILURE -> {
            // On failure the Box keeps full width and adds themed vertical padding, so the retry
            // icon sits centred in its own row instead of inside a 6 dp strip.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.verticalPadding)
            ) {
                RetryButton(
                    modifier = Modifier.align(Alignment.Center),
                    onRetry = onRetry
                )
            }
        }

        else -> Unit
    }
}

@Composable
private fun RetryButton(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    // size(22.dp) fixes the bounds, so fillMaxSize after it stays within 22 dp. clickable comes
    // after the sizing, so the tap area is that same 22 dp square. The retry string gives screen
    // readers a label.
    Icon(
        modifier = modifier
            .size(22.dp)
            .fillMaxSize()
            .clickable(onClick = { onRetry() }),
        painter = painterResource(id = R.drawable.ic_retry),
        contentDescription = stringResource(R.string.retry),
        tint = MaterialTheme.colors.progressColor
    )
}
