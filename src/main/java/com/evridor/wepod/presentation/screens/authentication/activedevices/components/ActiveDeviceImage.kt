/*
 * Chooses and draws a small device-type icon from free-text platform and model strings. Both
 * strings are lowercased and run through a private substring test: a mobile match in the model
 * wins, then one in the platform, and anything else falls back to the computer icon. isDark only
 * picks the dark variant of whichever icon was chosen. When both strings are null or empty no
 * resource is chosen and nothing is drawn. The preview stacks the light and dark mobile icons.
 */
package com.evridor.wepod.presentation.screens.authentication.activedevices.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme

import java.util.Locale

@Composable
fun DeviceImage(
    platform: String?,
    model: String?,
    size: Dp = 20.dp,
    isDark: Boolean,
) {
    // State برای نگه‌داشتن resource id آیکون
    val deviceIconRes = remember { mutableStateOf<Int?>(null) }

    // Lowercasing with Locale.ROOT keeps matching independent of the device locale, so "ANDROID"
    // becomes "android" even under a Turkish locale.
    val lowerModel = model?.lowercase(Locale.ROOT)
    val lowerPlatform = platform?.lowercase(Locale.ROOT)

    // تنظیم مقدار بر اساس platform و model
    deviceIconRes.value = when {
        // The model is tested first, for example "iPhone 14" becomes "iphone 14", which contains
        // "phone" and gives the mobile icon.
        !lowerModel.isNullOrEmpty() && lowerModel.isMobileDevice() ->
            if (isDark) R.drawable.ic_device_mobile_dark else R.drawable.ic_device_mobile

        // The platform is only consulted when the model is empty or has no mobile keyword, for
        // example model "SM-A515F" with platform "Android" still gives the mobile icon.
        !lowerPlatform.isNullOrEmpty() && lowerPlatform.isMobileDevice() ->
            if (isDark) R.drawable.ic_device_mobile_dark else R.drawable.ic_device_mobile

        else -> if (isDark) R.drawable.ic_device_computer_dark else R.drawable.ic_device_computer
    }.takeIf { (!lowerPlatform.isNullOrEmpty() || !lowerModel.isNullOrEmpty()) }

    // نمایش تصویر اگر resource id تعیین شده باشد
    deviceIconRes.value?.let {
        // If both inputs were null or empty, the takeIf above left the value null, so this block
        // is skipped and the row gets no icon or padding.
        Image(
            painter = painterResource(id = it),
            contentDescription = "device type",
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(size = size),
            contentScale = ContentScale.FillWidth
        )
    }
}

// تابع توسعه‌یافته برای تشخیص دستگاه موبایل
private fun String.isMobileDevice(): Boolean {
    // These are plain substring checks and assume a lowercased receiver, since "iOS" would not
    // match "ios".
    return this.contains("mobile") || this.contains("phone") || this.contains("android") || this.contains("ios")
}

@Composable
@Preview
fun DeviceImagePreview() {
    // The theme is forced to dark here, while each DeviceImage picks its own variant through
    // isDark.
    WepodTheme(
        true
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // DeviceImage نسخه روشن
            DeviceImage(
                platform = "mobile",
                model = "mobile",
                isDark = false
            )

            // فاصله بین دو تصویر
            Spacer(modifier = Modifier.height(16.dp))

            // DeviceImage نسخه تاریک

            DeviceImage(
                platform = "mobile",
                model = "mobile",
                isDark = true
            )
        }

    }
}
