/*
 * Provides three text composables: a title set between two divider lines, a text block that
 * expands and collapses with a button, and HTML rendered through a classic TextView. Each reads
 * its default colors and spacing from the app theme, and they share no state.
 */
package com.evridor.wepod.ui.components.text

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.evridor.wepod.ui.components.button.buttonSimple
import com.evridor.wepod.ui.theme.buttonContainerColor
import com.evridor.wepod.ui.theme.lineColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

/**
 * Stacks two divider lines and the title in one Box, so the Box's size comes from the modifier and
 * the title's measured size.
 */
@Composable
fun CenterTitleWithLineAround(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    color: Color = MaterialTheme.colors.textColor
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // Each line takes 35% of the width at opposite edges, which leaves the middle 30% free for
        // the title.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth(0.35f)
                .height(1.dp)
                .background(MaterialTheme.colors.lineColor)
        )
        // The title is drawn after the first line, so a title wider than the 30% gap is painted
        // over the lines rather than pushing them aside.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = color,
            style = textStyle,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxWidth(0.35f)
                .height(1.dp)
                .background(MaterialTheme.colors.lineColor)
        )
    }
}

/**
 * Collapses the text to maxLines and shows a toggle button only when there is hidden text to
 * reveal.
 */
@Composable
fun ExpandableTextWithButtonAndAnimation(
    modifier: Modifier = Modifier,
    text: String?,
    maxLines: Int,
    buttonTextWhenExpanded: String,
    buttonTextWhenNotExpanded: String,
    style: TextStyle = MaterialTheme.typography.body2,
    color: Color = MaterialTheme.colors.textColor,
    buttonColor: Color = MaterialTheme.colors.buttonContainerColor,
    buttonTextColor: Color = MaterialTheme.colors.primary
) {
    // Int.MAX_VALUE means expanded and maxLines means collapsed; both this value and showReadMore
    // survive configuration changes through rememberSaveable.
    var mMaxLines by rememberSaveable { mutableStateOf(maxLines) }
    var showReadMore by rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // On each layout the button's visibility is recomputed. For example, with maxLines 3 and a
        // five-line text, the collapsed layout overflows, so showReadMore becomes true. After
        // expanding, nothing overflows, but mMaxLines no longer equals maxLines, so the button
        // stays visible.
        Text(
            text = text.orEmpty(),
            color = color,
            style = style,
            maxLines = mMaxLines,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.animateContentSize(
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 200
                )
            ),
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                showReadMore =
                    (mMaxLines != maxLines) || textLayoutResult.didOverflowHeight
            }
        )
        if (showReadMore) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            // The label follows the current state, and each click swaps mMaxLines between the two
            // values. The resulting size change is animated over 500 ms after a 200 ms delay.
            buttonSimple(
                text = if (mMaxLines == maxLines) buttonTextWhenNotExpanded else buttonTextWhenExpanded,
                onClick = {
                    mMaxLines =
                        if (mMaxLines == maxLines) Int.MAX_VALUE else maxLines
                },
                height = 50.dp,
                textColor = buttonTextColor,
                containerColor = buttonColor
            )
        }
    }
}

/**
 * Renders HTML markup in an Android TextView, because Compose Text here receives only plain
 * strings.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    color: Color = MaterialTheme.colors.textColor
) {
    // This is read during composition, so a theme change recomposes the view and reruns update.
    val showGradient = isSystemInDarkTheme()

    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context)
        },
        update = {
            try {
                // In the light theme no shader is set, the color argument is not applied, and the
                // TextView keeps its default text color.
                if (showGradient) {
                    // A gradient with equal start and end colors paints the text in a solid color
                    val shader: Shader = LinearGradient(
                        0f, 0f, 0f, it.lineHeight.toFloat(),
                        color.toArgb(), color.toArgb(),
                        Shader.TileMode.CLAMP
                    )
                    it.paint.shader = shader
                }

                // Compact mode separates block elements with single line breaks instead of blank
                // lines.
                val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
                it.text = spanned
                // Any exception in these steps is caught, so the TextView keeps whatever it showed
                // before.
                it.includeFontPadding = false
            } catch (e: Exception) {
            }
        }
    )
}
