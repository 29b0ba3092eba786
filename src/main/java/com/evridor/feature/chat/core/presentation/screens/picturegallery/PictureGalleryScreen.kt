@file:JvmName("PictureGalleryKt")

package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.fetch.ChatParsingUtils
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A thread's picture (the V3 PictureGallery.kt stays out: its history view models don't compile). Written from the
 * graph's ComposableSingletons call, plainest form: the message and its file's name and link.
 */
@Composable
fun PictureGalleryScreen(
    threadId: Long,
    messageId: Long,
    messageTime: Long,
    metadata: String?,
    message: String?,
    nextViewModel: ViewModel? = null,
    previousViewModel: ViewModel? = null,
    downloadViewModel: ViewModel? = null,
) {
    val file = runCatching { ChatParsingUtils.INSTANCE.parseFileModel(metadata)?.let { it.name to it.link } }.getOrNull()
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    ChatPlainDetails(
        title = file?.first ?: messageId.toString(),
        rows = listOf("message" to message, "link" to file?.second),
        onBack = { back?.onBackPressed() },
    )
}
