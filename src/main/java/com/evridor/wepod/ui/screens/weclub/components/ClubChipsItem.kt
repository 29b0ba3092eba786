/*
 * Draws a 60dp ticket-style chip: a rounded, bordered card holding a copy button, a dashed
 * vertical divider and the centred text, with two arc notches cut into its top and bottom edges at
 * the divider's position. Tapping the copy button passes the text and a message to
 * ClipboardHelper. The shimmer variant keeps the same card, outline and notches but paints a
 * shimmer brush over the card instead of the content. Both variants hard-code the same horizontal
 * offsets, so moving the divider means changing the icon width, the text start padding and both
 * Canvas offsets together.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.FontResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.util.LineVerticalDashed
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.arcColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.chipBackground
import com.evridor.wepod.ui.theme.chipCopyBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.innerBorderColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

/**
 * The caller's modifier sets width and placement, while the height is always forced to 60dp. A
 * null text shows as an empty label but is still handed to the copy call unchanged.
 */
@Composable
fun ClubChipsItem(modifier: Modifier, text: String?, copyMessage: String) {
    // Read during composition because CompositionLocals cannot be read inside the clickable
    // lambda, which captures this value.
    val context = LocalContext.current
    val theme = MaterialTheme

    Box(
        modifier = modifier.height(60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Clip, background and border share one 12dp rounded shape, so the fill and the outline
        // follow the same corners.
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(12.dp))
            .background(theme.colors.chipBackground, RoundedCornerShape(12.dp))
            .border(1.dp, theme.colors.borderColor, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart) {

            // The outer 12dp padding comes before the width, so the button spans x 12..78dp. The
            // background and click area cover the full padded height of 36dp, and only the final
            // vertical padding shrinks the drawn icon by 8dp at the top and bottom.
            Icon(
                painter = painterResource(DrawableRes.ic_copy_square),
                contentDescription = stringResource(StringRes.copied),
                modifier = Modifier
                    .padding(12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .align(Alignment.CenterStart)
                    .width(6.dp + 60.dp)
                    .fillMaxHeight()
                    .background(theme.colors.chipCopyBackground)
                    .clickable {
                        ClipboardHelper.copy(text, "", context, copyMessage)
                    }
                    .padding(vertical = 8.dp),
                tint = theme.colors.textColor
            )

            // The 90dp start padding places the 1dp dashed line at x 90..91dp, between the
            // button's right edge at 78dp and the text's start at 102dp. Its vertical padding
            // keeps it 12dp away from both card edges.
            LineVerticalDashed(
                modifier = Modifier
                    .padding(start = 30.dp + 60.dp)
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                thickness = 1.dp,
                color = theme.colors.dividerColor
            )

            // The start padding of 102dp is 12dp past the divider. The border is drawn inside that
            // padding, and the last padding sits inside the border, so the rounded frame hugs the
            // text vertically.
            Text(
                text = text?:"",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(start = 42.dp + 60.dp, end = 12.dp)
                    .clip(RoundedCornerShape(theme.spacing.radius))
                    .border(1.dp, theme.colors.innerBorderColor, RoundedCornerShape(theme.spacing.radius))
                    .padding(vertical = theme.spacing.radius),
                color = theme.colors.textColor,
                letterSpacing = 3.sp,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(listOf(Font(FontResources.sf_pro_bold, FontWeight.Bold))),
                style = theme.typography.h3
            )
        }

        // The colors are captured here because MaterialTheme.colors can only be read in a
        // composable scope, not inside the DrawScope lambda of onDraw.
        val arcColor = theme.colors.arcColor
        val borderColor = theme.colors.borderColor

        // The 180° rotation also flips the offset that follows it, so in screen space the Canvas
        // moves right 79dp and up 18dp, putting the circle centre at about (91dp, -6dp). The drawn
        // segment's chord then lies on y=0 and dips 6dp into the card, roughly centred on the
        // divider.
        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.TopStart)
            .rotate(180f)
            .offset( - 60.dp + (-19.dp), 18.dp),
            onDraw = {
                drawArc(
                    color = arcColor,
                    startAngle = 180f - 330f,
                    sweepAngle = 120f,
                    useCenter = false
                )
                drawArc(
                    color = borderColor,
                    startAngle = 180f - 330f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(width =1.dp.toPx(),
                        cap = StrokeCap.Square
                    )
                )
            }
        )

        // Start angle -150° with a 120° sweep gives the upper part of the circle. Aligned to the
        // bottom and shifted (79dp, 18dp), the circle centre sits at about (91dp, 66dp). The chord
        // therefore lies on the card's bottom edge at y=60 and the segment rises to y=54. The fill
        // and the outline use identical angles so the border traces the filled shape.
        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.BottomStart)
            .offset(60.dp + 19.dp, 18.dp),
            onDraw = {
                drawArc(
                    color = arcColor,
                    startAngle = 180f - 330f,
                    sweepAngle = 120f,
                    useCenter = false
                )
                drawArc(
                    color = borderColor,
                    startAngle = 180f - 330f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(width =1.dp.toPx(),
                        cap = StrokeCap.Square
                    )
                )
            }
        )
    }
}

/**
 * A placeholder with the same 60dp height, card shape and notches as ClubChipsItem, but with no
 * text, icon or divider.
 */
@Composable
fun ClubChipsShimmerItem(modifier: Modifier) {
    val theme = MaterialTheme

    Box(
        modifier = modifier.height(60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The shimmer brush is applied after the solid chip background, so it paints over it
        // within the same rounded clip.
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(12.dp))
            .background(theme.colors.chipBackground, RoundedCornerShape(12.dp))
            .background(shimmerBrush()),
            contentAlignment = Alignment.TopStart) {

            Spacer(modifier = Modifier
                .padding(theme.spacing.padding)
                .align(Alignment.CenterStart)
                .width(19.dp + 60.dp)
                .fillMaxHeight())

            Spacer(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(start = 37.dp + 60.dp, end = theme.spacing.radius)
                .clip(RoundedCornerShape(theme.spacing.radius)))
        }

        val arcColor = theme.colors.arcColor
        val borderColor = theme.colors.borderColor

        // Same geometry as the notches in ClubChipsItem, so the placeholder outline lines up with
        // the loaded chip.
        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.TopStart)
            .rotate(180f)
            .offset( - 60.dp + (-19.dp), 18.dp),
            onDraw = {
                drawArc(
                    color = arcColor,
                    startAngle = 180f - 330f,
                    sweepAngle = 120f,
                    useCenter = false
                )
                drawArc(
                    color = borderColor,
                    startAngle = 180f - 330f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(width =1.dp.toPx(),
                        cap = StrokeCap.Square
                    )
                )
            }
        )

        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.BottomStart)
            .offset(60.dp + 19.dp, 18.dp),
            onDraw = {
                drawArc(
                    color = arcColor,
                    startAngle = 180f - 330f,
                    sweepAngle = 120f,
                    useCenter = false
                )
                drawArc(
                    color = borderColor,
                    startAngle = 180f - 330f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(width =1.dp.toPx(),
                        cap = StrokeCap.Square
                    )
                )
            }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Renders a sample value with a copy message in the light theme. The zero start padding
        // lets the left-edge layout be checked against the card edge.
        ClubChipsItem(
            Modifier.padding(
                start = 0.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            ),"5.59572K",
"दکمه به of"
        )
    }
}
