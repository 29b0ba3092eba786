/*
 * Draws one club campaign as a ticket-shaped card, plus a loading placeholder with the same shape,
 * in Jetpack Compose. ClubItem reads a nullable ClubModel; its null text fields fall back to empty
 * strings or hide their row. In layout order it places a text area, a dashed divider and a square
 * icon, then paints two arc notches over the divider so the card looks perforated. Which texts
 * appear depends first on the isExpired flag and then on the club's status, and a tap passes the
 * same club back through onClick. ClubShimmerItem repeats the card's geometry with shimmer blocks,
 * and the preview renders both from a bundled mock JSON.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.ClubModel
import com.evridor.wepod.model.response.ClubHomeResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.components.util.LineVerticalDashed
import com.evridor.wepod.ui.screens.weclub.enums.ClubStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.cardBorderColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.timeTagColor
import com.google.gson.Gson

/**
 * Renders one club card, optionally preceded by its category header. club may be null: the card
 * still draws and stays clickable, with empty text, and onClick then receives null.
 */
@Composable
fun ClubItem(
    modifier: Modifier = Modifier,
    club: ClubModel?,
    index: Int,
    categoryTitle: String,
    showCategoryTitle: Boolean = true,
    isExpired: Boolean = false,
    showExpiredTag: Boolean = false,
    onClick: (ClubModel?) -> Unit,
) {
    // Used both as the card height and as the side of the icon box, so the icon area is always
    // square and matches the card height. The notch offsets below are also derived from it.
    val itemHeight = 114.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header appears only above the first item of a category (index 0), so a list of items
        // reads as one titled section; showCategoryTitle = false suppresses it even there.
        if (index == 0 && showCategoryTitle)
            Text(
                text = categoryTitle,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.secondaryTextColor(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 8.dp)
            )

        // Stacks the card row and the two notch canvases in one fixed-height box; the canvases
        // come later, so they draw on top of the card's border.
        Box(
            modifier = Modifier.height(itemHeight),
            contentAlignment = Alignment.TopStart
        ) {

            // Clip, background and border share the same 12dp shape. Because clickable comes after
            // clip, the touch ripple also stays inside the rounded corners.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colors.cardBackgroundColor(), RoundedCornerShape(12.dp))
                    .border(1.dp, MaterialTheme.colors.cardBorderColor(), RoundedCornerShape(12.dp))
                    .clickable { onClick(club) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End


            ) {
                // weight(1f) gives the text area whatever width is left after the 1dp divider, the
                // 2dp spacer and the 114dp icon box.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The expired tag is independent of isExpired, so a caller can show the tag
                    // over either text layout; it sits at the top-start corner while the texts are
                    // centered at the end.
                    if (showExpiredTag) {

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        )
                        {

                            // Modifier order matters here: the first 6dp padding is an outer
                            // margin, then the clip and background form a pill, and the inner
                            // 12dp/2dp padding spaces the label inside that pill.
                            Text(
                                text = stringResource(StringRes.expired_tag_title),
                                style = MaterialTheme.typography.h6,
                                color = MaterialTheme.colors.primaryTextColor(),
                                textAlign = TextAlign.End,
                                modifier = Modifier
                                    .padding(6.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(MaterialTheme.colors.screenBackgroundColor())
                                    .padding(horizontal = 12.dp, vertical = 2.dp)

                            )
                        }
                    }

                    // The texts are vertically centered against the card's end side and
                    // end-aligned with each other, kept 16dp from the divider and from the far
                    // edge.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        // An expired card uses the smaller h6 style and the secondary color, so
                        // the title looks muted; one line with an ellipsis keeps long titles from
                        // pushing the card taller than 114dp.
                        Text(
                            text = club?.title ?: "",
                            style = if (isExpired) MaterialTheme.typography.h6 else MaterialTheme.typography.h4,
                            color = if (isExpired) MaterialTheme.colors.secondaryTextColor() else MaterialTheme.colors.primaryTextColor(),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )


                        // When isExpired is true, the status-based texts and the await timer are
                        // skipped entirely and only the club's drawPhrase is shown, even for a
                        // club whose status is ACTIVE.
                        if (isExpired)
                            Text(
                                text = buildAnnotatedString {
                                    append(club?.drawPhrase.orEmpty())
                                },
                                modifier = Modifier
                                    .padding(top = 12.dp),
                                color = MaterialTheme.colors.secondaryTextColor(),
                                style = MaterialTheme.typography.subtitle1
                            )
                        else {
                            // EXPIRED and CLOSED show the fixed club_expired text rather than the
                            // description. ACTIVE needs a non-empty motivationalDescription. Any
                            // other status shows nothing here.
                            if (
                                (!club?.motivationalDescription.isNullOrEmpty() &&
                                club?.status == ClubStatus.ACTIVE.get()) ||
                                        club?.status == ClubStatus.EXPIRED.get() ||
                                        club?.status == ClubStatus.CLOSED.get()
                            ) {

                                // The surrounding condition has already limited status to ACTIVE,
                                // EXPIRED or CLOSED, so the final empty-string branch is reached
                                // only if none of those comparisons matches. For example, an
                                // ACTIVE club with description "x" shows "x", while a CLOSED club
                                // shows the club_expired string.
                                club?.status.let { clubStatus ->

                                    Text(
                                        text = if (clubStatus == ClubStatus.EXPIRED.get())
                                            stringResource(id = StringRes.club_expired)
                                        else if (clubStatus == ClubStatus.CLOSED.get())
                                            stringResource(id = StringRes.club_expired)
                                        else if (clubStatus == ClubStatus.ACTIVE.get())
                                            club?.motivationalDescription ?: ""
                                        else
                                            "",
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        modifier = Modifier
                                            .padding(top = 12.dp),
                                        color = MaterialTheme.colors.secondaryTextColor(),
                                        style = MaterialTheme.typography.subtitle2
                                    )
                                }

                            }

                            // This check is separate from the one above, so an AWAIT club shows
                            // only the timer tag, and an AWAIT club with a null toActivateTime
                            // shows nothing under its title.
                            if (club?.status == ClubStatus.AWAIT.get()) {
                                // After the equality check the compiler treats club as non-null,
                                // so the plain dot call is accepted here.
                                club.toActivateTime?.let { timeToActivate ->
                                    ClubHtmlTag(
                                        modifier = Modifier.padding(top = 12.dp),
                                        text = timeToActivate,
                                        icon = painterResource(id = DrawableRes.ic_green_clock),
                                        color = MaterialTheme.colors.timeTagColor()
                                    )

                                }
                            }
                        }
                    }
                }

                // The 12dp vertical padding stops the dashes short of the card edges, leaving room
                // for the notches that are centered on this line.
                LineVerticalDashed(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 12.dp),
                    1.dp,
                    color = MaterialTheme.colors.dividerColor(),
                )

                // With the 1dp divider and the 114dp icon box, this 2dp gap puts the divider
                // between 117dp and 116dp from the card's end edge. The notch offsets rely on that
                // figure.
                Spacer(modifier = Modifier.width(2.dp))

                Box(
                    modifier = Modifier
                        .size(itemHeight)
                        .padding(8.dp)
                ) {
                    // FillBounds stretches the image to the full padded square (98dp after the 8dp
                    // padding) rather than keeping its aspect ratio.
                    ImageLoader(
                        url = club?.hashIcon,
                        size = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                        title = club?.title,
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        shape = ImageShape.ROUNDED,
                        cornerRadius = 12.dp,
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }

            // Theme colors are read here because MaterialTheme.colors can only be read in a
            // composable scope, not inside onDraw. Filling with the screen background makes each
            // arc look like a bite out of the card. For the top notch, rotate(180f) comes before
            // offset, so the offset is applied in the rotated frame and reverses direction: the
            // 24dp canvas moves 105dp (114 - 9) toward the start and 18dp up. That centers it
            // 117dp from the end, on the divider, and the flipped arc dips 6dp into the card.
            val notchColor = MaterialTheme.colors.screenBackgroundColor()
            val notchBorderColor = MaterialTheme.colors.cardBorderColor()

            // Arc-shaped notches drawn over the card's top and bottom edges
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .rotate(180f)
                    .offset(x = itemHeight + (-9).dp, y = 18.dp),
                onDraw = {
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
            )

            // The bottom notch is not rotated, so the offsets act directly: the canvas moves 105dp
            // toward the start and 18dp down, again centering on the divider. Its arc from -150°
            // to -30° is the top of the circle and reaches 6dp above the card's bottom edge. The
            // stroke pass then redraws that arc in the border color, so the card's outline
            // continues around the cut.
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
                    .offset(x = -itemHeight + 9.dp, y = 18.dp),
                onDraw = {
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
            )
        }
    }
}

