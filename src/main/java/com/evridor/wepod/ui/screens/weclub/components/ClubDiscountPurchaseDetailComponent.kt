/*
 * Lays out a purchase-confirmation panel for a club discount item: a bordered card with the title,
 * price and icon on top and a description band below, followed by an action area with cancel and
 * purchase buttons. The public composable only splits its inputs between two private sections,
 * DetailSection for display data and ActionSection for the coin flag and both callbacks. The
 * single hasEnoughCoin flag drives two linked effects, showing the warning hint and disabling the
 * purchase button, so the two always agree. No state is held here, and every click is passed
 * straight up to the caller.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getBackgroundColor
import com.evridor.wepod.ui.theme.getBorderColor
import com.evridor.wepod.ui.theme.getDividerColor
import com.evridor.wepod.ui.theme.getPrimaryTextColor
import com.evridor.wepod.ui.theme.getSecondaryTextColor
import com.evridor.wepod.ui.theme.getSurfaceColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

/**
 * Entry point for the panel; it holds no state and recomposes only from its parameters, and price
 * is forwarded unchanged to the coin display inside DetailSection.
 */
@Composable
fun ClubDiscountPurchaseDetailComponent(
    title: String,
    description: String,
    price: Long,
    hashIcon: String,
    hasEnoughCoin: Boolean,
    onPurchaseClick: () -> kotlin.Unit,
    onCancelClick: () -> kotlin.Unit,
) {
    // The outer column takes no size of its own, so its width and height come from the children,
    // which each fill the available width.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // detail section
        DetailSection(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            description = description,
            hashIcon = hashIcon,
            price = price
        )

        // action section
        ActionSection(
            modifier = Modifier.fillMaxWidth(),
            onPurchaseClick = onPurchaseClick,
            onCancelClick = onCancelClick,
            hasEnoughCoin = hasEnoughCoin
        )
    }
}

/**
 * Groups the optional hint above the buttons; hasEnoughCoin defaults to false, meaning a caller
 * that omits it gets the hint shown and the purchase button disabled.
 */
@Composable
private fun ActionSection(
    modifier: Modifier = Modifier,
    onPurchaseClick: () -> kotlin.Unit,
    onCancelClick: () -> kotlin.Unit,
    hasEnoughCoin: Boolean = false,
) {
    // The hint is placed before the buttons so that, when it appears, it pushes the buttons down
    // instead of overlapping them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // hint
        if (!hasEnoughCoin) {
            // Shown only when coins are short; the top 4dp and bottom 8dp padding space it from
            // the card above and the buttons below.
            HintSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .padding(bottom = 8.dp)
                    .padding(horizontal = 16.dp)
            )
        }

        // buttons
        ButtonSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .height(50.dp)
                .fillMaxWidth(),
            hasEnoughCoin = hasEnoughCoin,
            onPurchaseClick = onPurchaseClick,
            onCancelClick = onCancelClick
        )
    }
}

/**
 * Two buttons share a fixed-height row; the purchase button's enabled state mirrors hasEnoughCoin,
 * while cancel is always clickable.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    hasEnoughCoin: Boolean,
    onPurchaseClick: () -> kotlin.Unit,
    onCancelClick: () -> kotlin.Unit,
) {
    // The modifier applies horizontal padding before fillMaxWidth, so the weights split the inner
    // width, for example a 360dp parent leaves 328dp, minus the 16dp spacer gives 312dp, of which
    // cancel gets 104dp (weight 1) and purchase 208dp (weight 2).
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // cancel button
        ButtonOutline(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(id = StringRes.cancel_record),
            textStyle = MaterialTheme.typography.h5,
            onClick = onCancelClick
        )

        // Fixed gap that is subtracted before the weighted buttons share the rest of the row.
        Spacer(modifier = Modifier.width(16.dp))

        // purchase button
        ButtonSimple(
            modifier = Modifier
                .weight(2f)
                .fillMaxHeight(),
            text = stringResource(id = StringRes.club_purchase_title),
            textStyle = MaterialTheme.typography.h3,
            enabled = hasEnoughCoin,
            onClick = onPurchaseClick
        )
    }
}

/**
 * Because padding(16.dp) comes before height(120.dp), the 120dp is the card's inner height and the
 * whole element takes 152dp; clip and border come after the padding, so they frame only the 120dp
 * card and not the margin.
 */
