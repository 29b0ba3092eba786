/*
 * Shows a dialog with two switches for in-app and out-of-app message notifications, each stored as
 * a boolean in SecurePrefs. ShowNotificationSettingDialogScreen reads both values once into
 * remembered Compose state and passes them, with their setters, down to ContentSection, which only
 * draws a title, two switch rows and an apply button. Toggling a switch changes only that
 * in-memory state. The values are written to SecurePrefs, a confirmation message is shown and the
 * caller's onDismiss runs only when the apply button is pressed.
 */
package com.evridor.wepod.ui.screens.setting.notification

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.components.util.SimpleSwitch
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

/**
 * Holds no state of its own: every checked value and every change comes from the caller, so the
 * preview and the real screen render the same way.
 */
@Composable
private fun ContentSection(
    isInAppChecked: Boolean,
    isOutOfAppChecked: Boolean,
    onInAppChange: (Boolean) -> Unit,
    onOutOfAppChange: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {

    // dismissOnClickOutside is false, so the apply button is the intended way out and the only
    // path in this code that saves.
    DialogSimple(dismissOnClickOutside = false) {
        Text(
            text = stringResource(
                id = StringRes.chat_notifcations
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(horizontal = MaterialTheme.spacing.contentPadding),
            color = MaterialTheme.colors.textColor,
            style = MaterialTheme.typography.h3,
            textAlign = TextAlign.Center
        )

        Row(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.contentPadding,
                vertical = MaterialTheme.spacing.contentPadding
            ),
        ) {
            // The switch reports its new value through onInAppChange, and it only shows as flipped
            // once the caller updates isInAppChecked and recomposes.
            SimpleSwitch(
                checked = isInAppChecked,
                onCheckedChange = onInAppChange
            )

            // weight(1f) gives the label the width left in the row after the switch.
            Text(
                text = stringResource(id = StringRes.in_app_message_notification),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colors.textColor,
                style = MaterialTheme.typography.h4,
            )
        }

        Row(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.contentPadding,
                vertical = MaterialTheme.spacing.contentPadding
            ),
        ) {
            SimpleSwitch(
                checked = isOutOfAppChecked,
                onCheckedChange = onOutOfAppChange
            )

            Text(
                text = stringResource(id = StringRes.out_of_app_message_notification),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = MaterialTheme.colors.textColor,
                style = MaterialTheme.typography.h4,
            )
        }

        // onDismiss here is the caller's save-and-close lambda, not the caller's raw onDismiss.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(48.dp),
            text = stringResource(id = StringRes.apply_changes),
            textStyle = MaterialTheme.typography.h3,
            onClick = onDismiss
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Renders the full screen rather than ContentSection, so composing the preview reads
        // SecurePrefs.
        ShowNotificationSettingDialogScreen(onDismiss = {})
    }
}

@Composable
fun ShowNotificationSettingDialogScreen(onDismiss: () -> Unit) {

    // Captured during composition because the onDismiss lambda runs later, from a click, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    val inAppPrefKey = "isiamne"
    val outOfAppPrefKey = "isooamne"

    // remember keeps the state across recompositions, so the preference is read once when the
    // dialog enters composition. A missing key defaults to true, so on first use both switches
    // start on.
    var isInAppEnabled by remember { mutableStateOf(SecurePrefs.getBoolean(inAppPrefKey, true)) }
    var isOutOfAppEnabled by remember { mutableStateOf(SecurePrefs.getBoolean(outOfAppPrefKey, true)) }

    ContentSection(
        isInAppChecked = isInAppEnabled,
        isOutOfAppChecked = isOutOfAppEnabled,
        onInAppChange = { isInAppEnabled = it },
        onOutOfAppChange = { isOutOfAppEnabled = it },
        onDismiss = {
            if (isInAppEnabled) {
                // Both branches store the current state, so each apply writes both keys even if
                // nothing changed.
                SecurePrefs.putBoolean(inAppPrefKey, true)
            } else {
                SecurePrefs.putBoolean(inAppPrefKey, false)
            }

            if (isOutOfAppEnabled) {
                // Both keys are stored before the message is shown and onDismiss runs, so code
                // that reacts to the dismissal already sees the new values.
                SecurePrefs.putBoolean(outOfAppPrefKey, true)
            } else {
                SecurePrefs.putBoolean(outOfAppPrefKey, false)
            }

            NotificationUtil.showMessage(
                context.getString(StringRes.setting_saved_message),
                DrawableRes.circle_green
            )

            onDismiss()
        },
    )
}
