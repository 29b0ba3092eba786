/*
 * Draws the channel's notification toggle bar, with a sliding label and a bell icon. ChannelTools
 * holds the on/off flag as local state and hands it down to NotificationButton, which passes it on
 * to BellIcon. A click travels back up to ChannelTools. If the chat manager is ready, it calls the
 * matching view model and the thread manager, then flips the flag, and both animations follow.
 */
package com.evridor.wepod.ui.screens.chat.channel

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.ui.screens.chat.viewmodel.MuteViewModel
import com.evridor.wepod.ui.screens.chat.viewmodel.UnMuteViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.activeNotificationText
import com.evridor.wepod.ui.theme.channelToolsBackground
import com.evridor.wepod.ui.theme.notificationButtonBackground
import com.evridor.wepod.view.fragments.chat.system.ChatThreadManager

@Composable
fun ChannelTools(
    modifier: Modifier = Modifier,
    podChatManager: PodChatManager,
    threadManager: ChatThreadManager,
    threadId: Long,
    enabled: Boolean,
    muteViewModel: MuteViewModel = viewModel(),
    unMuteViewModel: UnMuteViewModel = viewModel()
) {
    // The remembered state has no key, so the parameter value is read only on the first
    // composition. Later changes to the parameter from the caller do not reset it. This local
    // variable shadows the parameter, so the click lambda reads and writes the state.
    var enabled by remember { mutableStateOf(enabled) }
    NotificationButton(modifier = modifier
        .background(MaterialTheme.colors.channelToolsBackground)
        .padding(top = 1.dp)
        .fillMaxWidth(),
        enabled = enabled,
        onClick = {
            // Toggling is ignored while the chat manager is not ready
            if (podChatManager.isChatReady()) {
                // True means notifications are on, so a click mutes. For example, with true and
                // thread 5 it calls mute(true, 5) and muteThread(5), and the flag becomes false.
                if (enabled) {
                    muteViewModel.mute(true, threadId)
                    threadManager.muteThread(threadId)
                } else {
                    unMuteViewModel.unMute(true, threadId)
                    threadManager.unMuteThread(threadId)
                }
                // The flip sits inside the ready check, so an ignored click leaves the label and
                // bell unchanged. It runs right after the two calls are issued, and their outcome
                // is not checked here.
                enabled = !enabled
            }
        }
    )
}

@Composable
private fun NotificationButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The whole 46dp row is clickable. The label and the bell sit side by side, centred both ways.
    Row(
        modifier = modifier
            .height(46.dp)
            .background(MaterialTheme.colors.notificationButtonBackground)
            .clickable { onClick.invoke() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each change of enabled swaps the label. The new text slides in while the old one slides
        // out, both at the same time.
        AnimatedContent(
            targetState = enabled,
            transitionSpec = {
                slideInHorizontally {
                    // The lambda receives the content's full width. A positive offset starts the
                    // incoming label one width to the right, and the outgoing one leaves by the
                    // same distance to the left.
                    it
                } togetherWith slideOutHorizontally {
                    -it
                }
            }, label = ""
        ) { enabled ->
            Box(
                modifier =
                    Modifier.fillMaxHeight()
            ) {
                // The fixed 90dp width and single line give both labels the same footprint, so the
                // bell keeps its place when the text changes.
                Text(
                    text = if (enabled) stringResource(R.string.deactivate_notifications) else stringResource(R.string.activate_notifications),
                    modifier = Modifier
                        .width(90.dp)
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.h4,
                    color = if (enabled) MaterialTheme.colors.activeNotificationText else AppColors.inactiveNotificationText
                )
            }
        }
        // The bell uses the same enabled value as the label, so its overlay changes together with
        // the text.
        BellIcon(enabled)
    }
}

@Composable
fun BellIcon(enabled: Boolean) {
    // The 24dp box stacks the icon and the overlay at the same size.
    Box(modifier = Modifier.size(24.dp)) {
        Icon(
            imageVector = Icons.Filled.Notifications,
            contentDescription = "Enabled bell icon",
            modifier = Modifier.fillMaxSize(),
            tint = AppColors.bellIconTint
        )
        // Overlay shown on top of the bell while notifications are disabled
        AnimatedVisibility(
            !enabled,
            Modifier.fillMaxSize(),
            enter = scaleIn(),
            exit = scaleOut(),
            content = {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(.01f)
                        .height(24.dp)
                        .animateEnterExit(
                            enter = slideInHorizontally {
                                // The divider is 1% of 24dp wide, about 0.24dp, so a quarter-width
                                // start offset is tiny. The visible effect comes mostly from the
                                // outer scaleIn.
                                it / 4
                            },
                            exit = slideOutHorizontally()
                        ),
                    color = MaterialTheme.colors.activeNotificationText,
                    thickness = 1.dp
                )
            }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview shows the disabled state with a click that does nothing.
    WepodTheme(true) {
        NotificationButton(
            enabled = false,
            onClick = {}
        )
    }
}
