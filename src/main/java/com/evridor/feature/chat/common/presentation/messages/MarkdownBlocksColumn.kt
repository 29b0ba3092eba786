package com.evridor.feature.chat.common.presentation.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lays the parsed blocks out one under another, each through its block composable. Called by
 * MessageTextComponent for a message and by MarkdownQuote for a quote's inner blocks.
 */
@Composable
internal fun MarkdownBlocksColumn(
    visibleBlocks: List<MarkdownBlock>,
    viewConfig: MarkdownViewConfig,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        for (block in visibleBlocks) {
            when (block) {
                // MarkdownParagraph stands only in its compiled form, so it takes the composer itself.
                is MarkdownBlock.Paragraph ->
                    MarkdownParagraphKt.MarkdownParagraph(block.text, viewConfig, Modifier, currentComposer, 0, 0)
                is MarkdownBlock.Heading -> MarkdownHeading(block.level, block.text, viewConfig)
                is MarkdownBlock.Code -> MarkdownCodeBlock(block.code, block.language, viewConfig)
                is MarkdownBlock.MarkdownList -> MarkdownList(block.items, viewConfig)
                is MarkdownBlock.Quote -> MarkdownQuote(block.innerBlocks, viewConfig)
                is MarkdownBlock.Table -> MarkdownTable(block.rows, block.hasHeader, viewConfig)
                MarkdownBlock.ThematicBreak -> HorizontalDivider(Modifier.padding(vertical = 8.dp))
            }
        }
    }
}
