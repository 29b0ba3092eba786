/*
 * Shows a notifications switch beside its label and reports each flip to the caller through
 * separate on and off callbacks. The checked state lives in a remembered MutableState seeded from
 * initialIsChecked at first composition. Because remember has no key, later changes to
 * initialIsChecked do not reset it.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.SimpleSwitch
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun ChatThreadNotificationsWidget(
    modifier: Modifier = Modifier,
    initialIsChecked: Boolean,
    onMessagesNotificationSwitchTurnedOn: () -> Unit = {},
    onMessagesNotificationSwitchTurnedOff: () -> Unit = {},
) {
    val switchState: MutableState<Boolean> = remember { mutableStateOf(initialIsChecked) }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        // The switch shows the stored state
        SimpleSwitch(
            isChecked = switchState.value,
            onCheckedChange = {
                if (switchState.value) {
                    // The value passed by the switch is ignored and the stored state decides the
                    // direction. The matching callback runs before the state flips, so it still
                    // sees the old value in switchState.
                    onMessagesNotificationSwitchTurnedOff()
                    switchState.value = false
                } else {
                    onMessagesNotificationSwitchTurnedOn()
                    switchState.value = true
                }
            },
            modifier = Modifier.padding(end = 16.dp)
        )

        Text(
            text = stringResource(StringRes.notifications),
            style = MaterialTheme.typography.titleLarge
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Starts unchecked, so the first tap calls the on callback, which here is the no-op
        // default.
        ChatThreadNotificationsWidget(initialIsChecked = false)
    }
}
