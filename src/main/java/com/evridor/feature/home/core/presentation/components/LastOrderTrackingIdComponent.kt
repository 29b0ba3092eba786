/*
 * Renders a card-style row showing the last order's tracking id, or nothing at all when the id is
 * null. The row is clipped to a 12dp rounded shape, painted with a light background, and sends
 * taps anywhere on it to onClick. When showCopyButton is set, an icon button at the start passes
 * the id to ClipBoardUtils along with two string resources. The other flags go straight to
 * TitleAndValueDashedLine, which draws the title and value.
 */
package com.evridor.feature.home.core.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.shape.RoundedCornerShape
import com.evridor.wepod.R
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText

/**
 * The defaults keep the title, copy button and dashed line hidden, so callers must turn each one
 * on; the caller's modifier is applied before the fixed height and styling.
 */
@Composable
fun LastOrderTrackingIdComponent(
    modifier: Modifier,
    trackingId: String?,
    showTitle: Boolean = false,
    showCopyButton: Boolean = false,
    showDashedLine: Boolean = false,
    onClick: () -> Unit,
) {
    // Nothing is shown until a tracking id is available
    trackingId ?: return

    // Both locals are read here, during composition, because the copy button's click lambda runs
    // outside composition, where CompositionLocals cannot be read.
    val context = LocalContext.current
    val resources = LocalResources.current
    // Modifier order matters: shadow and clip come before background, so the fill takes the
    // rounded shape. Clickable comes before the end padding, so the 16dp inset is still inside the
    // tap area.
    Row(
        modifier = modifier
            .height(60.dp)
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true,
            ).clip(RoundedCornerShape(12.dp))
            .background(getBackgroundLight(MaterialTheme.colorScheme))
            .clickable(
                onClick = { onClick() },
            ).padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showCopyButton) {
            // The strings are resolved through resources when the button is clicked, because
            // stringResource is composable and cannot be called inside this lambda.
            IconButton(
                onClick = {
                    ClipBoardUtils.copyStringToClipBoard(
                        trackingId,
                        resources.getString(R.string.last_order_tracking_id),
                        context,
                        resources
                            .getString(
                                R.string
                                    .physical_card_tracking_id_copy_message,
                            ),
                    )
                },
            ) {
            }
        }
        // weight(1f) lets the text fill whatever width is left after the copy button. The 16dp
        // start inset is dropped when the button is shown, since the button then sits at the
        // leading edge. For example, without the button, the text starts 16dp in and ends 16dp
        // before the row's edge.
        TitleAndValueDashedLine(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(
                        start = if (showCopyButton) 0.dp else 16.dp,
                    ),
            title = stringResource(R.string.last_order_tracking_id),
            value = trackingId,
            valueFontStyle = MaterialTheme.typography.titleSmall,
            valueColor = getPrimaryText(MaterialTheme.colorScheme),
            titleFontStyle = MaterialTheme.typography.titleMedium,
            titleColor = getPrimaryText(MaterialTheme.colorScheme),
            showCopyButton = showCopyButton,
            showTitle = showTitle,
            showDashedLine = showDashedLine,
            titleAndValueColor = Color.Transparent,
        )
    }
}
