/*
 * Draws the club list cards in Compose: a full card bound to a nullable ClubModel, a loading
 * placeholder card with the same shape, and a placeholder for the section caption. Both cards
 * share one geometry: a 114 dp tall rounded outline, a weighted text area, a dashed divider, a
 * square image slot as wide as the card is tall, and two 24 dp arcs drawn over the edges. The arcs
 * are centred on the divider. The cards hold no state of their own. A click hands the model, which
 * may be null, back to the caller.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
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
import com.evridor.core.presentation.theme.getClubTagGreenBackground
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import resources.Rs

/**
 * Renders one list row. The caption above it appears only for the first row and only when
 * showCaption is true: index 0 shows it, index 3 never does. isCompact swaps the body text for the
 * draw phrase. showExpiredTag adds a badge whatever the model's status is.
 */
@Composable
fun ClubItem(
    modifier: Modifier = Modifier,
    model: ClubModel?,
    index: Int,
    caption: String,
    showCaption: Boolean = true,
    isCompact: Boolean = false,
    showExpiredTag: Boolean = false,
    onClick: (ClubModel?) -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        // The caption sits outside the 114 dp Box, so on the first row it adds its own height plus
        // 8 dp above the card.
        if (index == 0 && showCaption) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                text = caption,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.getSecondaryText()
            )
        }

        // This one value sets both the card height and the image slot's side, which keeps the slot
        // square. The arc offsets below also depend on it.
        val cardHeight = 114.dp
        Box(modifier = Modifier.height(cardHeight)) {
            // Clip comes before background, border and clickable so that the fill and the click
            // indication stay inside the 12 dp corners. The test tag uses a string template, so a
            // null model yields the tag "club_list_item_null".
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.getBackgroundLight(), RoundedCornerShape(12.dp))
                    .border(width = 1.dp, color = MaterialTheme.colorScheme.getClubCardStroke(), shape = RoundedCornerShape(12.dp))
                    .contentDesc("club_list_item_${model?.id}", true)
                    .clickable {
                        // The nullable model is forwarded unchanged, so the callback must handle a
                        // null club.
                        onClick(model)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f) this area takes all the width left after the divider, the 2 dp
                // spacer and the 114 dp image slot.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    // The badge row is laid out at the top of the text area. It does not push the
                    // centred column below it, so on a card whose title is long enough the two can
                    // overlap.
                    if (showExpiredTag) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(6.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(MaterialTheme.colorScheme.getBackgroundDefault())
                                    .padding(horizontal = 12.dp, vertical = 2.dp),
                                text = stringResource(id = Rs.string.expired_tag_title),
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.titleSmall,
                                color = MaterialTheme.colorScheme.getPrimaryText()
                            )
                        }
                    }

                    // The column is centred vertically and pinned to the end side, next to the
                    // divider, and its lines are end-aligned.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Compact cards use the smaller titleSmall style in the secondary color,
                        // while full cards use titleLarge in the primary color.
                        val textStyle =
                            if (isCompact) MaterialTheme.typography.titleSmall else MaterialTheme.typography.titleLarge
                        val textColor =
                            if (isCompact) MaterialTheme.colorScheme.getSecondaryText() else MaterialTheme.colorScheme.getPrimaryText()
                        // The title is limited to one line with an ellipsis, and a null model or
                        // title shows an empty string.
                        Text(
                            text = model?.title.orEmpty(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = textStyle,
                            color = textColor
                        )

                        if (isCompact) {
                            // The draw phrase is turned into text with toString, and a null phrase
                            // or null model gives an empty line that still keeps its 12 dp top
                            // padding.
                            Text(
                                modifier = Modifier.padding(top = 12.dp),
                                text = AnnotatedString(model?.drawPhrase?.toString().orEmpty()),
                                style = MaterialTheme.typography.labelSmall,
                                color = MaterialTheme.colorScheme.getSecondaryText()
                            )
                        } else {
                            // ACTIVE shows the description only when it is non-empty. EXPIRED and
                            // CLOSED always show the club_expired string instead.
                            model?.motivationalDescription.orEmpty().let { description ->
                                if (model != null && (description.isNotEmpty() && model.status == ClubStatus.ACTIVE.get()
                                            || model.status == ClubStatus.EXPIRED.get() || model.status == ClubStatus.CLOSED.get())
                                ) {
                                    // Because of the guard above, this text only ever shows for
                                    // ACTIVE, EXPIRED or CLOSED. An EXPIRED club with an empty
                                    // description still shows the club_expired string, while an
                                    // ACTIVE club with an empty description shows nothing.
                                    Text(
                                        modifier = Modifier.padding(top = 12.dp),
                                        text = when (model.status) {
                                            // EXPIRED and CLOSED share one branch and so show the
                                            // same text.
                                            ClubStatus.EXPIRED.get(), ClubStatus.CLOSED.get() -> stringResource(Rs.string.club_expired)
                                            ClubStatus.ACTIVE.get() -> description
                                            else -> ""
                                        },
                                        style = MaterialTheme.typography.labelLarge,
                                        color = MaterialTheme.colorScheme.getSecondaryText(),
                                        maxLines = 2,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }

                            // The activation tag appears only for AWAIT clubs that also have a
                            // toActivateTime. If the time is null, nothing is drawn and no space
                            // is kept for it.
                            if (model?.status == ClubStatus.AWAIT.get()) {
                                model.toActivateTime?.let { time ->
                                    ClubHtmlTag(
                                        modifier = Modifier
                                            .padding(top = 12.dp),
                                        text = time,
                                        icon = painterResource(id = Rs.drawable.ic_green_clock),
                                        backgroundColor = MaterialTheme.colorScheme.getClubTagGreenBackground()
                                    )
                                }
                            }
                        }
                    }
                }

                // The divider is 1 dp wide and inset 12 dp at the top and bottom, so it stops
                // short of the card edges where the arcs sit.
                VerticalDashedLine(
                    Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 12.dp),
                    1.dp,
                    MaterialTheme.colorScheme.getDivider2()
                )
                // Together, the 1 dp divider and this 2 dp spacer put the divider's centre 116.5
                // dp from the card's end edge. The arcs are centred near that spot.
                Spacer(modifier = Modifier.width(2.dp))
                // The 8 dp padding leaves a 98 by 98 dp image inside the 114 dp square slot.
                Box(
                    modifier = Modifier
                        .size(cardHeight)
                        .padding(8.dp)
                ) {
                    // FillBounds stretches the picture to fill the 98 dp square whatever its own
                    // aspect ratio. The club title doubles as the image's content description.
                    ImageLoader(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        hash = model?.hashIcon,
                        size = PodSpaceUtil.PodSpaceImageSize.LARGE.get(),
                        contentDescription = model?.title,
                        shape = ImageShape.ROUNDED,
                        cornerRadius = 12.dp,
                        contentScale = ContentScale.FillBounds
                    )
                }
            }

            // Arcs at the top and bottom corners, filled with the background and outlined with the card stroke
            val backgroundDefault = MaterialTheme.colorScheme.getBackgroundDefault()
            // Both colors are read here, during composition, because the Canvas draw block is not
            // a composable and cannot read MaterialTheme itself.
            val clubCardStroke = MaterialTheme.colorScheme.getClubCardStroke()
            // The 180 degree rotation also flips the offset that follows it, so the +105 dp x and
            // +18 dp y here move the canvas 105 dp toward the start side and 18 dp up. Starting
            // from TopEnd, its centre sits 12 + 105 = 117 dp from the end edge, about on the
            // divider, and 6 dp above the top edge.
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .rotate(180f)
                    .offset((-9).dp + cardHeight, 18.dp)
            ) {
                // A sweep from -150 to -30 degrees covers the upper part of the circle, and the
                // rotation turns it into the lower part. The fill uses the default background so
                // it looks like a notch cut out of the card, and the stroke is drawn after it so
                // the outline stays on top.
                drawArc(color = backgroundDefault, startAngle = -150f, sweepAngle = 120f, useCenter = false)
                drawArc(
                    color = clubCardStroke, startAngle = -150f, sweepAngle = 120f, useCenter = false,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                )
            }
            // This canvas is not rotated, so the offsets apply as written: it moves 105 dp toward
            // the start side and 18 dp down from BottomEnd. That puts its centre 6 dp below the
            // bottom edge, with the same x position as the top arc.
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
                    .offset(-cardHeight + 9.dp, 18.dp)
            ) {
                // Without rotation, the same -150 to -30 degree arc bulges upward into the card's
                // bottom edge, mirroring the top notch.
                drawArc(color = backgroundDefault, startAngle = -150f, sweepAngle = 120f, useCenter = false)
                drawArc(
                    color = clubCardStroke, startAngle = -150f, sweepAngle = 120f, useCenter = false,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                )
            }
        }
    }
}

