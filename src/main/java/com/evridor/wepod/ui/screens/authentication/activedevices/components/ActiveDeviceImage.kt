/*
 * Picks a small tinted icon for a device from its name and platform strings and draws it, or draws
 * nothing. Both strings are lowercased and matched by substring against a few mobile keywords. A
 * keyword in either string gives the mobile drawable, and any other non-empty input gives the
 * computer drawable. The preview draws the mobile case inside the theme.
 */
package com.evridor.wepod.ui.screens.authentication.activedevices.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.iconTint

@Composable
fun DeviceImage(name: String?, platform: String?) {
    // Holds the chosen drawable resource id, and null means no Image is emitted. It is reassigned
    // from the current arguments on every recomposition.
    val deviceIcon = remember { mutableStateOf<Int?>(null) }

    // Lowercasing makes the keyword match ignore case, so "Android" becomes "android" and matches.
    val platformLower = platform?.lowercase()
    val nameLower = name?.lowercase()

    // The platform is checked before the name; no icon when both are empty
    deviceIcon.value = when {
        !nameLower.isNullOrEmpty() ||
                !platformLower.isNullOrEmpty() -> {
            // For example, name "Pixel Phone" with platform "web" fails here, then matches "phone"
            // in the name below and still gets the mobile icon.
            if (!platformLower.isNullOrEmpty() && platformLower.isMobileDevice()) {
                R.drawable.ic_device_mobile
            } else if (!nameLower.isNullOrEmpty() && (nameLower.isMobileDevice())) {
                R.drawable.ic_device_mobile
            } else {
                // Reached for non-empty input with no keyword, so platform "web" with name
                // "chrome" gets the computer icon.
                R.drawable.ic_device_computer
            }
        }

        else -> null
    }


    deviceIcon.value?.let {
        Image(
            painter = painterResource(id = it),
            contentDescription = "device type",
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(20.dp),
            colorFilter = ColorFilter.tint(iconTint(MaterialTheme.colors))
        )
    }
}

/**
 * A keyword anywhere in the string counts. The receiver must already be lowercase, because
 * contains is case-sensitive here.
 */
private fun String.isMobileDevice(): Boolean =
    this.contains("mobile") ||
            this.contains("phone") ||
            this.contains("android") ||
            this.contains("ios")

@Composable
fun DeviceImagePreview() {
    WepodTheme(true) {
        DeviceImage(name = "mobile", platform = "mobile")
    }
}
