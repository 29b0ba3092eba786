/*
 * Renders the "current device" block of an active-devices screen from a CurrentDeviceState,
 * choosing what to draw by its call status. Success shows the device's IP and operating-system
 * rows, an image, and a button for terminating the other devices. Loading or NOTHING shows a
 * placeholder skeleton, and failure shows a progress/retry widget. The caller owns the state and
 * both callbacks, and this code only reads the state and forwards clicks. A preview parses a mock
 * JSON asset with Gson and feeds its first device to both the real item and the skeleton.
 */
package com.evridor.wepod.ui.screens.authentication.activedevices.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.ActiveDevicesResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.backgroundColor
import com.evridor.wepod.ui.screens.authentication.viewmodel.CurrentDeviceViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.errorColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * Emits a header, a divider and the status-dependent content as sibling nodes with no wrapping
 * container, so the caller must place it inside a Column (as the preview does), or the pieces
 * would be laid out by whatever parent receives them, for example stacked on top of each other in
 * a Box.
 */
@Composable
fun SingleActiveDeviceItem(
    currentDeviceViewModelState: CurrentDeviceViewModel.CurrentDeviceState,
    enabled: Boolean = false,
    onTerminateOthersClick: (fromTerminateAllClick: Boolean) -> Unit,
    onRetry: () -> Unit
) {

    // Modifier order matters: the top padding sits outside the full-width measurement, and the end
    // and bottom padding are applied inside it, so the header text is inset 16dp from the end and
    // has 16dp of space above and below it.
    Text(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .padding(end = 16.dp, bottom = 16.dp),
        text = stringResource(id = StringRes.currentDevice),
    )
    Divider(
        color = MaterialTheme.colors.dividerColor
    )

    // Only the status decides the branch; the device may still be null on SUCCESS, which the
    // null-safe reads below tolerate.
    when (currentDeviceViewModelState.status) {
        CallStatus.SUCCESS -> {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(1.dp)
                    .background(MaterialTheme.colors.cardBackgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {

                    // A missing device or a null ip falls back to an empty string, so the row
                    // still renders with just its label on the right.
                    Text(
                        text = currentDeviceViewModelState.device?.ip ?: "",
                        modifier = Modifier.padding(top = 2.dp),
                        color = MaterialTheme.colors.primaryTextColor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5
                    )
                    // The weighted spacer takes all leftover width in the row, pushing the label
                    // to the far end while the value stays at the start.
                    Spacer(modifier = Modifier.weight(1F))
                    Text(
                        text = stringResource(StringRes.ip_address),
                        modifier = Modifier.padding(top = 2.dp),
                        color = MaterialTheme.colors.secondaryTextColor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {

                    Text(
                        text = currentDeviceViewModelState.device?.os ?: "",
                        modifier = Modifier.padding(top = 2.dp),
                        color = MaterialTheme.colors.primaryTextColor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5
                    )
                    // Placed right after the OS text so the icon sits beside the value; both
                    // arguments are passed as nullable straight from the device.
                    ActiveDeviceImage(
                        currentDeviceViewModelState.device?.os,
                        currentDeviceViewModelState.device?.deviceType
                    )
                    // Again absorbs the remaining width so the "operating system" label is
                    // right-aligned regardless of the value's and icon's width.
                    Spacer(modifier = Modifier.weight(1F))
                    Text(
                        text = stringResource(StringRes.operating_system),
                        modifier = Modifier.padding(top = 2.dp),
                        color = MaterialTheme.colors.secondaryTextColor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.h5
                    )
                }

                Divider(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    color = MaterialTheme.colors.dividerColor
                )

                // Styled as a text-only action (transparent background, border and content, no
                // elevation, error-coloured text); enabled defaults to false in the signature, so
                // the button stays disabled unless the caller passes true.
                ButtonSimple(
                    modifier = Modifier
                        .height(48.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = StringRes.terminateOtherDevices),
                    elevation = 0.dp,
                    contentColor = Color.Transparent,
                    borderColor = Color.Transparent,
                    backgroundColor = Color.Transparent,
                    textColor = MaterialTheme.colors.errorColor,
                    enabled = enabled,
                    onClick = remember(onTerminateOthersClick){
                        {
                            // The false argument marks this click as coming from this button, as
                            // opposed to a terminate-all path that would pass true through the
                            // same callback type.
                            onTerminateOthersClick(false)
                        }
                    }
                )

                Divider(
                    color = MaterialTheme.colors.dividerColor
                )
            }
        }

        // The skeleton covers both the in-flight state and the state in which no call has been
        // made yet, so the block never shows empty.
        CallStatus.LOADING, CallStatus.NOTHING -> {
            SingleActiveDeviceItemShimmer(Modifier.fillMaxWidth())
        }

        // A fixed 100dp box keeps the section's height stable while the failure widget is centered
        // inside it.
        CallStatus.FAILURE -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                // The widget receives the raw status plus onRetry, so retrying is delegated
                // entirely to the caller's callback.
                CircularProgressBar(
                    status = currentDeviceViewModelState.status,
                    onRetry = onRetry
                )
            }
        }
    }
}

