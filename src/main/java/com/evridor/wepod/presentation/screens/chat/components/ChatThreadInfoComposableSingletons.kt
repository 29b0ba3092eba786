/*
 * Draws four ChatThreadInfoComponent rows in one Column on the theme's surfaceColor() background.
 * There is one row for each of CHANNEL, BOT, GROUP and SUPPORT. Every row has 100 unread messages
 * and an empty open-chat callback. The rows differ in the online flag, the delivered flag and
 * whether a preview text is given.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType
import com.evridor.wepod.presentation.theme.surfaceColor

// Sample content that renders ChatThreadInfoComponent for each thread type.
internal object ChatThreadInfoComposableSingletons {

    /**
     * The rows are stacked in a fixed order, and each one gets its thread type from
     * ThreadType.get().
     */
    internal val threadInfoLambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                color = MaterialTheme.colorScheme.surfaceColor()
            )
        ) {
            // The only row with a preview. It repeats one word many times to test how long preview
            // text is cut off or wrapped.
            ChatThreadInfoComponent(
                modifier = Modifier.fillMaxHeight(),
                isBotOnline = false,
                isMessageDelivered = false,
                unreadMessageCount = 100,
                messagePreview = "سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام سلام ",
                onOpenChat = { },
                threadType = ThreadType.CHANNEL.get()
            )
            // The only row with isBotOnline set to true, paired with the BOT type and a null
            // preview.
            ChatThreadInfoComponent(
                modifier = Modifier.fillMaxHeight(),
                isBotOnline = true,
                isMessageDelivered = false,
                unreadMessageCount = 100,
                messagePreview = null,
                onOpenChat = { },
                threadType = ThreadType.BOT.get()
            )
            // The first row where the message is marked as delivered.
            ChatThreadInfoComponent(
                modifier = Modifier.fillMaxHeight(),
                isBotOnline = false,
                isMessageDelivered = true,
                unreadMessageCount = 100,
                messagePreview = null,
                onOpenChat = { },
                threadType = ThreadType.GROUP.get()
            )
            // Repeats the previous row's flags but with the SUPPORT type, so only the thread type
            // changes what is shown.
            ChatThreadInfoComponent(
                modifier = Modifier.fillMaxHeight(),
                isBotOnline = false,
                isMessageDelivered = true,
                unreadMessageCount = 100,
                messagePreview = null,
                onOpenChat = { },
                threadType = ThreadType.SUPPORT.get()
            )
        }
    }
}
