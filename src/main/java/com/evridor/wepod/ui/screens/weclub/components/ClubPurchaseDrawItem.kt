/*
 * Draws one ticket-shaped card for a club purchase draw, plus a grey loading placeholder with the
 * same outline. In the real card a horizontal Row holds a weighted text area, a dashed vertical
 * divider, a 2dp gap and a square 114dp image box. Two Canvas arcs are then drawn over the Row's
 * top and bottom edges, centred on the divider, so the card looks cut into a stub. The only inputs
 * are the nullable ClubModel and the isExpired flag, and a click hands the same item back to the
 * caller. The placeholder repeats the outline and notch geometry without data, and the Preview
 * parses mock JSON to show both.
 */
package com.evridor.wepod.ui.screens.weclub.components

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.backgroundColor
import com.evridor.wepod.ui.components.util.LineVerticalDashed
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.brandColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.cardBorder
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.spacing
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A null item still renders: every text falls back to an empty string, the image gets a null uri,
 * and a click still calls onClick with null.
 */
@Composable
fun ClubPurchaseDrawItem(
    modifier: Modifier = Modifier,
    item: ClubModel?,
    isExpired: Boolean = false,
    onClick: (ClubModel?) -> Unit
) {
    // One value drives the card height, the image box side and both notch offsets, so changing it
    // keeps the image square and the notches on the divider.
    val imageSize = 114.dp
    Box(
        modifier = modifier
            .height(imageSize),
        contentAlignment = Alignment.TopStart
    ) {
        // The clip comes before clickable so the press ripple stays inside the 12dp rounded
        // corners, and the whole card is one click target.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.cardBackground, shape = RoundedCornerShape(12.dp))
                .border(
                    1.dp, MaterialTheme.colors.cardBorder, RoundedCornerShape(12.dp)
                )
                .clickable {
                    onClick(item)
                },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives this area all the width left after the divider (1dp), the gap (2dp)
            // and the 114dp image box.
            Box(
                modifier = Modifier.fillMaxHeight().weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // An expired card shows a tag in the top-left corner in place of the draw phrase
                // at the bottom, so the two never appear together.
                if (isExpired) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxWidth()
                            .align(Alignment.TopStart),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(6.dp)
                                .clip(RoundedCornerShape(6.dp))
                                .background(MaterialTheme.colors.brandColor)
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            text = stringResource(id = R.string.expired_tag_title),
                            style = MaterialTheme.typography.h6,
                            color = MaterialTheme.colors.primaryTextColor,
                            textAlign = TextAlign.End,
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .padding(end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The phrase is kept to one ellipsized line, 12dp above the card's bottom
                        // edge.
                        Text(
                            modifier = Modifier
                                .padding(bottom = 12.dp)
                                .padding(start = 10.dp, end = 16.dp),
                            text = item?.drawPhrase ?: "",
                            style = MaterialTheme.typography.subtitle2,
                            color = MaterialTheme.colors.secondaryTextColor,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                // The title column sits vertically centred on the end side of the same Box, so it
                // is drawn over the tag or phrase row if they overlap.
                Column(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        text = item?.title ?: "",
                        color = if (isExpired) MaterialTheme.colors.secondaryTextColor else MaterialTheme.colors.primaryTextColor,
                        style = MaterialTheme.typography.h6,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // With a count of 25 this reads "25 " plus the chips string; if the item or
                    // count is null it starts with a lone space.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp, end = 16.dp),
                        text = "${item?.clubSoldChipsCount ?: ""} ${stringResource(id = R.string.chips)}",
                        color = if (isExpired) MaterialTheme.colors.secondaryTextColor else MaterialTheme.colors.primaryTextColor,
                        style = MaterialTheme.typography.subtitle1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    // A null item makes the left side null, so the test fails and the block is
                    // skipped. Kotlin therefore smart-casts item to non-null inside, which is why
                    // item.remainingTime needs no safe call.
                    if (item?.status == ClubStatus.ACTIVE.get() && !isExpired) {
                        Text(
                            text = item.remainingTime ?: "",
                            color = MaterialTheme.colors.secondaryTextColor,
                            style = MaterialTheme.typography.subtitle2,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3
                        )
                    }
                }
            }

            // The 12dp vertical padding keeps the dashes clear of the notches, which reach only
            // 6dp into the card.
            LineVerticalDashed(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                1.dp, MaterialTheme.colors.dividerColor
            )
            // The 2dp gap plus the 1dp divider put the divider's centre 117dp from the card's
            // right edge, the point both notch offsets aim at.
            Spacer(modifier = Modifier.width(2.dp))
            // The box is imageSize square, but spacing.medium padding makes the image itself
            // smaller than the card height.
            Box(
                modifier = Modifier
                    .size(imageSize)
                    .padding(MaterialTheme.spacing.medium),
                contentAlignment = Alignment.TopStart
            ) {
                // FillBounds stretches the icon to the padded square without keeping its aspect
                // ratio, and the title is passed as placeholder text.
                ImageLoader(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center),
                    uri = item?.hashIcon,
                    requestSize = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                    alternativeTextPlaceholder = item?.title,
                    shape = ImageShape.ROUNDED,
                    roundedCorner = 12.dp,
                    contentScale = ContentScale.FillBounds
                )
            }
        }

        // Half-circle notches on the top and bottom edges, next to the image
        val arcFillColor = MaterialTheme.colors.brandColor
        // Fill and stroke colours are read here, outside the Canvas lambdas, because
        // MaterialTheme.colors can only be read in composable scope and DrawScope is not one.
        val arcBorderColor = MaterialTheme.colors.cardBorder

        // The offset is applied inside the 180° rotation layer, so it moves the arc up and left.
        // The 24dp canvas lands at x from −129dp to −105dp and y from −18dp to 6dp relative to the
        // top-right corner. Its centre is 117dp from the right edge, on the divider.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
                .rotate(180f)
                .offset(
                    x = (-9).dp + imageSize,
                    y = 18.dp
                )
        ) {
            // Angles run clockwise from three o'clock, so −150° to −30° is the upper cap of the
            // circle. After the rotation it becomes the lower cap: its chord lies on the card's
            // top edge and its curve dips 6dp (12dp radius × (1 − sin 30°)) into the card.
            drawArc(
                color = arcFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            // Drawn after the fill so the open 1dp arc in the border colour replaces the stretch
            // of card border that the fill just covered. The notch then looks like part of the
            // outline.
            drawArc(
                color = arcBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(
                    width = 1.dp.toPx(),
                    cap = StrokeCap.Square
                )
            )
        }

        // There is no rotation here, so the offset applies directly. The canvas is shifted 105dp
        // left, putting its centre on the divider. It is also shifted 18dp down, so its centre
        // sits 6dp below the card and the upper cap rises 6dp into the card from the bottom edge.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
                .offset(
                    x = -imageSize + 9.dp,
                    y = 18.dp
                )
        ) {
            // useCenter = false fills only the segment between the arc and its chord, so nothing
            // spills outside the card.
            drawArc(
                color = arcFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = arcBorderColor,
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
 * Mirrors the real card's size, corners, divider position and notches, so swapping the placeholder
 * for loaded data keeps the list layout stable. It takes no item and no click.
 */
@Composable
fun ClubPurchaseDrawShimmerItem(
    modifier: Modifier = Modifier
) {
    val imageSize = 114.dp
    // Unlike the real card, this outer Box clips to the rounded shape. The notch segments lie
    // entirely inside the card, so the clip does not cut them.
    Box(
        modifier = modifier
            .height(imageSize)
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor()),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(12.dp))
                .border(
                    1.dp, MaterialTheme.colors.cardBorder, RoundedCornerShape(12.dp)
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.fillMaxHeight().weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // End alignment puts both grey bars flush right, where the title and chip count
                // appear on the real card.
                Column(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalAlignment = Alignment.End,
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .width(150.dp)
                            .height(20.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = MaterialTheme.colors.shimmerColor)

                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 16.dp, end = 16.dp)
                            .width(40.dp)
                            .height(12.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(color = MaterialTheme.colors.shimmerColor)
                    )
                }
            }

            // The divider is tinted with the shimmer colour rather than the divider colour so it
            // blends with the placeholder bars.
            LineVerticalDashed(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                1.dp, MaterialTheme.colors.shimmerColor
            )
            Spacer(modifier = Modifier.width(2.dp))
            // The 8dp padding stands in for spacing.medium on the real card.
            Box(
                modifier = Modifier
                    .size(imageSize)
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(12.dp))
                        .background(color = MaterialTheme.colors.shimmerColor)
                )
            }
        }

        // Half-circle notches on the top and bottom edges, next to the image
        val arcFillColor = MaterialTheme.colors.brandColor
        val arcBorderColor = MaterialTheme.colors.cardBorder

        // Same geometry as the real card's top notch: after the 180° rotation, the arc's chord
        // sits on the top edge 117dp from the right.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
                .rotate(180f)
                .offset(
                    x = (-9).dp + imageSize,
                    y = 18.dp
                )
        ) {
            drawArc(
                color = arcFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = arcBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(
                    width = 1.dp.toPx(),
                    cap = StrokeCap.Square
                )
            )
        }

        // Same geometry as the real card's bottom notch: the canvas is shifted 105dp left and 18dp
        // down, so the cap rises 6dp into the card.
        Canvas(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.BottomEnd)
                .offset(
                    x = -imageSize + 9.dp,
                    y = 18.dp
                )
        ) {
            drawArc(
                color = arcFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = arcBorderColor,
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
 * A preview that feeds mock clubs from an asset file into both active and expired cards, and then
 * the placeholder.
 */
@Preview
@Composable
private fun Preview() {
    // Asset access needs the Android Context, which is only reachable here through the composition
    // local.
    val context = LocalContext.current

    // TypeToken keeps the ArrayList<ClubModel> type argument, which is erased at runtime, so Gson
    // builds ClubModel objects rather than generic maps.
    val listType = object : TypeToken<ArrayList<ClubModel>>() {}.type
    // If assets is null the asset read is skipped and Gson gets null, which it turns into a null
    // list. Every item below is then null and renders with empty texts. A list with fewer than
    // three entries would throw on get(2).
    var clubs = Gson().fromJson<ArrayList<ClubModel>>(
        context.assets?.let { AssetReader.readAsset(it, "mock/expired_club_campaigns.json") }, listType
    )

    // The false argument is handed to WepodTheme as is. The brandColor background matches the
    // notch fill colour, so the cut-outs blend into the page.
    WepodTheme(false) {
        Column(
            Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.brandColor)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first two calls show active, non-expired cards: phrase, title, chip count and,
            // when the status matches ACTIVE, the remaining time.
            ClubPurchaseDrawItem(item = clubs?.get(0), isExpired = false, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDrawItem(item = clubs?.get(1), isExpired = false, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            // From here the cards are expired: the tag replaces the phrase, texts use the
            // secondary colour and the remaining time is hidden.
            ClubPurchaseDrawItem(item = clubs?.get(2), isExpired = true, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDrawItem(item = clubs?.get(0), isExpired = true, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            // The same first club is repeated with isExpired = true, so it can be compared with
            // its active version above.
            ClubPurchaseDrawItem(item = clubs?.get(0), isExpired = true, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            // The placeholder comes last so it can be compared directly with a loaded card above
            // it.
            ClubPurchaseDrawShimmerItem()
        }
    }
}
