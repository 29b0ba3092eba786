/*
 * Renders the header of a confirm prompt: a round image in an 86dp box, a small rectangular badge
 * overlapping its lower edge, an optional one-line title, then any extra content from the caller.
 * The public composable passes every argument on to the private ContentSection and always turns
 * the badge on. ContentSection picks the title, stroke and background colors from the theme, based
 * on whether the confirm sits at the TOP or BOTTOM position. A preview stacks both positions.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.presentation.components.image.CircleImage
import com.evridor.wepod.presentation.components.image.RectangleImageLoaderWithStroke
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.bottomConfirmIconBackgroundColor
import com.evridor.wepod.presentation.theme.bottomConfirmImageBackgroundColor
import com.evridor.wepod.presentation.theme.bottomConfirmImageStrokeColor
import com.evridor.wepod.presentation.theme.bottomConfirmTitleColor
import com.evridor.wepod.presentation.theme.confirmIconStrokeColor
import com.evridor.wepod.presentation.theme.topConfirmIconBackgroundColor
import com.evridor.wepod.presentation.theme.topConfirmImageBackgroundColor
import com.evridor.wepod.presentation.theme.topConfirmImageStrokeColor
import com.evridor.wepod.presentation.theme.topConfirmTitleColor

/**
 * Callers cannot hide the badge here, because showBadge is fixed to true below. badgeUrl and
 * badgePainter are passed on unchanged, even when both are null.
 */
@Composable
fun ConfirmTemplateImageAndTitleWithSmallIcon(
    position: GeneralConfirmPositions,
    title: String?,
    titleStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    imageUrl: String? = null,
    imagePainter: Painter? = null,
    showBorder: Boolean,
    badgeUrl: String? = null,
    badgePainter: Painter? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit = {}
) {
    // Arguments go by position, so reordering ContentSection's parameters would quietly swap
    // values of the same type, such as imageUrl and badgeUrl (both String?) or the two Painter?
    // parameters. The named showBadge is valid mid-list only because it sits at its own parameter
    // slot.
    ContentSection(
        position,
        title,
        titleStyle,
        imageUrl,
        imagePainter,
        showBorder,
        badgeUrl,
        badgePainter,
        padding,
        showBadge = true,
        content
    )
}

/**
 * Unlike the public entry point, showBorder defaults to false here, so any new caller that omits
 * it gets no image stroke.
 */
@Composable
private fun ContentSection(
    position: GeneralConfirmPositions,
    title: String?,
    titleStyle: TextStyle = MaterialTheme.typography.headlineSmall,
    imageUrl: String? = null,
    imagePainter: Painter? = null,
    showBorder: Boolean = false,
    badgeUrl: String? = null,
    badgePainter: Painter? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    showBadge: Boolean = true,
    content: @Composable () -> Unit = {}
) {
    // Each when is an exhaustive expression over the enum with no else branch, so adding a
    // position fails to compile until all four color choices handle it.
    val textColor = when (position) {
        GeneralConfirmPositions.TOP -> MaterialTheme.colorScheme.topConfirmTitleColor()
        GeneralConfirmPositions.BOTTOM -> MaterialTheme.colorScheme.bottomConfirmTitleColor()
    }
    val borderColor = when (position) {
        GeneralConfirmPositions.TOP -> MaterialTheme.colorScheme.topConfirmImageStrokeColor()
        GeneralConfirmPositions.BOTTOM -> MaterialTheme.colorScheme.bottomConfirmImageStrokeColor()
    }
    val backgroundColor = when (position) {
        GeneralConfirmPositions.TOP -> MaterialTheme.colorScheme.topConfirmImageBackgroundColor()
        GeneralConfirmPositions.BOTTOM -> MaterialTheme.colorScheme.bottomConfirmImageBackgroundColor()
    }
    // The badge has its own background color, separate from the round image's background.
    val badgeBackgroundColor = when (position) {
        GeneralConfirmPositions.TOP -> MaterialTheme.colorScheme.topConfirmIconBackgroundColor()
        GeneralConfirmPositions.BOTTOM -> MaterialTheme.colorScheme.bottomConfirmIconBackgroundColor()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The padding comes before size, so the 16dp sits outside the 86dp area and the box takes
        // 102dp of height. The badge uses that padding: bottom-aligned at 66–86dp and offset by
        // 12dp, it draws at 78–98dp. That leaves 4dp before the title, since offset does not
        // change layout.
        Box(
            Modifier
                .padding(bottom = 16.dp)
                .size(86.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The caller's padding is passed only to the round image, not to the badge, whose
            // padding is fixed at 4dp.
            CircleImage(
                modifier = Modifier.align(Alignment.Center),
                imageUrl = imageUrl,
                bgColor = backgroundColor,
                imagePainter = imagePainter,
                showBorder = showBorder,
                padding = padding,
                strokeWidth = 4.dp,
                strokeColor = borderColor
            )

            if (showBadge) {
                RectangleImageLoaderWithStroke(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = 12.dp)
                        .size(
                            width = 28.dp, height = 20.dp
                        ),
                    imageUrl = badgeUrl,
                    bgColor = badgeBackgroundColor,
                    imagePainter = badgePainter,
                    padding = PaddingValues(4.dp),
                    strokeWidth = 2.dp,
                    cornerRadius = 4.dp,
                    strokeColor = MaterialTheme.colorScheme.confirmIconStrokeColor()
                )
            }
        }

        // A null title emits no Text, so no height is reserved. A long title is cut to a single
        // line.
        if (title != null) {
            Text(
                text = title,
                color = textColor,
                maxLines = 1,
                style = titleStyle
            )
        }

        // Content goes last, under the title, centered horizontally by the Column.
        content()
    }
}

// Preview
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier.fillMaxHeight().align(alignment = Alignment.Center),
                verticalArrangement = Arrangement.Center
            ) {
                // Only the position, title and border are given, so the preview shows layout and
                // per-position colors without any image or badge source.
                ConfirmTemplateImageAndTitleWithSmallIcon(
                    position = GeneralConfirmPositions.TOP,
                    title = "title",
                    showBorder = true,
                )
                Spacer(modifier = Modifier.height(16.dp))
                ConfirmTemplateImageAndTitleWithSmallIcon(
                    position = GeneralConfirmPositions.BOTTOM,
                    title = "title",
                    showBorder = true,
                )
            }
        }
    }
}