/**
 * Loading placeholder that keeps the card's 114dp height, 12dp corners, divider position and
 * notches, so swapping it for a real ClubItem does not shift the layout.
 */
@Composable
fun ClubShimmerItem(
    modifier: Modifier = Modifier,
) {
    // Must stay equal to ClubItem's itemHeight, since the notch offsets and icon box below repeat
    // the same arithmetic.
    val itemHeight = 114.dp

    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        // width(70.dp) fixes the constraints first, so the later fillMaxWidth can only fill those
        // 70dp. The 16dp/8dp padding matches the real header's spacing, and the parent's End
        // alignment places the bar at the end side.
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .width(70.dp)
                .height(15.5.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .background(MaterialTheme.colors.shimmerColor())
        )

        // Here the shimmer brush is the card's background, unlike ClubItem's solid card color. The
        // box is clipped to the card shape so the brush does not bleed past the rounded corners.
        Box(
            modifier = Modifier
                .height(itemHeight)
                .clip(RoundedCornerShape(12.dp))
                .background(shimmerBrush())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .border(1.dp, MaterialTheme.colors.cardBorderColor(), RoundedCornerShape(12.dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    // Two bars stand in for the title and the single description line, both kept
                    // 16dp from the divider, like the real text column.
                    Column(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        horizontalAlignment = Alignment.End
                    ) {
                        Spacer(
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .width(150.dp)
                                .height(20.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(MaterialTheme.colors.shimmerColor())
                        )
                        Spacer(
                            modifier = Modifier
                                .padding(top = 16.dp, end = 16.dp)
                                .width(40.dp)
                                .height(12.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(MaterialTheme.colors.shimmerColor())
                        )
                    }
                }

                // Drawn in the shimmer color instead of the divider color, so the dashes match the
                // other placeholder blocks.
                LineVerticalDashed(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 12.dp),
                    1.dp,
                    color = MaterialTheme.colors.shimmerColor(),
                )

                Spacer(modifier = Modifier.width(2.dp))

                Box(
                    modifier = Modifier
                        .size(itemHeight)
                        .padding(8.dp)
                ) {
                    // Fills the same 98dp padded square as the real icon, with the same 12dp
                    // corners.
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colors.shimmerColor())
                    )
                }
            }

            // Same notch geometry as in ClubItem: 105dp toward the start, with the top canvas
            // flipped so its offset runs up instead of down.
            val notchColor = MaterialTheme.colors.screenBackgroundColor()
            val notchBorderColor = MaterialTheme.colors.cardBorderColor()

            // Arc-shaped notches drawn over the card's top and bottom edges
            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .rotate(180f)
                    .offset(x = (-9).dp + itemHeight, y = 18.dp),
                onDraw = {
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
            )

            Canvas(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
                    .offset(x = -itemHeight + 9.dp, y = 18.dp),
                onDraw = {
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
            )
        }
    }
}


