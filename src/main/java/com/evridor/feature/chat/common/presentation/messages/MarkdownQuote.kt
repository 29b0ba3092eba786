/*
 * Renders a Markdown blockquote as a rounded, tinted row that holds a 4 dp accent bar beside a
 * column of the quote's inner blocks. The inner blocks are drawn by MarkdownBlocksColumn with a
 * copy of the config whose body style is italic. Where the bar goes depends on the body style's
 * text direction: after the content for right-to-left, before it otherwise.
 */
package com.evridor.feature.chat.common.presentation.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

/**
 * A composable that renders a blockquote inside Markdown.
 *
 * This composable displays an italic quote block with a background,
 * a left border (or right if RTL), and renders its inner blocks.
 *
 * @param list The list of [MarkdownBlock] elements inside the blockquote.
 * @param config The [MarkdownViewConfig] for styling and behavior.
 * @param modifier Modifier for layout adjustments.
 */
@Suppress("FunctionNaming")
@Composable
internal fun MarkdownQuote(
    list: List<MarkdownBlock>,
    config: MarkdownViewConfig,
    modifier: Modifier = Modifier,
) {
    // Only an explicit Rtl direction counts here; Ltr, Content or an unset direction all put the
    // bar first.
    val isRtl = config.bodyStyle.textDirection == TextDirection.Rtl
    val shape = RoundedCornerShape(6.dp)
    // Only the font style changes; colors, limits and callbacks pass through unchanged to the
    // nested blocks.
    val newConfig = config.copy(
        bodyStyle = config.bodyStyle.copy(fontStyle = FontStyle.Italic),
    )

    // IntrinsicSize.Min gives the row a bounded height equal to its tallest child, so the bar's
    // fillMaxHeight matches the text column. Clipping before background makes the tint follow the
    // rounded corners.
    Row(
        modifier = modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(shape)
            .background(config.quoteBackgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The children are swapped here because the Row orders them by the composition's layout
        // direction, not by the text style's direction.
        if (isRtl) {
            // weight(1f) gives the column all the width left after the 4 dp bar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MarkdownBlocksColumn(list, newConfig)
            }

            // Placed after the content, so the bar sits at the row's end edge.
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .background(config.linkColor),
            )
        } else {
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .fillMaxHeight()
                    .background(config.linkColor),
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MarkdownBlocksColumn(list, newConfig)
            }
        }
    }
}
