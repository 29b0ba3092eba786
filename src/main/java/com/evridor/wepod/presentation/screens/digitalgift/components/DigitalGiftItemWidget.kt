/*
 * Renders a selectable, expandable card for one digital gift type, along with a shimmer
 * placeholder that has the same header shape for use while data loads. The card is stateless. The
 * caller passes isSelected, and a tap on an unselected card only reports back through onClick.
 * When the card is selected and has info items, it grows with animation to list each item as a
 * title beside an icon. A preview parses a mock JSON asset with Gson and draws every gift type,
 * with the type matching DIGITAL_GIFT_CARD selected, above the shimmer.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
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

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.iconTintColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackgroundColor
import com.evridor.wepod.presentation.theme.selectedRadioColor
import com.evridor.wepod.presentation.theme.shimmerPlaceholderColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Draws the card from item and isSelected alone, keeping no state of its own, so the caller must
 * update isSelected for the card to expand or collapse.
 */
@Composable
fun DigitalGiftItemWidget(
    modifier: Modifier,
    item: GetDigitalGiftItemsResponse.GiftType,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // animateContentSize animates the height change when the info list appears or disappears. clip
    // comes before background so the fill stays inside the rounded corners.
    Column(
        modifier = modifier
            .animateContentSize()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.cardBackgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the header row takes taps, and clickable is disabled while selected. Tapping an
        // already selected card does nothing, so onClick fires only to select a different card.
        Row(
            modifier = Modifier
                .height(56.dp)
                .clickable(!isSelected, onClick = { onClick() })
                .padding(horizontal = 12.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The arrow points up when the card is selected and expanded, and down otherwise.
            Icon(
                painter = painterResource(if (isSelected) R.drawable.ic_navigate_up_arrow else R.drawable.ic_down_arrow_gray),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(11.dp),
                tint = MaterialTheme.colorScheme.iconTintColor,
            )
            // The weighted spacer pushes the title and radio to the end of the row, leaving the
            // arrow at the start.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // A null title renders as empty text, so the row keeps its layout.
            Text(
                modifier = Modifier
                    .padding(
                        end = 8.dp,
                    ),
                text = item.title ?: "",
                color = MaterialTheme.colorScheme.primaryTextColor,
                style = MaterialTheme.typography.titleLarge,
            )
            // With onClick set to null the radio only displays state, and the row's clickable
            // handles every tap.
            RadioButton(
                selected = isSelected,
                modifier = Modifier
                    .padding(
                        vertical = 4.dp,
                    ),
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = selectedRadioColor,
                    unselectedColor = MaterialTheme.colorScheme.iconTintColor,
                ),
            )
        }
        // The info section shows only when the card is selected and has items. An empty list
        // leaves a selected card at header height with no divider.
        if (isSelected
            && item.infoItems.isNotEmpty()
        ) {
            // A 1dp spacer with a background acts as the divider between the header and the info
            // list.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.dividerColor),
            )
            // Padding example with three items: index 0 gets top 12 and bottom 0, index 1 gets top
            // 10 and bottom 0, and index 2 gets top 10 and bottom 12. A single item gets 12 on
            // both sides.
            item.infoItems.forEachIndexed { index, infoItem ->
                DigitalGiftInfoItem(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .padding(
                            top = if (index == 0) 12.dp else 10.dp,
                            bottom = if (index == item.infoItems.size - 1) 12.dp else 0.dp,
                        )
                        .fillMaxWidth(),
                    item = infoItem,
                )
            }
        }
    }
}

/**
 * Shows one info line, with the title at the start and a 24dp icon at the end.
 */
@Composable
fun DigitalGiftInfoItem(
    modifier: Modifier,
    item: GetDigitalGiftItemsResponse.GiftType.InfoItem,
) {
    // Items with a null or empty title render nothing, so the padding passed in modifier is not
    // applied and they take no space.
    if (!item.title.isNullOrEmpty()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = modifier,
        ) {
            // weight(1f) gives the title the remaining width, so a long title is cut to one
            // ellipsized line instead of pushing the icon out.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = item.title,
                color = MaterialTheme.colorScheme.primaryTextColor,
                style = MaterialTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The icon loads from iconUrl with no placeholder, so the 24dp slot stays empty until
            // the image arrives.
            ImageLoader(
                modifier = Modifier.size(24.dp),
                link = item.iconUrl,
                shape = ImageShape.ROUNDED,
                contentScale = ContentScale.Fit,
                showPlaceholder = false,
                contentDescription = null,
                cornerRadius = 8.dp,
            )
        }
    }
}

/**
 * Matches the card header's 56dp height, 8dp corners and 12dp horizontal padding, so swapping in
 * the real card does not shift the layout.
 */
@Composable
fun DigitalGiftWidgetShimmer(
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ShimmerBrush())
            .padding(horizontal = 12.dp),
    ) {
        // Uses the same down arrow as a collapsed card, faded to 0.6 alpha.
        Icon(
            painter = painterResource(R.drawable.ic_down_arrow_gray),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(11.dp)
                .alpha(0.6f),
            tint = MaterialTheme.colorScheme.iconTintColor,
        )
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // A 100 by 25dp rounded box stands in for the title text, keeping the same end padding.
        Spacer(
            modifier = Modifier
                .padding(
                    end = 8.dp,
                )
                .size(
                    width = 100.dp,
                    height = 25.dp,
                )
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.shimmerPlaceholderColor),
        )
        // A 20dp circle stands in for the radio button, with the same 4dp vertical padding.
        Spacer(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(20.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.shimmerPlaceholderColor),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken supplies the full response type that Gson parses into.
    val type = object : TypeToken<GetDigitalGiftItemsResponse>() {}.type
    // Reads the mock asset as text through AssetReader and parses it into the response model.
    val giftTypeList = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/get_gift_type_list_mock.json") },
        type,
    ) as GetDigitalGiftItemsResponse
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackgroundColor)
                .padding(16.dp),
        ) {
            // A null giftTypes list draws no cards, only the shimmer below.
            giftTypeList.giftTypes?.forEach {
                // Only the type whose typeCode equals DIGITAL_GIFT_CARD.get() is drawn selected
                // and expanded. onClick is a no-op, so taps change nothing here.
                DigitalGiftItemWidget(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    item = it,
                    isSelected = it.typeCode == DigitalGiftType.DIGITAL_GIFT_CARD.get(),
                    onClick = {},
                )
            }
            // The shimmer is drawn under the real cards so the two can be compared directly.
            DigitalGiftWidgetShimmer(
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}
