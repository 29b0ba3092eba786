/*
 * Renders a thread's avatar through ContactImage, falling back to the first letter of the title,
 * and opens the full image on tap when the thread has one. A preview loads mock threads from a
 * JSON asset and shows the first one at 54 dp in the light theme.
 */
package com.evridor.wepod.presentation.screens.chat.components

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.ActivityUtils
import com.evridor.wepod.view.fragments.chat.system.ChatThreadHelper
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken keeps the generic List<Thread> type at runtime, so Gson builds Thread objects
    // instead of plain maps.
    val type = object : TypeToken<List<Thread>>() {}.type
    val gson = Gson()
    val threads: ArrayList<Thread> = gson.fromJson(
        context.assets?.let {
            AssetReader.read(
                it,
                "mock/chat_threads_mock.json"
            )
        }, type
    )

    AppTheme(false) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ThreadImageComponent(
                modifier = Modifier.size(54.dp),
                isDarkTheme = false,
                thread = threads.elementAt(0)!!
            )

        }
    }
}

@Composable
fun ThreadImageComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    thread: Thread
) {
    val context = LocalContext.current
    // The image goes positionally as ContactImage's third argument. The letter is the title's
    // first character, or "?" when the title is null or empty; for example, the title "Support"
    // gives "S".
    ContactImage(
        modifier = modifier,
        isDark = isDarkTheme,
        thread.image,
        firstCharacter = if (!thread.title.isNullOrEmpty()) thread.title.substring(0, 1) else "?",
        onClick = {
            if (!thread.image.isNullOrEmpty()) {
                // Taps do nothing without an image; otherwise the hosting Activity is resolved
                // from the Compose context to show it.
                ChatThreadHelper.showImage(
                    ActivityUtils.getActivity(context) as Activity, thread.image
                )
            }
        }
    )
}
