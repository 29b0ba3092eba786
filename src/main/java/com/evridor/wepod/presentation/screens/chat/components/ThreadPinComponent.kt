/*
 * Draws a small tinted pin icon for a chat thread when that thread is marked as pinned, and draws
 * nothing otherwise. A preview reads mock threads from a JSON asset with Gson and renders the
 * component for the first three of them, on the theme's background color.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.pinTintColor
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

@Composable
fun ThreadPinComponent(
    modifier: Modifier = Modifier,
    thread: Thread
) {
    // When pin is false nothing is emitted, so the caller's modifier is never applied and the icon
    // takes up no space.
    if (thread.pin) {
        // The 12.dp size comes after the caller's modifier, so a size the caller already set, such
        // as the preview's 24.dp, takes precedence.
        Image(
            painter = painterResource(id = R.drawable.pin),
            contentDescription = "pinned",
            modifier = modifier
                .size(12.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.pinTintColor())
        )
    }
}

@Preview
@Composable
private fun Preview() {

    val context = LocalContext.current

    // The anonymous TypeToken subclass keeps the full generic list type, which Gson needs so that
    // each element is parsed as a Thread.
    val threadsListType: Type = object : TypeToken<List<Thread?>?>() {}.type
    val gson = Gson()

    // The asset must hold at least three threads, because the previews below index items 0 to 2.
    val threadsList: ArrayList<Thread> = gson.fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/chat_threads_mock.json") },
        threadsListType
    )

    WepodTheme(false) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.backgroundColor())
        ) {
            ThreadPinComponent(
                modifier = Modifier
                    .fillMaxHeight()
                    .size(24.dp),
                thread = threadsList[0]
            )
            ThreadPinComponent(
                modifier = Modifier
                    .fillMaxHeight()
                    .size(24.dp),
                thread = threadsList[1]
            )
            ThreadPinComponent(
                modifier = Modifier
                    .fillMaxHeight()
                    .size(24.dp),
                thread = threadsList[2]
            )
        }
    }
}
