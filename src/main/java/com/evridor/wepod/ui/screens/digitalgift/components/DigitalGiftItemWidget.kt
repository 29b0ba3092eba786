/*
 * Draws a collapsible card for one gift type, plus a loading placeholder that matches its layout.
 * The card has a 56dp header row and a `selected` flag that the caller owns. While unselected, the
 * header only reports taps through onClick. While selected, the card grows, with animation, to
 * show a divider and one row for each info item. Each info row shows a one-line title and a 24dp
 * icon, and draws nothing when its title is null or empty. The preview fills a column with cards
 * built from a mock JSON asset, then adds the shimmer.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse.GiftType
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse.GiftType.InfoItem
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.arrowColor
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.previewBackgroundColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.titleTextColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
fun DigitalGiftItemWidget(
    modifier: Modifier,
    item: GiftType,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colors

    // animateContentSize comes before clip and background, so the rounded background follows the
    // height change as the info list appears or disappears.
    Column(
        modifier = modifier
            .animateContentSize()
            .clip(RoundedCornerShape(8.dp))
            .background(colors.backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .height(56.dp)
                .clickable(!selected) { onClick() }
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The arrow shows the expanded state: it points up while the info list is visible and
            // down otherwise.
            Icon(
                painter = painterResource(
                    if (selected) DrawableRes.ic_navigate_up_arrow
                    else DrawableRes.ic_down_arrow_gray
                ), contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(11.dp),
                tint = colors.arrowColor()
            )
            // The weighted spacer takes all free width, which pushes the title and the radio
            // button to the end of the row despite the Start arrangement.
            Spacer(Modifier.weight(1f))
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = item.title ?: "",
                color = colors.titleTextColor(),
                style = MaterialTheme.typography.h4
            )
            // The radio button is display-only, with no handler and enabled set to false, so taps
            // are handled only by the row's clickable.
            RadioButton(
                modifier = Modifier
                    .padding(vertical = 4.dp),
                selected = selected,
                onClick = null,
                enabled = false
            )
        }
        // The divider is drawn only when there are rows to follow it, so a selected card with no
        // info items stays a plain header.
        if (selected && item.infoItems.isNotEmpty()) {
            Spacer(
                Modifier.fillMaxWidth()
                    .height(1.dp)
                    .background(colors.dividerColor())
            )
            item.infoItems.forEachIndexed { index, infoItem ->
                DigitalGiftInfoItem(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(
                            top = if (index == 0) 12.dp else 10.dp,
                            bottom = if (index == item.infoItems.size - 1) 12.dp else 0.dp
                        )
                        .fillMaxWidth(),
                    item = infoItem
                )
            }
        }
    }
}

@Composable
fun DigitalGiftInfoItem(modifier: Modifier, item: InfoItem) {
    // When the title is null or empty, the row emits nothing, including no icon. The padding the
    // parent computed for that index is then not applied anywhere.
    item.title?.takeIf { it.isNotEmpty() }?.let {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colors.titleTextColor()
            )
            ImageLoader(
                modifier = Modifier.size(24.dp),
                url = item.iconUrl,
                contentDescription = null,
                shape = ImageShape.ROUNDED,
                cornerRadius = 8.dp,
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Uses the same height, corner radius, horizontal padding and arrow size as the real header. The
 * 100x25dp block sits where the title goes and the 20dp circle sits where the radio button goes,
 * so swapping the shimmer for a card keeps the row's height and placement.
 */
@Composable
fun DigitalGiftWidgetShimmer(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ProgressBarColors.track())
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(DrawableRes.ic_down_arrow_gray),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(11.dp)
                .alpha(0.6f),
            tint = MaterialTheme.colors.arrowColor()
        )
        Spacer(Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(100.dp, 25.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colors.shimmerColor())
        )
        Spacer(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(20.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.shimmerColor())
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads the mock asset as text and parses it with Gson, using a TypeToken for the response
    // type.
    val giftTypesMock = Gson().fromJson<GetDigitalGiftItemsResponse>(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/get_gift_type_list_mock.json"
            )
        },
        object : TypeToken<GetDigitalGiftItemsResponse?>() {}.type
    )
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.previewBackgroundColor())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The safe call means that a response with no gift type list draws no cards, only the
            // shimmer below.
            giftTypesMock.giftTypes?.forEach {
                DigitalGiftItemWidget(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    item = it,
                    selected = it.typeCode == DigitalGiftType.DIGITAL_GIFT_CARD.get(),
                    onClick = {}
                )
            }
            // The shimmer goes last so it can be compared with the real headers above it.
            DigitalGiftWidgetShimmer(Modifier.fillMaxWidth())
        }
    }
}
