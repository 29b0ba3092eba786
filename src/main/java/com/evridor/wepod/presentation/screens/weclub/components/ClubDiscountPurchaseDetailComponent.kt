/*
 * Draws the confirmation panel for buying a club discount: a bordered card with the item's title,
 * coin price, icon and a description footer, followed by cancel and purchase buttons. The public
 * composable holds no state; it passes the display values to DetailSection, and the coin flag and
 * both callbacks to ActionSection. ActionSection uses that one flag twice: it shows a
 * not-enough-coins hint when the flag is false and disables the purchase button. All clicks go
 * straight back to the caller's lambdas, so the caller decides what a purchase or cancel does.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardBorder
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.footerBackground
import com.evridor.wepod.presentation.theme.footerText
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Stateless entry point. Price is shown as a coin count, and hasEnoughCoin both hides the hint and
 * enables the purchase button, so the caller must recompute it whenever the balance or price
 * changes.
 */
@Composable
fun ClubDiscountPurchaseDetailComponent(
    title: String,
    description: String,
    price: Long,
    hashIcon: String,
    hasEnoughCoin: Boolean,
    onPurchaseClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Column {
        DetailSection(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            description = description,
            price = price,
            hashIcon = hashIcon
        )
        ActionSection(
            modifier = Modifier.fillMaxWidth(),
            hasEnoughCoin = hasEnoughCoin,
            onPurchaseClick = onPurchaseClick,
            onCancelClick = onCancelClick,
        )
    }
}


@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    hashIcon: String,
    price: Long
) {
    // The 16dp padding comes before height, so it sits outside the 120dp card. The whole slot
    // measures 152dp tall, and clip and border then round only the inner 120dp area.
    Box(
        modifier = modifier
            .padding(16.dp)
            .height(120.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 2.dp,
                color = MaterialTheme.colorScheme.cardBorder,
                shape = RoundedCornerShape(12.dp)
            )
    ) {
        // The parent Box clips, so this background fill takes the same 12dp rounded corners as the
        // border drawn around it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.cardBackground
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two rows share the 120dp by weight, 2 to 0.9. That gives this row about 120 × 2
            // / 2.9 ≈ 82.8dp and the footer about 37.2dp, so Arrangement.Center has no spare
            // height to place.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The divider and image have no weight, so they are measured first and this column
                // gets the rest of the row's width. End alignment pushes the coin display to the
                // right edge, while the title fills the width anyway.
                Column(
                    modifier = Modifier.weight(2f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 8.dp,
                                end = 12.dp,
                                bottom = 4.dp
                            ),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.textPrimary
                    )
                    // Shows the item price through the shared coin display. The status is fixed to
                    // SUCCESS here, and the arrow click does nothing in this card.
                    ClubCoins(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .padding(top = 0.dp, start = 0.dp, end = 6.dp, bottom = 0.dp),
                        iconModifier = Modifier.size(22.dp),
                        status = CallStatus.SUCCESS,
                        titleColor = MaterialTheme.colorScheme.textPrimary,
                        titleStyle = MaterialTheme.typography.titleLarge,
                        coinColor = MaterialTheme.colorScheme.textPrimary,
                        coinStyle = MaterialTheme.typography.titleLarge,
                        coinsCount = price,
                        onLeftArrowClick = {}
                    )
                }
                // Padding after fillMaxHeight trims 16dp from the top and bottom of the line. The
                // end padding, applied before width, leaves an 8dp gap before the icon.
                VerticalDivider(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = 16.dp),
                    thickness = 4.dp,
                    color = MaterialTheme.colorScheme.dividerColor
                )
                // Loads the icon from the hashIcon string as the image model. It is drawn in a
                // 60dp square with 12dp corners after a 16dp end margin, and FillBounds stretches
                // the image to that square.
                ImageLoader(modifier = Modifier
                    .padding(end = 16.dp)
                    .size(60.dp),
                    model = hashIcon,
                    contentDescription = "description",
                    shape = ImageShape.ROUNDED,
                    size = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                    cornerSize = 12.dp,
                    contentScale = ContentScale.FillBounds
                )
            }
            // Footer strip in its own background color, holding the description.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.9f)
                    .background(
                        color = MaterialTheme.colorScheme.footerBackground
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    text = description,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.footerText
                )
            }
        }
    }
}

/**
 * If a caller omits hasEnoughCoin, the hint is shown and the purchase button is disabled.
 */
@Composable
private fun ActionSection(
    modifier: Modifier = Modifier,
    onPurchaseClick: () -> Unit,
    onCancelClick: () -> Unit,
    hasEnoughCoin: Boolean = false
) {
    Column(modifier = modifier) {
        // The hint appears only when coins are short. Its chained paddings add up to 4dp top, 8dp
        // bottom and 16dp on each side.
        if (hasEnoughCoin.not()) {
            HintSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .padding(bottom = 8.dp)
                    .padding(horizontal = 16.dp)
            )
        }
        // Padding is applied before height, so each button row is 50dp tall inside a 16dp side and
        // bottom margin. The purchase button follows the same flag as the hint.
        ButtonSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .height(50.dp)
                .fillMaxWidth(),
            enabled = hasEnoughCoin,
            onPurchaseClick = onPurchaseClick,
            onCancelClick = onCancelClick
        )
    }
}

@Composable
private fun ButtonSection(
    modifier: Modifier,
    enabled: Boolean,
    onPurchaseClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Cancel and purchase share the width 1 to 2 after the fixed 16dp spacer. For example, a 300dp
    // row leaves 284dp, split about 94.7dp for cancel and 189.3dp for purchase.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cancel has no enabled argument here, so the caller can always be reached through
        // onCancelClick.
        ButtonOutline(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(StringRes.cancel_record),
            textStyle = MaterialTheme.typography.titleMedium,
            onClick = onCancelClick
        )
        Spacer(modifier = Modifier.width(width = 16.dp))
        // Purchase gets the larger share and the bigger text style. Its enabled state comes only
        // from hasEnoughCoin.
        ButtonSimple(
            modifier = Modifier
                .weight(weight = 2f)
                .fillMaxHeight(),
            text = stringResource(StringRes.club_purchase_title),
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = enabled,
            onClick = onPurchaseClick
        )
    }
}

@Composable
private fun HintSection(modifier: Modifier = Modifier) {
    // The weighted spacer takes all free width, pushing the message and warning icon to the end of
    // the row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier.weight(weight = 1f)
        )
        Text(
            modifier = Modifier.padding(
                start = 8.dp,
                end = 8.dp
            ),
            text = stringResource(id = StringRes.not_enough_coin_message),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.textPrimary
        )
        // Warning icon drawn at 20dp after the message text.
        Image(
            painter = painterResource(id = DrawableRes.ic_warning_circle_fill),
            contentDescription = "warning",
            modifier = Modifier.size(20.dp),
        )
    }
}

/**
 * Two previews on the same device, one with the night UI mode and one without, both with
 * hasEnoughCoin false so the hint and disabled button appear.
 */
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true, device = Devices.PIXEL_4)
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true, device = Devices.PIXEL_4)
@Composable
private fun Preview() {
    // Passing the system dark-mode flag lets each preview's uiMode pick the matching theme
    // palette.
    WepodTheme(isSystemInDarkTheme()) {
        ClubDiscountPurchaseDetailComponent(
            title = "Title",
            description = "Lower discount percentage, but still above the agreed-upon limit.",
            price = 100,
            hashIcon = "https://cdn.example/icon.png",
            hasEnoughCoin = false,
            onPurchaseClick = {},
            onCancelClick = {}
        )
    }
}
