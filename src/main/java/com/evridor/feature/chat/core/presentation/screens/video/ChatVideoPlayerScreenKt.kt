@file:JvmName("ChatVideoPlayerScreenKt")

package com.evridor.feature.chat.core.presentation.screens.video

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.UserDataHolder
import com.evridor.feature.chat.core.presentation.screens.components.ChatPlainDetails

/**
 * A chat video (the V3 ChatVideoPlayerScreen.kt stays out: its ChatDownloadMediaViewModel names a download use case
 * in no file). Written from graphThreadDetails' call, plainest form of the V3 screen's job: the file streamed from
 * the pod space download address by its hash, with the user's token headers, in media3's player view; no download.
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
    val context = LocalContext.current
    val player = remember(hashcode) {
        val token = UserDataHolder.getInstance().getToken().orEmpty()
        val http = DefaultHttpDataSource.Factory().setDefaultRequestProperties(
            mapOf("_token_" to token, "Authorization" to "Bearer $token", "_token_issuer_" to "1")
        )
        ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(http)).build().apply {
            setMediaItem(MediaItem.fromUri(PodSpaceUtil.getPath() + hashcode.orEmpty()))
            prepare()
            playWhenReady = true
        }
    }
    DisposableEffect(player) { onDispose { player.release() } }
    ChatPlainDetails(title = fileName, rows = listOf("message" to message), onBack = onBack) {
        AndroidView(
            modifier = Modifier.fillMaxWidth().height(360.dp),
            factory = { PlayerView(it).apply { this.player = player } },
        )
    }
}
