/*
 * Shows an "@" marker for a chat thread in which the user was mentioned and whose latest message
 * is still unseen, and shows nothing otherwise. The preview reads a JSON asset of mock threads and
 * parses it with Gson into a thread list. It then stacks the marker for the first three threads
 * inside the app theme, so the asset must hold at least three threads or the indexing throws.
 */
package com.evridor.wepod.presentation.screens.chat.components

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
@Preview(
    name = "Light", showBackground = true,
)
@Preview(
    name = "Dark", showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
private fun Preview() {
    val context: Context = LocalContext.current
    // An anonymous TypeToken subclass keeps the generic List<Thread> type at runtime, so Gson can
    // build Thread elements rather than untyped maps.
    val threadListType = object : TypeToken<List<Thread>>() {}.type
    val chatThreadsMock =
        context.assets?.let { AssetReader.read(it, "mock/chat_threads_mock.json") }
    val threads: ArrayList<Thread> = Gson().fromJson(chatThreadsMock, threadListType)
    WepodTheme(
        darkTheme = false,
    ) {
        Column(
            modifier = Modifier
                .background(ThemeColors2.backgroundColor(colorScheme = MaterialTheme.colorScheme)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each marker gets a fixed 24dp height, but a thread that fails the mention check
            // emits no Text, so its entry takes no space in the column.
            ThreadMentionComponent(
                Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                thread = threads[0]
            )
            ThreadMentionComponent(
                Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                thread = threads[1]
            )
            ThreadMentionComponent(
                Modifier
                    .fillMaxWidth()
                    .height(24.dp),
                thread = threads[2]
            )
        }
    }
}

/**
 * All three conditions must hold. With unreadCount 3, lastSeenMessageId 10, lastMessageVO.id 12
 * and isMentioned true, the "@" shows; if lastSeenMessageId were 12, it would not. Any non-zero
 * count passes the first test, not only positive ones.
 */
@Composable
fun ThreadMentionComponent(modifier: Modifier = Modifier, thread: Thread) {
    // Mark only threads with unseen messages in which the user was mentioned
    if (thread.unreadCount != 0L && thread.lastSeenMessageId != thread.lastMessageVO.id && thread.isMentioned) {
        Text(
            text = "@",
            color = ThemeColors.mentionColor(),
            modifier = modifier,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
