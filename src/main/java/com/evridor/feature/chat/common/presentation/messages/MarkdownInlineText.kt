/*
 * Parses a message string into inline markdown tokens, builds a styled AnnotatedString from them
 * and renders it with a Compose Text. Parsing is cached per text, and the annotated string per
 * token list and the config colours and keyword it reads. Bold, italic, strike and link flags pass
 * down the nested token tree, and plain runs are split around a case-insensitive search keyword to
 * highlight it. URL, EMAIL and MENTION string annotations mark clickable ranges. A tap is mapped
 * to a character offset through the layout saved from onTextLayout, then sent to the config
 * callback for the annotation's tag.
 */
package com.evridor.feature.chat.common.presentation.messages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle

import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.chat.common.presentation.messages.MarkdownInlineParserKt.parseMarkdownInline

/**
 * Renders text with inline markdown formatting: bold, italic, bold italic, strikethrough,
 * inline code, URLs, links, e-mails and mentions.
 *
 * - [config] drives every styling/behaviour concern.
 * - [modifier] is applied to the underlying [Text].
 */
@Composable
@JvmName("MarkdownInlineText_yrwZFoE")
fun MarkdownInlineText(
    text: String,
    config: MarkdownViewConfig,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    color: Color = MaterialTheme.colorScheme.primaryText
) {
    // Keyed on text alone, so recomposing with new config reuses the parsed tokens.
    val tokens: List<MarkdownInlineToken> = remember(text) {
        parseMarkdownInline(text)
    }

    // The keys are the config fields the builder reads, so changes to other config fields reuse
    // the cached string.
    val annotated: AnnotatedString = remember(
        tokens,
        config.searchKeyword,
        config.highlightedBackgroundColor,
        config.highlightedTextColor,
        config.mentionColor,
        config.linkColor,
        config.emailColor
    ) {
        buildMarkdownAnnotated(tokens, config)
    }

    // Holds the latest layout from onTextLayout; while it is null, before the first layout, taps
    // do nothing.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val gestureDirection = config.bodyStyle.textDirection
    val fontStyle = config.bodyStyle.fontStyle
    // Only an italic fontStyle in config.bodyStyle is forced onto the style; any other value
    // leaves the style's own fontStyle as it is.
    val textStyle = remember(gestureDirection, style, color, fontStyle) {
        val directionStyle = style.copy(textDirection = gestureDirection)
        if (fontStyle == FontStyle.Italic) directionStyle.copy(fontStyle = FontStyle.Italic)
        else directionStyle
    }

    val gestureDetector = remember(config, annotated) {
        PointerInputEventHandler {
            detectTapGestures(
                onLongPress = { config.onLongClicked() },
                onPress = {},
                onTap = { pos ->
                    layoutResult.value?.let { layout ->
                        val offset = layout.getOffsetForPosition(pos)
                        // Only the first annotation covering the tapped character is used.
                        val annotation = annotated.getStringAnnotations(offset, offset).firstOrNull()
                        if (annotation == null) {
                            // Taps on unannotated text fall back to the general click, as does an
                            // unknown tag below.
                            config.onClick()
                        } else {
                            when (annotation.tag) {
                                "URL" -> config.onLinkClick(annotation.item)
                                "EMAIL" -> config.onEmailClick(annotation.item)
                                "MENTION" -> config.onMentionClick(annotation.item)
                                else -> config.onClick()
                            }
                        }
                    }
                }
            )
        }
    }

    // onTextLayout feeds layoutResult, which the tap handler needs to turn a pointer position into
    // a character offset.
    Text(
        text = annotated,
        modifier = modifier.pointerInput(Unit, gestureDetector),
        style = textStyle,
        color = color,
        textAlign = config.textAlign,
        maxLines = config.maxLines,
        overflow = config.overflow,
        onTextLayout = { layoutResult.value = it }
    )
}

private fun buildMarkdownAnnotated(tokens: List<MarkdownInlineToken>, config: MarkdownViewConfig): AnnotatedString {
    return buildAnnotatedString {
        appendInlineTokens(tokens, config, isBold = false, isItalic = false, isStrike = false, isLink = false)
    }
}

/**
 * Recurses through nested tokens, adding formatting flags on the way down, so in "**a _b_**" the
 * run "b" reaches appendTextRun with isBold and isItalic both true.
 */
