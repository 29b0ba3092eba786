/*
 * Draws one card for an active login session: a top row with the last access time, OS name and
 * device icon, a thin divider, and a bottom row with either a kill-session button or a logo with a
 * fixed label, then the client IP. The shimmer composable draws a placeholder card of the same 120
 * dp height, so a loading list keeps its layout when real items replace it. Two previews parse a
 * mock JSON asset with Gson into ActiveDevicesResponse and show the card in several states.
 */
package com.evridor.wepod.presentation.screens.authentication.activedevices.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.ActiveDevicesResponse
import com.evridor.wepod.data.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.DateTextColor
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.outlineButtonColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackgroundColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.shimmerPlaceholderColor
import com.evridor.wepod.presentation.util.formatDateTime
import com.google.gson.Gson

/**
 * The card's fixed 120 dp height is split three ways: a 44 dp top row, a 13 dp divider, and a
 * bottom row that takes what remains. isActive is forwarded as DeviceImage's isOffline argument.
 * enabled defaults to false, so callers must pass true to turn the button on, and onClick receives
 * the same item the card shows.
 */
@Composable
fun ActiveDeviceItem(
    modifier: Modifier,
    isActive: Boolean,
    isCurrentDevice: Boolean = false,
    item: ActiveSessionDeviceModel,
    enabled: Boolean = false,
    onClick: (ActiveSessionDeviceModel) -> Unit
) {
    // shadow comes before clip so the shadow follows the rounded shape outside the clipped area.
    // clip comes before background so the fill gets the same 12 dp corners.
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackgroundColor())
            .height(120.dp)
    ) {

        // height(44) is applied before the 12 dp top padding, which leaves 32 dp for content, the
        // same size as the device image. There is start padding but no end padding, so the image
        // sits at the right edge of the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(start = 16.dp)
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            /**
             * First row
             * */
            Text(
                text = formatDateTime(item.lastAccessDateTime),
                modifier = Modifier,
                style = MaterialTheme.typography.bodyMedium,
                color = DateTextColor,
                textAlign = TextAlign.Start
            )

            // The weighted Spacer takes all free width. The date stays at the start and the OS
            // text and icon are pushed to the end, so the Center arrangement above leaves no
            // visible gap.
            Spacer(modifier = Modifier.weight(1f))

            // A null os renders as empty text, so the icon still keeps its place at the end.
            Text(
                item.os ?: "",
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.primaryTextColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleMedium
            )

            /**
             * image of device
             * */
            DeviceImage(
                osName = item.os, deviceName = item.deviceType,
                32.dp,
                isOffline = isActive
            )
        }

        // The 12 dp top padding comes before height(1) and before the background. The divider
        // takes 13 dp in total, but only the bottom 1 dp is coloured and the rest is blank space.
        Spacer(
            modifier = Modifier
                .padding(top = 12.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.dividerColor())
        )
        // weight(1f) gives this row the height the Column has left, 120 − 44 − 13 = 63 dp. The 12
        // dp vertical padding is then taken from inside that space.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The card for the current session never shows the kill button, so that session cannot
            // be ended from this item.
            if (!isCurrentDevice) {
                // The disabled text and background colours are the same as the enabled ones. The
                // enable flag is passed through, but the colours look the same in both states.
                ButtonOutline(
                    modifier = Modifier.height(40.dp),
                    text = stringResource(id = R.string.kill_session),
                    textStyle = MaterialTheme.typography.titleLarge,
                    horizontalPadding = 12.dp,
                    enable = enabled,
                    backgroundColor = Color.Transparent,
                    disableBackgroundColor = Color.Transparent,
                    textColor = MaterialTheme.colorScheme.outlineButtonColor(),
                    disableTextColor = MaterialTheme.colorScheme.outlineButtonColor(),
                    outlineColor = MaterialTheme.colorScheme.outlineButtonColor(),
                    onClick = {
                        onClick(item)
                    }
                )


            } else {
                // contentDescription is null, so accessibility services treat the logo as
                // decoration.
                Image(
                    painter = painterResource(id = R.drawable.logo_rounded),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                // This label is a literal in the code, not a string resource, so it is not
                // localised like the button text.
                Text(
                    "Nimbo", modifier = Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.primaryTextColor(),
                    style = MaterialTheme.typography.titleSmall
                )

            }

            // This weighted Spacer is shared by both branches, so the IP text always sits at the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))

            /**
             * ip
             * */
            Text(
                "ip : ${item.clientIp}",
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colorScheme.secondaryTextColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleMedium
            )
        }

    }
}

