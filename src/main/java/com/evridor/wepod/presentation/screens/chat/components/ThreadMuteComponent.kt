/*
 * Draws a small tinted mute icon for a chat thread, and only when that thread is muted. The
 * private preview loads threads from a mock JSON asset and renders the icon for the first three of
 * them.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
fun threadMuteIcon(modifier: Modifier = Modifier, thread: Thread) {
    // When the thread is not muted, nothing is emitted, so the icon takes no layout space.
    if (thread.isMute)

        // `size(12.dp)` is chained after the caller's modifier. A size the caller already set
        // takes precedence, so the preview's `size(24.dp)` makes the icon 24dp.
        Image(
            painter = painterResource(R.drawable.mute_sign),
            contentDescription = "muted",
            modifier = modifier.size(12.dp),
            colorFilter = ColorFilter.tint(ThemeColors2.iconTint(MaterialTheme.colorScheme))
        )

}

/**
 * This reads the same mock asset as the participant-label preview and indexes threads 0 to 2, so
 * that asset needs at least three entries.
 */
@Composable
private fun renderPreview() {
    val context = LocalContext.current
    val threadListType = object : TypeToken<List<Thread>>() {}.type
    val threadsJson = context.assets?.let { AssetReader.readAsset(it, "mock/chat_threads_mock.json") }
    val threadList: ArrayList<Thread> = Gson().fromJson(threadsJson, threadListType)

    WepodTheme(useDarkTheme = false) {
        Column(
            modifier = Modifier.background(ThemeColors2.backgroundColor(MaterialTheme.colorScheme)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            threadMuteIcon(
                modifier = Modifier.fillMaxWidth().size(24.dp),
                thread = threadList[0]
            )
            threadMuteIcon(
                modifier = Modifier.fillMaxWidth().size(24.dp),
                thread = threadList[1]
            )
            threadMuteIcon(
                modifier = Modifier.fillMaxWidth().size(24.dp),
                thread = threadList[2]
            )
        }
    }
}
