/*
 * Shows a small status icon for a chat thread's last message, marked seen, delivered or sent, but
 * only in one-to-one threads where the current user wrote that message. The status is read from
 * the thread's lastMessageVO, and seen takes priority over delivered. A preview parses mock
 * threads from an asset JSON file with Gson and renders three of them with different user ids.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.surfaceBackground
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    device = Devices.PIXEL_2,
)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val type: Type = object : TypeToken<List<Thread>>() {}.type
    val gson = Gson()
    // The mock asset is parsed as a list of threads, and the indices 0 to 2 used below mean the
    // file must hold at least three entries.
    val threads: ArrayList<Thread> = gson.fromJson(
        context.assets?.let { AssetReader.readTextFile(it, "mock/chat_threads_mock.json") },
        type,
    )

    WepodTheme(false) {
        Column(
            modifier =
            Modifier
                .background(MaterialTheme.colorScheme.surfaceBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each call pairs a thread with a different currentUserId, so whether an icon appears
            // depends on whether that id matches the sender of the thread's last message.
            ThreadDeliveryComponent(
                modifier = Modifier.fillMaxWidth().size(24.dp),
                thread = threads[0],
                currentUserId = 4,
            )
            ThreadDeliveryComponent(
                modifier = Modifier.fillMaxWidth().size(24.dp),
                thread = threads[1],
                currentUserId = 3,
            )
            ThreadDeliveryComponent(
                modifier = Modifier.fillMaxWidth().size(24.dp),
                thread = threads[2],
                currentUserId = 2,
            )
        }
    }
}

@Composable
fun ThreadDeliveryComponent(
    modifier: Modifier = Modifier,
    thread: Thread,
    currentUserId: Long?,
) {
    // Example: in a non-group thread with no last message and a null currentUserId, the left side
    // is null and null == null is true, so the icon is shown as sent.
    val showDelivery = !thread.isGroup() && thread.lastMessageVO?.participant?.coreUserId == currentUserId

    // The painter is resolved on every composition, even when showDelivery is false; a message
    // that reports both seen and delivered gets the seen icon because that branch is checked
    // first.
    val deliveredDrawable =
        if (thread.lastMessageVO?.isSeen() == true) {
            painterResource(DrawableRes.ic_seen)
        } else if (thread.lastMessageVO?.isDelivered() == true) {
            painterResource(DrawableRes.ic_delivered)
        } else {
            painterResource(DrawableRes.ic_sent)
        }

    if (showDelivery) {
        Image(
            painter = deliveredDrawable,
            contentDescription = when {
                thread.lastMessageVO?.isSeen() == true -> "seen"
                thread.lastMessageVO?.isDelivered() == true -> "delivered"
                else -> "sent"
            },
            modifier = modifier.size(12.dp),
        )
    }
}
