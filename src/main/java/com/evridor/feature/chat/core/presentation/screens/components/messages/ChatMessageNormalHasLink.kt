/*
 * Finds the first URL-like token in the message text (a scheme starting with a letter, then ://, a
 * host, and an optional path up to whitespace) and stores it in hasLink, or null if there is none.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.runtime.MutableState
import com.fennolin.podchat.mainmodel.MessageVO
import java.util.regex.Pattern

internal suspend fun ChatMessageNormalHasLink(
    message: MessageVO,
    hasLink: MutableState<String?>,
) {
    val urlRegex = "([a-zA-Z][a-zA-Z0-9+.-]*://[a-zA-Z0-9.-]+(?:/[^\\s]*)?)"
    val pattern = Pattern.compile(urlRegex)
    val matcher = pattern.matcher(message.message)
    hasLink.value = if (matcher.find()) {
        matcher.group(1)
    } else {
        null
    }
}
