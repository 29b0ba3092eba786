/*
 * Renders a chat thread's Unix timestamp as one line of themed text, with a light/dark preview
 * that feeds it sample data. The preview reads a JSON array of threads from the app assets, parses
 * it with Gson into a list of Thread, and passes the time of the first three entries to
 * ThreadTimeComponent. The component turns the timestamp into a display string through
 * unixTimeToString, which needs the current Context, and draws it with the theme's thread-time
 * color.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.threadTimeTextColor
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import timeutil.unixTimeToString

@Composable
@PreviewLightDark
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic List<Thread> type at runtime, so Gson can
    // build Thread elements rather than untyped maps.
    val type: Type = object : TypeToken<List<Thread>>() {}.type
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
            // Indexes 0 to 2 assume the mock file holds at least three threads; a shorter array
            // would throw when the preview renders.
            ThreadTimeComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(24.dp),
                time = list[0].time
            )

            ThreadTimeComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(24.dp),
                time = list[1].time
            )

            ThreadTimeComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(24.dp),
                time = list[2].time
            )
        }
    }
}

@Composable
fun ThreadTimeComponent(
    modifier: Modifier = Modifier,
    time: Long
) {
    val context = LocalContext.current
    // A null result from the formatter becomes an empty string, so Text always gets a value and
    // the row shows blank instead of failing.
    val unixTimeToString = unixTimeToString(context = context, timestamp = time) ?: ""

    Text(
        text = unixTimeToString,
        modifier = modifier,
        color = MaterialTheme.colorScheme.threadTimeTextColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelLarge
    )
}
