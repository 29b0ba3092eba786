/*
 * Draws one selectable address card as a Compose row: a small tappable menu icon, the address
 * text, and a tick or an empty circle that shows whether the card is selected. The component holds
 * no state of its own. The caller passes in the selected and enabled flags and gets two separate
 * callbacks, one for tapping the card and one for tapping the icon. A private preview reads mock
 * addresses from a bundled JSON asset with Gson and shows three cards, two selected and one
 * unselected.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.data.model.Address
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.SelectedBorderColor
import com.evridor.wepod.ui.theme.UnselectedBorderColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.iconTint
import com.evridor.wepod.ui.theme.itemText
import com.evridor.wepod.ui.theme.screenBackground
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * The selected flag drives both the border width and which indicator image is drawn, and enabled
 * gates both click targets, so a disabled card ignores taps on the card and on the icon. A null
 * address, or one whose address is null, shows empty text instead of failing. The icon has its own
 * clickable, and in Compose the inner clickable takes the touch, so tapping the icon runs
 * onEditItemClicked rather than onItemClicked.
 */
@Composable
fun AddressComponent(
    modifier: Modifier = Modifier,
    address: Address?,
    selected: Boolean,
    enabled: Boolean,
    onItemClicked: () -> Unit,
    onEditItemClicked: () -> Unit,
) {
    // Modifier order matters here. The clip comes before the background and the clickable, so the
    // fill and the ripple stay inside the rounded corners. The clickable comes before the padding,
    // so the whole card, padding included, responds to taps. Unselected cards get a zero-width
    // border, so only selected cards show an outline.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = if (!selected) 0.dp else 1.dp,
                color = if (selected) SelectedBorderColor else UnselectedBorderColor,
                shape = RoundedCornerShape(12.dp)
            )
            .background(color = MaterialTheme.colors.cardBackground())
            .clickable(
                enabled = enabled,
                onClick = { onItemClicked() }
            )
            .padding(
                start = 8.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            )
    ) {
        // Edit address icon.
        Image(
            painter = painterResource(R.drawable.ic_threedotmenu),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .clickable(enabled = enabled, onClick = { onEditItemClicked() })
                .padding(horizontal = 8.dp),
            colorFilter = ColorFilter.tint(color = MaterialTheme.colors.iconTint())
        )
        // Address content.
        Text(
            text = address?.address ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            color = MaterialTheme.colors.itemText(),
            style = MaterialTheme.typography.h5
        )
        // Selection indicator.
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(if (selected) R.drawable.ic_green_tick else R.drawable.ic_empty_circle),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * The preview only runs in IDE tooling. It indexes entries 0 to 2, so the mock file must hold at
 * least three addresses.
 */
@Preview
@Composable
private fun Preview() {
    // The context is needed only to reach the app's bundled assets for the mock JSON.
    val context = LocalContext.current

    // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds Address
    // objects for the list instead of generic maps.
    val addresses = Gson().fromJson<ArrayList<Address>>(
        context.assets?.let { AssetReader.read(it, "mock/addresses_mock.json") },
        (object : TypeToken<ArrayList<Address>>() {}).type
    )

    // Light mode is forced, so each MaterialTheme.colors lookup in the cards resolves to its
    // light-theme value.
    WepodTheme(darkTheme = false) {
        // The three cards stack from the top. The bottom padding on each card leaves a 16dp gap
        // before the next one.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackground())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // First preview address item.
            AddressComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                address = addresses[0],
                selected = true,
                enabled = true,
                onItemClicked = {},
                onEditItemClicked = {}
            )
            // Second preview address item.
            AddressComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                address = addresses[1],
                selected = true,
                enabled = true,
                onItemClicked = {},
                onEditItemClicked = {}
            )
            // Third preview address item.
            AddressComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                address = addresses[2],
                selected = false,
                enabled = true,
                onItemClicked = {},
                onEditItemClicked = {}
            )
        }
    }
}
