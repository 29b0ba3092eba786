/*
 * Shows a no-internet dialog whose two buttons open the mobile-data roaming or Wi-Fi system
 * settings, and closes it through onDismiss once the network returns. A lifecycle observer records
 * whether the host is resumed. A polling loop checks the network every two seconds, and acts only
 * while the host is resumed. The settings launchers are remembered per context and passed to
 * ContentSection, which wires them to the yes/no dialog's buttons.
 */
package com.evridor.wepod.presentation.screens.dialogs

import android.content.Intent
import android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS
import android.provider.Settings.ACTION_WIFI_SETTINGS
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.theme.green000
import kotlinx.coroutines.delay
import app.fetch.AppResources8
import app.fetch.NetworkUtils

@Composable
fun NoInternetConnectionDialogScreen(
    isDarkThem: Boolean = isAppDarkTheme(),
    onDismiss: () -> Unit,
) {

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts true, so the first poll can dismiss before any lifecycle event arrives. Any event
    // other than ON_RESUME, such as ON_PAUSE or ON_STOP, sets it false.
    val viewIsVisible = remember { mutableStateOf(true) }
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            viewIsVisible.value = event == Lifecycle.Event.ON_RESUME
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the owner changes or the dialog leaves composition stops an
        // old owner from writing to this state.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Every two seconds, close the dialog once the screen is resumed and the network is back.
    LaunchedEffect(Unit) {
        // Runs until the effect's coroutine is cancelled on leaving composition, so onDismiss is
        // called again on every later tick while still online and composed.
        while (true) {
            delay(2000)
            if (viewIsVisible.value && NetworkUtils.isNetworkAvailable(context.getActivity())) {
                onDismiss()
            }
        }
    }

    MaterialDialogSimple(
        onDismiss = onDismiss,
    ) {
        // Rebuilt only when context changes. A null activity skips the launch, and any failure to
        // start settings is swallowed.
        val launchRoamingSettings = remember<() -> Unit>(context) {
            {
                try {
                    context.getActivity()?.startActivity(Intent(ACTION_DATA_ROAMING_SETTINGS))
                } catch (ex: Exception) {
                }
            }
        }
        val launchWifiSettings = remember<() -> Unit>(context) {
            {
                try {
                    context.getActivity()?.startActivity(Intent(ACTION_WIFI_SETTINGS))
                } catch (ex: Exception) {
                }
            }
        }
        ContentSection(
            isDarkThem,
            onDismiss,
            launchRoamingSettings,
            launchWifiSettings
        )
    }
}


@Composable
private fun ContentSection(
    isDarkThem: Boolean = isAppDarkTheme(),
    onDismiss: () -> Unit,
    launchRoamingSettings: () -> Unit,
    launchWifiSettings: () -> Unit
) {
    // The dialog's dismiss button opens mobile-data settings and its confirm button opens Wi-Fi
    // settings. Only onClose actually dismisses.
    YesOrNoMessageDialogScreen(
        isDark = isDarkThem,
        title = stringResource(AppResources8.StringIds.internet_connection_not_available),
        description = stringResource(AppResources8.StringIds.please_check_internet_connection),
        imageRes = if (isDarkThem) {
            AppResources8.Drawable2.ic_no_connection_dark
        } else {
            AppResources8.Drawable2.ic_no_connection
        },
        imageTint = null,
        dismissText = stringResource(AppResources8.StringIds.mobile_internet),
        confirmColor = green000,
        onDismiss = launchRoamingSettings,
        confirmText = stringResource(AppResources8.StringIds.wifi_internet),
        onConfirm = launchWifiSettings,
        onClose = onDismiss,
    )
}