/**
 * This placeholder copies the real card's outer size and rounded corners, but its top row is 60 dp
 * instead of 44 dp. The whole card is painted with ShimmerBrush, and the bars on top use the solid
 * placeholder colour.
 */
@Composable
fun ActiveDeviceShimmerItem(
    modifier: Modifier = Modifier,
) {
    // There is no shadow here, unlike the real card, so only the clip and the brush define the
    // outline.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(ShimmerBrush())
            .height(120.dp)
    ) {

        // Horizontal padding is 16 dp on both sides, so the bars are inset at both ends.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                )
                .height(60.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            /**
             * First row
             * */
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(120.dp, 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerPlaceholderColor()))

            // This Spacer pushes the OS bar and the icon bar to the end, which matches the real
            // top row.
            Spacer(modifier = Modifier.weight(1f))
            // The 60×16 dp bar stands in for the OS name, and its 12 dp end padding keeps it apart
            // from the icon bar.
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp, end = 12.dp)
                    .size(60.dp, 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerPlaceholderColor()))
            // The 18×16 dp bar stands in for the device image.
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(18.dp, 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerPlaceholderColor()))
        }
        // Unlike the real divider, this one has no top padding and uses the placeholder colour.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.shimmerPlaceholderColor()))


        // weight(1f) fills the height left below the 60 dp row and the 1 dp divider, which is 59
        // dp.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 120×34 dp block stands in for the kill-session button, or for the logo and
            // label.
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(120.dp, 34.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerPlaceholderColor()))

            Spacer(modifier = Modifier.weight(1f))
            // The 80×16 dp bar at the end stands in for the IP text.
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(80.dp, 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerPlaceholderColor()))
        }

    }
}


/**
 * The preview shows a card with the button enabled, a current-device card, a card with the button
 * disabled built from devices[2], and a shimmer card. The mock asset must parse to a non-null
 * response with at least three devices.
 */
@Preview(heightDp = 150, widthDp = 400)
@Composable
fun ItemPreview() {
    val localContext = LocalContext.current
    // If assets is null, readAssetFile is skipped and fromJson gets null. Gson returns null for
    // null input, and assigning that to the non-null response type throws.
    val response: ActiveDevicesResponse = Gson().fromJson(
        localContext.assets?.let {
            AssetReader.readAssetFile(
                it,
                "mock/active_devices_mock.json"
            )
        }, ActiveDevicesResponse::class.java
    )

    AppTheme {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.screenBackgroundColor())
                .padding(16.dp)
        ) {
            // isCurrentDevice is left at its default of false, so this card shows the kill button.
            ActiveDeviceItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                isActive = false,

                item = response.devices.first(),
                enabled = true,
                onClick = {

                }
            )

            // This card uses the same device as the first one with isCurrentDevice set, so only
            // the bottom row differs between the two.
            ActiveDeviceItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                isActive = false,
                isCurrentDevice = true,
                item = response.devices.first(),
                enabled = true,
                onClick = {

                }
            )

            // enabled = false shows the button in its disabled state, which has the same colours
            // as the enabled one.
            ActiveDeviceItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                isActive = false,
                item = response.devices[2],
                enabled = false,
                onClick = {

                }
            )

            ActiveDeviceShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}



/**
 * This preview wraps the cards in AppTheme(true) with isActive = true, so the icon gets the
 * opposite isOffline value from the first preview. It needs the same mock asset with at least
 * three devices.
 */
@Preview(heightDp = 80, widthDp = 400)
@Composable
fun ItemPreview2() {
    val localContext = LocalContext.current
    val response: ActiveDevicesResponse = Gson().fromJson(
        localContext.assets?.let {
            AssetReader.readAssetFile(
                it,
                "mock/active_devices_mock.json"
            )
        }, ActiveDevicesResponse::class.java
    )

    AppTheme(true) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.screenBackgroundColor())
                .padding(16.dp)
        ) {
            // This card has the button enabled and uses the first device.
            ActiveDeviceItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                isActive = true,

                item = response.devices.first(),
                enabled = true,
                onClick = {

                }
            )

            // This card has the button disabled and uses devices[2], the same pairing as the third
            // card in the first preview.
            ActiveDeviceItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                isActive = true,
                item = response.devices[2],
                enabled = false,
                onClick = {

                }
            )

        }
    }
}
