/*
 * Renders one chat message's text in Compose as a styled, clickable AnnotatedString.
 * MessageTextComponent passes its inputs to buildAnnotatedText, which decodes &gt; and &lt;, can
 * drop line breaks, and hands the result to styledText. styledText scans the text with one
 * combined regex, wraps URLs, emails and mentions in tagged annotations, and applies bold, italic
 * and search highlighting. The Text composable writes its layout into shared state, and the tap
 * detector uses that layout to turn a tap into a character offset and pick a callback by
 * annotation tag. Font size and text direction are adjusted for big emoji and for right-to-left
 * text.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.evridor.wepod.presentation.theme.ThemeColors
import utils.ChatSessionHelper

/**
 * A tap on a URL, email or mention span calls onUrlClick, onEmailClick or onMentionClick with the
 * matched text, and a mention keeps its leading @. Any other tap calls onClick, and a long press
 * calls onLongClick.
 */
@Composable
fun MessageTextComponent(
    modifier: Modifier = Modifier,
    text: String? = null,
    removeLineBreaks: Boolean = false,
    isBigEmoji: Boolean = false,
    searchQuery: String? = null,
    highlightBackground: Color = ThemeColors.highlightBackground(MaterialTheme.colorScheme),
    emphasisColor: Color = ThemeColors.emphasisColor(MaterialTheme.colorScheme),
    mentionColor: Color = ThemeColors.mentionColor(MaterialTheme.colorScheme),
    linkColor: Color = ThemeColors.linkColor(MaterialTheme.colorScheme),
    emailColor: Color = ThemeColors.emailColor(MaterialTheme.colorScheme),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    color: Color = ThemeColors.messageColor(MaterialTheme.colorScheme),
    textAlign: TextAlign = TextAlign.Start,
    onLongClick: () -> Unit = {},
    onClick: () -> Unit = {},
    onUrlClick: (String) -> Unit = {},
    onEmailClick: (String) -> Unit = {},
    onMentionClick: (String) -> Unit = {},
) {
    // onTextLayout writes this value and the tap handler reads it. It stays null until the first
    // layout, so taps made before then do nothing.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // All inputs are used as keys, so the text is rebuilt when any of them changes
    val annotatedText by remember(
        text, removeLineBreaks, searchQuery, highlightBackground,
        emphasisColor, mentionColor, linkColor, emailColor
    ) {
        // Because derivedStateOf sits inside a keyed remember, buildAnnotatedText runs on first
        // composition and again only when a key changes, not on every recomposition.
        derivedStateOf {
            buildAnnotatedText(
                text = text,
                removeLineBreaks = removeLineBreaks,
                searchQuery = searchQuery,
                highlightBackground = highlightBackground,
                emphasisColor = emphasisColor,
                mentionColor = mentionColor,
                linkColor = linkColor,
                emailColor = emailColor
            )
        }
    }

    // Direction comes from ChatSessionHelper.isLtrText and is forced onto the style, so Rtl is
    // used whenever that helper returns false.
    val isLtr =
        ChatSessionHelper.isLtrText(text)
    val mergedStyle = style.copy(
        fontSize = if (isBigEmoji) {
            // Length counts UTF-16 units. A single emoji stored as a surrogate pair has length 2
            // and gets 60.sp, two such emoji (length 4) get 40.sp, and null text counts as 0.
            val length = text?.length ?: 0
            if (length < 3) 60.sp else 40.sp
        } else style.fontSize,
        textDirection = if (isLtr) {
            TextDirection.Ltr
        } else {
            TextDirection.Rtl
        },
        lineHeight = if (isBigEmoji) 50.sp else style.lineHeight,
    )

    // Keyed on the text and callbacks, so the tap detector is restarted when any of them change.
    val pointerModifier = modifier.pointerInput(
        annotatedText, onLongClick, onClick, onUrlClick, onEmailClick, onMentionClick
    ) {
        // onPress is empty, so taps are handled in onTap, which fires when the pointer is released
        // without turning into a long press.
        detectTapGestures(
            onLongPress = { onLongClick() },
            onPress = { },
            onTap = { offset ->
                textLayoutResult.value?.let { layoutResult ->
                    val position = layoutResult.getOffsetForPosition(offset)
                    // getOffsetForPosition turns the tap point into a character index, and only
                    // the first string annotation covering that index is used.
                    val url = annotatedText
                        .getStringAnnotations(position, position)
                        .firstOrNull()
                    when (url?.tag) {
                        "URL" -> onUrlClick(url.item)
                        "EMAIL" -> onEmailClick(url.item)
                        "MENTION" -> onMentionClick(url.item)
                        else -> onClick()
                    }
                }
            })
    }

    // onTextLayout stores each new layout, so the tap handler maps offsets against the text as it
    // is currently drawn.
    Text(
        text = annotatedText,
        modifier = pointerModifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { layoutResult ->
            textLayoutResult.value = layoutResult
        },
        style = mergedStyle
    )
}

