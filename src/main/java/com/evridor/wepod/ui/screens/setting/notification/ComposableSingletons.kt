package com.evridor.wepod.ui.screens.setting.notification

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.infoTextColor

// Preview content: the notification permission dialog with no-op callbacks.
internal val notificationPermissionSettingDialogPreviewContent: @Composable () -> Unit = {
    NotificationPermissionSettingDialogContent({}, {}, {})
}

// Info text shown while the deactivation hint is visible.
internal val deactivateNotificationInfoContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(R.string.de_activate_notification_info),
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        color = infoTextColor,
        style = MaterialTheme.typography.caption
    )
}

// Preview content: the notification setting dialog with no-op callbacks.
internal val showNotificationSettingDialogPreviewContent: @Composable () -> Unit = {
    ShowNotificationSettingDialogContent(true, false, {}, {}, {})
}
