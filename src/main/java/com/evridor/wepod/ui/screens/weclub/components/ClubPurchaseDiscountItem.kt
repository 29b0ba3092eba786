/*
 * Draws a discount coupon card styled by whether the discount's expiry time has passed, plus a
 * loading placeholder with the same geometry. The real card lays out a title, an expiry line and a
 * copy control in a weighted column, followed by a dashed divider and an image box at the Row's
 * end. Two Canvas arcs drawn over that Row cut half-circle notches into the top and bottom edges
 * at the divider, which gives the card a ticket shape. The shimmer variant repeats every size and
 * offset so both cards line up, and the Preview shows five parsed mock discounts followed by one
 * shimmer card.
 */
package com.evridor.wepod.ui.screens.weclub.components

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DiscountModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.components.util.LineVerticalDashed
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cardColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.primaryColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.subtitleColor
import com.evridor.wepod.ui.theme.titleColor
import com.evridor.wepod.ui.util.DateFormatter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Renders one discount card 114dp tall; its width comes from the caller's modifier. A null
 * discount is accepted: its text falls back to empty strings, and copying is never forwarded
 * because the callback needs a non-null code on a non-expired discount.
 */
@Composable
fun ClubPurchaseDiscountItem(
    modifier: Modifier = Modifier,
    discount: DiscountModel?,
    onCopyClick: (String) -> Unit
) {
    // The display date is formatted from an empty-string fallback, but parseToMillis below
    // receives the nullable raw value. When expiryTime is null, the two calls therefore see
    // different inputs.
    val expiryTimeRaw = discount?.expiryTime ?: ""
    val expiryTime = DateFormatter.formatDate(expiryTimeRaw)
    val expiryMillis = DateFormatter.parseToMillis(discount?.expiryTime)
    // The check is inclusive: a discount whose expiry equals the current millisecond already
    // counts as expired. That dims the code and blocks copying.
    val isExpired = DateFormatter.currentMillis() >= expiryMillis
    val title = discount?.title ?: ""
    val discountCode = discount?.discountCode ?: ""
    // These four dimensions define the notch geometry. ClubPurchaseDiscountShimmerItem repeats the
    // same values, so changing them here alone would misalign the two cards' notches.
    val cutoutSize = 24.dp
    val cutoutTopOffset = 18.dp
    val leftIconSize = 90.dp
    // This value is negative. Added to the 90dp icon width, it gives the 81dp offset used by both
    // notch canvases. That places each 24dp circle's center 93dp from the card's end edge, over
    // the divider that follows the 90dp icon box and the 2dp spacer.
    val circleOffsetRight = -9.dp
    val colorScheme = MaterialTheme.colors
    val typography = MaterialTheme.typography
    val spacing = getSpacing(MaterialTheme)
    val interactionSource = remember { MutableInteractionSource() }

    // Box draws its children in order, so the two canvases declared after the Row paint over the
    // card.
    Box(
        modifier = modifier.height(114.dp)
    ) {
        // Clip, background and border share one 12dp rounded shape, so the fill and the 1dp
        // outline match. The clickable has no indication and an empty handler: taps on the card
        // body are consumed with no ripple and no action.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(size = 12.dp))
                .background(
                    color = cardColor(colorScheme),
                    shape = RoundedCornerShape(size = 12.dp)
                )
                .border(
                    width = 1.dp,
                    color = borderColor(colorScheme),
                    shape = RoundedCornerShape(size = 12.dp)
                )
                .clickable(interactionSource = interactionSource, indication = null) {},
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // This column takes all the width the divider and image box leave. SpaceBetween pins
            // the title to the top, the copy control to the bottom and the expiry line between
            // them.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // The title is limited to one line with an ellipsis, so a long title cannot
                // outgrow the fixed 114dp height.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                    text = title,
                    color = titleColor(colorScheme),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.h4,
                )

                // The label and the formatted date are joined with a space in code, so their order
                // is fixed regardless of the string resource.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(StringRes.expiry_date_to_dots) + " " + expiryTime,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = subtitleColor(colorScheme),
                    style = typography.subtitle2,
                )

                // The control shows the code, or an empty string when it is missing. Its callback
                // is guarded here: while expired, taps are dropped before reaching onCopyClick,
                // and the code color switches from the title color to the subtitle color.
                ClubCopyComponent(
                    modifier = Modifier
                        .padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 6.dp)
                        .height(28.dp)
                        .clip(shape = RoundedCornerShape(size = 6.dp))
                        .background(
                            color = cardColor(colorScheme),
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = borderColor(colorScheme),
                            shape = RoundedCornerShape(size = 6.dp)
                        ),
                    hashCode = discountCode,
                    onCopyClick = { if (!isExpired) discount?.discountCode?.let { onCopyClick(it) } },
                    hashCodeColor = if (isExpired) subtitleColor(colorScheme) else titleColor(colorScheme),
                    isExpired = isExpired
                )


            }

            // The dashed divider is inset 12dp at the top and bottom, leaving room for the notches
            // that bulge 6dp into the card at its ends.
            LineVerticalDashed(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                width = 1.dp,
                color = dividerColor(colorScheme)
            )

            Spacer(Modifier.width(2.dp))

            // This 90dp square sits at the Row's end. Its size is also leftIconSize in the notch
            // offsets, so resizing it means moving the notches too.
            Box(
                modifier = Modifier
                    .size(leftIconSize)
                    .padding(spacing.medium),
                contentAlignment = Alignment.TopStart
            ) {
                // The URL and description come straight from the nullable discount, so a null
                // discount reaches ImageLoader as null values.
                ImageLoader(
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.Center),
                    imageUrl = discount?.hashIcon,
                    imageSize = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                    shape = ImageShape.ROUNDED,
                    cornerRadius = 6.dp,
                    contentScale = ContentScale.FillBounds,
                    contentDescription = discount?.title
                )


            }
        }

        // The notches are filled with primaryColor, the same color the Preview paints behind the
        // cards, so each notch reads as a hole. The border color then redraws the notch edge so
        // the card outline continues around it.
        val cutoutFillColor = primaryColor(colorScheme)
        val cutoutBorderColor = borderColor(colorScheme)

        // Cutouts
        Canvas(
            modifier = Modifier
                .size(cutoutSize)
                .align(Alignment.TopEnd)
                .rotate(180f)
                .offset(x = leftIconSize + circleOffsetRight, y = cutoutTopOffset)
        ) {
            // Top-notch geometry: the 24dp canvas starts at the top-end corner. Because
            // rotate(180f) comes before offset in the chain, the (81dp, 18dp) offset is turned
            // around and moves it 81dp toward the start and 18dp up. Its 12dp-radius circle ends
            // up centered 93dp from the end edge and 6dp above the top edge.
            val stroke = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            // The arc runs from -150 to -30 degrees, the upper part of the circle; after the
            // rotation it becomes the lower part, reaching 6dp into the card. With useCenter
            // false, the fill covers the segment between arc and chord. That chord lies on the top
            // edge, so the fill hides the card's border and background inside the notch.
            drawArc(
                color = cutoutFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            // The same arc, stroked 1dp wide in the border color, outlines the notch. It has to
            // come after the fill, or the fill would paint over it.
            drawArc(
                color = cutoutBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = stroke
            )
        }

        // This mirrors the top notch without rotation. It is aligned to the bottom-end corner and
        // offset by 9 - 90 = -81dp horizontally and 18dp down. Its circle is centered 93dp from
        // the end edge and 6dp below the bottom edge, so the -150 to -30 degree arc dips 6dp into
        // the card with its chord on the bottom edge.
        Canvas(
            modifier = Modifier
                .size(cutoutSize)
                .align(Alignment.BottomEnd)
                .offset(
                    x = circleOffsetRight * -1f + -leftIconSize,
                    y = cutoutTopOffset
                )
        ) {
            val stroke = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            drawArc(
                color = cutoutFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )
            drawArc(
                color = cutoutBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = stroke
            )
        }
    }
}

