/*
 * Shows a recorded video inside a square frame under a circle overlay, with one tap target that
 * starts playback or stops it and rewinds. AuthCircleVideoPlayerComponent owns the ExoPlayer and
 * the isPlaying flag, while PlayerComponent loads the screen state's video URI into that player,
 * releases it on dispose and listens for playback end. Two paths write isPlaying: taps through
 * togglePlayback, and the end-of-playback listener. When showPlaceholder is true no player exists
 * and a plain background takes the video's place.
 */
package com.evridor.wepod.presentation.screens.authentication.videorecorder.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.evridor.wepod.ui.theme.AppColors

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.videorecorder.VideoRecorderViewModel

@Composable
fun AuthCircleVideoPlayerComponent(
    modifier: Modifier,
    state: VideoRecorderViewModel.ScreenState,
    showPlaceholder: Boolean
) {
    val context = LocalContext.current
    // Drives the icon and label; it is set before the player is told to play or pause, so the UI
    // changes even when the player is null.
    var isPlaying by remember { mutableStateOf(false) }

    // Keyed only on context, so the player is built or skipped using the showPlaceholder value
    // seen on first composition; a later change to showPlaceholder alone neither creates nor drops
    // it.
    val player = remember(context) {
        if (!showPlaceholder) {
            ExoPlayer.Builder(context).build()
        } else {
            null
        }
    }
    // clipToBounds keeps the mirrored 9:16 player from drawing outside the square box.
    Box(
        modifier = modifier
            .clipToBounds()
            .aspectRatio(1f),
        contentAlignment = Alignment.Center,
    ) {
        // Player
        PlayerComponent(
            modifier = Modifier
                .fillMaxSize()
                .scale(-1f, 1f) // Horizontal mirror
                .aspectRatio(9f / 16f)
                .padding(horizontal = 24.dp),
            isPlaceholder = showPlaceholder,
            player = player,
            state = state,
            onPlayingChanged = { playing ->
                isPlaying = playing
            },
        )

        // Circle overlay
        CircleOverlayComponent(Modifier.fillMaxSize(), state.videoAlpha)

        // Icon & Text
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { togglePlayback(player, isPlaying) { isPlaying = it } },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The stop icon shows while playing and the play icon otherwise, matching the label
            // below.
            Image(
                painter = painterResource(
                    id = if (isPlaying) {
                        R.drawable.ic_stop_round
                    } else {
                        R.drawable.ic_play_filled
                    }
                ),
                contentDescription = "play",
                modifier = Modifier
                    .size(80.dp)
                    .padding(vertical = 4.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(AppColors.onBackground)
            )
            Text(
                text = if (isPlaying) {
                    stringResource(R.string.stop)
                } else {
                    stringResource(R.string.watch_video)
                },
                color = AppColors.onBackground,
                style = MaterialTheme.typography.headlineMedium
            )
        }
    }
}

@Composable
private fun PlayerComponent(
    modifier: Modifier,
    isPlaceholder: Boolean,
    player: ExoPlayer?,
    state: VideoRecorderViewModel.ScreenState,
    onPlayingChanged: (Boolean) -> Unit
) {
    val videoUri = state.videoUri
    // The MediaItem is rebuilt only when the URI changes; a null URI yields null and nothing is
    // loaded.
    val mediaItem = remember(videoUri) {
        videoUri?.let { MediaItem.fromUri(it) }
    }

    // Runs again for each new MediaItem; it only prepares the media, so playback waits for a tap.
    LaunchedEffect(mediaItem) {
        if (mediaItem != null) {
            player?.setMediaItem(mediaItem)
            player?.prepare()
        }
    }

    // Releases the player when this leaves composition or the player instance changes; a released
    // player cannot be reused.
    DisposableEffect(player) {
        onDispose {
            player?.release()
        }
    }

    // Keyed on Unit, so the listener is attached once, to whatever player existed on first
    // composition.
    DisposableEffect(Unit) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // At the end of the video the player is paused and rewound, so the next tap
                // replays from the start, and isPlaying is cleared so the play icon returns.
                if (playbackState == Player.STATE_ENDED) {
                    onPlayingChanged(false)
                    player?.pause()
                    player?.seekTo(0)
                }
            }
        }

        player?.addListener(listener)

        onDispose {
            player?.removeListener(listener)
        }
    }

    // In placeholder mode no PlayerView is created, only a background-coloured spacer of the same
    // size.
    if (isPlaceholder.not()) {
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    this.player = player
                    // The built-in controls are hidden, so the overlay column is the only way to
                    // play or stop.
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            },
            modifier = modifier.fillMaxSize(),
        )
    } else {
        Spacer(modifier.fillMaxSize().background(AppColors.background))
    }
}

/**
 * Stop means pause plus rewind: tapping while playing at 5 s sets isPlaying to false, pauses and
 * seeks to 0, so the next tap starts from 0 s, not from 5 s.
 */
private fun togglePlayback(
    player: ExoPlayer?,
    isPlaying: Boolean,
    onPlayingChanged: (Boolean) -> Unit
) {
    if (isPlaying) {
        onPlayingChanged(false)
        player?.pause()
        player?.seekTo(0)
    } else {
        onPlayingChanged(true)
        player?.play()
    }
}
