/*
 * Shows a row with a notification switch and its label on the surface color. The caller owns the
 * state: isLoading and isOff come in, and changes go back only through onChange. While loading, a
 * three-dot animation takes the switch's place. The label and an empty spacer share the width left
 * after the switch.
 */
package com.evridor.wepod.presentation.screens.inbox.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.util.SimpleSwitch
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.surfaceColor

@Composable
fun InboxSettingWidget(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isOff: Boolean,
    onChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceColor)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The switch is removed while loading, so it cannot be toggled during that time.
        if (isLoading) {
            ThreeDotsLoading()
        } else {
            // The callback gets !isOff, which is the switch's current checked value, not the
            // lambda's argument. For example, with isOff true the switch shows unchecked and a tap
            // calls onChange(false).
            SimpleSwitch(modifier = Modifier, checked = !isOff, onCheckedChange = {
                onChange(!isOff)
            })
        }

        // The spacer and the text both have weight 1f, so they split the leftover width equally.
        // The label therefore starts at the middle of the space after the switch.
        Spacer(Modifier.weight(1f))
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.show_notifications_main),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.bodyTextColor
        )
    }
}

@Preview("dark", "light")
@Composable
private fun Preview() {
    val context = LocalContext.current
    WepodTheme(false) {
    }
}
