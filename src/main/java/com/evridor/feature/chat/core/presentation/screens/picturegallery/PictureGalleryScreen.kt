@file:JvmName("PictureGalleryKt")

package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.fetch.ChatParsingUtils
import coil.compose.AsyncImage
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A thread's picture (the V3 PictureGallery.kt stays out: its history view models don't compile). Written from the
 * graph's ComposableSingletons call, plainest form: the message's picture (its file's link, else the pod space
 * download address of its hash) and text; no paging through the thread's other pictures.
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
    val file = runCatching {
        ChatParsingUtils.INSTANCE.parseFileModel(metadata)?.let { Triple(it.name, it.link, it.hashCode) }
    }.getOrNull()
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    ChatPlainDetails(title = file?.first ?: messageId.toString(), rows = listOf("message" to message),
        onBack = { back?.onBackPressed() }) {
        val address = file?.second ?: file?.third?.let { PodSpaceUtil.getPath() + it }
        if (address != null) {
            AsyncImage(model = address, contentDescription = file?.first, modifier = Modifier.fillMaxWidth().height(360.dp))
        }
    }
}
