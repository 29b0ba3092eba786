/*
 * Draws a card with a send-device-info toggle, a hint, and the device details, which appear only
 * while the toggle is checked. The caller owns the checked state: the row click and the checkbox
 * both report the new value through onCheckedChange. While loading, both controls are disabled and
 * shown in hint colors.
 */
package app.fetch

import com.evridor.wepod.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.White001
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText

@Composable
fun ShowDeviceInfo(
    modifier : Modifier = Modifier,
    rateAndTalkLoading: Boolean,
    sendDeviceInfo: String?,
    sendDeviceInfoChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val resources = LocalResources.current
    // Removes the localized header followed by ": \n" and every "- ", then splits on newlines. For
    // example, "<header>: \n- A\n- B" becomes ["A", "B"]. A null input stays null and goes to
    // DetailRowsContent as is.
    val deviceInfoList = sendDeviceInfo?.run {
        replace(
            resources.getString(R.string.device_info) + ": \n",
            ""
        ).replace("- ", "").split("\n")
    }
    val shape = RoundedCornerShape(12.dp)
    // The same shape is used for the shadow and the clip, so both follow the rounded corners and
    // the background stays inside them.
    Column(
        modifier = modifier
            .shadow(1.dp, shape)
            .clip(shape)
            .background(MaterialTheme.colorScheme.getBackgroundLight()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        // Remembered so the source survives recomposition. Because indication is null, the row
        // click shows no ripple.
        val interactionSource: MutableInteractionSource = remember {
            MutableInteractionSource()
        }
        Row(
            modifier = Modifier
                .contentDesc(
                    key = "ticket_send_device_info",
                    checkable = true
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = !rateAndTalkLoading
                ) {
                    // Sends the opposite of the current value. The row keeps no state of its own,
                    // so it only changes once the caller passes a new sendDeviceInfoChecked.
                    onCheckedChange(!sendDeviceInfoChecked)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.send_device_info),
                color = if (rateAndTalkLoading) MaterialTheme.colorScheme.getHint()
                else MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.titleLarge
            )
            val checkboxColor =
                if (rateAndTalkLoading) MaterialTheme.colorScheme.getHint()
                else Green000
            // The colors built here become the receiver of run and reach the Checkbox as this.
            CheckboxDefaults.colors(
                checkedColor = checkboxColor,
                uncheckedColor = if (rateAndTalkLoading) MaterialTheme.colorScheme.getHint()
                else MaterialTheme.colorScheme.getSecondaryText(),
                checkmarkColor = White001
            ).run {
                // The checkbox passes the caller's callback straight through, so tapping it and
                // tapping the row report the same change.
                Checkbox(
                    checked = sendDeviceInfoChecked,
                    onCheckedChange = onCheckedChange,
                    enabled = !rateAndTalkLoading,
                    colors = this
                )
            }
        }

        // Always shown, and keeps the primary text color even while loading.
        Text(
            text = stringResource(id = R.string.ticket_send_device_info_hint),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.labelMedium
        )
        // Expands when checked and shrinks when unchecked, so the details are visible only while
        // sending is chosen.
        AnimatedVisibility(
            visible = sendDeviceInfoChecked,
            modifier = Modifier.fillMaxWidth(),
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            DetailRowsContent(deviceInfoList)
        }
    }
}
