/*
 * Plays a video full screen in landscape by connecting a VideoPlayerViewModel's state and actions
 * to the shared VideoPlayer composable. The public screen asks for landscape orientation through
 * OnCreate and sets the orientation back to unspecified when it leaves composition. It then passes
 * ContentSection the model's state, its player and one lambda per action. ContentSection reports a
 * user interaction through OnCreate, pauses playback whenever the lifecycle owner pauses, and
 * turns each toggle into the matching model call based on the current state.
 */
package com.evridor.core.presentation.components.videoplayer

import android.content.pm.ActivityInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.getActivity
import com.evridor.core.presentation.theme.getBackgroundLight

@Composable
fun FullScreenVideoPlayerScreen(
    modifier: Modifier = Modifier,
    model: VideoPlayerViewModel = viewModel(),
    url: String,
    showControls: Boolean,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    OnCreate {
        context.getActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
    // Keyed on Unit, so the reset runs only when this screen leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            context.getActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    val state = model.state
    val player = model.exoVideoPlayerHandler.player
    // Recomputed on every recomposition and passed to VideoPlayer as isReady.
    val hasPlayer = model.exoVideoPlayerHandler.player != null

    ContentSection(
        modifier = modifier,
        isFullScreen = false,
        url = url,
        showControls = showControls,
        state = state,
        onPrepare = { model.preparePlayer(videoUrl = it) },
        player = player,
        hasPlayer = hasPlayer,
        onMute = { model.mute() },
        onUnMute = { model.unMute() },
        onResume = { model.resumeMedia() },
        onPause = { model.pauseMedia() },
        onBackward = { model.backward() },
        onForward = { model.forward() },
        onSeek = model::changeSeek,
        onSpeed = { model.setPlaybackSpeed(it) },
        onUserInteraction = { model.onUserInteraction() },
        onBack = onBack

    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean,
    url: String,
    showControls: Boolean,
    state: VideoPlayerViewModel.ScreenState,
    onPrepare: (url: String) -> Unit,
    player: ExoPlayer?,
    hasPlayer: Boolean,
    onMute: () -> Unit,
    onUnMute: () -> Unit,
    onResume: () -> Unit,
    onPause: () -> Unit,
    onBackward: () -> Unit,
    onForward: () -> Unit,
    onSeek: (Long) -> Unit,
    onSpeed: (Float) -> Unit,
    onBack: () -> Unit,
    onUserInteraction: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    OnCreate {
        onUserInteraction()
    }
    // Keyed on the lifecycle owner, so a new owner gets a fresh observer and the old one is
    // removed.
    DisposableEffect(lifecycleOwner) {
        // Pausing on ON_PAUSE stops playback while the app is in the background.
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                onPause.invoke()
            }
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            // Removing the observer keeps it from calling onPause after this content is gone.
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // The toggles read state when clicked: if isPlaying is true, onPlayPause calls onPause,
    // otherwise onResume. Mute works the same way. Leaving full screen runs onBack.
    VideoPlayer(
        modifier = modifier
            .fillMaxSize()
            .background(getBackgroundLight(colorScheme = MaterialTheme.colorScheme)),
        isFullScreen = true,
        playerModifier = Modifier.fillMaxSize(),
        state = state,
        player = player,
        isReady = hasPlayer,
        showControls = showControls,
        url = url,
        fillScreen = true,
        isLandscape = true,
        preparePlayer = onPrepare,
        onBack = onBack,
        onPlayPause = { if (state.isPlaying) onPause() else onResume() },
        onRewind = onBackward,
        onForward = onForward,
        onToggleFullScreen = onBack,
        onToggleMute = { if (state.isMute) onUnMute() else onMute() },
        onSeek = onSeek,
        onSpeedChanged = onSpeed,
        onUserInteraction = onUserInteraction,
    )
}
