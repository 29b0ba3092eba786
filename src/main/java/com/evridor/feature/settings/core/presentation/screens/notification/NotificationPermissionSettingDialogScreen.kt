/*
 * Shows a dialog where the user switches the notification permission on or off and applies the
 * choice with one button. The public composable builds three outcomes and passes them into
 * ContentSection. Granting goes through the permission launcher, which ends in a success toast or
 * the denied dialog. Revoking schedules the revocation for when the process is killed, then closes
 * the task and exits the process. ContentSection keeps only the switch state locally and rereads
 * the real permission through hasNotificationAccess at each decision.
 */
package com.evridor.feature.settings.core.presentation.screens.notification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import app.fetch.SettingsResources
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.notificationPermissionDeniedDialog
import com.evridor.core.common.util.rememberNotificationPermissionLauncher
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.dialog.DialogSimple
import com.evridor.core.presentation.components.util.SimpleSwitch
import com.evridor.core.presentation.theme.Orange000
import com.evridor.core.presentation.theme.getPrimaryText
import kotlin.system.exitProcess

@Composable
fun NotificationPermissionSettingDialogScreen(onDismiss: () -> Unit) {
    // Resources are captured here so the callbacks and the delayed block can resolve strings
    // outside composition.
    val resources = LocalResources.current
    val context = LocalContext.current
    // The denied path closes this dialog first and then opens the denied dialog, so the two
    // dialogs never show together.
    val onPermissionDenied: () -> Unit = {
        onDismiss()
        context.notificationPermissionDeniedDialog(resources)
    }
    // Used as the launcher's onGranted result: a success toast, then close.
    val onSaved: () -> Unit = {
        NotificationUtil.customMessageToast(
            resources.getString(SettingsResources.StringIds.setting_saved_message), ToastType.SUCCESS
        )
        onDismiss()
    }

    // The launcher is passed on as a plain () -> Unit, so calling it starts the system request,
    // and the result comes back to onSaved or onPermissionDenied.
    val launcher = rememberNotificationPermissionLauncher(
        onDenied = onPermissionDenied, onGranted = onSaved
    )

    // Back press and taps outside both go to onDismiss, which drops any unapplied switch change.
    Dialog(
        onDismissRequest = onDismiss, properties = DialogProperties(
            dismissOnBackPress = true, dismissOnClickOutside = true
        )
    ) {
        ContentSection(
            onRequestPermission = launcher,
            onRevokePermission = {
                val activity = context.getActivity()!!

                // The revocation only takes effect once the app process is killed
                context.revokeSelfPermissionOnKill(android.Manifest.permission.POST_NOTIFICATIONS)
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    NotificationUtil.customMessageToast(
                        resources.getString(SettingsResources.StringIds.setting_saved_message), ToastType.SUCCESS
                    )
                    // finishAffinity closes this activity and those below it in its task, and
                    // exitProcess(0) then ends the process so the pending revocation takes effect.
                    activity.finishAffinity()
                    exitProcess(0)
                }, 200)
            }, onDismiss = onDismiss
        )
    }
}

@Composable
private fun ContentSection(
    onRequestPermission: () -> Unit, onRevokePermission: () -> Unit, onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // remember seeds the switch from the real permission only on the first composition, so later
    // system changes do not move the switch, only user taps do.
    var enabled by remember { mutableStateOf(hasNotificationAccess(context)) }

    DialogSimple {

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(SettingsResources.StringIds.notification_permission),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
            color = getPrimaryText(MaterialTheme.colorScheme),
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 18.dp)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(SettingsResources.StringIds.notification_permission_desc),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
            color = getPrimaryText(MaterialTheme.colorScheme)
        )

        Row(
            modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top
        ) {
            // Toggling changes only local state, and nothing is applied until the button is
            // pressed.
            SimpleSwitch(
                checked = enabled, onCheckedChange = { enabled = it }
            )

            Text(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = stringResource(SettingsResources.StringIds.activate_notification),
                style = MaterialTheme.typography.titleLarge,
                color = getPrimaryText(MaterialTheme.colorScheme),
            )
        }

        // The note appears only when the user has switched off a permission that is still granted,
        // which is the case that leads to revocation and restart.
        AnimatedVisibility(
            visible = !enabled && hasNotificationAccess(context),
            modifier = Modifier.fillMaxWidth(),
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            NotificationPermissionInstructionMessage()
        }

        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(48.dp),
            contentDescription = "notification_permission_setting_button",
            onClick = {
                if (enabled) {
                    if (hasNotificationAccess(context)) {
                        onDismiss()
                    } else {
                        onRequestPermission()
                    }
                } else {
                    if (hasNotificationAccess(context)) {
                        onRevokePermission()
                    } else {
                        onDismiss()
                    }
                }
            },
            text = stringResource(SettingsResources.StringIds.apply_changes),
            textStyle = MaterialTheme.typography.headlineSmall
        )
    }

}


/**
 * True only when the POST_NOTIFICATIONS check returns PERMISSION_GRANTED, and the check is made
 * fresh on every call rather than cached.
 */
private fun hasNotificationAccess(context: Context): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED
}

/** The note shown while the switch is off but the permission still granted (in no file; its compiled lambda shows it). */
@Composable
private fun NotificationPermissionInstructionMessage() {
    // Orange text sets this note apart as a warning from the primary-colored text above it.
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(SettingsResources.StringIds.de_activate_notification_info),
        color = Orange000,
        style = MaterialTheme.typography.labelMedium,
    )
}
