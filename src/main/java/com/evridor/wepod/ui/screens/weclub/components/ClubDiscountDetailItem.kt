/*
 * Draws one fixed-height discount card: a rounded, bordered, clickable row with a coin badge,
 * title and description on the left, a dashed divider, and a square area on the right holding the
 * discount's icon. Two small canvases drawn over the card add notches on the top and bottom edges
 * at the divider's position. Both canvases are placed using `cutOutSize`, the same value that
 * sizes the icon area, so they move together. A click passes the whole item, which may be null,
 * back to the caller.
 */
package com.evridor.wepod.ui.screens.weclub.components

import android.content.res.AssetManager

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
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

import com.evridor.wepod.R
import com.evridor.wepod.model.CampaignDetailModel
import com.evridor.wepod.model.DiscountDetailModel
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.util.LineVerticalDashed
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.loyaltyScore
import com.evridor.wepod.ui.theme.primary0
import com.evridor.wepod.ui.theme.returnRed1
import com.evridor.wepod.ui.theme.stroke
import com.evridor.wepod.ui.theme.surfaceBackground
import com.google.gson.Gson

@Composable
fun ClubDiscountDetailItem(
    modifier: Modifier = Modifier,
    item: DiscountDetailModel?,
    isRed: Boolean = false,
    onClick: (DiscountDetailModel?) -> Unit
) {
    // Width and height of the right-hand icon area; the notch offsets are also computed from it.
    // Changing it moves the notches with the divider.
    val cutOutSize = 90.dp
    // The 56dp icon is centred in the 90dp area, which leaves 17dp of margin on each side.
    val iconSize = 56.dp

    Box(
        modifier = modifier
            .height(114.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Keyed on `onClick` and `item`, so `clickable` receives the same lambda instance until
        // either one changes. The item is sent back as it is, including null.
        val onClickPreCompose = remember(onClick, item) { { onClick(item) } }
        val cornerShape = RoundedCornerShape(12.dp)
        // `clip` comes before `clickable`, so the press ripple stays inside the rounded 12dp
        // corners instead of spilling into a rectangle.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(shape = cornerShape)
                .background(color = MaterialTheme.colors.surfaceBackground, shape = cornerShape)
                .border(
                    1.dp,
                    color = MaterialTheme.colors.stroke,
                    shape = cornerShape
                )
                .clickable(onClick = onClickPreCompose),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This is the only weighted child, so it takes all width left after the 1dp divider,
            // 2dp spacer and 90dp icon box. The 0.7 value has no effect on its own.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(0.7f),
                contentAlignment = Alignment.TopStart
            ) {
                // A badge pinned to the top-start corner showing the item's score; `scoreValue` is
                // passed through even when the item is null.
                ClubCoins(
                    modifier = Modifier
                        .padding(6.dp)
                        .clip(shape = RoundedCornerShape(6.dp))
                        .background(MaterialTheme.colors.loyaltyScore)
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    iconModifier = Modifier.size(16.dp),
                    weCoinCountString = item?.scoreValue,
                    labelStyle = MaterialTheme.typography.subtitle2,
                    countStyle = MaterialTheme.typography.h6,
                    countColor = MaterialTheme.colors.primary0
                )
                // Centred vertically in the text column; it shows an empty string when there is no
                // item. `isRed` switches both texts to the red colour.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(end = 16.dp),
                    text = item?.title ?: "",
                    color = if (isRed) MaterialTheme.colors.returnRed1 else
                        MaterialTheme.colors.primary0,
                    style = MaterialTheme.typography.h3
                )

                // Pinned to the bottom, capped at three lines with an ellipsis. It falls back to
                // the show-detail string only when `description` is null, not when it is blank.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp)
                        .padding(bottom = 16.dp),
                    text = item?.description ?: stringResource(R.string.showDetail),
                    color = if (isRed) MaterialTheme.colors.returnRed1 else
                        MaterialTheme.colors.primary0,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.subtitle2
                )
            }

            // A dashed line, 1dp thick and inset 12dp from the top and bottom, that separates the
            // text column from the icon.
            LineVerticalDashed(
                Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                1.dp,
                MaterialTheme.colors.divider
            )
            // With the divider, this puts the separator about 92dp from the right edge (90 + 2).
            // The notch centres are placed to match that distance.
            Spacer(modifier = Modifier.width(2.dp))
            Box(
                modifier = Modifier
                    .size(cutOutSize),
                contentAlignment = Alignment.TopStart
            ) {
                // Loads the icon by its media hash at the medium size and stretches it to fill the
                // square. The title doubles as its content description.
                ImageLoader(
                    modifier = Modifier
                        .size(iconSize)
                        .align(Alignment.Center),
                    mediaHash = item?.hashIcon,
                    mediaType = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                    scale = ContentScale.FillBounds,
                    rounded = 6.dp,
                    contentDescription = item?.title,
                    imageShape = ImageShape.ROUNDED
                )
            }

        }

        // Half-circle notches on both edges of the card, in line with the image column
        val backColor = MaterialTheme.colors.loyaltyScore
        // Read outside the `Canvas` blocks, because `MaterialTheme` cannot be read inside
        // `onDraw`.
        val strokeColor = MaterialTheme.colors.stroke

        // The top notch. Because `offset` follows `rotate(180f)`, the shift is also rotated: +81dp
        // and +18dp become 81dp left and 18dp up. The 24dp canvas therefore centres at 12 + 81 =
        // 93dp from the right edge. The arc runs from -150° to -30° (the top of the circle); its
        // ends sit 12 − 12·sin30° = 6dp from the canvas edge. Combined with the 18dp shift, that
        // places the ends exactly on the card border.
        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.TopEnd)
            .rotate(180f)
            .offset(x = (-9).dp + cutOutSize, y = 18.dp),
            onDraw = {
                drawArc(
                    color = backColor,
                    -150f,
                    sweepAngle = 120f,
                    useCenter = false,
                )
                drawArc(
                    color = strokeColor,
                    -150f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(
                        width = 1.dp.toPx(),
                        cap = StrokeCap.Square
                    )
                )
            }
        )

        // The bottom notch uses the same arc without rotation. It shifts left by 81dp and down by
        // 18dp, so the arc's ends land on the bottom border and it bulges into the card. The fill
        // is drawn first and the stroke on top; `useCenter = false` makes the fill a chord
        // segment.
        Canvas(modifier = Modifier
            .size(24.dp)
            .align(Alignment.BottomEnd)
            .offset(x = -cutOutSize + 9.dp, y = 18.dp),
            onDraw = {
                drawArc(
                    color = backColor,
                    -150f,
                    sweepAngle = 120f,
                    useCenter = false,
                )
                drawArc(
                    color = strokeColor,
                    -150f,
                    sweepAngle = 120f,
                    useCenter = false,
                    style = Stroke(
                        width = 1.dp.toPx(),
                        cap = StrokeCap.Square
                    )
                )
            }
        )
    }
}

/**
 * A design-time preview that parses a mock JSON asset into `CampaignDetailModel` and renders its
 * first campaign.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    val assets: AssetManager? = context.assets
    // The file is read only when an `AssetManager` is available; otherwise `readJson` stays null.
    val readJson = if (assets != null) AssetReader.readFile(assets, "mock/get_category_detail_mock.json") else null
    val data =
        gson.fromJson(readJson, CampaignDetailModel::class.java)

    WepodTheme(false) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // `onClick` is a no-op here, since the preview only shows the layout.
            ClubDiscountDetailItem(
                isRed = false,
                item = data.campaigns?.get(0),
                onClick = {}
            )
        }
    }
}
