/*
 * Renders a code block as a rounded panel: a header row with the language label and a copy button,
 * and the code text below it. The code is colored by syntaxHighlight, which walks the string once
 * from left to right and adds each styled piece through appendSpan. The result is remembered per
 * content and language pair. The copy button puts the raw, uncolored content on the clipboard.
 */
package com.evridor.feature.chat.common.presentation.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.wepod.R

private val CodePanelBackground = Color(0xFF1F2429)
private val CodeTextColor = Color(0xFFE0E0E0)
private val CodeKeywordColor = Color(0xFF569CD6)
private val CodeStringColor = Color(0xFFCE9178)
private val CodeNumberColor = Color(0xFFB5CEA8)

/**
 * Any language other than json, including null or unknown names, uses this set.
 */
private val kotlinKeywords = setOf(
    "fun", "val", "var", "class", "object", "interface", "if", "else", "when", "for", "while",
    "return", "null", "true", "false", "this", "it", "is", "in", "package", "import", "override",
    "private", "public", "internal", "protected", "open", "data", "sealed", "companion", "try",
    "catch", "finally", "throw", "do"
)

private val jsonKeywords = setOf("true", "false", "null")

@Composable
internal fun MarkdownCodeBlock(
    content: String,
    language: String?,
    config: MarkdownViewConfig,
    modifier: Modifier = Modifier,
) {
    // The context is read here during composition because the click lambda below is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // Keyed on both inputs, so the scan reruns only when the content or language changes, not on
    // every recomposition.
    val highlighted = remember(content, language) { syntaxHighlight(content, language) }

    Column(
        modifier = modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(CodePanelBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or empty language shows the label "code".
            Text(
                text = language?.takeIf { it.isNotEmpty() } ?: "code",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp),
                style = MaterialTheme.typography.labelSmall.copy(
                    color = CodeTextColor.copy(alpha = 0.6f),
                ),
            )
            Icon(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .alpha(.8f)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable {
                        // Copies the raw content string rather than the colored AnnotatedString,
                        // so the clipboard gets plain text.
                        ClipBoardUtils.copyStringToClipBoard(
                            content,
                            "code",
                            context,
                            R.string.copied,
                        )
                    }
                    .padding(4.dp)
                    .size(18.dp),
                painter = painterResource(id = R.drawable.ic_copy_square),
                contentDescription = stringResource(id = R.string.messageCopy),
                tint = CodeTextColor,
            )
        }
        // horizontalScroll measures the text without a width limit, so long lines scroll sideways
        // instead of wrapping; the padding comes after the scroll, so it moves with the text.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            text = highlighted,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = CodeTextColor,
                textDirection = config.bodyStyle.textDirection,
            ),
        )
    }
}

// Colors string literals, keywords, numbers and the remaining characters of the code.
private fun syntaxHighlight(content: String, language: String?): AnnotatedString {
    // Matching ignores case, so "JSON" or "Json" pick the JSON set, and null or any other value
    // falls to the Kotlin set.
    val keywords = when (language?.lowercase()) {
        "json" -> jsonKeywords
        else -> kotlinKeywords
    }
    return buildAnnotatedString {
        var index = 0
        val length = content.length
        while (index < length) {
            val char = content[index]
            when {
                // Double and single quotes both open a literal that runs to the next quote of the
                // same kind.
                char == '"' || char == '\'' -> {
                    val quote = char
                    val start = index
                    index++
                    while (index < length && content[index] != quote) {
                        // A backslash skips itself and the next character, so an escaped quote
                        // does not close the literal; for "a\"b" the scan visits 1 and 2, jumps to
                        // 4, and stops at the closing quote at 5.
                        if (content[index] == '\\' && index + 1 < length) {
                            index += 2
                            continue
                        }
                        index++
                    }
                    // Steps past the closing quote; on an unterminated literal this lands at
                    // length + 1, which minOf clamps so the span ends at the last character.
                    index++
                    appendSpan(content, start, minOf(index, length), SpanStyle(color = CodeStringColor))
                }
                // Identifiers start with a letter or underscore and may go on with digits, so "x1"
                // stays one word and never reaches the number branch.
                char.isLetter() || char == '_' -> {
                    val start = index
                    while (index < length && (content[index].isLetterOrDigit() || content[index] == '_')) {
                        index++
                    }
                    val word = content.substring(start, index)
                    // Lookup is case-sensitive on the word as written, so "Fun" gets the plain
                    // color.
                    val style = if (word in keywords) {
                        SpanStyle(color = CodeKeywordColor)
                    } else {
                        SpanStyle(color = CodeTextColor)
                    }
                    appendSpan(content, start, index, style)
                }
                char.isDigit() -> {
                    val start = index
                    // Dots are taken greedily, so "3.14" and also "1.2.3" each become one number
                    // span; in "10L" the L starts a new word.
                    while (index < length && (content[index].isDigit() || content[index] == '.')) {
                        index++
                    }
                    appendSpan(content, start, index, SpanStyle(color = CodeNumberColor))
                }
                else -> {
                    // Whitespace, operators and other punctuation are added one character at a
                    // time in the base color.
                    appendSpan(content, index, index + 1, SpanStyle(color = CodeTextColor))
                    index++
                }
            }
        }
    }
}

private fun AnnotatedString.Builder.appendSpan(
    content: String,
    start: Int,
    end: Int,
    style: SpanStyle,
) {
    // Returns without adding anything for an empty or reversed range, so no empty styled segment
    // is added.
    if (end <= start) return
    withStyle(style) {
        append(content.substring(start, end))
    }
}
