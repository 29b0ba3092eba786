/*
 * Shows a developer dialog that displays a chat view model's status log and connection state, and
 * lets the user flip a flag persisted under "ccen". The public composable reads the model's
 * LiveData logs and collected chat state, and keeps the flag in local Compose state seeded from
 * preferences. It passes these to Content, which draws a header row and a fixed-height scrolling
 * list of LogItem rows. The switch never writes the flag directly: it asks for confirmation
 * through ToastHelper, and only on accept stores the new value and kills the process after a short
 * delay, while cancel restores the local switch state.
 */
package com.evridor.wepod.presentation.screens.setting.dev

import android.os.Process
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.data.model.AlertDialogCallBack
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.util.DateFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.highlightedTextColor

@Composable
fun PodChatStatusLoggerDialogScreen(
    model: ChatViewModel?,
    onDismiss: () -> Unit,
) {
    // With a null model, both statuses and state are null, so the dialog shows "Unknown" and an
    // empty list instead of failing.
    val statuses = model?.statusLogs?.observeAsState()?.value
    val state = model?.chatState?.collectAsState()?.value

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The preference is read once and kept across recompositions, so the switch shows this local
    // value rather than live preference reads until the process restarts.
    val isAlertShown = remember { mutableStateOf(AppPreferences.getBoolean("ccen", false)) }

    Dialog(
        onDismissRequest = onDismiss,
    )
    {
        // The connection state may be null whenever the model or its state is missing; Content
        // handles that case.
        Content(
            connectionState = state?.connectionState?.peekContent(),
            logs = statuses,
            isEnabled = isAlertShown.value,
            onEnabledChange = {
                if (it) {
                    // Turning the switch on only prompts when the local value is off; if it is
                    // already on, the change is ignored and nothing is written.
                    if (!isAlertShown.value) {
                        val alertDialogCallBack = object : AlertDialogCallBack {
                            override fun onAccept() {
                                // The flag is written before the process is killed, so the next
                                // launch reads the new value.
                                AppPreferences.putBoolean("ccen", true)
                                // Restart the app so the new setting takes effect
                                coroutineScope.launch {
                                    // This coroutine runs in the composition's scope, so if the
                                    // dialog leaves composition within these 300 ms the scope is
                                    // cancelled and the process is not killed.
                                    delay(300)
                                    Process.killProcess(Process.myPid())
                                }
                            }

                            override fun onCancel() {
                                // Cancelling re-asserts off, the value the switch already holds,
                                // so it stays unchecked.
                                isAlertShown.value = false
                            }
                        }
                        ToastHelper.show(
                            context.getString(StringRes.app_will_close_and_re_open),
                            alertDialogCallBack
                        )
                    }
                } else if (isAlertShown.value) {
                    // Mirrors the enabling branch for turning off, and only runs when the local
                    // value is currently on.
                    val alertDialogCallBack = object : AlertDialogCallBack {
                        override fun onAccept() {
                            AppPreferences.putBoolean("ccen", false)
                            coroutineScope.launch {
                                delay(300)
                                Process.killProcess(Process.myPid())
                            }
                        }

                        override fun onCancel() {
                            // Cancelling turning off puts the switch back to on.
                            isAlertShown.value = true
                        }
                    }
                    ToastHelper.show(
                        context.getString(StringRes.app_will_close_and_re_open),
                        alertDialogCallBack
                    )
                }
            },
            onDismiss = onDismiss,
        )
    }
}

@Composable
private fun Content(
    connectionState: String?,
    logs: List<ChatViewModel.StatusItem>?,
    isEnabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // Clipping comes before the background, so the dialog colour is cut to the rounded 12 dp
    // corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = AppColors.dialogBackgroundColor,
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.headerBackgroundColor)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = DrawableRes.ic_cross),
                contentDescription = stringResource(id = StringRes.close),
                modifier = Modifier
                    .size(32.dp)
                    .padding(8.dp)
                    .clickable {
                        // Closing from the cross icon uses the same callback as a dismiss request
                        // from the Dialog.
                        onDismiss.invoke()
                    },
            )
            Text(
                text = "Chat State:",
                modifier = Modifier.padding(horizontal = 8.dp),
                color = AppColors.primaryTextColor,
                style = MaterialTheme.typography.labelMedium.copy(textDirection = TextDirection.Ltr),
            )
            // Only the exact string "CONNECTED" gets the connected colour; any other value,
            // including the "Unknown" fallback for null, uses the disconnected colour.
            Text(
                text = connectionState ?: "Unknown",
                modifier = Modifier.padding(horizontal = 0.dp),
                color = if (connectionState == "CONNECTED") AppColors.connectedColor else AppColors.disconnectedColor,
            )
            // The switch is fully controlled: it shows only isEnabled and reports requested
            // changes up to the parent without changing itself.
            Switch(
                checked = isEnabled,
                onCheckedChange = onEnabledChange,
                modifier = Modifier.padding(horizontal = 8.dp),
            )
        }
        // The fixed 450 dp height gives the lazy list a bounded size inside the dialog's Column,
        // which it needs in order to scroll.
        LazyColumn(
            modifier = Modifier
                .padding(16.dp)
                .height(450.dp)
            ,
        ) {
            // The first row gets no top padding and every later row gets 4 dp, so index 0 gets 0
            // dp and index 1 gets 4 dp; a null list shows no rows.
            itemsIndexed(items = logs ?: emptyList()) { index, item ->
                LogItem(
                    modifier = Modifier.padding(
                        top = if (index == 0) 0.dp else 4.dp
                    ),
                    item = item,
                )
            }
        }
    }
}

@Composable
private fun LogItem(
    modifier: Modifier = Modifier,
    item: ChatViewModel.StatusItem
) {
    // Formatting is remembered per item, so it runs once per item and runs again only when a
    // different item lands in this slot; a null result shows as an empty line.
    val dateTime = remember(item) { mutableStateOf(DateFormatter.format(item.time)) }
    Column(
        modifier = modifier,
    ) {
        Text(
            text = dateTime.value ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.primaryTextColor,
            style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Ltr),
        )
        // Highlighted entries take the theme's highlight colour, and all others use the primary
        // text colour.
        Text(
            text = item.message,
            modifier = Modifier.fillMaxWidth(),
            color = if (item.isHighlighted) MaterialTheme.colorScheme.highlightedTextColor() else AppColors.primaryTextColor,
            style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Ltr),
        )
        // The divider sits 4 dp below each entry and is drawn at half the theme divider colour's
        // alpha.
        HorizontalDivider(
            modifier = Modifier
                .padding(
                    top = 4.dp,
                ),
            color = MaterialTheme.colorScheme
                .dividerColor()
                .copy(alpha = 0.5f)
        )
    }
}
