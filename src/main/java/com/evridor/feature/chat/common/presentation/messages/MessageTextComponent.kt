/*
 * Turns a chat message string into rendered markdown. MessageTextComponent preprocesses the text,
 * builds a MarkdownViewConfig from its styling arguments and callbacks, and then picks either
 * parsed markdown blocks or a single paragraph. It hands the blocks and the config to
 * MarkdownBlocksColumn. preprocessMessageText and buildChatMarkdownViewConfig are plain functions
 * called on each composition, and only the preprocessed text and the block list are memoized. Text
 * direction and inline font sizing come from the raw text, before entity replacement or line break
 * removal.
 */
package com.evridor.feature.chat.common.presentation.messages

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.evridor.core.presentation.theme.getChatEmail
import com.evridor.core.presentation.theme.getChatHighlightedBackground
import com.evridor.core.presentation.theme.getChatHighlightedText
import com.evridor.core.presentation.theme.getChatLink
import com.evridor.core.presentation.theme.getChatMention
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText

/**
 * Renders message text as a column of markdown blocks.
 *
 * - HTML entities (&gt;, &lt;) are resolved and line breaks can optionally be removed
 * - Inline text or text without line breaks is shown as a single paragraph
 * - Preprocessed text and parsed blocks are memoized across recompositions
 */
@Composable
fun MessageTextComponent(
    modifier: Modifier = Modifier,
    text: String,
    removeLineBreaks: Boolean = false,
    isInline: Boolean = false,
    tag: String,
    backgroundColor: Color = MaterialTheme.colorScheme.getChatHighlightedBackground(),
    highlightedTextColor: Color = MaterialTheme.colorScheme.getChatHighlightedText(),
    mentionColor: Color = MaterialTheme.colorScheme.getChatMention(),
    linkColor: Color = MaterialTheme.colorScheme.getChatLink(),
    emailColor: Color = MaterialTheme.colorScheme.getChatEmail(),
    dividerColor: Color = MaterialTheme.colorScheme.getDivider2().copy(alpha = 0.4f),
    primaryTextColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    textColor: Color = MaterialTheme.colorScheme.getPrimaryText(),
    textAlign: TextAlign = TextAlign.Start,
    onTextClickWithPosition: () -> Unit = {},
    onTextLongClick: () -> Unit = {},
    onHighlightedTextClick: (String) -> Unit = {},
    onAnchorClick: (String) -> Unit = {},
    onEmailClick: (String) -> Unit = {},
) {
    // Keyed on both inputs that affect the result, so the replacements rerun only when the text or
    // the line break flag changes.
    val preprocessedText = remember(text, removeLineBreaks) {
        preprocessMessageText(text, removeLineBreaks)
    }

    // Built anew on every recomposition because it is not wrapped in remember. It receives the raw
    // text rather than the preprocessed one.
    val markdownViewConfig = buildChatMarkdownViewConfig(
        text = text,
        isInline = isInline,
        style = style,
        textColor = textColor,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        tag = tag,
        backgroundColor = backgroundColor,
        highlightedTextColor = highlightedTextColor,
        mentionColor = mentionColor,
        linkColor = linkColor,
        emailColor = emailColor,
        dividerColor = dividerColor,
        primaryTextColor = primaryTextColor,
        onTextClickWithPosition = onTextClickWithPosition,
        onTextLongClick = onTextLongClick,
        onHighlightedTextClick = onHighlightedTextClick,
        onAnchorClick = onAnchorClick,
        onEmailClick = onEmailClick,
    )

    val blocks =
        remember(preprocessedText, removeLineBreaks, isInline) {
            // preprocessMessageText returns null only for null input, and the text here is
            // non-null, so orEmpty only satisfies the nullable return type.
            val full = preprocessedText.orEmpty()
            when {
                // Only multi-line, non-inline, non-blank text goes through the markdown parser.
                // With removeLineBreaks, "a\nb" becomes "ab" and lands in the single-paragraph
                // branch.
                !removeLineBreaks && !isInline && !full.isBlank() -> parseMarkdownBlocks(full)
                // Blank text yields no blocks, so the column renders nothing.
                full.isBlank() -> emptyList()
                else -> listOf(MarkdownBlock.Paragraph(full))
            }
        }

    MarkdownBlocksColumn(blocks, markdownViewConfig, modifier)
}

/**
 * Null passes through as null. &gt; is replaced before &lt;, and these are the only two entities
 * resolved, so "x &lt;b&gt;" becomes "x <b>".
 */
fun preprocessMessageText(text: String?, removeLineBreaks: Boolean): String? {
    if (text == null) return null

    // Replace common HTML entities
    val textWithLessGreaterResolved = text
        .replace("&gt;", ">")
        .replace("&lt;", "<")

    // Optional newline removal
    return if (removeLineBreaks) {
        // Only "\n" is removed, so a carriage return before it stays: "a\r\nb" becomes "a\rb".
        textWithLessGreaterResolved.replace("\n", "")
    } else {
        textWithLessGreaterResolved
    }
}

/**
 * Builds the MarkdownViewConfig without memoization.
 */
fun buildChatMarkdownViewConfig(
    text: String?,
    isInline: Boolean,
    style: TextStyle,
    textColor: Color,
    textAlign: TextAlign,
    maxLines: Int,
    overflow: TextOverflow,
    tag: String?,
    backgroundColor: Color,
    highlightedTextColor: Color,
    mentionColor: Color,
    linkColor: Color,
    emailColor: Color,
    dividerColor: Color,
    primaryTextColor: Color,
    onTextClickWithPosition: () -> Unit,
    onTextLongClick: () -> Unit,
    onHighlightedTextClick: (String) -> Unit,
    onAnchorClick: (String) -> Unit,
    onEmailClick: (String) -> Unit
): MarkdownViewConfig {
    // Left-to-right when isSafeString holds for the possibly null text, right-to-left otherwise.
    // The direction is applied through the copied style.
    val textDirection = if (text.isSafeString()) {
        TextDirection.Ltr
    } else {
        TextDirection.Rtl
    }

    val inlineStyle = style.copy(
        fontSize = if (isInline) {
            // Inline text of three or more characters gets 40sp, and shorter or null text gets
            // 60sp: "ab" is 60sp and "abc" is 40sp. Inline text also gets a fixed 50sp line
            // height, while non-inline text keeps the style's size and line height.
            if (text != null && text.length >= 3) 40.sp else 60.sp
        } else {
            style.fontSize
        },
        textDirection = textDirection,
        lineHeight = if (isInline) 50.sp else style.lineHeight
    )

    // onHighlightedTextClick is passed as onTextSubstringClick. Every other argument maps to the
    // config field of the same name.
    return MarkdownViewConfig(
        style = inlineStyle,
        textColor = textColor,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        tag = tag,
        backgroundColor = backgroundColor,
        highlightedTextColor = highlightedTextColor,
        mentionColor = mentionColor,
        linkColor = linkColor,
        emailColor = emailColor,
        dividerColor = dividerColor,
        primaryTextColor = primaryTextColor,
        onTextClickWithPosition = onTextClickWithPosition,
        onTextLongClick = onTextLongClick,
        onTextSubstringClick = onHighlightedTextClick,
        onAnchorClick = onAnchorClick,
        onEmailClick = onEmailClick
    )
}
