/*
 * Turns gestures on a message into callbacks: a long press reports the message to onLongClicked,
 * and a plain tap calls onMessageClick.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.fennolin.podchat.mainmodel.MessageVO

internal suspend fun PointerInputScope.ChatMessageNormalPointerInput(
    onLongClicked: (MessageVO) -> Unit,
    message: MessageVO,
    onMessageClick: () -> Unit,
) {
    // detectTapGestures suspends and keeps handling gestures until this pointer input scope is
    // cancelled.
    detectTapGestures(
        onLongPress = { _ ->
            onLongClicked(message)
        },
        onTap = { _ ->
            onMessageClick()
        },
    )
}
