package com.evridor.wepod.ui.components.confirm.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.confirm.GeneralConfirmPositions
import com.evridor.wepod.ui.components.image.CircleImageLoaderWithStroke
import com.evridor.wepod.ui.components.image.RectangleImageLoaderWithStroke
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.confirmBottomCircleColor
import com.evridor.wepod.ui.theme.confirmBottomCircleStrokeColor
import com.evridor.wepod.ui.theme.confirmBottomSmallIconColor
import com.evridor.wepod.ui.theme.confirmBottomTitleColor
import com.evridor.wepod.ui.theme.confirmSmallIconBorderColor
import com.evridor.wepod.ui.theme.confirmTopCircleColor
import com.evridor.wepod.ui.theme.confirmTopCircleStrokeColor
import com.evridor.wepod.ui.theme.confirmTopSmallIconColor
import com.evridor.wepod.ui.theme.confirmTopTitleColor

/**
 * Draws a circle image with an optional small badge icon below it, then an optional title and the
 * caller's content, all centered horizontally.
 */
@Composable
private fun ContentSection(
    position: GeneralConfirmPositions,
    title: String?,
    style: TextStyle = MaterialTheme.typography.h3,
    subtitle: String? = null,
    image: Painter? = null,
    hasBorder: Boolean = false,
    smallIconTitle: String? = null,
    smallIcon: Painter? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    showSmallIcon: Boolean = true,
    content: @Composable () -> Unit = {},
) {
    // These are assigned only inside the when below; a new GeneralConfirmPositions value needs its
    // own branch or these stay unassigned and the code will not compile.
    val titleColor: Color
    val circleStrokeColor: Color
    val circleColor: Color
    val smallIconColor: Color

    when (position) {
        GeneralConfirmPositions.TOP -> {
            titleColor = confirmTopTitleColor(MaterialTheme.colors)
            circleStrokeColor = confirmTopCircleStrokeColor(MaterialTheme.colors)
            circleColor = confirmTopCircleColor(MaterialTheme.colors)
            smallIconColor = confirmTopSmallIconColor(MaterialTheme.colors)
        }
        GeneralConfirmPositions.BOTTOM -> {
            titleColor = confirmBottomTitleColor(MaterialTheme.colors)
            circleStrokeColor = confirmBottomCircleStrokeColor(MaterialTheme.colors)
            circleColor = confirmBottomCircleColor(MaterialTheme.colors)
            smallIconColor = confirmBottomSmallIconColor(MaterialTheme.colors)
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding is applied before size, so the 16dp sits outside the 86dp box and the box takes
        // 102dp of height.
        Box(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .size(86.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // subtitle is the circle image's accessibility label, not visible text.
            CircleImageLoaderWithStroke(
                image = image,
                padding = padding,
                hasBorder = hasBorder,
                modifier = Modifier.align(Alignment.Center),
                backgroundColor = circleColor,
                strokeWidth = 4.dp,
                strokeColor = circleStrokeColor,
                contentDescription = subtitle,
            )

            // The small icon is bottom-aligned to the 86dp circle box and then shifted 12dp down,
            // so it spans 78dp to 98dp and hangs over the circle's lower edge. Offset does not
            // change layout size, so the 16dp bottom padding (to 102dp) is what keeps it off the
            // title.
            if (showSmallIcon) {
                // Unlike the other colors, this border color is the same for both positions.
                val smallIconBorderColor = confirmSmallIconBorderColor(MaterialTheme.colors)
                RectangleImageLoaderWithStroke(
                    image = smallIcon,
                    padding = PaddingValues(4.dp),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = 12.dp)
                        .size(width = 28.dp, height = 20.dp),
                    backgroundColor = smallIconColor,
                    strokeWidth = 2.dp,
                    cornerRadius = 4.dp,
                    strokeColor = smallIconBorderColor,
                    contentDescription = smallIconTitle,
                )
            }
        }

        // A null title draws no text row at all; a long title is cut to one line.
        if (title != null) {
            Text(text = title, color = titleColor, maxLines = 1, style = style)
        }

        // Content always follows the title. The public default is a fillMaxSize Spacer, while
        // ContentSection's own default is empty.
        content()
    }
}

/**
 * a confirm template that has a title and a icon at center of it that is surrounded
 * by a circle
 *
 * @param position top or bottom position
 * @param title   a text title which shows at bottom of the Circular form contains image
 * @param style   text style of the title , default is [Typography.h3][androidx.compose.material.Typography.h3]
 * @param subtitle subtitle of the icon to be used as a label in accessibility frameworks
 * @param image composable painter representing an icon
 * @param smallIconTitle subtitle of the small icon to be used as a label in accessibility frameworks
 * @param smallIcon composable painter representing an icon
 * @param hasBorder whether to show a border around the circle
 * @param padding space between icon and circle
 * @param content composable content which will be shown at the bottom of the title, default is empty
 * [Spacer(modifier = Modifier.fillMaxSize())]
 */
@Composable
fun ConfirmTemplateImageAndTitleWithSmallIcon(
    position: GeneralConfirmPositions,
    title: String?,
    style: TextStyle = MaterialTheme.typography.h3,
    subtitle: String? = null,
    image: Painter? = null,
    hasBorder: Boolean,
    smallIconTitle: String? = null,
    smallIcon: Painter? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit = {
        Spacer(modifier = Modifier.fillMaxSize())
    },
) {
    // Arguments are positional and must follow ContentSection's parameter order; the fixed true
    // means this template always draws the small icon, even when smallIcon is null.
    ContentSection(
        position,
        title,
        style,
        subtitle,
        image,
        hasBorder,
        smallIconTitle,
        smallIcon,
        padding,
        true,
        content,
    )
}

@Preview(name = "Icon light")
@Composable
private fun Preview() {
    // Renders ConfirmTemplateIcon in both positions under WepodTheme(false).
    WepodTheme(false) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            ConfirmTemplateIcon(
                position = GeneralConfirmPositions.TOP,
                image = R.drawable.ic_wolet_top_3x,
                subtitle = "full set icon",
                contentDescription = "full set"
            )

            ConfirmTemplateIcon(
                position = GeneralConfirmPositions.BOTTOM,
                image = R.drawable.ic_wolet_bottom_3x,
                subtitle = "full set icon",
                contentDescription = "full set"
            )
        }
    }
}
