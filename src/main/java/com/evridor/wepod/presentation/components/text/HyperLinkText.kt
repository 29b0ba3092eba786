/*
 * Renders text in Compose where each space- or newline-separated word that starts with "http" and
 * passes a URL check is drawn in the link color and tagged with its own text. A tap is mapped
 * through the last stored text layout to a character offset; onLinkClicked then looks up the tag
 * at that offset and posts an open-URL event on the default EventBus. A long press anywhere calls
 * onLinkClick instead. Until the first layout has been stored, taps do nothing.
 */
package com.evridor.wepod.presentation.components.text

import android.util.Patterns
import android.webkit.URLUtil
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.text.style.TextOverflow
import com.evridor.wepod.presentation.util.AppViewModelEvent
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.presentation.theme.defaultTextColor
import com.evridor.wepod.presentation.theme.linkTextColor

/**
 * The same tag is used when writing annotations and when reading them back at tap time.
 */
private const val HYPERLINK_TAG = "link_tag"

@Composable
fun HyperLinkText(
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.labelMedium,
    textColor: Color = MaterialTheme.colorScheme.defaultTextColor,
    linkColor: Color = MaterialTheme.colorScheme.linkTextColor,
    text: String,
    onLinkClick: () -> Unit = ::doNothing
) {


    val normalSpanStyle = SpanStyle(
        color = textColor, fontStyle = style.fontStyle
    )

    val linkSpanStyle = SpanStyle(
        color = linkColor, fontStyle = style.fontStyle
    )

    // Line breaks become separate "[lb]" tokens so they survive the split below
    val formattedString = text.replace("\n", "\n[lb]\n")
    val annotatedString = buildAnnotatedString {
        // For example, "a\nb" becomes "a\n[lb]\nb" and splits into ["a", "[lb]", "b"], which is
        // rebuilt as "a \n b " because every token gets a trailing space.
        val words = formattedString.split(" ", "\n")

        words.forEach {
            if ((URLUtil.isValidUrl(it) || Patterns.WEB_URL.matcher(it).matches()) && it.lowercase()
                    .startsWith("http")
            ) {
                pushStyle(linkSpanStyle)
                pushStringAnnotation(
                    tag = HYPERLINK_TAG, annotation = it
                )
                append(it.replace("[lb]", "\n"))
                append(" ")
            } else {
                pushStyle(normalSpanStyle)
                append(it.replace("[lb]", "\n"))
                append(" ")
            }
            pop()
        }
    }
    val onTextClick: (Int) -> Unit = { offset ->
        onLinkClicked(string = annotatedString, offset = offset)
    }

    // Holds the latest layout from onTextLayout so the tap handler can turn a pointer position
    // into a character offset.
    val layoutResult = remember {
        mutableStateOf<TextLayoutResult?>(null)
    }
    val layoutResultUpdate = { result: TextLayoutResult ->
        layoutResult.value = result
    }
    // Keying on the text and the callback restarts the gesture detector when either one changes.
    val clickGestureProvider = Modifier.pointerInput(annotatedString, onLinkClick) {
        detectTapGestures(onLongPress = {
            onLinkClick.invoke()
        }, onTap = { offset ->

            layoutResult.value?.let { layoutRes ->
                val position = layoutRes.getOffsetForPosition(offset)
                onTextClick(position)
            }
        })
    }

    BasicText(
        text = annotatedString,
        modifier = modifier.then(
            other = clickGestureProvider
        ),
        style = style,
        onTextLayout = layoutResultUpdate,
        overflow = TextOverflow.Clip,
        softWrap = true,
        maxLines = Int.MAX_VALUE
    )
}

/**
 * Default for onLinkClick, so a long press does nothing unless a callback is given.
 */
private fun doNothing() {}


/**
 * A range from offset to offset returns the annotations that cover that character, so a tap on
 * plain text finds none and posts nothing.
 */
private fun onLinkClicked(string: AnnotatedString, offset: Int) {
    string.getStringAnnotations(
        tag = HYPERLINK_TAG, start = offset, end = offset
    ).takeIf { it.isNotEmpty() }?.let {
        // Links are always opened over https, without the "www." prefix
        val url = "https://${
            it[0].item.replaceFirst(Regex("^(https?://)?(www\\.)?", RegexOption.IGNORE_CASE), "")
        }"
        EventBus.getDefault().post(AppViewModelEvent.OpenUrl(url, false, true))
    }
}
