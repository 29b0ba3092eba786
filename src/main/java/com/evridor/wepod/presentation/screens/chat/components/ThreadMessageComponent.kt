/*
 * Renders a thread's title as a single shortened line whose text style signals unread activity.
 * The title text comes from ParticipantNames.buildTitle, which receives the current Android
 * context along with the thread. The preview loads mock threads from a JSON asset with Gson and
 * shows the first three inside the app theme, so that asset needs at least three entries.
 */
package com.evridor.wepod.presentation.screens.chat.components

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import chattext.ParticipantNames

@Composable
@Preview(
    name = "Light", showBackground = true
)
@Preview(
    name = "Dark", showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
private fun Preview() {
    val context: Context = LocalContext.current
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
            ThreadMessageComponent(
                modifier = Modifier.fillMaxWidth(),
                thread = threads[0]
            )
            ThreadMessageComponent(
                modifier = Modifier.fillMaxWidth(),
                thread = threads[1]
            )
            ThreadMessageComponent(
                modifier = Modifier.fillMaxWidth(),
                thread = threads[2]
            )
        }
    }
}

@Composable
fun ThreadMessageComponent(modifier: Modifier = Modifier, thread: Thread) {

    val context = LocalContext.current
    // The size call comes after the caller's modifier and does not override constraints already
    // fixed there. With fillMaxWidth from the preview, the text keeps the full width while its
    // height is set to 22dp.
    val iconModifier = modifier.size(22.dp)
    val title = ParticipantNames.buildTitle(
        context, thread
    )
    Text(
        text = title,
        modifier = iconModifier,
        style = if (thread.unreadCount > 0L && !thread.isMute) {
            MaterialTheme.typography.titleMedium
        } else {
            MaterialTheme.typography.bodySmall
        },
        color = ThemeColors2.textColor(MaterialTheme.colorScheme),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        textAlign = TextAlign.Start
    )
}
