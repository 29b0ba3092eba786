/*
 * Fetches a preview for the URL in hasLink and stores it in linkPreview, or stores an empty
 * LinkPreview on any failure.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ChatMessageNormalLinkPreview(
    hasLink: MutableState<String?>,
    linkPreview: MutableState<LinkPreview?>,
) {
    val result = try {
        // A null hasLink throws NullPointerException here, and the Exception branch turns it into
        // an empty preview.
        fetchLinkPreview(hasLink.value!!)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still stops the caller.
        throw e
    } catch (e: Exception) {
        LinkPreview()
    }
    linkPreview.value = result
}
