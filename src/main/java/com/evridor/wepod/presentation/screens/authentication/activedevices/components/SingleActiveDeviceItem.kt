/*
 * Renders the "current device" block of the active-devices screen from a
 * CurrentDeviceViewModel.State passed in by the caller. It shows a heading and divider, then one
 * of three things by call status: a card with the device's IP and OS, a device image and a
 * terminate-others button; a retry indicator; or a placeholder shimmer. The heading and divider
 * are emitted as loose siblings with no wrapping container, so the caller's layout, such as a
 * Column, decides how they stack. The composables only read state and forward clicks and retries
 * through the caller's callbacks.
 */
package com.evridor.wepod.presentation.screens.authentication.activedevices.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.ActiveDevicesResponse
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.shimmerColor
import com.evridor.wepod.presentation.screens.authentication.viewmodel.CurrentDeviceViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.buttonText
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.divider
import com.evridor.wepod.presentation.theme.label
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.shimmerBackground
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

@Preview(showBackground = true)
@Composable
fun HeaderSectionPreview() {
    // The preview parses the mock asset with Gson into an ActiveDevicesResponse, so the card shows
    // real-shaped data without a network call.
    val context = LocalContext.current
    val response: ActiveDevicesResponse = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/active_devices_mock.json") },
        ActiveDevicesResponse::class.java
    )
    // Wrapping in WepodTheme lets the colorScheme extension colours, such as divider and
    // cardBackground, resolve in the preview.
    WepodTheme(true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // first() throws on an empty list, so the mock file must hold at least one device for
            // the preview to render.
            SingleActiveDeviceItem(
                currentDeviceViewModelState =
                CurrentDeviceViewModel.State(
                    status = CallStatus.SUCCESS,
                    device = response.devices.first()
                ),
                enabled = true,
                onTerminateOthersClick = {},
                onRetry = {}
            )
            Spacer(Modifier.height(16.dp))
            // The shimmer is rendered under the loaded card so both states can be compared in one
            // preview.
            SingleActiveDeviceItemShimmer()
        }
    }
}

/**
 * The enabled parameter defaults to false, so the terminate button is off unless the caller passes
 * true. The onTerminateOthersClick callback takes a Boolean, but this composable only ever passes
 * false.
 */