/**
 * A loading placeholder with the same 114dp height, dashed divider, 90dp end box and notch
 * geometry as the real card. Fixed-size shimmer blocks replace the content, and it takes no data
 * or callbacks.
 */
@Composable
fun ClubPurchaseDiscountShimmerItem(modifier: Modifier = Modifier) {
    val cutoutSize = 24.dp
    val cutoutTopOffset = 18.dp
    val leftIconSize = 90.dp
    val circleOffsetRight = -9.dp
    val colorScheme = MaterialTheme.colors
    val spacing = getSpacing(MaterialTheme)
    val interactionSource = remember { MutableInteractionSource() }

    // Unlike the real card, this outer Box is clipped to the 12dp shape and carries the shimmer
    // brush. As a result, the shimmer and the notch drawings stay inside the rounded outline.
    Box(
        modifier = modifier
            .height(114.dp)
            .clip(shape = RoundedCornerShape(size = 12.dp))
            .background(
                brush = ProgressBarColors.shimmerBackground(),
            )
    ) {
        // Only the border is drawn here, because the background comes from the outer Box. The
        // inert clickable matches the real card's tap handling.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = RoundedCornerShape(size = 12.dp))
                .border(
                    width = 1.dp,
                    color = borderColor(colorScheme),
                    shape = RoundedCornerShape(size = 12.dp)
                )
                .clickable(interactionSource = interactionSource, indication = null) {},
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // End alignment pushes the title and expiry placeholders toward the column's end. The
            // copy placeholder is wrapped in a full-width Box so that it can sit at the start
            // instead.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(1f),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // The fixed 100dp and 140dp widths stand in for the title and expiry text. The
                // padding comes before the clip and background, so only the inner rectangle is
                // tinted.
                Spacer(
                    modifier = Modifier
                        .padding(top = 16.dp, start = 0.dp, end = 16.dp, bottom = 0.dp)
                        .width(100.dp)
                        .height(24.dp)
                        .clip(shape = RoundedCornerShape(size = 4.dp))
                        .background(
                            color = shimmerColor(colorScheme)
                        )
                )

                Spacer(
                    modifier = Modifier
                        .padding(start = 0.dp, end = 16.dp)
                        .width(140.dp)
                        .height(12.dp)
                        .clip(shape = RoundedCornerShape(size = 4.dp))
                        .background(
                            color = shimmerColor(colorScheme)
                        )
                )

                // The 28dp height matches the copy control in the real card, which keeps the
                // bottom row in the same place.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Spacer(
                        modifier = Modifier
                            .padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 6.dp)
                            .width(150.dp)
                            .height(28.dp)
                            .clip(shape = RoundedCornerShape(size = 6.dp))
                            .background(
                                color = shimmerColor(colorScheme),
                                shape = RoundedCornerShape(size = 6.dp)
                            )
                    )
                }
            }
            // The divider uses shimmerColor instead of the real card's divider color.
            LineVerticalDashed(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                width = 1.dp,
                color = shimmerColor(colorScheme)
            )

            Spacer(Modifier.width(2.dp))

            Box(
                modifier = Modifier
                    .size(leftIconSize)
                    .padding(spacing.medium),
                contentAlignment = Alignment.TopStart
            ) {
                Spacer(
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.Center)
                        .clip(shape = RoundedCornerShape(size = 6.dp))
                        .background(
                            color = shimmerColor(colorScheme)
                        )
                )
            }
        }

        // The notches reuse primaryColor and the border color, so over the shimmer they look the
        // same as the real card's notches.
        val cutoutFillColor = primaryColor(colorScheme)
        val cutoutBorderColor = borderColor(colorScheme)

        // Cutouts
        Canvas(
            modifier = Modifier
                .size(cutoutSize)
                .align(Alignment.TopEnd)
                .rotate(180f)
                .offset(x = leftIconSize + circleOffsetRight, y = cutoutTopOffset)
        ) {
            val stroke = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            drawArc(
                color = cutoutFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )

            drawArc(
                color = cutoutBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = stroke
            )
        }

        // This is the same bottom notch as the real card: a circle centered 93dp from the end edge
        // and 6dp below the bottom edge, bulging 6dp into the card.
        Canvas(
            modifier = Modifier
                .size(cutoutSize)
                .align(Alignment.BottomEnd)
                .offset(
                    x = circleOffsetRight * -1f + -leftIconSize,
                    y = cutoutTopOffset
                )
        ) {
            val stroke = Stroke(width = 1.dp.toPx(), cap = StrokeCap.Square)
            drawArc(
                color = cutoutFillColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )

            drawArc(
                color = cutoutBorderColor,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = stroke
            )
        }
    }
}

/**
 * The mock asset must parse into at least five discounts, because entries 0 to 4 are read by
 * index. They are shown on the primary background, with a shimmer card last for side-by-side
 * comparison.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken captures the generic list type, so Gson builds DiscountModel elements rather
    // than untyped maps.
    val discountType = object : TypeToken<ArrayList<DiscountModel>>() {}.type
    val discountJson =
        context.assets?.let { AssetReader.readAsset(it, "mock/club_discount_mock.json") }
    val discountList: ArrayList<DiscountModel> =
        Gson().fromJson(discountJson, discountType)
    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(primaryColor(MaterialTheme.colors))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ClubPurchaseDiscountItem(
                discount = discountList[0],
                onCopyClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDiscountItem(
                discount = discountList[1],
                onCopyClick = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDiscountItem(
                discount = discountList[2],
                onCopyClick = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDiscountItem(
                discount = discountList[3],
                onCopyClick = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDiscountItem(
                discount = discountList[4],
                onCopyClick = {}
            )
            Spacer(modifier = Modifier.height(16.dp))
            ClubPurchaseDiscountShimmerItem()
        }
    }
}
