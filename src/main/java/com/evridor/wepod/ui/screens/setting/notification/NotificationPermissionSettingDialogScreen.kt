/*
 * Shows a non-cancelable dialog where the user chooses whether notifications should be on, then
 * hands that choice to the caller. ContentSection seeds a local switch state from the current
 * POST_NOTIFICATIONS grant and lets the switch change only that state. When the apply button is
 * pressed, it compares the choice with a fresh permission check and invokes grantAccess,
 * revokeAccess or onDismiss. This code never requests or revokes the permission itself.
 * NotificationPermissionSettingDialogScreen is the public entry that forwards the three callbacks.
 */
package com.evridor.wepod.ui.screens.setting.notification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.components.util.SimpleSwitch
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

@Composable
private fun ContentSection(
    grantAccess: () -> Unit,
    revokeAccess: () -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Seeded once from the live permission and kept across recompositions by remember, so it holds
    // the user's pending choice rather than following the system grant.
    var granted by remember { mutableStateOf(hasNotificationPermission(context)) }

    DialogSimple(
        cancelable = false
    ) {
        Text(
            text = stringResource(id = StringRes.notification_permission),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h3,
        )
        Text(
            text = stringResource(id = StringRes.notification_permission_desc),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 18.dp)
                .padding(top = MaterialTheme.spacing.medium)
                .padding(horizontal = MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
        Row(
            modifier = Modifier
                .padding(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.Top,
        ) {
            SimpleSwitch(
                checked = granted,
                onCheckedChange = { granted = it }
            )
            Text(
                text = stringResource(id = StringRes.activate_notification),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colors.textColor,
                style = MaterialTheme.typography.h4,
            )
        }

        AnimatedVisibility(
            modifier = Modifier.fillMaxWidth(),
            visible = !granted && hasNotificationPermission(context),
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            Row(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            }
        }

        // The click re-reads the permission instead of trusting the value captured at open, so a
        // grant changed elsewhere in the meantime is taken into account. Switch on while not
        // granted calls grantAccess, and switch off while granted calls revokeAccess. A choice
        // that already matches the system state only calls onDismiss.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(48.dp),
            text = stringResource(id = StringRes.apply_changes),
            textStyle = MaterialTheme.typography.h3,
            onClick = {
                if (granted) {
                    if (hasNotificationPermission(context)) {
                        onDismiss.invoke()
                    } else {
                        grantAccess.invoke()
                    }
                } else {
                    // Example: the permission was granted when the dialog opened and the user
                    // turned the switch off, so granted is false and this check is true, which
                    // leads to revokeAccess.
                    if (hasNotificationPermission(context)) {
                        revokeAccess.invoke()
                    } else {
                        onDismiss.invoke()
                    }
                }
            }
        )
    }
}

@Composable
fun NotificationPermissionSettingDialogScreen(
    grantAccess: () -> Unit,
    revokeAccess: () -> Unit,
    onDismiss: () -> Unit
) {
    // Thin public wrapper, so callers see only the three callbacks while the layout stays private
    // to this file.
    ContentSection(
        grantAccess = grantAccess,
        revokeAccess = revokeAccess,
        onDismiss = onDismiss,
    )
}

@Composable
private fun Preview() {
    // Renders the dialog in the light theme with no-op callbacks, so pressing apply here has no
    // effect.
    WepodTheme(darkTheme = false) {
        NotificationPermissionSettingDialogScreen(
            grantAccess = {},
            revokeAccess = {},
            onDismiss = {},
        )
    }
}

private fun hasNotificationPermission(context: Context): Boolean {
    // True only when the check returns PERMISSION_GRANTED; any other result counts as not granted.
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED
}
