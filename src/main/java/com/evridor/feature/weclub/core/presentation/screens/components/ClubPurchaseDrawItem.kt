/*
 * Draws a club entry as a 114dp rounded card, plus a loading placeholder with the same shape. A
 * vertical dashed line splits each card into a text area and a square image area.
 * ClubPurchaseDrawItem reads every field from a nullable ClubModel and sends taps through
 * clickAction. ClubPurchaseDrawShimmerItem puts grey blocks in the same slots, so swapping one for
 * the other does not shift the layout. Both finish by drawing two small Canvas arcs with the
 * private drawArcs helper, one at each end of the dashed line. Because the arcs come after the Row
 * inside the Box, they paint over the card's border.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.util.VerticalDashedLine
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getClubCardStroke
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.wepod.R

/**
 * Loading placeholder whose height, corner radius, divider and image slot all match
 * ClubPurchaseDrawItem, so the list keeps its height when real items replace it.
 */
@Composable
fun ClubPurchaseDrawShimmerItem(modifier: Modifier = Modifier) {
    // The clip comes before the shimmer background, so the brush fills only the rounded 12dp shape
    // and not the square corners.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .height(114.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(shimmerEffectBrush())
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.getClubCardStroke(),
                    shape = RoundedCornerShape(12.dp)
                )
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // With Alignment.End the short 40dp block lines up under the right edge of the
                // 150dp block, in the title and chips positions of the real card.
                Column(
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    Spacer(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .width(150.dp)
                            .height(20.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.getShimmerBlockColor())
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 16.dp, end = 16.dp)
                            .width(40.dp)
                            .height(12.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.getShimmerBlockColor())
                    )
                }
            }
            // The dashed line is 1dp wide and inset 12dp at top and bottom, so its ends stop short
            // of the arcs drawn over the card edges.
            VerticalDashedLine(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                1.dp,
                color = MaterialTheme.colorScheme.getShimmerBlockColor()
            )
            Spacer(
                modifier = Modifier
                    .width(2.dp)
            )

            // The 114dp square minus 8dp padding on each side leaves a 98dp block, the same size
            // as the image in the real card.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .size(114.dp)
                    .padding(8.dp)
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
                )
            }
        }
        // Colours are read here in composition because MaterialTheme.colorScheme is composable and
        // cannot be read inside the Canvas draw lambda.
        val backgroundDefaultColor = MaterialTheme.colorScheme.getBackgroundDefault()
        val clubCardStrokeColor = MaterialTheme.colorScheme.getClubCardStroke()
        val arcDp = 18.dp
        val arcParentHeight = 114.dp
        val topArcOffset = (-9).dp
        // Top arc: x is -9 + 114 = 105dp and y is 18dp. Rotation comes before the offset, so that
        // shift happens in the 180-degree-rotated frame and moves the canvas left and up on
        // screen. It ends up over the dashed line with the cap flipped to point down into the
        // card.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
                .rotate(180f)
                .offset(x = topArcOffset + arcParentHeight, y = arcDp)
        ) {
            drawArcs(backgroundDefaultColor, clubCardStrokeColor)
        }
        // Bottom arc: x is -114 + 9 = -105dp, the same horizontal shift as the top arc but with no
        // rotation. The 18dp y pushes most of the 24dp canvas below the card, so only its
        // upward-facing cap overlaps the bottom edge.
        val bottomArcOffset = 9.dp
        val bottomArcOffsetY = -arcParentHeight
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
                .offset(x = bottomArcOffsetY + bottomArcOffset, y = arcDp)
        ) {
            drawArcs(backgroundDefaultColor, clubCardStrokeColor)
        }
    }
}

/**
 * Club card: the title, chips count and either a status line or the expired tag on the left, and
 * the club image on the right. clubModel may be null; every text then falls back to an empty
 * string, and taps still report null.
 */
