/*
 * Draws a 60dp-tall rounded card that shows a copyable string, plus a shimmer placeholder with the
 * same outline. Each composable stacks layers in an outer Box: the card surface with its contents,
 * then two 24dp arc canvases drawn on top of the card's edges. Every horizontal position is
 * derived from itemHeight, so the copy button, dashed divider, text field and arcs stay lined up
 * if that height changes. The placeholder keeps the background, arcs and sizes but has no text,
 * icon or divider.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.common.util.ClipboardHelper
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.VerticalDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.arcColor
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.copyButtonBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textBorderColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.R

@Composable
fun ClubChipsItem(modifier: Modifier, text:String?, copyMessage:String){
    // Read during composition because the click lambda below is not composable and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    val itemHeight = 60.dp
    // The outer Box is not clipped, so the arc canvases may extend past the card's top and bottom
    // edges.
    Box(modifier = modifier.height(itemHeight)){
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundColor(), RoundedCornerShape(12.dp))
            .border(1.dp,MaterialTheme.colorScheme.borderColor(), RoundedCornerShape(12.dp))
            )
        {
            // With 12dp outer padding and a width of 6dp + itemHeight, the button spans 12dp to
            // 78dp from the start and is 36dp tall; the inner 8dp vertical padding only shrinks
            // the glyph, not the tap area.
            Icon(
                painter = painterResource(id = R.drawable.ic_copy_square),
                contentDescription = stringResource(R.string.copied),
                modifier = Modifier
                    .padding(12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .align(Alignment.CenterStart)
                    .width(6.dp + itemHeight)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.copyButtonBackground())
                    .clickable {
                        // The raw nullable text is passed on, not the "" fallback shown by the
                        // Text below.
                        ClipboardHelper.copy(text, "", context, copyMessage)
                    }
                    .padding(vertical = 8.dp),
                tint =MaterialTheme.colorScheme.textColor())
            // Starts at 30dp + itemHeight = 90dp, which is 12dp past the button's end; the 12dp
            // vertical padding leaves a dashed run 36dp tall.
            VerticalDashedLine(
                modifier = Modifier
                    .padding(start = 30.dp + itemHeight)
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                dashHeight = 1.dp,
                color = MaterialTheme.colorScheme.dividerColor(),
            )
            // A null text shows as an empty string. The 42dp + itemHeight = 102dp start padding
            // puts the bordered field 12dp to the right of the divider.
            Text(
                text =  text ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(start = 42.dp + itemHeight, end = 12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, MaterialTheme.colorScheme.textBorderColor(), RoundedCornerShape(8.dp))
                    .padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.textColor(),
                fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Bold))),
                letterSpacing = 3.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        // Colours are read here because colorScheme is a composable read and the Canvas draw
        // lambda is not a composable scope.
        val arcColor = MaterialTheme.colorScheme.arcColor()
        val borderColor = MaterialTheme.colorScheme.borderColor()
        // Because offset comes after rotate(180f), it is applied in the rotated frame. The box at
        // (-79dp, 18dp) is mirrored about its own centre, which places the arc centre about 91dp
        // from the start and 6dp above the card's top. This lines it up with the divider at 90dp
        // to 91dp.
        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.TopStart)
            .rotate(180f)
            .offset(x = -itemHeight + (-19).dp, y = 18.dp)
        ) {
            // Without useCenter, the fill covers only the segment between the 120° arc and its
            // chord, from -150° to -30°. After the rotation, this segment bulges into the card by
            // 6dp.
            drawArc(
                color = arcColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            // Strokes the same arc with the card's border colour, so the fill's edge matches the
            // card outline.
            drawArc(
                color = borderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)  // Square cap
            )
        }
        // Not rotated, so the offset applies directly. The box spans 79dp to 103dp and its centre
        // sits 6dp below the bottom edge, which places the upward arc under the top arc.
        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.BottomStart)
            .offset(x = itemHeight + 19.dp, y = 18.dp)
        ) {
            drawArc(
                color = arcColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = borderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)  // Square cap
            )
        }
    }
}

/**
 * Uses the same 60dp height and arc geometry as ClubChipsItem, so the placeholder outline matches
 * the loaded item.
 */
@Composable
fun ClubChipsShimmerItem(modifier: Modifier){
    val itemHeight = 60.dp
    Box(modifier = modifier.height(itemHeight)){
        // ShimmerBrush paints over the theme background colour because it comes second in the
        // chain. Unlike the loaded item, this card has no border.
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundColor(), RoundedCornerShape(12.dp))
            .background(ShimmerBrush())
        )
        {
            // Sized from itemHeight, like the copy button: 19dp + itemHeight = 79dp wide. It has
            // no background, so it takes up space without drawing anything.
            Spacer(modifier = Modifier
                .padding(4.dp)
                .align(Alignment.CenterStart)
                .width(19.dp + itemHeight)
                .fillMaxHeight())
            // The start padding of 37dp + itemHeight = 97dp tracks the text field's start
            // position.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(start = 37.dp + itemHeight, end = 8.dp)
                .clip(RoundedCornerShape(8.dp)))
        }
        val arcColor = MaterialTheme.colorScheme.arcColor()
        val borderColor = MaterialTheme.colorScheme.borderColor()
        // Same rotated-frame offset as the loaded item's top arc, so both top arcs land at the
        // same spot.
        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.TopStart)
            .rotate(180f)
            .offset(x = -itemHeight + (-19).dp, y = 18.dp)
        ) {
            drawArc(
                color = arcColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = borderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)  // Square cap
            )
        }
        // Same position as the loaded item's bottom arc.
        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.BottomStart)
            .offset(x = itemHeight + 19.dp, y = 18.dp)
        ) {
            drawArc(
                color = arcColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = borderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)  // Square cap
            )
        }
    }
}

/**
 * Renders the item with empty text and an empty copy message inside WepodTheme(false).
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ClubChipsItem(modifier = Modifier,"",
            "")
    }
}
