/*
 * Holds two reusable composable blocks: the first draws the notifications settings screen, and the
 * second wraps that first block in the app theme.
 */
package com.evridor.wepod.view.fragments.setting.notification

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.setting.notification.notificationsSettings.NotificationsSettingsScreen
import com.evridor.wepod.presentation.theme.WepodTheme

internal object ComposableSingletonsNotificationsSettingsFragment {
    val `lambda-1`: @Composable () -> Unit = {
        NotificationsSettingsScreen()
    }

    /**
     * Reuses the first lambda instead of building a new screen block.
     */
    val `lambda-2`: @Composable () -> Unit = {
        WepodTheme(content = `lambda-1`)
    }
}
