package com.evridor.feature.chat.core.presentation.screens.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.image.ContactImage
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.threads.ThreadsScreenEvents
import com.fennolin.podchat.mainmodel.Thread

/**
 * One row of the threads list (in no file; written from ThreadsScreen's call, on the thread components beside it):
 * the thread's image, its title (with the bot's entry), pin and mute marks, then the typing mark, the draft or the
 * last message, mentions, the delivery state and the unread count. A click opens the thread, a long click its menu.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ThreadItem(
    thread: Thread,
    isDarkTheme: Boolean,
    userId: Long?,
    screenState: ChatThreadsViewModel.ScreenState,
    botDefaultCommandsState: BotDefaultCommandsViewModel.ScreenState,
    chatEventsState: ChatEventsViewModel.ScreenState,
    onEvent: (ThreadsScreenEvents) -> Unit
) {
    val draft = screenState.getDraftByThreadId(thread.id)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .combinedClickable(
                onClick = { onEvent(ThreadsScreenEvents.OnThreadClicked(thread)) },
                onLongClick = { onEvent(ThreadsScreenEvents.OnThreadLongClicked(thread)) }
            )
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ContactImage(modifier = Modifier.size(48.dp), isDark = isDarkTheme, imageUrl = thread.image, name = thread.title)
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ThreadTitleComponentKt.ThreadTitleComponent(Modifier.weight(1f), thread, botDefaultCommandsState.getCommands(thread.id), currentComposer, 0, 0)
                ThreadPinComponent(Modifier.padding(start = 4.dp), thread)
                ThreadMuteComponent(Modifier.padding(start = 4.dp), thread)
            }
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Box(modifier = Modifier.weight(1f)) {
                    if (chatEventsState.isTypingItem == thread.id) {
                        ThreadIsTypingComponentKt.ThreadIsTypingComponent(Modifier, currentComposer, 0, 0)
                    } else {
                        Text(
                            text = draft?.message ?: thread.lastMessage.orEmpty(),
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                            style = MaterialTheme.typography.bodySmall,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                ThreadMentionComponentKt.ThreadMentionComponent(Modifier, thread, currentComposer, 0, 0)
                ThreadDeliveryComponentKt.ThreadDeliveryComponent(Modifier, thread, userId, currentComposer, 0, 0)
                if (thread.unreadCount > 0) {
                    Text(
                        text = thread.unreadCount.toString(),
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(if (thread.isMute) MaterialTheme.colorScheme.getSecondaryText() else MaterialTheme.colorScheme.getPrimaryText())
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    )
                }
            }
        }
    }
}

/** A placeholder row while the first page of threads loads (in no file; written from ThreadsScreen's call). */
@Composable
fun ThreadShimmerItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(brush = shimmerEffectBrush())
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.size(48.dp).clip(CircleShape).background(MaterialTheme.colorScheme.getShimmerBlockColor()))
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Spacer(Modifier.height(14.dp).width(120.dp).clip(RoundedCornerShape(6.dp)).background(MaterialTheme.colorScheme.getShimmerBlockColor()))
            Spacer(Modifier.height(8.dp))
            Spacer(Modifier.height(12.dp).width(200.dp).clip(RoundedCornerShape(6.dp)).background(MaterialTheme.colorScheme.getShimmerBlockColor()))
        }
    }
}