@Composable
fun ClubPurchaseDrawItem(
    modifier: Modifier = Modifier,
    clubModel: ClubModel?,
    isClubExpired: Boolean = false,
    clickAction: (ClubModel?) -> Unit
) {
    Box(
        modifier = modifier
            .height(114.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The clip comes before clickable, so the press ripple stays inside the rounded corners.
        // The lambda passes clubModel through exactly as received, including null.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.getBackgroundLight(), RoundedCornerShape(12.dp))
                .border(1.dp, MaterialTheme.colorScheme.getClubCardStroke(), RoundedCornerShape(12.dp))
                .contentDesc("club_purchase_draw_list_item", true)
                .clickable {
                    clickAction(clubModel)
                }
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {

                // This tag or drawPhrase row shares the Box with the title Column below. The Box
                // stacks them, so they are kept apart by alignment only: top-start or bottom-start
                // versus center-end.
                if (isClubExpired) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxWidth()
                            .align(Alignment.TopStart)
                    ) {
                        // The tag has an inner background between two paddings. The outer 6dp is
                        // the margin and the inner 8dp by 2dp is the pill around the text.
                        Text(
                            text = stringResource(id = R.string.expired_tag_title),
                            modifier = Modifier
                                .padding(6.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(MaterialTheme.colorScheme.getBackgroundDefault())
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            color = MaterialTheme.colorScheme.getPrimaryText(),
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                } else {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .padding(end = 16.dp)
                    ) {
                        // drawPhrase shows only for clubs that are not expired. It is limited to
                        // one ellipsized line so it cannot grow up into the centered Column.
                        Text(
                            text = clubModel?.drawPhrase ?: "",
                            modifier = Modifier
                                .padding(bottom = 12.dp, start = 10.dp, end = 16.dp),
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }




                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                ) {
                    // The title and chips lines switch to the secondary colour when isClubExpired
                    // is true, so expired clubs look dimmed.
                    Text(
                        text = clubModel?.title ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.titleSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = if (isClubExpired){
                            MaterialTheme.colorScheme.getSecondaryText()
                        }else{
                            MaterialTheme.colorScheme.getPrimaryText()
                        },
                    )
                    // The count and the chips label are joined with a space. A count of 25 gives
                    // "25" plus the label. A null model or count gives an empty string, so the
                    // text starts with a lone space.
                    Text(
                        text = "${clubModel?.clubSoldChipsCount ?: ""} ${stringResource(R.string.chips)}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 16.dp, top = 12.dp),
                        color = if (isClubExpired){
                            MaterialTheme.colorScheme.getSecondaryText()
                        }else{
                            MaterialTheme.colorScheme.getPrimaryText()
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.labelSmall,
                    )

                    // The remaining time shows only when there is a model, its status equals
                    // ClubStatus.ACTIVE.get() and the card is not marked expired. A null
                    // remainingTime gives an empty line.
                    if (clubModel != null && clubModel.status == ClubStatus.ACTIVE.get() && !isClubExpired){
                        Text(
                            text = clubModel.remainingTime ?: "",
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
            }

            VerticalDashedLine(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                1.dp,
                color = MaterialTheme.colorScheme.getDivider2()
            )
            Spacer(
                modifier = Modifier
                    .width(2.dp)
            )

            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .size(114.dp)
                    .padding(8.dp)
            ) {
                // The image is fetched by hashIcon at the MEDIUM size. The club title serves as
                // its content description, and both are null when clubModel is null. FillBounds
                // stretches the image to the 98dp square instead of cropping it.
                ImageLoader(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    identifier = clubModel?.hashIcon,
                    size = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                    contentDescription = clubModel?.title,
                    shape = ImageShape.ROUNDED,
                    imageCornerRadius = 12.dp,
                    contentScale = ContentScale.FillBounds
                )
            }
        }
        // This is the same arc placement as in ClubPurchaseDrawShimmerItem; see the offsets worked
        // out there.
        val backgroundDefaultColor = MaterialTheme.colorScheme.getBackgroundDefault()
        val clubCardStrokeColor = MaterialTheme.colorScheme.getClubCardStroke()
        val arcDp = 18.dp
        val arcParentHeight = 114.dp
        val topArcOffset = (-9).dp
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
                .rotate(180f)
                .offset(x = topArcOffset + arcParentHeight, y = arcDp)
        ) {
            drawArcs(backgroundDefaultColor, clubCardStrokeColor)
        }
        val bottomArcOffset = 9.dp
        val bottomArcOffsetY = -arcParentHeight
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
                .offset(x = bottomArcOffsetY + bottomArcOffset, y = arcDp)
        ) {
            drawArcs(backgroundDefaultColor, clubCardStrokeColor)
        }
    }
}

/**
 * Draws one cap of a circle filling the whole canvas, first filled and then outlined, so that over
 * the card edge it shows a notch outlined in the stroke colour.
 */
private fun DrawScope.drawArcs(backgroundDefaultColor: Color, clubCardStrokeColor: Color) {
    val offsetArc = 90f
    // The sweep is 210 - 90 = 120 degrees. Starting at -150, the arc runs from -150 to -30
    // degrees, the upper part of the circle. On the 24dp canvas with a 12dp radius, the chord lies
    // 6dp below the top, so the cap is 6dp tall.
    val sweepAngle = 210f - (offsetArc)
    val startAngle = -150f
    // drawArc with useCenter = false and the default fill closes the arc with its chord. It paints
    // a solid cap in the default background colour that covers the card border underneath.
    drawArc(
        color = backgroundDefaultColor,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
    )
    // The second pass outlines the same arc, 1dp wide, in the card stroke colour, so the cap's
    // curve joins the card border. The square cap extends the stroke at each end of the arc.
    drawArc(
        color = clubCardStrokeColor,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
    )
}
