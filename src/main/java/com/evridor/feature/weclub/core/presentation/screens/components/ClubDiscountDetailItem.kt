/*
 * Draws one discount card as a 114dp-tall ticket: a wide text area, a dashed divider, and a square
 * image slot on the right. Two small circles drawn over the card's top and bottom edges, filled
 * with the page background, make notches centred on the divider. When the model is null, the card
 * shows an empty title, the showDetail string as its description and a null image identifier. A
 * tap anywhere on the card passes the model, even when null, to onItemClick.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import com.evridor.wepod.R
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.data.model.DiscountDetailModel
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.util.VerticalDashedLine
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.clubCardStroke
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

import app.fetch.AppResourceIds2

@Composable
fun ClubDiscountDetailItem(
    modifier: Modifier = Modifier,
    model: DiscountDetailModel?,
    useSecondaryText: Boolean = false,
    onItemClick: (DiscountDetailModel?) -> Unit
) {

    // The 90dp item height sets both the image slot and the notch positions. The 9dp and 18dp
    // shifts place each 24dp notch circle relative to the card's corners.
    val horizontalMoving = 9.dp
    val verticalMoving = 18.dp
    val componentSize = 24.dp
    val listItemHeight = 90.dp
    val strokeWidth = 1.dp
    // Colours are read here because the Canvas draw lambdas below cannot read MaterialTheme
    // themselves.
    val colorScheme = MaterialTheme.colorScheme
    val backgroundDefault = colorScheme.backgroundDefault
    val clubCardStroke = colorScheme.clubCardStroke

    Box(
        modifier
            .height(114.dp)
    ) {
        // Clipping, background and border all use the same 12dp shape, so the fill stays inside
        // the outline. The notch canvases sit outside this row so its clip does not cut them.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .background(colorScheme.backgroundLight, RoundedCornerShape(12.dp))
                .border(1.dp, colorScheme.clubCardStroke, RoundedCornerShape(12.dp))
                .contentDesc("club_discount_detail_list_item", true)
                .clickable {
                    onItemClick(model)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is the only weighted child of the row, so it takes all the width left after the
            // 1dp line, 2dp spacer and 90dp image box.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(.7f),
            ) {
                // The coin badge keeps the Box's default top-start alignment: 6dp outer padding,
                // then a rounded pill with 4dp inner padding and a 16dp icon.
                ClubCoinsKt.ClubCoins_BIZd1vM(
                    Modifier.Companion
                        .padding(6.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(colorScheme.backgroundDefault)
                        .padding(vertical = 4.dp, horizontal = 4.dp),
                    Modifier.size(16.dp),
                    model?.scoreValue, false, false,
                    MaterialTheme.typography.labelLarge,
                    colorScheme.primaryText.value.toLong(),
                    MaterialTheme.typography.titleSmall, colorScheme.primaryText.value.toLong(), {}, currentComposer, 0, 0
                )

                // The title is centred over the whole text box and may overlap the badge or
                // description if it runs long. useSecondaryText only changes its colour.
                Text(
                    text = model?.title.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(start = 8.dp, end = 16.dp),
                    color = if (!useSecondaryText) colorScheme.primaryText else colorScheme.secondaryText,
                    style = MaterialTheme.typography.headlineSmall,

                    )


                // Pinned to the bottom end with ellipsis after three lines; a null description
                // falls back to the showDetail string.
                Text(
                    text = model?.description ?: stringResource(id = R.string.showDetail),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomEnd)
                        .padding(end = 16.dp)
                        .padding(bottom = 16.dp),
                    color = colorScheme.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.labelLarge,
                )
            }

            // The line sits 93dp from the card's right edge (90dp image box + 2dp spacer + 1dp
            // line), the same centre the notches use.
            VerticalDashedLine(
                modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .padding(vertical = 12.dp),
                width = 1.dp,
                color = colorScheme.divider2
            )
            Spacer(modifier = Modifier.width(2.dp))

            Box(
                modifier = Modifier
                    .size(listItemHeight)
            ) {
                ImageLoader(
                    identifier = model?.hashIcon,
                    size = PodSpaceUtil.PodSpaceImageSize.MEDIUM.get(),
                    contentDescription = model?.title,
                    modifier = Modifier
                        .size(56.dp)
                        .align(Alignment.Center),
                    shape = ImageShape.ROUNDED,
                    imageCornerRadius = 6.dp,
                    contentScale = ContentScale.FillBounds
                )
            }
        }

        //right circular
        Canvas(
            modifier = Modifier
                .size(componentSize)
                .align(Alignment.TopEnd)
                .rotate(degrees = 180f)
                .offset(
                    x = -horizontalMoving + listItemHeight,
                    y = verticalMoving
                )
        ) {
            // The offset follows the 180° rotation, so its x 81dp (90 − 9) and y 18dp act reversed
            // on screen. The 24dp circle is centred 93dp from the right edge and 6dp above the
            // top. The −150° to −30° arc, turned to face down, fills a 6dp-deep cap over the top
            // edge. The background-coloured fill hides the card border underneath.
            drawArc(
                color = backgroundDefault,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )

            // The outline goes on after the fill with the card's stroke colour, so the notch edge
            // matches the border.
            drawArc(
                color = clubCardStroke,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(strokeWidth.toPx(), cap = StrokeCap.Companion.Square)
            )
        }

        //Right circular
        Canvas(
            modifier = Modifier
                .size(componentSize)
                .align(Alignment.BottomEnd)
                .offset(
                    x = -listItemHeight + horizontalMoving,
                    y = verticalMoving
                )
        ) {
            // Without rotation, the circle moves 81dp left and 18dp down from the bottom-end
            // corner. Its centre is then 93dp from the right and 6dp below the 114dp bottom edge.
            // The upper arc's chord lies 6dp above that centre, so the cap reaches 6dp up into the
            // card.
            drawArc(
                color = backgroundDefault,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false
            )

            // The same fill-then-stroke order as the top notch. Swapping the two calls would paint
            // the background over the outline.
            drawArc(
                color = clubCardStroke,
                startAngle = -150f,
                sweepAngle = 120f,
                useCenter = false,
                style = Stroke(strokeWidth.toPx(), cap = StrokeCap.Companion.Square)
            )
        }
    }
}
