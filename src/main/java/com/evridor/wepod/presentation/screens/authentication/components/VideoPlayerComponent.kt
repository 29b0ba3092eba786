/*
 * Shows a full-size video for the given uri, with a bottom bar holding a play/stop toggle and a
 * delete button. One ExoPlayer is built per context and kept across recompositions. A media item
 * is built only when the uri changes, and an effect loads it into that player. The isPlaying state
 * drives the toggle icon; the toggle sets it and PlayerEndListener clears it when playback ends.
 * Deleting asks for confirmation in a dialog before onDeleteVideo is called, and the player is
 * released when the composable leaves composition.
 */
package com.evridor.wepod.presentation.screens.authentication.components

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.R.string as StringResources
import com.evridor.wepod.presentation.util.UiModeHelper
import com.evridor.wepod.presentation.theme.ColorPalette

@Composable
fun VideoPlayerComponent(
    modifier: Modifier = Modifier,
    uri: Uri?,
    onDeleteVideo: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on context, so recompositions reuse one player; if the context changes a new player is
    // built, and the DisposableEffect keyed on player releases the old one.
    val player = remember(context) { ExoPlayer.Builder(context).build() }
    var isPlaying by remember { mutableStateOf(false) }

    // A null uri gives a null item, so nothing is loaded for it.
    val mediaItem = remember(uri) { uri?.let { MediaItem.fromUri(it) } }

    // Runs again whenever the item changes, replacing the media and preparing it; when the item is
    // null the effect does nothing, so the player keeps whatever it held before.
    LaunchedEffect(mediaItem) {
        mediaItem?.let {
            player.setMediaItem(it)
            player.prepare()
        }
    }

    DisposableEffect(player) {
        onDispose { player.release() }
    }

    DisposableEffect(Unit) {
        // Clearing isPlaying here keeps the icon in step with the player, which the listener
        // pauses and rewinds to the start once playback has ended.
        val listener = PlayerEndListener(player) { isPlaying = false }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }

    // Stopping rewinds to position 0 rather than only pausing, so the next tap always plays from
    // the beginning.
    fun togglePlayback() {
        if (isPlaying) {
            isPlaying = false
            player.pause()
            player.seekTo(0)
        } else {
            isPlaying = true
            player.play()
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        AndroidView(
            factory = { ctx: Context ->
                PlayerView(ctx).apply {
                    // The view shows the remembered player, not one of its own, so the toggle's
                    // play and pause calls reach what is on screen.
                    this.player = player
                    useController = false
                    // RESIZE_MODE_FILL stretches the video to the box and ignores its aspect
                    // ratio.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                }
            },
            modifier = modifier.fillMaxSize()
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(40.dp)
                .background(color = ColorPalette.G0())
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The stop icon shows while isPlaying is true and the play icon otherwise.
            Image(
                painter = painterResource(
                    id = if (isPlaying) DrawableResources.ic_stop_round else DrawableResources.ic_round_play
                ),
                contentDescription = "play",
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { togglePlayback() }
                    .padding(vertical = 4.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(ColorPalette.A2())
            )
            // Weight 1 takes all free width, pushing the delete icon to the right end.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = DrawableResources.ic_recycler),
                contentDescription = "delete",
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // onDeleteVideo runs only from the dialog's action, so a tap alone deletes
                        // nothing.
                        UiModeHelper.showMessageDialog(
                            message = context.getString(StringResources.delete_video_message),
                            onActionClick = { onDeleteVideo() }
                        )
                    }
                    .padding(vertical = 8.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(ColorPalette.A2())
            )
        }
    }
}