/**
 * Prepares the raw message before styling. A null text stays null, and styledText then returns an
 * empty AnnotatedString.
 */
private fun buildAnnotatedText(
    text: String?,
    removeLineBreaks: Boolean,
    searchQuery: String?,
    highlightBackground: Color,
    emphasisColor: Color,
    mentionColor: Color,
    linkColor: Color,
    emailColor: Color
): AnnotatedString {

    // Only the &gt; and &lt; entities are decoded. When removeLineBreaks is false, replacing ""
    // with "" leaves the text unchanged.
    val textData = text
        ?.replace("&gt;", ">")
        ?.replace("&lt;", "<")
        ?.replace(if (removeLineBreaks) "\n" else "", "")


    return styledText(
        text = textData,
        searchQuery = searchQuery,
        highlightBackground = highlightBackground,
        emphasisColor = emphasisColor,
        mentionColor = mentionColor,
        linkColor = linkColor,
        emailColor = emailColor
    )
}

/**
 * Walks the text once with a single alternation regex. Unmatched stretches are copied as they are,
 * and each match is appended with the style of the group that caught it. Null or empty text gives
 * an empty AnnotatedString.
 */
private fun styledText(
    text: String?,
    searchQuery: String?,
    highlightBackground: Color,
    emphasisColor: Color,
    mentionColor: Color,
    linkColor: Color,
    emailColor: Color
): AnnotatedString {

    val textHasData = !text.isNullOrEmpty()
    if (!textHasData) return AnnotatedString("")

    // The query is escaped so its characters match literally; for example "a.b" matches only
    // "a.b", not "axb".
    val searchQ =
        if (!searchQuery.isNullOrEmpty()) Regex.escape(searchQuery) else ""

    val pattern = buildString {
        append("""([a-zA-Z][a-zA-Z0-9+.-]*://[a-zA-Z0-9.-]+(?:/[^\s]*)?)""")           // URL
        append("""|(\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,}\b)""")        // Email
        append("""|(@\w[\w.-]*)""")                                                 // Mention
        append("""|(\*+[^*]+\*+)""")                                            // Bold
        append("""|(__[^__]+__)""")                                             // Italic
        // (?iu:...) makes the search group case-insensitive with Unicode case folding, so the
        // query "hello" highlights "Hello".
        append("""|((?iu:$searchQ))""")                                                // Search
    }
    val regex = pattern.toRegex()

    val annotatedString = buildAnnotatedString {

        // lastIndex is the end of the previous match. Text between it and the next match's start
        // is appended without styling.
        var lastIndex = 0
        val matches = regex.findAll(text)

        matches.forEach { matchResult ->
            val start = matchResult.range.first
            // IntRange.last is inclusive, so one is added to get the exclusive end that substring
            // uses.
            val end = matchResult.range.last + 1

            if (lastIndex < start) append(text.substring(lastIndex, start))

            when {
                // URL
                matchResult.groups[1] != null -> {
                    val url = matchResult.value
                    // The annotation's item is the full matched text. pop after withStyle closes
                    // the annotation, so it covers exactly the appended characters.
                    pushStringAnnotation("URL", url)
                    withStyle(SpanStyle(color = linkColor, fontSize = 15.sp)) {
                        append(url)
                    }
                    pop()
                }

                // Email
                matchResult.groups[2] != null -> {
                    val email = matchResult.value
                    pushStringAnnotation("EMAIL", email)
                    withStyle(SpanStyle(color = emailColor, fontSize = 15.sp)) {
                        append(email)
                    }
                    pop()
                }

                // Mention
                matchResult.groups[3] != null -> {
                    val mention = matchResult.value
                    pushStringAnnotation("MENTION", mention)
                    withStyle(SpanStyle(color = mentionColor, fontSize = 15.sp)) {
                        append(mention)
                    }
                    pop()
                }

                // Bold
                matchResult.groups[4] != null -> {
                    // Every run of asterisks is removed, so "**hi**" becomes "hi".
                    val boldText = matchResult.value.replace("\\*+".toRegex(), "")

                    // The check uses the raw, unescaped searchQuery rather than the regex, and
                    // only the first occurrence inside the bold text is highlighted.
                    if (searchQuery != null && boldText.contains(searchQuery, ignoreCase = true)) {
                        val startIndex = boldText.indexOf(searchQuery, ignoreCase = true)
                        // Example: boldText "hello" with query "ell" gives startIndex 1 and
                        // endIndex 4. "h" and "o" are appended without bold, and "ell" is bold,
                        // emphasised and highlighted.
                        val endIndex = startIndex + searchQuery.length

                        // Part before query
                        append(boldText.substring(0, startIndex))

                        //Search query section
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                color = emphasisColor,
                                background = highlightBackground,
                            )
                        ) {
                            append(boldText.substring(startIndex, endIndex))
                        }

                        // Part after query
                        append(boldText.substring(endIndex))
                    } else {
                        withStyle(
                            SpanStyle(
                                fontWeight = FontWeight.Bold,
                                fontSize = 14.sp,
                            )
                        ) {
                            append(boldText)
                        }
                    }
                }

                // Italic
                matchResult.groups[5] != null -> {
                    // Every run of underscores is removed, so "__note__" becomes "note". The
                    // highlight branch splits the text the same way as the bold case, and only the
                    // highlighted part is italic.
                    val italicText = matchResult.value.replace("_+".toRegex(), "")

                    if (searchQuery != null && italicText.contains(searchQuery, ignoreCase = true)) {
                        val startIndex = italicText.indexOf(searchQuery, ignoreCase = true)
                        val endIndex = startIndex + searchQuery.length

                        //text before search query
                        append(italicText.substring(0, startIndex))

                        //text with search query
                        withStyle(
                            SpanStyle(
                                color = emphasisColor,
                                background = highlightBackground,
                                fontStyle = FontStyle.Italic
                            )
                        ) {
                            append(italicText.substring(startIndex, endIndex))
                        }

                        //text after search query
                        append(italicText.substring(endIndex))
                    } else {
                        //text without search query
                        withStyle(
                            SpanStyle(
                                fontStyle = FontStyle.Italic,
                            )
                        ) {
                            append(italicText)
                        }
                    }
                }

                // Search only
                matchResult.groups[6] != null -> {
                    // This branch is reached only when no earlier group matched at this position,
                    // so a query inside a URL, email or mention is not highlighted on its own.
                    val searchText = matchResult.value
                    withStyle(
                        SpanStyle(
                            color = emphasisColor,
                            background = highlightBackground,
                        )
                    ) {
                        append(searchText)
                    }
                }
            }

            // Moving lastIndex past the match keeps the matched characters from being copied again
            // as plain text.
            lastIndex = end
        }

        // Appends whatever follows the last match, or the whole text when nothing matched.
        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }

    return annotatedString
}