@Composable
fun ClubShimmerItem(modifier: Modifier = Modifier) {
    Column(horizontalAlignment = Alignment.End, modifier = modifier) {
        val cardHeight = 114.dp
        // Unlike ClubItem, this Box clips itself, so the shimmer brush fills the rounded shape.
        // The parts of the corner arcs that fall outside the card are cut off too.
        Box(
            modifier = Modifier
                .height(cardHeight)
                .clip(RoundedCornerShape(12.dp))
                .background(shimmerEffectBrush())
        ) {
            // This Row adds only the border. Its background stays transparent so the shimmer brush
            // behind it shows through.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .border(width = 1.dp, color = MaterialTheme.colorScheme.getClubCardStroke(), shape = RoundedCornerShape(12.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    // The two blocks stand in for a title line (150 by 20 dp) and a shorter second
                    // line (40 by 12 dp), both end-aligned like the real text.
                    Column(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Padding comes before the size here, so the 16 dp end gap lies outside
                        // the 150 dp block rather than being taken out of it.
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

                // The divider uses the shimmer block color rather than the divider color, so it
                // matches the placeholder blocks.
                VerticalDashedLine(
                    Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 12.dp),
                    1.dp,
                    MaterialTheme.colorScheme.getShimmerBlockColor()
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The square slot and its 8 dp padding match ClubItem, so the card keeps the same
                // proportions when the loaded card replaces it.
                Box(
                    modifier = Modifier
                        .size(cardHeight)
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

            // Arcs at the top and bottom corners, filled with the background and outlined with the card stroke
            val backgroundDefault = MaterialTheme.colorScheme.getBackgroundDefault()
            val clubCardStroke = MaterialTheme.colorScheme.getClubCardStroke()
            // The offsets and the 180 degree rotation are the same as in ClubItem, so these
            // notches line up with the placeholder divider in the same way.
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .rotate(180f)
                    .offset((-9).dp + cardHeight, 18.dp)
            ) {
                drawArc(color = backgroundDefault, startAngle = -150f, sweepAngle = 120f, useCenter = false)
                drawArc(
                    color = clubCardStroke, startAngle = -150f, sweepAngle = 120f, useCenter = false,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                )
            }
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
                    .offset(-cardHeight + 9.dp, 18.dp)
            ) {
                drawArc(color = backgroundDefault, startAngle = -150f, sweepAngle = 120f, useCenter = false)
                drawArc(
                    color = clubCardStroke, startAngle = -150f, sweepAngle = 120f, useCenter = false,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                )
            }
        }
    }
}

/**
 * Shows a single end-aligned grey bar that holds the place of the list caption while the data
 * loads.
 */
@Composable
fun ClubCaptionShimmer() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Padding comes first, so the bar is 70 by 15.5 dp and the whole element is 31.5 dp tall
        // counting the 8 dp above and below. The fillMaxWidth after width stays within the fixed
        // 70 dp.
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp, end = 16.dp, bottom = 8.dp)
                .width(70.dp)
                .height(15.5.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(MaterialTheme.colorScheme.getShimmerBlockColor())
        )
    }
}
