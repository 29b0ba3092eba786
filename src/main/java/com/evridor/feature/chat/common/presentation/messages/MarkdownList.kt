/*
 * Draws a parsed markdown list as a column of rows, each with a fixed-width marker beside the
 * item's inline text, with nested items drawn under their parent. MarkdownList chooses a layout
 * direction from the body text style, provides it to everything below it, and draws each top-level
 * item at depth 0. MarkdownListItemRow draws one item and then calls itself for each child with
 * the depth raised by one.
 */
package com.evridor.feature.chat.common.presentation.messages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.theme.getPrimaryText

@Composable
internal fun MarkdownList(
    list: List<MarkdownListItem>,
    config: MarkdownViewConfig,
    modifier: Modifier = Modifier,
) {
    // Only an explicit Rtl text direction flips the layout, and any other value gives Ltr, so
    // Start alignment and start padding follow the text's reading direction.
    val direction = if (config.bodyStyle.textDirection == TextDirection.Rtl) {
        LayoutDirection.Rtl
    } else {
        LayoutDirection.Ltr
    }
    CompositionLocalProvider(LocalLayoutDirection provides direction) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            list.forEach { item ->
                MarkdownListItemRow(
                    item = item,
                    config = config,
                    depth = 0,
                    modifier = Modifier.padding(vertical = 4.dp),
                )
            }
        }
    }
}

@Composable
private fun MarkdownListItemRow(
    item: MarkdownListItem,
    config: MarkdownViewConfig,
    depth: Int,
    modifier: Modifier = Modifier,
) {
    // Start padding is a flat 14dp for any depth above zero, but nesting still adds up because
    // each child Column sits inside its parent's Column, so a depth-2 item is 28dp in.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = (if (depth > 0) 14 else 0).dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // A checkbox state wins over bullet, and bullet wins over numbering, so checked=false
            // gives "[ ]" even when bullet is true, and a numbered item with no orderNumber shows
            // "1.".
            val marker = when {
                item.checked != null -> if (item.checked!!) "[x]" else "[ ]"
                item.bullet -> "•"
                else -> "${item.orderNumber?.toInt() ?: 1}."
            }
            Text(
                text = marker,
                style = MaterialTheme.typography.bodyMedium.copy(
                    textDirection = config.bodyStyle.textDirection,
                ),
                color = getPrimaryText(MaterialTheme.colorScheme),
                modifier = Modifier.width(28.dp),
                textAlign = TextAlign.Start,
            )
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                MarkdownInlineText(
                    text = item.content,
                    config = config,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        if (item.children.isNotEmpty()) {
            // Children reuse the modifier this row received, so the 4dp vertical padding set at
            // the top level repeats on every nested row.
            item.children.forEach { child ->
                MarkdownListItemRow(
                    item = child,
                    config = config,
                    depth = depth + 1,
                    modifier = modifier,
                )
            }
        }
    }
}
