/*
 * Renders one club campaign as a ticket-shaped card, plus a loading placeholder with the same
 * shape. ClubItem can print a category heading above the first card. It then lays out a tappable
 * row: a weighted text column whose lines depend on the club's status or on draw-phrase mode, a
 * dashed divider, and a square image box on the end side. Two small canvases drawn over the row
 * cut half-circle notches at the divider's top and bottom ends. ClubShimmerItem repeats the same
 * sizes and notches using flat blocks on a shimmer brush, and the preview runs mock campaigns
 * through the card in each mode.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.data.model.response.ClubHomeResponse
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.VerticalDashedLine
import com.evridor.wepod.presentation.screens.weclub.enums.ClubStatus
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.cardColor
import com.evridor.wepod.presentation.theme.dashColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.shimmerColor
import com.evridor.wepod.presentation.theme.tagColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.theme.warningColor
import com.google.gson.Gson

/**
 * Builds one club card. The club may be null, in which case the title, second line, tag and image
 * all receive null or empty values, and onClick still fires with null.
 */
@Composable
fun ClubItem(
    modifier: Modifier = Modifier,
    club: ClubModel?,
    index: Int,
    categoryTitle: String,
    showCategory: Boolean = true,
    showDrawPhrase: Boolean = false,
    showExpiredTag: Boolean = false,
    onClick: (ClubModel?) -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // Besides the card height, this value also sets the image box's side and the notch offsets, so
    // changing it moves the notches together with the divider.
    val clubCardHeight = 114.dp
    val clubCardCorner = 12.dp

    Column(
        modifier = modifier
    ) {
        // The heading appears only above the item at position 0, so callers pass each item's list
        // position and the category title once per group.
        if (index == 0 && showCategory) {
            Text(
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                text = categoryTitle,
                color = colorScheme.textColor(),
                style = typography.labelSmall,
                textAlign = TextAlign.Start
            )
        }

        // This Box is not clipped, so the notch canvases stacked on top of the row can draw past
        // the card's top and bottom edges.
        Box(
            modifier = Modifier.height(clubCardHeight)
        ) {
            // The clip comes before clickable, so the press ripple stays inside the rounded shape.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(clubCardCorner))
                    .background(
                        color = colorScheme.cardColor(),
                        shape = RoundedCornerShape(clubCardCorner)
                    )
                    .border(
                        width = 1.dp,
                        color = colorScheme.borderColor(),
                        shape = RoundedCornerShape(clubCardCorner)
                    )
                    .clickable {
                        onClick(
                            club
                        )
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // Weight 1 gives the text area whatever width remains after the 1dp divider, the
                // 2dp spacer and the 114dp image box.
                Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                    // The Box stacks its children, so the expired tag sits at the top start while
                    // the text column below is centred against the end edge independently.
                    if (showExpiredTag) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                modifier = Modifier
                                    .padding(6.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(color = colorScheme.tagColor())
                                    .padding(horizontal = 12.dp, vertical = 2.dp),
                                text = stringResource(StringRes.expired_tag_title),
                                color = colorScheme.secondaryTextColor(),
                                style = typography.titleSmall,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Null and empty titles both become "". A whitespace-only title passes the
                        // check and is shown as is.
                        val title = club?.title.takeIf {
                            it?.isNotEmpty() == true
                        } ?: ""

                        // Draw-phrase mode uses a smaller title in the primary text colour. The
                        // normal mode uses a larger title in the secondary colour.
                        val titleStyle = if (showDrawPhrase) typography.titleSmall else typography.titleLarge
                        val titleColor = if (showDrawPhrase) colorScheme.textColor() else colorScheme.secondaryTextColor()

                        Text(
                            text = title,
                            color = titleColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = titleStyle
                        )

                        if (showDrawPhrase) {
                            // The draw phrase is wrapped in an annotated string with no spans and
                            // has no maxLines, so unlike the two-line description it can grow
                            // until the card's fixed height cuts it off.
                            val drawPhraseText = club?.drawPhrase.orEmpty()
                            val splittedAnnotatedString = buildAnnotatedString { append(drawPhraseText) }
                            val boldStringStyle = typography.labelSmall
                            Text(
                                text = splittedAnnotatedString,
                                color = colorScheme.textColor(),
                                style = boldStringStyle,
                                modifier = Modifier.padding(top = 12.dp)
                            )
                        } else {
                            val status = club?.status
                            // AWAIT and any status not matched here fail this check, so those
                            // clubs never get the second text line.
                            val isAllow = status == ClubStatus.ACTIVE.get() || status == ClubStatus.EXPIRED.get() || status == ClubStatus.CLOSED.get()
                            // An active club needs a non-empty motivational description for the
                            // second line; expired or closed clubs always show the expired string.
                            if (
                                (club?.motivationalDescription.isNullOrEmpty().not() || status != ClubStatus.ACTIVE.get()) && isAllow
                            ) {
                                // The when branches compare status against the runtime values of
                                // get(), and CLOSED shares the expired string. For example, an
                                // ACTIVE club with description "x" shows "x", while an ACTIVE club
                                // with an empty description never reaches this Text because of the
                                // condition above.
                                Text(
                                    text = when (status) {
                                        ClubStatus.EXPIRED.get() -> stringResource(StringRes.club_expired)
                                        ClubStatus.CLOSED.get() -> stringResource(StringRes.club_expired)
                                        ClubStatus.ACTIVE.get() -> club?.motivationalDescription
                                        else -> ""
                                    } ?: "",
                                    color = colorScheme.textColor(),
                                    style = typography.labelLarge,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    modifier = Modifier.padding(top = 12.dp)
                                )
                            }
                            // An awaiting club shows only the activation-time tag, with a clock
                            // icon in the warning colour. If toActivateTime is null, nothing is
                            // drawn under the title.
                            if (status == ClubStatus.AWAIT.get()) {
                                club?.toActivateTime?.let { time ->
                                    ClubHtmlTag(
                                        Modifier.padding(top = 12.dp),
                                        time,
                                        painterResource(
                                            DrawableRes.ic_green_clock
                                        ),
                                        colorScheme.warningColor()
                                    )
                                }
                            }
                        }
                    }
                }
                // This 1dp dashed line is inset 12dp at the top and bottom. The notch canvases are
                // positioned so that their centres fall on this line's x position.
                VerticalDashedLine(
                    Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 12.dp),
                    1.dp,
                    colorScheme.dashColor()
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The image box is a square with side clubCardHeight. Its 8dp padding leaves a
                // 98dp image.
                Box(
                    modifier = Modifier
                        .size(clubCardHeight)
                        .padding(8.dp)
                ) {
                    // The image is requested by hashIcon at the medium pod-space size, with the
                    // title also passed in. FillBounds stretches it to the square without keeping
                    // the aspect ratio.
                    ImageLoader(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        hashIcon = club?.hashIcon,
                        imageSize = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                        title = club?.title,
                        shape = ImageShape.ROUNDED,
                        size = clubCardCorner,
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            // Half-circle notches on both card edges, filled with the page color and outlined like the card
            val notchColor = colorScheme.tagColor()
            // Both colours are read here, during composition, because the Canvas draw lambda is
            // not a composable scope.
            val notchBorderColor = colorScheme.borderColor()
            // Top notch geometry. The 24dp canvas is aligned to TopEnd and rotated 180° about its
            // centre, and the offset is applied inside the rotated layer, so it acts in reverse.
            // The drawn area ends up spanning 105–129dp from the end edge and −18dp to 6dp
            // vertically, which puts its centre 117dp from the end, on the dashed divider.
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .rotate(180f)
                    .offset(x = clubCardHeight - 9.dp, y = 18.dp)
            ) {
                // The oval fills the canvas with radius 12dp. The arc from −150° to −30° without
                // its centre fills the circular segment above the chord at 12 − 12·sin30° = 6dp.
                // That segment is 6dp deep and about 20.8dp wide, and after rotation it covers the
                // card's top 6dp.
                drawArc(
                    color = notchColor,
                    startAngle = -150f,
                    sweepAngle = 120f,
                    useCenter = false
                )
                // With a Stroke style and useCenter false, only the curve is drawn and not the
                // chord. The open side along the card edge therefore keeps the notch looking cut
                // in, and the 1dp width matches the card border.
                drawArc(
                    color = notchBorderColor,
                    startAngle = -150f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                )
            }
            // The bottom notch is not rotated, so the offset works directly: 114 − 9 = 105dp
            // toward the start and 18dp down from BottomEnd. The canvas spans the card's bottom
            // 6dp plus 18dp below it, and the same upper segment fills exactly those 6dp.
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
                    .offset(x = -clubCardHeight + 9.dp, y = 18.dp)
            ) {
                drawArc(
                    color = notchColor,
                    startAngle = -150f,
                    sweepAngle = 120f,
                    useCenter = false
                )
                drawArc(
                    color = notchBorderColor,
                    startAngle = -150f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                )
            }
        }
    }
}

