/*
 * Builds the one-line "name:" label shown before a thread's last-message preview in the chat list.
 * It appears only in group threads whose last message has a non-null participant name, is not of
 * message type 18 or 19, and where `hidesSenderName` returns false. The current user is shown as
 * the localized "me" string, and anyone else by contact name, then name, then username. The text
 * turns bolder while the thread has unread messages and is not muted. The private preview feeds
 * three threads from a mock JSON asset through the label.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import chatutils.hidesSenderName
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
fun threadParticipantLabel(modifier: Modifier = Modifier, thread: Thread, currentUserId: Long?) {

    // If `lastMessageVO` is null, the safe call makes `messageType` null, which is not in the
    // list, so that clause passes; the final name check still hides the label.
    val isParticipantLabelVisible =
        !thread.hidesSenderName() && thread.isGroup && thread.lastMessageVO?.messageType !in listOf(18, 19) &&
        thread.lastMessageVO?.participant?.name != null
    // This compares nullable Longs with `==`. When both the participant id and `currentUserId` are
    // null, they count as equal, so "me" is chosen, though the visibility check hides it then.
    val participantName = if (thread.lastMessageVO?.participant?.coreUserId == currentUserId) {
        stringResource(StringRes.me)
    } else {
        // The `?:` chain falls back from contact name to name to username, so a saved contact name
        // wins over the sender's own name.
        thread.lastMessageVO?.participant?.contactName
            ?: (thread.lastMessageVO?.participant?.name
            ?: thread.lastMessageVO?.participant?.username)
    }

    // The name is resolved before this check so the composable's calls run in the same order
    // whether or not the label shows.
    if (isParticipantLabelVisible) {
        // A null name still renders as just ":" here, so the colon is always present when shown.
        Text(
            text = "${participantName ?: ""}:",
            modifier = modifier,
            color = ThemeColors.participantLabelColor(),
            style = if (thread.unreadCount > 0 && !thread.isMute) MaterialTheme.typography.titleMedium else MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Start,
            maxLines = 1
        )
    }
}

/**
 * This needs the mock asset to hold at least three threads, or the indexing below throws.
 */
@Composable
private fun renderPreview() {
    val context = LocalContext.current
    // Gson needs the TypeToken to keep the generic element type. A plain `List::class` would lose
    // `Thread` to erasure.
    val threadListType = object : TypeToken<List<Thread>>() {}.type
    val threadsJson = context.assets?.let { AssetReader.readAsset(it, "mock/chat_threads_mock.json") }
    val threadList: ArrayList<Thread> = Gson().fromJson(threadsJson, threadListType)

    WepodTheme(useDarkTheme = false) {
        Column(
            modifier = Modifier.background(ThemeColors2.backgroundColor(MaterialTheme.colorScheme)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bare `12` is passed positionally as `currentUserId`, so a thread whose last
            // sender has `coreUserId` 12 renders as "me".
            threadParticipantLabel(
                modifier = Modifier.fillMaxWidth().size(24.dp),
                thread = threadList[0],
                12
            )
            threadParticipantLabel(
                modifier = Modifier.fillMaxWidth().size(24.dp),
                thread = threadList[1],
                12
            )
            threadParticipantLabel(
                modifier = Modifier.fillMaxWidth().size(24.dp),
                thread = threadList[2],
                12
            )
        }
    }
}