/**
 * Renders four sample cards and one placeholder in the dark theme, so every text branch can be
 * checked side by side.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The mock file is parsed into a ClubHomeResponse. Each list used below needs at least one
    // entry, since get(0) throws on an empty list.
    val response = Gson().fromJson(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/club_campaigns_mock.json"
            )
        }, ClubHomeResponse::class.java
    )

    WepodTheme(
        darkTheme = true
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackgroundColor())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An active club and an awaiting club, with the default flags, show the description
            // branch and the timer-tag branch respectively.
            ClubItem(
                club = response.activeClubCampaigns?.get(0), index = 0, categoryTitle = "فعال", onClick = {})
            Spacer(modifier = Modifier.height(20.dp))
            ClubItem(
                club = response.awaitClubCampaigns?.get(0), index = 0, categoryTitle = "به زودی", onClick = {})
            Spacer(modifier = Modifier.height(20.dp))
            // The same expired club is shown twice: this one keeps isExpired false and so shows
            // the status text, while the next sets isExpired and showExpiredTag and switches to
            // the drawPhrase with the tag.
            ClubItem(
                club = response.expiredClubCampaigns?.get(0), index = 0, categoryTitle = "منقضی شده بدون نمایش تگ", onClick = {})
            Spacer(modifier = Modifier.height(20.dp))
            ClubItem(
                club = response.expiredClubCampaigns?.get(0), index = 0, showExpiredTag = true,
                categoryTitle = "منقضی شده با نمایش تگ",isExpired = true, onClick = {})
            Spacer(modifier = Modifier.height(20.dp))
            // The placeholder is placed last so its size and notch positions can be compared
            // directly with the real cards above.
            ClubShimmerItem()
        }
    }
}
