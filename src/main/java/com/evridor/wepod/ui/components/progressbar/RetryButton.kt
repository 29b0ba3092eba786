package com.evridor.wepod.ui.components.progressbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.progressIndicatorColor

/**
 * This file contains the [RetryButton] composable.
 */

/**
 * a [RetryButton] that will be shown if call gets failed.
 *
 * @param modifier represents the props of this component.
 *
 * @param onRetry is the lambda that performs when clicking on [RetryButton].
 *
 * @param tint is the color of [RetryButton].
 */
@Composable
fun RetryButton(
    modifier: Modifier = Modifier,
    tint: Color = progressIndicatorColor(MaterialTheme.colors),
    onRetry: () -> Unit
) {
    // With indication set to null, a click shows no ripple. The remembered
    // MutableInteractionSource keeps the same source across recompositions. The 22.dp size is also
    // the whole clickable area.
    Icon(
        painter = painterResource(id = R.drawable.ic_retry),
        contentDescription = stringResource(id = R.string.retry),
        modifier = modifier
            .size(22.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onRetry() }
            ),
        tint = tint
    )
}

@Preview
@Composable
private fun Preview() {
    // WepodTheme supplies MaterialTheme.colors, which the default tint reads, so the preview shows
    // the progress indicator color.
    WepodTheme(false) {
        RetryButton(onRetry = {})
    }
}
