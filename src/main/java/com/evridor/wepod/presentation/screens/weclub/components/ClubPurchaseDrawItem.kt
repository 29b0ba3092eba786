/*
 * Draws a 114dp-tall, ticket-style card for a club draw purchase, plus a loading placeholder with
 * the same geometry and a preview that feeds it mock data. The card is a Box holding a Row with
 * three parts: a weighted text area, a dashed vertical divider, and a square image slot. Two
 * Canvas arcs are then drawn over the Row's edges so they line up with the divider. The `expired`
 * flag does three things: it swaps the bottom draw phrase for a top "expired" tag, recolours the
 * title and chip count, and suppresses the remaining-time line. The shimmer variant keeps every
 * size and offset, so a loading list does not shift when real items replace it.
 */
package com.evridor.wepod.presentation.screens.weclub.components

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.VerticalDashedLine
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.gray2
import com.evridor.wepod.presentation.theme.gray4
import com.evridor.wepod.presentation.theme.orange3
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.evridor.wepod.presentation.theme.systemBgSecondary

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Every text falls back to an empty string when `club` is null, so a null club still renders an
 * empty card. `onClick` receives the same possibly-null club.
 */
@Composable
fun ClubPurchaseDrawItem(
    modifier: Modifier = Modifier,
    club: ClubModel?,
    expired: Boolean = false,
    onClick: (ClubModel?) -> Unit
) {
    // The height matches the 114dp image slot, so the slot is a square that fills the card's
    // height. A Box is used so the notch canvases can be stacked on top of the Row.
    Box(
        modifier = modifier
            .height(114.dp)
    ) {
        // The clip comes before the background and the border, and `clickable` is last, so the
        // press ripple stays inside the rounded 12dp shape.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.cardBackground, RoundedCornerShape(12.dp))
                .border(
                    width = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.gray4
                )
                .clickable { onClick(club) }
        ) {
            // Takes all width left after the 1dp divider, the 2dp spacer and the 114dp image slot.
            // Inside it, a tag or phrase row is pinned to the top or bottom edge, and the text
            // column is centred on the end side.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // Only one of the two rows is shown. An expired card gets the tag at the top. An
                // active card gets the draw phrase at the bottom instead.
                if (expired) {
                    // The outer 6dp padding sits outside the clip and keeps the tag off the card
                    // corner. The inner padding sits inside the background and pads the text
                    // within the pill.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .fillMaxWidth()
                            .align(Alignment.TopStart),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.expired_tag_title),
                            modifier = Modifier
                                .padding(6.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(MaterialTheme.colorScheme.systemBgSecondary)
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            style = MaterialTheme.typography.titleSmall,
                            color = MaterialTheme.colorScheme.gray2,
                            textAlign = TextAlign.End
                        )
                    }
                } else {
                    // The 16dp end padding keeps the single ellipsized phrase line clear of the
                    // divider.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .padding(end = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = club?.drawPhrase ?: "",
                            modifier = Modifier
                                .padding(bottom = 12.dp)
                                .padding(start = 10.dp, end = 16.dp),
                            style = MaterialTheme.typography.labelLarge,
                            color = MaterialTheme.colorScheme.orange3,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

                // Title and chip count each fill the width. A third line appears only under the
                // condition checked below.
                Column(
                    Modifier
                        .align(Alignment.CenterEnd)
                ) {
                    // The same colour rule applies to the chip count: orange3 when expired, gray2
                    // otherwise.
                    Text(
                        text = club?.title ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        style = MaterialTheme.typography.titleSmall,
                        color = if (expired) MaterialTheme.colorScheme.orange3 else MaterialTheme.colorScheme.gray2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // A null club or count shows as an empty value before the chips label.
                    Text(
                        text = "${club?.clubSoldChipsCount ?: ""} ${stringResource(R.string.chips)}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp, end = 16.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = if (expired) MaterialTheme.colorScheme.orange3 else MaterialTheme.colorScheme.gray2,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )

                    // The remaining time needs three things at once: a non-null club, a status
                    // equal to `ClubStatus.ACTIVE.get()`, and `expired` false. For example, a club
                    // whose status is active but is passed with `expired = true` shows no
                    // remaining time.
                    club?.let { clubItem ->
                        if (clubItem.status == ClubStatus.ACTIVE.get() && expired.not()) {
                            Text(
                                text = clubItem.remainingTime ?: "",
                                style = MaterialTheme.typography.labelLarge,
                                color = MaterialTheme.colorScheme.orange3,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3
                            )
                        }
                    }
                }
            }

            // The 12dp vertical padding stops the dashes 12dp from each edge. The notches reach
            // 6dp into the card, so the dashes begin 6dp past the tip of each notch.
            VerticalDashedLine(
                Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                1.dp,
                MaterialTheme.colorScheme.dividerColor
            )

            // The 1dp divider, this 2dp spacer and the 114dp image slot add up to 117dp from the
            // end edge. That is where the notch centres are placed: 105dp of offset plus half of
            // the 24dp canvas.
            Spacer(modifier = Modifier.width(2.dp))
            // The 8dp padding leaves a 98dp by 98dp area for the image.
            Box(
                modifier = Modifier
                    .size(114.dp)
                    .padding(8.dp)
            ) {
                // FillBounds stretches the image to the square slot whatever its aspect ratio. The
                // hash and the content description are passed through even when the club is null.
                ImageLoader(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    size = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                    shape = ImageShape.ROUNDED,
                    cornerRadius = 12.dp,
                    imageHash = club?.hashIcon,
                    contentDescription = club?.title,
                    contentScale = ContentScale.FillBounds,
                )
            }
        }

        // Half-circle notches cut into the card's edge
        val notchFillColor = MaterialTheme.colorScheme.systemBgSecondary
        // The colours are read here in composable scope because the Canvas draw lambda is not
        // composable and cannot read MaterialTheme.
        val notchBorderColor = MaterialTheme.colorScheme.gray4
        // The offset is listed after the 180° rotation, so it acts in rotated coordinates. In
        // screen terms the canvas moves 105dp left and 18dp up from the top-end corner. Its centre
        // ends up on the divider, 117dp from the end edge, and 6dp above the card's top edge.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
                .rotate(180f)
                .offset(x = (-9).dp + 114.dp, y = 18.dp)
        ) {
            // An arc starting at -150° and sweeping 120° with `useCenter` false fills a circular
            // segment. Its chord lies 12 × sin 30° = 6dp from the centre and is about 20.8dp wide.
            // After the rotation, that chord sits exactly on the card's top edge, so a 6dp-deep
            // bite of the background colour covers it.
            drawArc(
                color = notchFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            // Only the curved part is stroked, in gray4 like the card border. This makes the card
            // outline appear to run around the notch.
            drawArc(
                color = notchBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
        // This canvas is not rotated. It moves 105dp left and 18dp down from the bottom-end
        // corner, which puts its centre 6dp below the bottom edge. The upper segment of the same
        // arc then cuts 6dp into the card's bottom edge.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
                .offset(x = 9.dp - 114.dp, y = 18.dp)
        ) {
            drawArc(
                color = notchFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = notchBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
    }
}

/**
 * Same box, border, divider, image slot and notches as the real card, but it has no click
 * handling. Two rounded blocks (150 × 20dp and 40 × 12dp) stand in for the title and the chip
 * count.
 */
@Composable
fun ClubPurchaseDrawShimmerItem(
    modifier: Modifier = Modifier
) {
    // The clip is placed before the shimmer background so the animated brush stays within the
    // rounded corners.
    Box(
        modifier = modifier
            .height(114.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(brush = ShimmerBrush())
    ) {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .border(
                    width = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.gray4
                )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // End alignment lines the narrower block up with the right edge of the wider one.
                Column(
                    Modifier
                        .align(Alignment.CenterEnd),
                    horizontalAlignment = Alignment.End
                ) {

                    Spacer(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .width(150.dp)
                            .height(20.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.shimmerPlaceholder)
                    )

                    Spacer(
                        modifier = Modifier
                            .padding(top = 16.dp, end = 16.dp)
                            .width(40.dp)
                            .height(12.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.shimmerPlaceholder)
                    )
                }
            }

            // The divider takes the placeholder colour so it blends with the loading blocks.
            VerticalDashedLine(
                Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                1.dp,
                MaterialTheme.colorScheme.shimmerPlaceholder
            )

            Spacer(modifier = Modifier.width(2.dp))
            Box(
                modifier = Modifier
                    .size(114.dp)
                    .padding(8.dp)
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.shimmerPlaceholder)
                )
            }
        }

        // Half-circle notches cut into the card's edge
        val notchFillColor = MaterialTheme.colorScheme.systemBgSecondary
        // These are the same notch colours as the real card, so the cut-outs look identical while
        // loading and after data arrives.
        val notchBorderColor = MaterialTheme.colorScheme.gray4
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
                .rotate(180f)
                .offset(x = (-9).dp + 114.dp, y = 18.dp)
        ) {
            drawArc(
                color = notchFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = notchBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
                .offset(x = 9.dp - 114.dp, y = 18.dp)
        ) {
            drawArc(
                color = notchFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = notchBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(1.dp.toPx(), cap = StrokeCap.Square)
            )
        }
    }
}

