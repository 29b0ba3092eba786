package com.evridor.core.presentation.components.progressbar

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
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.progressBar
import com.evridor.wepod.R

/**
 * The Kotlin form of the decompiled RetryButtonKt.java: the retry icon, 22 dp, tinted [tint] (the
 * progress bar colour by default), tagged [contentDesc] with its descendants merged; a tap calls
 * [onClick], with no ripple.
 */
@Composable
@JvmName("RetryButton_sW7UJKQ")
fun RetryButton(
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.colorScheme.progressBar,
    contentDesc: String = "retry_button",
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painterResource(R.drawable.ic_retry),
        contentDescription = null,
        modifier = modifier
            .size(22.dp)
            .contentDesc(contentDesc, true)
            .clickable(interactionSource = interactionSource, indication = null) { onClick() },
        tint = tint
    )
}
