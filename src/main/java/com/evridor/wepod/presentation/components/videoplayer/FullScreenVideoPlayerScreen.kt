/*
 * Plays a video in fullscreen. The public screen locks the activity to landscape while it is shown
 * and releases the lock when it leaves. It then hands the view model's player, UI state and
 * control methods to a private section. That section reports a user interaction from an effect,
 * pauses playback when the lifecycle pauses, and lays out VideoPlayer over the theme's screen
 * background. The fullscreen toggle is passed straight through to the caller's
 * openCloseFullScreenVideo.
 */
package com.evridor.wepod.presentation.components.videoplayer

import android.content.pm.ActivityInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.evridor.wepod.presentation.util.LaunchedEffectWithKeys
import com.evridor.wepod.presentation.util.findActivity
import com.evridor.wepod.presentation.theme.screenBackground

@Composable
fun FullScreenVideoPlayerScreen(
    modifier: Modifier = Modifier,
    viewModel: FullScreenVideoPlayerViewModel = hiltViewModel(),
    url: String,
    isFullScreen: Boolean,
    openCloseFullScreenVideo: () -> Unit
) {
    val context = LocalContext.current
    val uiState = viewModel.uiState

    // Lock orientation to LANDSCAPE when entering fullscreen
    LaunchedEffectWithKeys {
        findActivity(context)?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    // Keyed on Unit, so onDispose runs only when this screen leaves composition, not on
    // recomposition; without it the landscape lock would stay on the activity for later screens.
    DisposableEffect(Unit) {
        onDispose {
            // Restore orientation to UNSPECIFIED when leaving
            findActivity(context)?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    ContentSection(
        modifier = modifier,
        isInline = false,
        url = url,
        isFullScreen = isFullScreen,
        uiState = uiState,
        onPreparePlayer = viewModel::preparePlayer,
        player = viewModel.playerState.player,
        hasPlayer = viewModel.playerState.player != null,
        onResumeClick = viewModel::resumeMedia,
        handlePause = viewModel::pauseMedia,
        onBackwardClick = viewModel::backward,
        onForwardClick = viewModel::forward,
        onSeekChange = viewModel::changeSeek,
        onMuteClick = viewModel::mute,
        onUnMuteClick = viewModel::unMute,
        onSpeedChange = viewModel::setPlaybackSpeed,
        onFullScreenClick = openCloseFullScreenVideo,
        onUserInteraction = viewModel::onUserInteraction
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isInline: Boolean,
    url: String,
    isFullScreen: Boolean,
    uiState: FullScreenVideoPlayerViewModel.UiState,
    onPreparePlayer: (String) -> Unit,
    player: ExoPlayer?,
    hasPlayer: Boolean,
    onMuteClick: () -> Unit,
    onUnMuteClick: () -> Unit,
    onResumeClick: () -> Unit,
    handlePause: () -> Unit,
    onBackwardClick: () -> Unit,
    onForwardClick: () -> Unit,
    onSeekChange: (Long) -> Unit,
    onSpeedChange: (Float) -> Unit,
    onFullScreenClick: () -> Unit,
    onUserInteraction: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Calls onUserInteraction from an effect, so the view model gets an interaction signal as the
    // screen enters rather than waiting for a tap.
    LaunchedEffectWithKeys {
        onUserInteraction()
    }

    // Keyed on lifecycleOwner, so if the owner changes the observer moves to the new lifecycle.
    // Removing it on dispose stops an old lifecycle from calling handlePause after the screen is
    // gone. Only ON_PAUSE is handled, so nothing here resumes playback on ON_RESUME.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) handlePause()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Arguments are positional, so their order must match VideoPlayer's parameters; swapping two
    // of the () -> Unit callbacks would still compile but wire the wrong actions.
    VideoPlayer(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.screenBackground),
        isInline,
        Modifier.fillMaxSize(),
        uiState,
        player,
        true,
        hasPlayer,
        url,
        true,
        isFullScreen,
        onPreparePlayer,
        onMuteClick,
        onUnMuteClick,
        onResumeClick,
        handlePause,
        onBackwardClick,
        onForwardClick,
        onSeekChange,
        onSpeedChange,
        onFullScreenClick,
        onUserInteraction
    )
}
