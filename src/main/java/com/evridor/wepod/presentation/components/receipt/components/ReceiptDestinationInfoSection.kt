/*
 * Draws a receipt's destination block: a centred title line and, beneath it, a subtitle row that
 * may carry a small icon, all laid out right-to-left. Nothing is drawn when both title and
 * subtitle are null or empty. The icon comes from the given painter when there is one, or else
 * from a non-empty image URL loaded through ImageLoader. Both icon paths use the same 24dp tinted,
 * padded frame, so they look alike whichever source is used.
 */
package com.evridor.wepod.presentation.components.receipt.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.iconBackgroundColor
import com.evridor.wepod.presentation.theme.subtitleColor
import com.evridor.wepod.presentation.theme.titleColor
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Uses a long title and a placeholder URL with no painter, so the preview shows title wrapping and
 * the URL icon path.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme {
        ReceiptDestinationInfoSection(
            modifier = Modifier.fillMaxWidth(),
            title = "This is a long long long long long long long long long long long long long " +
                    "Persian text",
            subtitle = "This is a medium long persian text.",
            imageUrl = "https://via.placeholder.com/40",
            painter = null
        )
    }
}

/**
 * Callers pass the modifier for the outer column; icon and text sizes are fixed here.
 */
@Composable
fun ReceiptDestinationInfoSection(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    imageUrl: String?,
    painter: Painter?
) {
    // Each text is checked for null and empty separately. For example, a null title with subtitle
    // "x" still renders the section, showing the subtitle row only.
    if (!title.isNullOrEmpty() || !subtitle.isNullOrEmpty()) {
        // Forces right-to-left layout whatever the device locale, so Start means the right edge
        // and the end padding on the icon falls on its left, between the icon and the subtitle.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only null is skipped here, so an empty but non-null title still adds an empty
                // Text line when a subtitle is present.
                title?.let {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.titleColor,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
                subtitle?.let {
                    Row(
                        modifier = Modifier.padding(top = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A painter takes priority, and the URL is ignored whenever one is
                        // supplied.
                        if (painter != null) {
                            // The 8dp end padding comes before size, so it sits outside the 24dp
                            // background. The inner 4dp padding leaves 16dp for the image itself.
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .size(24.dp)
                                    .background(
                                        color = MaterialTheme.colorScheme.iconBackgroundColor,
                                        shape = AppShapes.medium
                                    )
                                    .padding(4.dp)
                            )
                        } else {
                            // If the URL is null or empty, no icon is drawn and the row holds only
                            // the subtitle text.
                            imageUrl?.let { url ->
                                if (url.isNotEmpty()) {
                                    ImageLoader(
                                        modifier = Modifier
                                            .padding(end = 8.dp)
                                            .size(24.dp)
                                            .background(
                                                color = MaterialTheme.colorScheme.iconBackgroundColor,
                                                shape = AppShapes.medium
                                            )
                                            .padding(4.dp),
                                        imageUrl = url,
                                        placeholder = null,
                                        shape = ImageShape.CIRCLE,
                                        contentScale = ContentScale.Crop,
                                        crossfade = false
                                    )
                                }
                            }
                        }
                        // Declared after the icon, so in right-to-left layout the text sits to the
                        // left of the icon.
                        Text(
                            text = subtitle,
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.subtitleColor,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }
            }
        }
    }
}