/**
 * Placeholder with the same sizes as ClubItem, shown while clubs load. It has no click handling
 * and takes no data.
 */
@Composable
fun ClubShimmerItem(modifier: Modifier = Modifier) {
    val colorScheme = MaterialTheme.colorScheme
    val clubCardHeight = 114.dp
    val clubCardCorner = 12.dp
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // The earlier width fixes this heading block at 70dp, so the later fillMaxWidth cannot
        // widen it. The Column's End alignment keeps it on the end side.
        Spacer(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .width(70.dp)
                .height(15.5.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(colorScheme.shimmerColor())
        )
        // The shimmer brush paints this clipped box, and the row above has no background of its
        // own, so the animated brush shows between the flat placeholder blocks.
        Box(
            modifier = Modifier
                .height(clubCardHeight)
                .clip(RoundedCornerShape(clubCardCorner))
                .background(brush = ShimmerBrush())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(clubCardCorner))
                    .border(
                        width = 1.dp,
                        color = colorScheme.borderColor(),
                        shape = RoundedCornerShape(clubCardCorner)
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                Box(modifier = Modifier.fillMaxHeight().weight(1f)) {
                    Column(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        horizontalAlignment = Alignment.End
                    ) {
                        // Stands in for the title line, with the same 16dp end inset as ClubItem's
                        // text column.
                        Spacer(
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .width(150.dp)
                                .height(20.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(colorScheme.shimmerColor())
                        )
                        // Stands in for the second text line. Its 16dp top gap is larger than the
                        // card's 12dp.
                        Spacer(
                            modifier = Modifier
                                .padding(top = 16.dp, end = 16.dp)
                                .width(40.dp)
                                .height(12.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(colorScheme.shimmerColor())
                        )
                    }
                }
                // The divider keeps the card's position but uses the shimmer colour instead of the
                // dash colour.
                VerticalDashedLine(
                    Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 12.dp),
                    1.dp,
                    colorScheme.shimmerColor()
                )
                Spacer(modifier = Modifier.width(2.dp))
                Box(
                    modifier = Modifier
                        .size(clubCardHeight)
                        .padding(8.dp)
                ) {
                    // Stands in for the image, clipped with the same 12dp corner used for the club
                    // image.
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(clubCardCorner))
                            .background(colorScheme.shimmerColor())
                    )
                }
            }
            // Half-circle notches on both card edges, filled with the page color and outlined like the card
            val notchColor = colorScheme.tagColor()
            val notchBorderColor = colorScheme.borderColor()
            // The notch geometry matches ClubItem's, so the placeholder and the loaded card line
            // up when one replaces the other.
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .rotate(180f)
                    .offset(x = clubCardHeight - 9.dp, y = 18.dp)
            ) {
                drawArc(
                    color = notchColor,
                    startAngle = -150f,
                    sweepAngle = 120f,
                    useCenter = false
                )
                drawArc(
                    color = notchBorderColor,
                    startAngle = -150f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                )
            }
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
                    .offset(x = -clubCardHeight + 9.dp, y = 18.dp)
            ) {
                drawArc(
                    color = notchColor,
                    startAngle = -150f,
                    sweepAngle = 120f,
                    useCenter = false
                )
                drawArc(
                    color = notchBorderColor,
                    startAngle = -150f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads a mock campaign JSON file from the app's assets and parses it into the home response
    // with Gson.
    val clubHomeResponse = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/club_campaigns_mock.json") },
        ClubHomeResponse::class.java
    )
    val activeClubCampaigns = clubHomeResponse.activeClubCampaigns
    val awaitClubCampaigns = clubHomeResponse.awaitClubCampaigns
    val expiredClubCampaigns = clubHomeResponse.expiredClubCampaigns


    // The boolean argument is passed straight to WepodTheme.
    WepodTheme(true) {
        // The page background uses tagColor, the same colour the notches are filled with, so on
        // this background the notches look like holes through the card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.tagColor())
                .padding(16.dp)
        ) {
            // Every item here passes index 0, so each one prints its own category heading.
            ClubItem(
                club = activeClubCampaigns?.get(0),
                index = 0,
                categoryTitle = "فعال",
                onClick = {

                }
            )
            Spacer(modifier = Modifier.height(20.dp))
            ClubItem(
                club = awaitClubCampaigns?.get(0),
                index = 0,
                categoryTitle = "به زودی",
                onClick = {

                }
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Expired club in normal mode: the status line shows the expired string and no tag
            // appears.
            ClubItem(
                club = expiredClubCampaigns?.get(0),
                index = 0,
                categoryTitle = "منقضی شده بدون نمایش تگ",
                onClick = {

                }
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The same expired club in draw-phrase mode with the expired tag, showing the smaller
            // title and the draw phrase instead of the status line.
            ClubItem(
                club = expiredClubCampaigns?.get(0),
                index = 0,
                categoryTitle = "منقضی شده با نمایش تگ",
                showDrawPhrase = true,
                showExpiredTag = true,
                onClick = {

                }
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The placeholder sits last, so its shape can be compared with the real cards above
            // it.
            ClubShimmerItem()
        }
    }
}
