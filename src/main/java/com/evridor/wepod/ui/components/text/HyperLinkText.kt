/*
 * Turns plain text into clickable text by splitting it into words and marking web addresses that
 * start with "http" with a link style and a "link_tag" annotation. A tap looks up the annotation
 * at the tapped offset, rewrites its URL to https and posts a ShowLinkEvent on the default
 * EventBus. Words that are not links keep the normal text colour.
 */
package com.evridor.wepod.ui.components.text

import a5.ShowLinkEvent

import android.util.Patterns
import android.webkit.URLUtil

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.themeLinkColor
import com.evridor.wepod.ui.theme.themeTextColor

import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * A function to make a text, an annotated type of text.
 * The input text handled for urls,
 * when a url starting with http found it is made a link annotation.
 * At last a click on one of those links posts an event to open it.
 */
@Composable
fun HyperLinkText(
    modifier: Modifier = Modifier,
    color: Color = themeTextColor(MaterialTheme.colors),
    style: TextStyle = MaterialTheme.typography.caption,
    linkColor: Color = themeLinkColor(MaterialTheme.colors),
    text: String
) {
    val context = LocalContext.current

    val spanStyle = SpanStyle(
        color = color,
        fontStyle = style.fontStyle
    )

    val linkStyle = SpanStyle(
        color = linkColor,
        fontStyle = style.fontStyle
    )

    val annotatedString = with(AnnotatedString.Builder()) {
        // Splits on both spaces and newlines and re-appends each token followed by one space, so
        // "a\nb" renders as "a b ". An empty token from two separators in a row still adds a
        // space.
        text.split(" ", "\n").forEach {
            // A token such as "example.com" passes this check but does not start with "http", so
            // it falls into the plain-style branch and gets no annotation.
            if (URLUtil.isValidUrl(it) || Patterns.WEB_URL.matcher(it).matches()) {
                // set link styles from here
                if (it.lowercase(Locale.ROOT).startsWith("http")) {
                    pushStyle(linkStyle)
                    // The annotation is still open when the trailing space is appended, so its
                    // range covers the token plus that space, and a tap on the space also opens
                    // the link.
                    pushStringAnnotation(tag = "link_tag", annotation = it)
                    append(it)
                    append(" ")
                } else {
                    pushStyle(spanStyle)
                    append(it)
                    append(" ")
                }
            } else {
                pushStyle(spanStyle)
                append(it)
                append(" ")
            }
            pop()
        }
        toAnnotatedString()
    }

    val onClick: (Int) -> Unit = remember(annotatedString) {
        { offset ->
            annotatedString.getStringAnnotations(tag = "link_tag", start = offset, end = offset)
                .firstOrNull()?.let { range ->
                    val uri =
                        "https://${
                            range.item.replaceFirst(Regex("^(https?://)?(www\\.)?", RegexOption.IGNORE_CASE), "")
                        }"
                    // Fields are fixed for every tap: fromOuter is false and isInternal is true.
                    EventBus.getDefault().post(
                        ShowLinkEvent(
                            url = uri,
                            fromOuter = false,
                            isInternal = true
                        )
                    )
                }
        }
    }

        ClickableText(
            modifier = modifier,
            text = annotatedString,
            style = style,
            onClick = onClick
        )
}

/**
 * The sample text has no URL, so it shows only the plain style.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        HyperLinkText(
            text = "test text"
        )
    }
}
