/*
 * Shows a dialog that lets the user toggle two notification preferences and saves them only when
 * the apply button is pressed. The public composable reads both booleans from PreferenceHelper
 * into local Compose state. It passes the current values and change callbacks down to
 * ContentSection, which renders a title, two switch rows and the apply button without holding any
 * state of its own. Toggling a switch only updates the local state; the apply callback writes both
 * values back under the same keys, shows a success toast and then calls onDismiss.
 */
package com.evridor.wepod.presentation.screens.setting.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.dialog.DialogSimple
import com.evridor.wepod.presentation.components.util.SimpleSwitch
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeColors

@Composable
fun ShowNotificationSettingDialogScreen(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Each flag is read from PreferenceHelper once, when this composable enters composition, and
    // defaults to true when nothing is stored; remember keeps later recompositions from re-reading
    // it, so unsaved toggles survive until apply.
    val isIAMN = remember {mutableStateOf(PreferenceHelper.getBoolean("isiamne" ,true )) }
    val isOOAMN = remember {mutableStateOf(PreferenceHelper.getBoolean("isooamne" ,true )) }
    // Reading .value here subscribes this composable to the state, so a toggle recomposes it and
    // ContentSection receives the new checked values.
    val inAppNotification = isIAMN.value
    val outOfAppNotification = isOOAMN.value
    ContentSection(
        inAppEnabled = inAppNotification,
        outOfAppEnabled = outOfAppNotification,
        onInAppChange = { isIAMN.value = it },
        onOutOfAppChange = { isOOAMN.value = it },
        onApplyChanges = {
            if (isIAMN.value) {
                // Both keys are written on every apply, even when unchanged, so the stored value
                // always matches the current switch state; for example, switching in-app off
                // writes false under "isiamne".
                PreferenceHelper.putBoolean("isiamne" ,true )
            } else {
                PreferenceHelper.putBoolean("isiamne" ,false )
            }
            if (isOOAMN.value) {
                PreferenceHelper.putBoolean("isooamne" ,true )
            } else {
                PreferenceHelper.putBoolean("isooamne" ,false )
            }

            NotificationUtil.showToast(
                context.getString(StringRes.setting_saved_message),
                ToastType.SUCCESS
            )
            onDismiss()
        }
    )

}

/**
 * Stateless: it only renders the values it receives and forwards switch changes and the apply
 * click to the caller.
 */
@Composable
private fun ContentSection(
    inAppEnabled: Boolean,
    outOfAppEnabled: Boolean,
    onInAppChange: (Boolean) -> Unit,
    onOutOfAppChange: (Boolean) -> Unit,
    onApplyChanges: () -> Unit
) {
    DialogSimple {
        Text(
            text = stringResource(StringRes.chat_notifcations),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .padding(horizontal = 16.dp),
            color = ThemeColors.textColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Companion.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Row(
            Modifier.padding(16.dp),
            horizontalArrangement= Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The switch shows inAppEnabled and reports each toggle through onInAppChange; its
            // visible state flips only after the caller updates isIAMN and this recomposes.
            SimpleSwitch(
                checked = inAppEnabled,
                onCheckedChange = { onInAppChange(it) }
            )
            // weight(1f) lets the label take the remaining row width beside the switch, so long
            // text wraps instead of pushing the switch out.
            Text(
                text = stringResource(StringRes.in_app_message_notification),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.titleLarge
            )
        }
        Row(
            Modifier.padding(16.dp),
            horizontalArrangement= Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Same pattern as the in-app row, bound to the out-of-app flag and isOOAMN through
            // onOutOfAppChange.
            SimpleSwitch(
                checked = outOfAppEnabled,
                onCheckedChange = { onOutOfAppChange(it) }
            )
            Text(
                text = stringResource(StringRes.out_of_app_message_notification),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = ThemeColors.textColor(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.titleLarge
            )
        }


        // The click is passed straight through, so saving, the toast and dismissal all happen in
        // the caller's onApplyChanges.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(48.dp),
            text = stringResource(StringRes.apply_changes),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClick = onApplyChanges
        )
    }
}

@Composable
@Preview(name = "Card Simple Preview")
private fun Preview() {
    // Renders the dialog in the light theme only; onDismiss does nothing here, so the dialog stays
    // shown after apply.
    AppTheme(darkTheme = false) {
        ShowNotificationSettingDialogScreen(
            onDismiss = {}
        )
    }
}
