/*
 * Shows a video full screen by reading the player and its state from VideoPlayerViewModel and
 * passing them to VideoPlayer, with the view model's playback actions as callbacks.
 * FullScreenVideoPlayer only gathers these values. ContentSection adds the screen's side effects:
 * a one-time interaction report guarded by saveable state, and a lifecycle observer that pauses
 * playback. All playback state lives in the view model, so this code keeps only the saveable flag.
 */
package com.evridor.wepod.presentation.components.videoplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import com.evridor.wepod.presentation.theme.screenBackground

@Composable
fun FullScreenVideoPlayer(
    modifier: Modifier = Modifier,
    viewModel: VideoPlayerViewModel = viewModel(),
    url: String,
    showControls: Boolean,
    openCloseFullScreenVideo: () -> Unit
) {
    val state = viewModel.playerState()
    // These method references are bound to this viewModel instance, so every callback acts on the
    // same view model that supplied the state.
    val onPreparePlayer = viewModel::preparePlayer
    val player = viewModel.playerInfo().player
    // hasPlayer is true only when playerInfo() yields a non-null player during this composition.
    val hasPlayer = viewModel.playerInfo().player != null
    val onResume = viewModel::resumeMedia
    val onPause = viewModel::pauseMedia
    val onBackward = viewModel::backward
    val onForward = viewModel::forward
    val onChangeSeek = viewModel::changeSeek
    val onMute = viewModel::mute
    val onUnMute = viewModel::unMute
    val onSetPlaybackSpeed = viewModel::setPlaybackSpeed
    val onUserInteraction = viewModel::onUserInteraction

    ContentSection(
        modifier = modifier,
        isMini = false,
        url = url,
        showControls = showControls,
        playerState = state,
        onPreparePlayer = onPreparePlayer,
        player = player,
        hasPlayer = hasPlayer,
        onMute = onMute,
        onUnMute = onUnMute,
        onResume = onResume,
        onPause = onPause,
        onBackward = onBackward,
        onForward = onForward,
        onChangeSeek = onChangeSeek,
        onSetPlaybackSpeed = onSetPlaybackSpeed,
        openCloseFullScreenVideo = openCloseFullScreenVideo,
        onUserInteraction = onUserInteraction
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isMini: Boolean,
    url: String,
    showControls: Boolean,
    playerState: VideoPlayerViewModel.PlayerState,
    onPreparePlayer: (String) -> Unit,
    player: ExoPlayer?,
    hasPlayer: Boolean,
    onMute: () -> Unit,
    onUnMute: () -> Unit,
    onResume: () -> Unit,
    onPause: () -> Unit,
    onBackward: () -> Unit,
    onForward: () -> Unit,
    onChangeSeek: (Long) -> Unit,
    onSetPlaybackSpeed: (Float) -> Unit,
    openCloseFullScreenVideo: () -> Unit,
    onUserInteraction: () -> Unit
) {
    // rememberSaveable keeps the flag across configuration changes, so after a rotation it stays
    // false and the interaction is not reported a second time.
    var visible by rememberSaveable {
        mutableStateOf(true)
    }
    // Reports a user interaction once when the screen is first shown
    LaunchedEffect(visible) {
        if (visible) {
            onUserInteraction()
            // Setting the key to false restarts the effect, which then finds visible false and
            // does nothing.
            visible = false
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Pauses playback whenever the hosting lifecycle pauses
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                onPause()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer stops it from calling onPause after this screen leaves
        // composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Arguments are passed by position, including the two literal true values, so their meaning
    // depends on the order of VideoPlayer's parameters.
    VideoPlayer(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.screenBackground()),
        isMini,
        Modifier
            .fillMaxSize(),
        playerState,
        player,
        true,
        hasPlayer,
        url,
        true,
        showControls,
        onPreparePlayer,
        onMute,
        onUnMute,
        onResume,
        onPause,
        onBackward,
        onForward,
        onChangeSeek,
        onSetPlaybackSpeed,
        openCloseFullScreenVideo,
        onUserInteraction
    )
}
