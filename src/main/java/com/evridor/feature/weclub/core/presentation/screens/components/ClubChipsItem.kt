/*
 * Draws a 60dp-tall ticket-style chip. It is a rounded card with a tappable copy icon at the
 * start, a dashed vertical divider, and the given text centered in an outlined box. Two small
 * arcs, filled with the screen background color, sit on the top and bottom edges beside the
 * divider and look like notches cut into the card. The shimmer variant keeps the same outer box
 * and notch canvases but fills the card with a shimmer brush and uses empty spacers in place of
 * the icon and text. That way the loading placeholder and the real chip line up edge for edge.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.VerticalDashedLine
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.clubCardStroke
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.primaryText
import app.fetch.AppResources
import com.evridor.wepod.R

/**
 * The caller's modifier supplies width and placement, and the height is always forced to 60dp. A
 * null data shows as blank text, yet null is still what the copy tap passes to the clipboard
 * helper, together with copyDataText.
 */
@Composable
fun ClubChipsItem(
    modifier: Modifier,
    data: String?,
    copyDataText: String,
) {
    // Captured during composition because the clickable lambda is not composable and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    // Every horizontal position below is derived from this value: the icon is 66dp wide, the
    // divider starts at 90dp, the text box starts at 102dp, and the notches are offset by 79dp.
    // Changing it shifts all of them together.
    val chipHeight = 60.dp
    Box(modifier = modifier.height(chipHeight)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight, RoundedCornerShape(12.dp))
                .border(1.dp, MaterialTheme.colorScheme.clubCardStroke, RoundedCornerShape(12.dp))
        ) {
            // Modifier order sets the geometry here. The outer 12dp padding comes before clip and
            // background, so the tinted square is 66dp wide and 36dp tall (60 minus 2×12) and ends
            // at 90dp. The click area covers that whole square because clickable sits before the
            // inner 8dp padding, which only shrinks the drawn glyph to 20dp high.
            Icon(
                modifier = Modifier
                    .padding(12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .align(Alignment.CenterStart)
                    .width(6.dp + chipHeight)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.divider3)
                    .contentDesc("club_chips_copy_button", true)
                    .clickable {
                        ClipBoardUtils.copyStringToClipBoard(data, "", context, copyDataText)
                    }
                    .padding(vertical = 8.dp),
                painter = painterResource(id = R.drawable.ic_copy_square),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primaryText
            )
            // The start padding of 90dp places the line exactly where the icon's trailing padding
            // ends. The 12dp vertical inset makes the dashes 36dp tall, matching the icon square.
            VerticalDashedLine(
                modifier = Modifier
                    .padding(start = chipHeight + 30.dp)
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                1.dp,
                MaterialTheme.colorScheme.divider2
            )
            // The start inset of 102dp leaves 12dp of gap after the divider. The border is drawn
            // on the area left after the outer padding, and the inner 8dp padding keeps the text
            // off that border.
            Text(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .padding(start = 42.dp + chipHeight, end = 12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        1.dp, MaterialTheme.colorScheme.divider1, RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 8.dp),
                text = data.orEmpty(),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.primaryText,
                letterSpacing = 3.sp,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Bold)))
            )
        }
        // Colors are read here because the Canvas draw lambda is not composable and cannot read
        // MaterialTheme. Each 24dp canvas draws the arc from -150° to -30°, the top 120° of a
        // 12dp-radius circle. With useCenter false, the fill is the segment cut by the chord, and
        // the stroke traces only the curve. For the bottom canvas, BottomStart puts it at y 36 to
        // 60, and the 18dp offset moves it to 54 to 78. That puts the centre at 66, so the chord
        // lies at 66 − 12·sin30° = 60, exactly on the card's bottom edge. The result is a 6dp-deep
        // notch about 21dp wide, centred at x = 79 + 12 = 91dp beside the divider. The top canvas
        // is rotated 180° about its own centre, which turns its offset of (−79, 18) into (+79,
        // −18). Its chord therefore lands on y = 0, and its segment points down into the card.
        val backgroundColor = MaterialTheme.colorScheme.backgroundDefault
        val strokeColor = MaterialTheme.colorScheme.clubCardStroke
        // First arc at the top start, turned upside down
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopStart)
                .rotate(180f)
                .offset(-chipHeight + -19.dp, 18.dp)
        ) {
            // Draw the background arc
            drawArc(
                color = backgroundColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
            )

            // Draw the stroke arc
            drawArc(
                color = strokeColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }

        // Second arc on the bottom left
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomStart)
                .offset(chipHeight + 19.dp, 18.dp)
        ) {
            // Draw the background arc
            drawArc(
                color = backgroundColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
            )

            // Draw the stroke arc
            drawArc(
                color = strokeColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(
                    width = 1.dp.toPx(),
                    cap = StrokeCap.Square
                )
            )
        }
    }
}


/**
 * This placeholder has no click handling and no card border. Its visible motion comes entirely
 * from the shimmer brush painted over the card background.
 */
@Composable
fun ClubChipsShimmerItem(modifier: Modifier) {
    val chipHeight = 60.dp
    Box(modifier = modifier.height(chipHeight)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight, RoundedCornerShape(12.dp))
                .background(shimmerEffectBrush())
        ) {
            // The spacer occupies 87dp (4 + 79 + 4) of the card's start, roughly the span of the
            // real chip's icon column. It draws nothing itself.
            Spacer(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.CenterStart)
                    .width(19.dp + chipHeight)
                    .fillMaxHeight()
            )
            // This spacer spans from 97dp to 8dp short of the end, standing where the real chip's
            // text box sits.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .padding(start = 37.dp + chipHeight, end = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
            )
        }
        // As in ClubChipsItem, the colors are read during composition. The two canvases below
        // repeat the notch geometry exactly, so the cut-outs stay at 91dp on both edges while
        // content loads.
        val backgroundColor = MaterialTheme.colorScheme.backgroundDefault
        val strokeColor = MaterialTheme.colorScheme.clubCardStroke

        // First arc at the top start, turned upside down
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopStart)
                .rotate(180f)
                .offset(-chipHeight + -19.dp, 18.dp)
        ) {
            // Draw the background arc
            drawArc(
                color = backgroundColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
            )

            // Draw the stroke arc
            drawArc(
                color = strokeColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }

        // Second arc on the bottom left
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomStart)
                .offset(chipHeight + 19.dp, 18.dp)
        ) {
            // Draw the background arc
            drawArc(
                color = backgroundColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
            )

            // Draw the stroke arc
            drawArc(
                color = strokeColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(
                    width = 1.dp.toPx(),
                    cap = StrokeCap.Square
                )
            )
        }
    }
}