@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    hashIcon: String,
    price: Long,
) {
    // detail section
    Box(
        modifier = modifier
            .padding(16.dp)
            .height(120.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 2.dp,
                color = MaterialTheme.colors.getBorderColor(),
                shape = RoundedCornerShape(12.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Header and description split the 120dp by weights 2 and 0.9, giving about 82.8dp to the
        // header (2/2.9) and about 37.2dp to the description band. Inside the header, the title
        // column's end alignment pushes the coin display to the end, while the title text fills
        // the width. ClubCoins receives the price with a fixed SUCCESS status and an empty click
        // lambda, so tapping the price here triggers nothing. The icon is drawn at 60dp with
        // FillBounds, so a non-square source image is stretched to fit.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.getBackgroundColor()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // header section (title and image)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // title section
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // title
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 12.dp, bottom = 4.dp),
                        text = title,
                        color = MaterialTheme.colors.getPrimaryTextColor(),
                        style = MaterialTheme.typography.body2
                    )

                    // coin
                    ClubCoins(
                        Modifier
                            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                            .padding(end = 6.dp),
                        Modifier.size(22.dp),
                        price,
                        CallStatus.SUCCESS,
                        MaterialTheme.typography.h4,
                        MaterialTheme.colors.getPrimaryTextColor(),
                        MaterialTheme.typography.h4,
                        MaterialTheme.colors.getPrimaryTextColor(),
                        {},
                    )
                }

                // divider
                Divider(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 16.dp),
                    color = MaterialTheme.colors.getDividerColor(),
                    thickness = 4.dp,
                )

                // image
                ImageLoader(
                    image = hashIcon,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(60.dp),
                    contentDescription = "description",
                    imageShape = ImageShape.ROUNDED,
                    cornerSize = 12.dp,
                    contentScale = ContentScale.FillBounds,
                    imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get()
                )
            }

            // description
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f)
                    .background(MaterialTheme.colors.getSurfaceColor()),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The surrounding row centres vertically within the roughly 37dp band, so a long
                // description has little room and is not given a line limit here.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    text = description,
                    color = MaterialTheme.colors.getSecondaryTextColor(),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}

/**
 * Warning line telling the user they lack coins; it takes no data besides the modifier, so its
 * text and icon are fixed resources.
 */
@Composable
private fun HintSection(
    modifier: Modifier = Modifier,
) {
    // The weighted spacer takes all free width first, which pushes the message and the 20dp icon
    // to the end of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // right spacer
        Spacer(modifier = Modifier.weight(1f))

        // message
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = stringResource(id = StringRes.not_enough_coin_message),
            color = MaterialTheme.colors.getPrimaryTextColor(),
            style = MaterialTheme.typography.subtitle1
        )

        // icon
        Image(
            painter = painterResource(id = DrawableRes.ic_warning_circle_fill),
            contentDescription = "warning",
            modifier = Modifier.size(20.dp)
        )
    }
}


//region --- Preview ---
@Preview
@Composable
private fun Preview() {
    // Preview wrapper that renders the panel inside the app theme with a sample title, a long
    // description and a price of 15000.
    WepodTheme(false) {
        // hasEnoughCoin is false here, so the preview shows the warning hint and a disabled
        // purchase button.
        ClubDiscountPurchaseDetailComponent(
            title = "خرید پکیج دوره ۳ ماهه",
            description = "توضیحاتتوضیحاتتوضیحاتتوضیحاتتوضیحاتتوضیحاتتوضیحاتتوضیحاتتوضیحاتتوضی",
            price = 15000,
            hashIcon = "",
            hasEnoughCoin = false,
            onPurchaseClick = {},
            onCancelClick = {},
        )
    }
}
//endregion
