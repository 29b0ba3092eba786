/*
 * Draws one card for a single active session, with three rows pairing a value (last access time,
 * IP, operating system plus a device icon) with its label, a divider, and a button that hands the
 * session's uid back to the caller. ActiveDeviceShimmerItem copies the same row layout with
 * fixed-size placeholder blocks over a shimmer background, for use while the list loads.
 * ItemPreview builds a card from a bundled JSON asset parsed with Gson. All state comes in as
 * parameters; nothing is kept between recompositions.
 */
package com.evridor.wepod.ui.screens.authentication.activedevices.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import com.evridor.wepod.R
import com.evridor.wepod.model.response.ActiveDevicesResponse
import com.evridor.wepod.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.Button
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.theme.AccentTextColor
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.placeholder
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.util.toDateTimeText
import com.google.gson.Gson

/**
 * Shows the fields of item as they are, with nulls turned into empty text. enabled defaults to
 * false, so the kill-session button stays off unless the caller passes true. onClick receives the
 * session's uid and never a null.
 */
@Composable
fun ActiveDeviceItem(
    modifier: Modifier,
    item: ActiveSessionDeviceModel,
    enabled: Boolean = false,
    onClick: (String) -> Unit
) {
    // The shadow is drawn before the clip so it can fall outside the card's edge. Both use the
    // same 12dp radius, so the shadow matches the rounded background drawn after the clip.
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.cardBackground)
    ) {
        // Every row puts the value first and the label last, with a weighted Spacer taking all
        // remaining width, so the label is pushed to the far edge. Row follows the layout
        // direction, so in right-to-left locales the two sides swap.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // A null lastAccessTime becomes an empty string. The row keeps its label and spacing,
            // so the card's height does not depend on which fields are present.
            Text(
                text = item.lastAccessTime?.toDateTimeText() ?: "",
                modifier = Modifier.padding(top = 2.dp),
                color = AccentTextColor,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(R.string.last_activity),
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colors.secondaryText,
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
            // A null ip shows as empty text, the same way as the time row.
            Text(
                text = item.ip ?: "",
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colors.primaryText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(R.string.ip_address),
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colors.secondaryText,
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
                text = item.os ?: "",
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colors.primaryText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5
            )
            // The icon sits right after the OS text and before the spacer, so it stays next to the
            // value and not next to the label. Both arguments may be null and are passed on
            // unchanged.
            DeviceImage(item.os, item.deviceType)
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(R.string.operating_system),
                modifier = Modifier.padding(top = 2.dp),
                color = MaterialTheme.colors.secondaryText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5
            )
        }

        // This Spacer acts as a divider. Padding is applied before height, so it takes 17dp of
        // height (16 + 1), and the divider color fills only the inner 1dp line.
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.divider)
        )

        // The same transparent background and primary text color are passed for both states. The
        // look does not change with enabled; only the enabled flag itself does.
        Button(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.kill_session),
            enabled = enabled,
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            textColor = MaterialTheme.colors.primaryText,
            disabledTextColor = MaterialTheme.colors.primaryText,
            onClick = {
                item.uid?.let {
                    // This runs only when uid is non-null, so a tap on a session without a uid
                    // does nothing.
                    onClick(it)
                }
            }
        )
    }
}

/**
 * Keeps the card's outer clip but has no shadow. The whole card is filled with shimmerBrush, and
 * the placeholder-colored blocks are drawn on top of it.
 */
@Composable
fun ActiveDeviceShimmerItem(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(shimmerBrush())
    ) {
        // Each placeholder row stands in for one value/label row: a 40x16dp block at the start, a
        // weighted gap, then a 120x16dp block at the end.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(width = 40.dp, height = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.placeholder)
            )
            Spacer(Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(width = 120.dp, height = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.placeholder)
            )
        }

        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(width = 40.dp, height = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.placeholder)
            )
            Spacer(Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(width = 120.dp, height = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.placeholder)
            )
        }

        // Only this row uses vertical padding. The 16dp below it stands in for the 16dp top
        // padding of the real card's divider, so the divider lands at the same height.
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
                    .background(MaterialTheme.colors.placeholder)
            )
            Spacer(Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(width = 120.dp, height = 16.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.placeholder)
            )
        }

        // The divider is drawn in the placeholder color, not the divider color, so it blends with
        // the other loading blocks.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.placeholder)
        )

        // Stands in for the button: a 120dp-wide bar centered in the row. With 16dp padding above
        // and below a 16dp bar, it is 48dp tall.
        Row(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .width(120.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colors.placeholder)
            )
        }
    }
}

/**
 * Reads mock/active_devices_mock.json from the app's assets and shows its first device. The asset
 * must hold at least one device, because first() throws on an empty list.
 */
@Preview
@Composable
fun ItemPreview() {
    val context = LocalContext.current as Context
    val mockResponse = context.assets?.let { AssetReader.readAsset(it, "mock/active_devices_mock.json") }

    val response: ActiveDevicesResponse = Gson().fromJson(mockResponse, ActiveDevicesResponse::class.java)

    // Wrapping in AppTheme makes the MaterialTheme colors and typography that the card reads come
    // from the app's theme.
    AppTheme {
        // The empty trailing lambda is onClick, so taps on the enabled button do nothing in the
        // preview.
        ActiveDeviceItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            item = response.devices.first(),
            enabled = true,
        ) {}
    }
}
