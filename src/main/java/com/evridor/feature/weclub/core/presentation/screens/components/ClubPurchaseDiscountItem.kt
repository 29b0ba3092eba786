/*
 * Draws a ticket-style discount card and a loading placeholder that shares its geometry. The card
 * has a left column with the title, the expiry date, a copyable code chip and an optional link
 * button, then a dashed divider, then a merchant image box on the right. Two Canvas arcs are laid
 * over the top and bottom edges at the divider to look like punched notches. Expiry is worked out
 * once per composition and controls both colours and which callbacks can fire. The shimmer variant
 * keeps the same height, divider inset, right width and notch offsets so the loading and loaded
 * cards line up.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.core.common.util.getCurrentTimeStamp
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.common.util.getTimeStamp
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
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.feature.weclub.common.data.model.DiscountModel

/**
 * Any field of the nullable model that is absent falls back to an empty string or a null argument.
 * Copying and opening are handed back to the caller: onDiscountCodeClick gets the discount code
 * and onUsageLinkClick gets the usage link string, and both are withheld once the discount has
 * expired.
 */
@Composable
internal fun ClubPurchaseDiscountItem(
    modifier: Modifier = Modifier,
    model: DiscountModel?,
    onDiscountCodeClick: (String) -> Unit,
    onUsageLinkClick: (String) -> Unit,
) {
    // Trims 12dp off the top and bottom of the dashed divider so it stops short of the notches.
    val centerDivider = 12.dp
    // Sets the right image box size and also feeds both notch offsets, so the notches sit over the
    // divider only while this value matches the box width.
    val rightWidth = 90.dp

    // The Row is declared first and the two Canvases after it, so the notches draw on top of the
    // card's border and fill. Swapping that order would hide them under the card.
    Box(
        modifier = modifier.height(114.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .background(
                    getBackgroundLight(MaterialTheme.colorScheme),
                    RoundedCornerShape(
                        12.dp
                    )
                )
                .border(
                    1.dp,
                    getClubCardStroke(MaterialTheme.colorScheme),
                    RoundedCornerShape(12.dp)
                )
                .contentDesc("club_purchase_discount_list_item", true)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The date label receives this non-null fallback, while the expiry check below passes
            // the raw nullable value to getTimeStamp.
            val expiryTime = model?.expiryTime ?: ""
            val persianDate = getPersianDate(expiryTime)
            // Uses >= so the exact expiry instant already counts as expired. The value is only
            // recomputed on recomposition, so a card that crosses its expiry while on screen keeps
            // its old state until something recomposes it.
            val isExpired = getCurrentTimeStamp() >= getTimeStamp(model?.expiryTime)

            // Weight 1f gives this column whatever width is left after the divider, the 2dp spacer
            // and the fixed 90dp image box.
            Column(modifier = Modifier.fillMaxHeight().weight(1f), horizontalAlignment = Alignment.Start) {

                Text(
                    text = model?.title ?: "",
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    color = getPrimaryText(MaterialTheme.colorScheme),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge
                )

                // The localized label and the formatted date are joined with a single space.
                Text(
                    text = stringResource(R.string.expiry_date_to_dots) + " " + persianDate,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    color = getSecondaryText(MaterialTheme.colorScheme),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )

                // Holds the code chip and the optional link button side by side, inset 6dp from
                // the start and the bottom of the card.
                Row(
                    modifier = Modifier.padding(start = 6.dp, bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Expired codes use the secondary text colour, which dims them next to live
                    // ones.
                    val textColor =
                        if (isExpired) {
                            getSecondaryText(MaterialTheme.colorScheme)
                        } else {
                            getPrimaryText(
                                MaterialTheme.colorScheme
                            )
                        }



                    // The chip gets disabled = isExpired, and its click lambda also checks
                    // isExpired itself. With a null discount code, the callback is never called.
                    ClubCopyComponent(
                        modifier = Modifier.height(32.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(getBackgroundLight(MaterialTheme.colorScheme), shape = RoundedCornerShape(6.dp))
                            .border(1.dp, getClubCardStroke(MaterialTheme.colorScheme), RoundedCornerShape(6.dp)),
                        text = model?.discountCode ?: "", onClick = {
                            if (!isExpired) model?.discountCode?.let { onDiscountCodeClick(it) }
                        },

                        color = textColor, disabled = isExpired
                    )


                    // The link button appears only when the link is non-null, non-empty and the
                    // discount has not expired. An expired discount therefore shows only the
                    // dimmed code chip.
                    model?.usageLink?.let {
                        if (it.isNotEmpty() && !isExpired) {
                            Box(
                                modifier = Modifier.padding(start = 4.dp).size(32.dp).clip(RoundedCornerShape(6.dp))
                                    .border(
                                        1.dp,
                                        getDivider3(MaterialTheme.colorScheme),
                                        RoundedCornerShape(6.dp)
                                    )
                                    .background(getBackgroundLight(MaterialTheme.colorScheme))
                                    .clickable {
                                        // Here `it` is the usage link from the enclosing let,
                                        // because the clickable lambda takes no parameter.
                                        onUsageLinkClick.invoke(it)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // A null contentDescription leaves the icon without its own
                                // accessibility label.
                                Icon(
                                    painter = painterResource(R.drawable.ic_weclub_open_website),
                                    contentDescription = null,
                                    tint = getPrimaryButtonBackground(MaterialTheme.colorScheme)
                                )
                            }
                        }

                    }
                }
            }

            // Dashed center divider
            VerticalDashedLine(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = centerDivider),
                width = 1.dp,
                color = getDivider2(MaterialTheme.colorScheme)
            )
            // Together with the 1dp divider, this 2dp gap places the divider about 92 to 93dp from
            // the card's right edge, which is where the notch centres land.
            Spacer(modifier = Modifier.width(2.dp))

            // Right side merchant image
            Box(
                modifier = Modifier
                    .size(rightWidth)
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The 56dp image is centred inside the 90dp box, which leaves 74dp of room after
                // the 8dp padding. It is fetched by hashIcon at the MEDIUM size and uses the title
                // as its accessibility text.
                ImageLoader(
                    modifier = Modifier.size(56.dp).align(Alignment.Center),
                    identifier = model?.hashIcon,
                    size = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                    contentDescription = model?.title,
                    shape = ImageShape.ROUNDED,
                    imageCornerRadius = 6.dp,
                    contentScale = ContentScale.FillBounds,
                )

            }
        }

        // These colours are read here because MaterialTheme.colorScheme is a composable read and
        // cannot be made inside the Canvas DrawScope lambda.
        val backgroundDefault = getBackgroundDefault(MaterialTheme.colorScheme)
        val clubCardStroke = getClubCardStroke(MaterialTheme.colorScheme)

        // cutcircles overlap
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .rotate(180f)
                .align(Alignment.TopEnd)
                .offset(
                    x = (-9).dp + rightWidth,
                    y = 18.dp
                )
        ) {
            // This arc is filled in the page background colour, which paints over the card as if a
            // piece were cut out. Worked example for the top notch: the offset sits inside the
            // rotate layer, so the 180° turn flips it to 81dp left and 18dp up. That puts the 24dp
            // canvas centre 93dp from the right edge and 6dp above the top edge. The arc runs from
            // -150° to -30°, and its chord lies 12·sin30° = 6dp from the centre, which is exactly
            // on the card edge, so the bite reaches 6dp into the card.
            drawArc(
                color = backgroundDefault,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            // Draws only the curved outline in the card stroke colour, 1dp wide. The straight
            // border under the chord stays covered by the fill above, so the card's border appears
            // to follow the notch.
            drawArc(
                color = clubCardStroke,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }

        // No rotation is used here. Aligned BottomEnd and offset by -81dp and +18dp, the canvas
        // centre lands 93dp from the right edge and 6dp below the bottom edge. The upward-facing
        // arc's chord then lies on the bottom border, mirroring the top notch.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
                .offset(
                    x = -rightWidth + 9.dp,
                    y = 18.dp
                )
        ) {
            // Fills the bottom bite in the page background colour, with the same segment shape as
            // the top one.
            drawArc(
                color = backgroundDefault,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            // Outlines the bottom bite in the card stroke colour, 1dp wide.
            drawArc(
                color = clubCardStroke,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
    }
}

/**
 * Takes only a modifier and shows placeholder blocks in place of data. The shimmer brush sits on
 * the outer Box, so it animates behind the whole card, including around the notches.
 */
@Composable
internal fun ClubPurchaseDiscountShimmerItem(
    modifier: Modifier = Modifier,
) {
    // Must stay equal to the loaded card's divider inset so both cards look the same during the
    // swap.
    val centerDividerSpacing = 12.dp
    // Must stay equal to the loaded card's right width, because the notch offsets below depend on
    // it.
    val rightColumnWidth = 90.dp

    // Full card to get correct height
    Box(
        modifier = modifier
            .height(114.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(shimmerEffectBrush()),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))

                .border(
                    1.dp,
                    getClubCardStroke(MaterialTheme.colorScheme),
                    RoundedCornerShape(12.dp)
                )
                .contentDesc("shimmer_list_item", true)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // End alignment pushes the title and date placeholders to the column's end side. The
            // chip placeholder sits in its own full-width Box aligned CenterStart, so it still
            // lands at the start side.
            Column(modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f), horizontalAlignment = Alignment.End) {
                // Bold title
                Spacer(
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .height(24.dp)
                        .width(100.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(getShimmerBlockColor(MaterialTheme.colorScheme))
                )
                // Expiry date only (no "تاریخ انقضا" label)
                Spacer(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .height(12.dp)
                        .width(140.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(getShimmerBlockColor(MaterialTheme.colorScheme))
                )
                // Code chip (start)
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {

                    // This block is 28dp tall, while the loaded chip is 32dp tall.
                    Spacer(
                        modifier = Modifier
                            .padding(start = 6.dp, bottom = 6.dp)
                            .width(150.dp)
                            .height(28.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(getShimmerBlockColor(MaterialTheme.colorScheme), RoundedCornerShape(6.dp))
                    )

                }
            }

            // Dashed center divider
            VerticalDashedLine(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = centerDividerSpacing),
                width = 1.dp,
                color = getShimmerBlockColor(MaterialTheme.colorScheme)
            )
            // Keeps the same 2dp gap as the loaded card, so the notch offsets still line up with
            // the divider.
            Spacer(modifier = Modifier.width(2.dp))

            // Right side: same as ClubPurchaseDiscountItem - merchant image shimmer
            Box(
                modifier = Modifier
                    .size(rightColumnWidth)
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Matches the 56dp rounded image of the loaded card in both size and centring.
                Spacer(
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(6.dp))
                        .background(getShimmerBlockColor(MaterialTheme.colorScheme))
                )
            }
        }

        // Read outside the Canvas lambdas for the same composable-read reason as in the loaded
        // card.
        val backgroundDefault = getBackgroundDefault(MaterialTheme.colorScheme)
        val clubCardStroke = getClubCardStroke(MaterialTheme.colorScheme)

        // Cutcircles same as ClubPurchaseDiscountItem - border and overlap
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .rotate(180f)
                .align(Alignment.TopEnd)
                .offset(
                    x = (-9).dp + rightColumnWidth,
                    y = 18.dp
                )
        ) {
            // Uses the same background-coloured cut as the loaded card, with the same 180°
            // rotation and offset maths.
            drawArc(
                color = backgroundDefault,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            // Draws the curved border of the top notch over the shimmer.
            drawArc(
                color = clubCardStroke,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
        // Mirrors the loaded card's bottom notch, placed without rotation.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
                .offset(
                    x = -rightColumnWidth + 9.dp,
                    y = 18.dp
                )
        ) {
            // Fills the bottom bite so the shimmer brush looks notched.
            drawArc(
                color = backgroundDefault,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            // Outlines the bottom bite in the card stroke colour.
            drawArc(
                color = clubCardStroke,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
    }
}
