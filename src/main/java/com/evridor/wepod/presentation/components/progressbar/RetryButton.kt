/*
 * Draws a 22dp retry icon that calls onRetry when tapped, and shows no ripple or press highlight.
 * A private preview renders it inside WepodTheme with a no-op callback.
 */
package com.evridor.wepod.presentation.components.progressbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.retryIconColor

@Preview
@Composable
private fun Preview() {
    // The false argument is passed straight to WepodTheme, so the preview shows one fixed theme
    // variant.
    WepodTheme(false) {
        RetryButton(onRetry = {})
    }
}

@Composable
fun RetryButton(
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.retryIconColor,
    onRetry: () -> Unit,
) {

    // The interaction source is remembered so the same instance survives recomposition. With
    // indication = null, the click shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // The content description comes from a string resource, so accessibility services can announce
    // the icon even though it has no text.
    Icon(
        painter = painterResource(id = R.drawable.ic_retry),
        contentDescription = stringResource(id = R.string.retry),
        modifier = modifier
            .size(22.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onRetry() },
        tint = tint
    )
}