@Composable
fun SingleActiveDeviceItem(
    currentDeviceViewModelState: CurrentDeviceViewModel.State,
    enabled: Boolean = false,
    onTerminateOthersClick: (Boolean) -> Unit,
    onRetry: () -> Unit
) {
    val theme = MaterialTheme
    // Padding is split around fillMaxWidth: top padding comes first, then end and bottom padding.
    // The heading gets no start padding.
    Text(
        text = stringResource(StringRes.currentDevice),
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .padding(end = 16.dp, bottom = 16.dp)
    )
    HorizontalDivider(color = theme.colorScheme.divider)
    // Any status not handled here falls into the empty else branch and draws nothing below the
    // divider.
    when (currentDeviceViewModelState.status) {
        CallStatus.SUCCESS -> {
            // The shadow is applied before the background, so the 1dp elevation outlines the
            // card's filled area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(elevation = 1.dp)
                    .background(theme.colorScheme.cardBackground),
                verticalArrangement =
                Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weighted Spacer takes all the free width. This puts the IP value at the
                // start of the row and its label at the far end.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // orEmpty() turns a null device or null ip into an empty string, so the row
                    // still renders with only its label.
                    Text(
                        text = currentDeviceViewModelState.device?.ip.orEmpty(),
                        modifier = Modifier.padding(top = 2.dp),
                        color = theme.colorScheme.secondaryText,
                        textAlign = TextAlign.Start,
                        style = theme.typography.titleMedium
                    )
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    Text(
                        text = stringResource(StringRes.ip_address),
                        modifier = Modifier.padding(top = 2.dp),
                        color = theme.colorScheme.label,
                        textAlign = TextAlign.Start,
                        style = theme.typography.titleMedium
                    )
                }

                // The OS row has the same layout as the IP row, with the device image placed right
                // after the OS text and before the weighted spacer.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = currentDeviceViewModelState.device?.os.orEmpty(),
                        modifier = Modifier.padding(top = 2.dp),
                        color = theme.colorScheme.secondaryText,
                        textAlign = TextAlign.Start,
                        style = theme.typography.titleMedium
                    )

                    // The nullable os and deviceType are passed through unchanged, so
                    // ActiveDeviceImage must handle a missing device itself.
                    ActiveDeviceImage(
                        currentDeviceViewModelState.device?.os,
                        currentDeviceViewModelState.device?.deviceType
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    Text(
                        text = stringResource(StringRes.operating_system),
                        modifier = Modifier.padding(top = 2.dp),
                        color = theme.colorScheme.label,
                        textAlign = TextAlign.Start,
                        style = theme.typography.titleMedium
                    )
                }

                HorizontalDivider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = theme.colorScheme.divider
                )
                // A zero corner radius and a transparent background let the button sit flush
                // between the two dividers as a full-width text row.
                ButtonSimple(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = StringRes.terminateOtherDevices),
                    cornerRadius = 0.dp,
                    enabled = enabled,
                    backgroundColor = Color.Transparent,
                    disabledBackgroundColor = Color.Transparent,
                    contentColor = theme.colorScheme.buttonText,
                    disabledContentColor = theme.colorScheme.buttonText,
                    onClick = {
                        onTerminateOthersClick(false)
                    }
                )
                HorizontalDivider(color = theme.colorScheme.divider)
            }
        }
        // On failure, CircularProgressBar gets the status and the caller's onRetry inside a fixed
        // 100dp box. The retry action therefore comes from the parent, not from this composable.
        CallStatus.FAILURE -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressBar(
                    status = currentDeviceViewModelState.status,
                    onRetry = onRetry
                )
            }
        }

        // NOTHING and LOADING both show the placeholder. fillMaxWidth is passed in because the
        // shimmer's default Modifier does not fill the width.
        CallStatus.NOTHING,
        CallStatus.LOADING -> {
            SingleActiveDeviceItemShimmer(Modifier.fillMaxWidth())
        }

        else -> {}
    }
}

@Composable
fun SingleActiveDeviceItemShimmer(modifier: Modifier = Modifier) {
    val theme = MaterialTheme
    Column(
        modifier = modifier
            .background(shimmerColor()),
        verticalArrangement =
        Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before size, so the 4dp gap lies outside the 40x16 bar. Clip comes
            // before background, so the fill takes the rounded shape.
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(width = 40.dp, height = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(theme.colorScheme.shimmerBackground)
            )
            Spacer(
                modifier = Modifier.weight(1f)
            )
            // This 120dp bar stands in for the row's label. The 2dp top offset matches the loaded
            // label's top padding.
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(width = 120.dp, height = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(theme.colorScheme.shimmerBackground)
            )
        }

        // Vertical padding adds 16dp below this row as well as above it, unlike the first row,
        // which is padded only on top. This leaves space before the divider line.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(width = 40.dp, height = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(theme.colorScheme.shimmerBackground)
            )
            Spacer(modifier = Modifier.weight(1f))
            Spacer(
                Modifier
                    .padding(top = 2.dp)
                    .size(width = 120.dp, height = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(theme.colorScheme.shimmerBackground)
            )
        }
        // This 1dp full-width strip takes the place of the HorizontalDivider above the button in
        // the loaded card.
        Spacer(
            Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(theme.colorScheme.shimmerBackground)
        )
        // The Row centres its single bar, which mimics the centred button text.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // This 16dp by 120dp rounded bar is the button placeholder. Its height matches the
            // other bars, not the 48dp button.
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .width(120.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(theme.colorScheme.shimmerBackground)
            )
        }
    }
}
