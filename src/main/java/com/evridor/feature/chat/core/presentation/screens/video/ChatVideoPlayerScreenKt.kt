@file:JvmName("ChatVideoPlayerScreenKt")

package com.evridor.feature.chat.core.presentation.screens.video

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A chat video (the V3 ChatVideoPlayerScreen.kt stays out: its ChatDownloadMediaViewModel and player pieces don't
 * compile). Written from graphThreadDetails' call, plainest form: the file's name, message and hash.
 */
@Composable
fun ChatVideoPlayerScreen(
    viewModel: ViewModel? = null,
    hashcode: String?,
    message: String?,
    messageId: Long,
    threadId: Long,
    fileName: String?,
    onBack: () -> Unit,
) {
    ChatPlainDetails(title = fileName, rows = listOf("message" to message, "hashCode" to hashcode), onBack = onBack)
}