/**
 * Renders several combinations of club data and the expired flag, then the shimmer placeholder for
 * a side-by-side comparison.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    val context = LocalContext.current

    // Gson needs an explicit Type for a generic list because the element type is erased at
    // runtime. The anonymous TypeToken subclass captures that type.
    val typeToken: Type = object : TypeToken<ArrayList<ClubModel?>?>() {}.type
    val gson = Gson()
    // If the context has no assets, the let yields null and Gson returns null for null input. The
    // items below then receive a null club. When the asset does parse, it must hold at least three
    // entries for `get(2)` to succeed.
    val mockClubs = gson.fromJson<ArrayList<ClubModel>>(
        context.assets?.let { AssetReader.asset(it, "mock/expired_club_campaigns.json") },
        typeToken
    )
    AppTheme(false) {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.systemBgSecondary)
                .padding(16.dp)
        ) {
            // The first entry is shown twice, once active and once expired, so the two layouts can
            // be compared on the same data.
            ClubPurchaseDrawItem(
                club = mockClubs?.get(0),
                expired = false,
                onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDrawItem(
                club = mockClubs?.get(1),
                expired = false,
                onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDrawItem(
                club = mockClubs?.get(2),
                expired = true,
                onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDrawItem(
                club = mockClubs?.get(0),
                expired = true,
                onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDrawItem(
                club = mockClubs?.get(0),
                expired = true,
                onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDrawShimmerItem()
        }
    }
}