// Placeholder layout shown while the current device is being loaded.
@Composable
fun SingleActiveDeviceItemShimmer(modifier: Modifier = Modifier) {

    // The caller's modifier is extended rather than replaced, so the width passed in from the item
    // (fillMaxWidth) is kept.
    Column(
        modifier = modifier
            .background(backgroundColor())
    ) {
        // Like the IP row of the real item, this row has only top padding.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before size, so this bar occupies 44dp of width (4dp gap plus a 40dp
            // bar) and 16dp of height. The clip is applied before background, which is what gives
            // the fill its rounded 8dp corners.
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(
                        width = 40.dp,
                        height = 16.dp
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.shimmerColor)
            )
            // Pushes the second placeholder bar to the end of the row, mirroring the value/label
            // split of the loaded layout.
            Spacer(
                modifier = Modifier.weight(
                    1F
                )
            )
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(
                        width = 120.dp,
                        height = 16.dp
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.shimmerColor)
            )
        }
        // Vertical padding here adds 16dp below as well as above, giving the skeleton the bottom
        // gap that the real layout gets from its divider's top padding.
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
                    .size(
                        width = 40.dp,
                        height = 16.dp
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.shimmerColor)
            )
            Spacer(
                modifier = Modifier.weight(
                    1F
                )
            )
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(
                        width = 120.dp,
                        height = 16.dp
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.shimmerColor)
            )
        }
        // A 1dp full-width strip painted in the shimmer colour takes the place of the divider
        // above the button.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.shimmerColor)
        )

        // The single centered bar marks where the terminate-others button appears once loaded.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .width(120.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.shimmerColor)
            )

        }

    }
}

@Preview(name = "Header Section")
@Composable
fun HeaderSectionPreview() {
    val ctx = LocalContext.current

    // The asset manager is read through a safe call, so json is null when no assets are available.
    val json = ctx.assets?.let {
        AssetReader.read(it, "mock/active_devices_mock.json")
    }
    val model =
        Gson()
            .fromJson(json, ActiveDevicesResponse::class.java)
    WepodTheme(true) {
        Column(modifier = Modifier.fillMaxWidth()) {
            SingleActiveDeviceItem(
                currentDeviceViewModelState = CurrentDeviceViewModel.CurrentDeviceState(
                    device = model.devices.first(),
                    status = CallStatus.SUCCESS
                ),
                enabled = true,
                onTerminateOthersClick = {},
                onRetry = {}
            )

            // Separates the loaded item from the skeleton so both can be compared in one preview.
            Spacer(modifier = Modifier.height(16.dp))

            SingleActiveDeviceItemShimmer()
        }
    }
}
