/*
 * Shows a chat thread's title as a single line of fixed-height text whose style signals unread
 * state, plus a light/dark preview. The preview loads the same mock thread JSON from assets with
 * Gson and renders the first three threads. The component takes an optional bot-commands response
 * whose title, when present, replaces the thread's own.
 */
package com.evridor.wepod.presentation.screens.chat.components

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.threadTitleTextColor
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Composable
@PreviewLightDark
private fun Preview() {
    val context = LocalContext.current
    val type: Type = object : TypeToken<List<Thread>>() {}.type
    // Needs at least three threads in the mock file, since entries 0, 1 and 2 are read directly.
    val list: ArrayList<Thread> = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetAsString(it, "mock/chat_threads_mock.json") },
        type
    )
    WepodTheme(
        darkTheme = false,
    ) {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ThreadTitleComponent(
                modifier = Modifier.fillMaxWidth(),
                thread = list[0],
            )

            ThreadTitleComponent(
                modifier = Modifier.fillMaxWidth(),
                thread = list[1],
            )

            ThreadTitleComponent(
                modifier = Modifier.fillMaxWidth(),
                thread = list[2],
            )
        }
    }
}

@Composable
fun ThreadTitleComponent(
    modifier: Modifier = Modifier,
    thread: Thread,
    response: BotDefaultCommandsResponse? = null
) {
    // The text falls back in order: response title, then thread title, then an empty string, so a
    // null response with a thread titled "Team" shows "Team". The titleLarge style applies only
    // when unreadCount is positive and the thread is not muted. A muted thread with 5 unread still
    // uses bodyLarge, as does any thread with 0 unread.
    Text(
        text = response?.title ?: thread.title ?: "",
        modifier = modifier.height(22.dp),
        color = MaterialTheme.colorScheme.threadTitleTextColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = if (thread.unreadCount > 0 && !thread.isMute)
            MaterialTheme.typography.titleLarge
        else
            MaterialTheme.typography.bodyLarge
    )
}