private fun AnnotatedString.Builder.appendInlineTokens(tokens: List<MarkdownInlineToken>, config: MarkdownViewConfig, isBold: Boolean, isItalic: Boolean, isStrike: Boolean, isLink: Boolean,) {
    for (token in tokens) {
        when (token) {
            is MarkdownInlineToken.Text ->
                appendTextRun(token.content, config, isBold, isItalic, isStrike, isLink)

            is MarkdownInlineToken.Bold ->
                appendInlineTokens(token.children, config, isBold = true, isItalic = isItalic, isStrike = isStrike, isLink = isLink)

            is MarkdownInlineToken.Italic ->
                appendInlineTokens(token.children, config, isBold = isBold, isItalic = true, isStrike = isStrike, isLink = isLink)

            is MarkdownInlineToken.BoldItalic ->
                appendInlineTokens(token.children, config, isBold = true, isItalic = true, isStrike = isStrike, isLink = isLink)

            is MarkdownInlineToken.Strike ->
                appendInlineTokens(token.children, config, isBold = isBold, isItalic = isItalic, isStrike = true, isLink = isLink)

            is MarkdownInlineToken.Code -> {
                // Inline code ignores the inherited bold, italic and strike flags and skips
                // keyword highlighting, using the highlight colours for its whole content.
                withStyle(
                    SpanStyle(
                        color = config.highlightedTextColor,
                        background = config.highlightedBackgroundColor
                    )
                ) {
                    append(token.content)
                }
            }

            is MarkdownInlineToken.Link -> withAnnotation("URL", token.url) {
                // Label children are built with isLink true, so nested runs stay underlined in
                // link colour and drop strikethrough; the annotation item is the link target, not
                // the label.
                withStyle(spanOf(config, isBold, isItalic, isStrike, isLink = true).copy(color = config.linkColor)) {
                    appendInlineTokens(token.label, config, isBold, isItalic, isStrike, isLink = true)
                }
            }

            is MarkdownInlineToken.Url -> withAnnotation("URL", token.content) {
                // A bare URL uses its own text as the annotation item.
                withStyle(spanOf(config, isBold, isItalic, isStrike, isLink = true)) {
                    append(token.content)
                }
            }

            is MarkdownInlineToken.Mention -> withAnnotation("MENTION", token.content) {
                // Mentions and e-mails keep inherited strikethrough and get no underline, only
                // their own colour.
                withStyle(spanOf(config, isBold, isItalic, isStrike, isLink = false).copy(color = config.mentionColor)) {
                    append(token.content)
                }
            }

            is MarkdownInlineToken.Email -> withAnnotation("EMAIL", token.content) {
                withStyle(spanOf(config, isBold, isItalic, isStrike, isLink = false).copy(color = config.emailColor)) {
                    append(token.content)
                }
            }
        }
    }
}

private fun AnnotatedString.Builder.appendTextRun(
    text: String,
    config: MarkdownViewConfig,
    isBold: Boolean,
    isItalic: Boolean,
    isStrike: Boolean,
    isLink: Boolean
) {
    val base = spanOf(config, isBold, isItalic, isStrike, isLink)
    val keyword = config.searchKeyword
    // Runs without a keyword match are appended in one piece with the base style.
    if (keyword.isNullOrEmpty() || !text.contains(keyword, ignoreCase = true)) {
        withStyle(base) { append(text) }
        return
    }

    // For "Hello hello" and keyword "LO": idx 3 appends "Hel" and highlights "lo", i becomes 5;
    // idx 9 appends " hel" and highlights "lo", i becomes 11 and the loop ends.
    var i = 0
    while (i < text.length) {
        val idx = text.indexOf(keyword, startIndex = i, ignoreCase = true)
        if (idx < 0) {
            withStyle(base) { append(text.substring(i)) }
            break
        }
        if (idx > i) {
            withStyle(base) { append(text.substring(i, idx)) }
        }
        withStyle(base.copy(
            color = config.highlightedTextColor,
            background = config.highlightedBackgroundColor
        )) {
            // The highlighted slice comes from the run itself, so its original casing is kept.
            append(text.substring(idx, idx + keyword.length))
        }
        // Searching resumes after the match, so matches never overlap.
        i = idx + keyword.length
    }
}

/**
 * Builds the style from the flags alone; a link's underline replaces strikethrough, so a
 * struck-through link shows only the underline.
 */
private fun spanOf(config: MarkdownViewConfig, isBold: Boolean, isItalic: Boolean, isStrike: Boolean, isLink: Boolean): SpanStyle {
    var span = SpanStyle()

    if (isBold) {
        span = span.copy(fontWeight = FontWeight.Bold)
    }
    if (isItalic) {
        span = span.copy(fontStyle = FontStyle.Italic)
    }
    if (isLink) {
        span = span.copy(
            color = config.linkColor,
            textDecoration = TextDecoration.Underline
        )
    } else if (isStrike) {
        span = span.copy(textDecoration = TextDecoration.LineThrough)
    }

    return span
}
