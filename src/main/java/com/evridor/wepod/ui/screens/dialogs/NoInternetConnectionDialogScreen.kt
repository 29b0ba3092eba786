/*
 * Shows a "no internet" dialog that closes itself once the connection returns and offers shortcuts
 * to the system's mobile-data and Wi-Fi settings. NoInternetConnectionDialogScreen polls
 * connectivity and builds the settings-launching callbacks. ContentSection maps those callbacks
 * onto the positive and negative buttons of YesOrNoMessageDialogScreen. The preview renders
 * ContentSection in dark theme with no-op callbacks.
 */
package com.evridor.wepod.ui.screens.dialogs

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.findActivity
import kotlinx.coroutines.delay

@Composable
fun NoInternetConnectionDialogScreen(isDark: Boolean = isSystemInDarkTheme(), onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Used only as the effect key, so each increment cancels and relaunches the effect, forming a
    // loop without an explicit while.
    var retryCount by remember { mutableIntStateOf(0) }

    // Re-checks the connection every two seconds; changing the key restarts the effect
    LaunchedEffect(retryCount) {
        delay(2000)
        if (RequestBodyFactory.isInternetAvailable(context.findActivity())) {
            onDismiss()
        }
        // Runs even after onDismiss, so polling continues until the caller removes this composable
        // from composition.
        retryCount++
    }

    ContentSection(
        isDark = isDark,
        onDismiss = onDismiss,
        onMobileSettings = {
            try {
                // Launch failures, such as no activity handling the intent, are swallowed so the
                // dialog stays usable; a null activity skips the launch.
                context.findActivity()?.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
            } catch (ignored: Exception) {
            }
        },
        onWifiSettings = {
            try {
                context.findActivity()?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } catch (ignored: Exception) {
            }
        },
    )
}

@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    onDismiss: () -> Unit,
    onMobileSettings: () -> Unit,
    onWifiSettings: () -> Unit,
) {
    // Mobile settings go on the positive button and Wi-Fi on the negative one; the icon variant
    // follows isDark.
    YesOrNoMessageDialogScreen(
        isDark = isDark,
        title = stringResource(StringRes.internet_connection_not_available),
        message = stringResource(StringRes.please_check_internet_connection),
        drawableResource = if (isDark) DrawableRes.ic_no_connection_dark else DrawableRes.ic_no_connection,
        null,
        positiveText = stringResource(StringRes.mobile_internet),
        positiveTextColor = AppColors.positiveTextColor(),
        negativeText = stringResource(StringRes.wifi_internet),
        onPositiveClicked = onMobileSettings,
        onNegativeClicked = onWifiSettings,
        onDismiss = onDismiss,
    )
}

@Preview
@Composable
private fun NoInternetDarkPreview() {
    // Wraps the preview in the dark app theme so the dark icon and colours render as at runtime.
    WepodTheme(useDarkTheme = true) {
        ContentSection(
            isDark = true,
            onDismiss = {},
            onMobileSettings = {},
            onWifiSettings = {},
        )
    }
}
