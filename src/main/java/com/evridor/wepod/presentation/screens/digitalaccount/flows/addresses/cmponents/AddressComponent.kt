/*
 * Draws one selectable address card in Jetpack Compose, with a preview fed by a mock JSON asset.
 * The card is a row of three parts: a three-dot image that reports edit taps, the address text
 * taking the leftover width, and a tick or an empty circle showing whether the card is selected.
 * The component holds no state: callers pass in the selection and both click callbacks. The
 * isEnabled flag gates both the card tap and the menu tap. The preview parses a JSON array of
 * Address with Gson and shows three cards from it.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.cmponents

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
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.DefaultBorder
import com.evridor.wepod.presentation.theme.SelectedBorder
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.itemText
import com.evridor.wepod.presentation.theme.menuIconTint
import com.evridor.wepod.presentation.theme.screenBackground
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

@Composable
fun AddressComponent(
    modifier: Modifier = Modifier,
    address: Address?,
    selected: Boolean,
    isEnabled: Boolean,
    onItemClicked: () -> Unit,
    onEditItemClicked: () -> Unit
) {

    // Modifier order matters here. The shadow comes before the clip, so it is drawn outside the
    // rounded shape. The clickable comes after the background and before the padding, so the whole
    // padded card is the touch target and the ripple stays inside the 12dp corners. A selected
    // card gets a 1dp SelectedBorder; otherwise the border width is 0dp with DefaultBorder.
    Row(
        modifier = modifier
            .shadow(1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = (if (selected) 1 else 0).dp,
                color = if (selected) SelectedBorder else DefaultBorder,
                shape = RoundedCornerShape(12.dp)
            )
            .background(color = MaterialTheme.colorScheme.cardBackground)
            .clickable(enabled = isEnabled, onClick = { onItemClicked() })
            .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This image has its own clickable nested inside the card's clickable. A tap here reaches
        // onEditItemClicked instead of onItemClicked. The padding comes after the clip and
        // clickable, so the drawn icon shrinks inside the 30dp circular hit area, to 30 - 2×8 =
        // 14dp wide.
        Image(
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .clickable(enabled = isEnabled, onClick = { onEditItemClicked() })
                .padding(horizontal = 8.dp),
            painter = painterResource(R.drawable.ic_threedotmenu),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.menuIconTint),
        )

        // The weight(1f) gives the text whatever width the two fixed-size images leave, so long
        // addresses wrap instead of pushing the tick off the card. A null address shows as empty
        // text.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
            text = address?.address ?: "",
            color = MaterialTheme.colorScheme.itemText,
            style = MaterialTheme.typography.titleMedium,
        )

        // FillBounds stretches the tick or circle drawable to exactly 20dp by 20dp, whatever its
        // own aspect ratio.
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(if (selected) R.drawable.ic_green_tick else R.drawable.ic_empty_circle),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
@androidx.compose.ui.tooling.preview.Preview
private fun Preview() {

    val context = LocalContext.current

    // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
    // Address objects rather than generic maps. The mock file must hold at least three entries,
    // because indices 0 to 2 are read below.
    val addresses = Gson().fromJson<ArrayList<Address>>(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/addresses_mock.json"
            )
        }, object : TypeToken<ArrayList<Address>>() {}.type
    )

    AppTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.screenBackground)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first two cards are selected and the third is not, so the preview shows both
            // border and icon states.
            AddressComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                address = addresses[0],
                selected = true,
                isEnabled = true,
                onItemClicked = { },
                onEditItemClicked = { },
            )

            AddressComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                address = addresses[1],
                selected = true,
                isEnabled = true,
                onItemClicked = { },
                onEditItemClicked = { },
            )

            AddressComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                address = addresses[2],
                selected = false,
                isEnabled = true,
                onItemClicked = { },
                onEditItemClicked = { },
            )
        }
    }

}
