/*
 * Shows one service's video and text details. MediaDetailsScreen asks MediaDetailsViewModel for
 * the media of a service id and copies each successful result into local saveable state. It passes
 * that media, with VideoPlayerViewModel's player and playback state, to ContentSection.
 * ContentSection draws a toolbar, then either the video player followed by ServiceInfoSection, or
 * a progress or retry indicator. Player controls are forwarded to VideoPlayerViewModel, and both
 * the system back and the toolbar back reset it before navigating away.
 */
package com.evridor.feature.support.core.presentation.screens.media

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.ExoPlayer
import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.videoplayer.VideoPlayer
import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.support.core.presentation.screens.media.viewmodel.MediaDetailsViewModel
import com.evridor.wepod.R

/**
 * A null or zero serviceId makes the screen navigate back as soon as it is created. onIconClick is
 * used as the fullscreen toggle and receives the media's hashIcon, which is empty while no media
 * is loaded, together with true.
 */
@Composable
internal fun MediaDetailsScreen(
    viewModel: MediaDetailsViewModel = hiltViewModel(),
    videoModel: VideoPlayerViewModel = hiltViewModel(),
    serviceId: Long?,
    title: String?,
    onIconClick: (String, isVideo: Boolean) -> Unit,
    navigateBack: () -> Unit,
) {
    // Reading value during composition subscribes to the flow, so each new state recomposes the
    // screen.
    val state = viewModel.state.collectAsState().value
    // Stays null until the first success arrives, which keeps ContentSection out of its player
    // branch. rememberSaveable restores it when the screen is recreated.
    var media by rememberSaveable { mutableStateOf<Service?>(null) }

    // Loads the media once; without a valid service id the screen is left right away
    OnCreate {

        if (serviceId != null && serviceId != 0L)
            viewModel.getMediaByServiceId(serviceId, true)
        else
            navigateBack.invoke()
    }

    // Intercepts the system back gesture and does the same as onBack below, so both ways out reset
    // the player.
    BackHandler {
        videoModel.reset()
        navigateBack.invoke()
    }

    // Runs again for every new state object, but only a success overwrites media. A later loading
    // or error state therefore leaves the last media on screen, because ContentSection checks
    // service before loading and error.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            media = state.result?.toService()
        }
    }
    // The constant false is forwarded to VideoPlayer as isFullScreen, so the player is drawn
    // embedded. hasPlayer is derived from whether the handler currently holds a player.
    ContentSection(
        isLoading = false,
        service = media,
        player = videoModel.exoVideoPlayerHandler.player,
        hasPlayer = videoModel.exoVideoPlayerHandler.player != null,
        loading =state.isLoading,
        error =state.isError,
        state = videoModel.state,
        onIconClick = { onIconClick(media?.hashIcon.orEmpty(), true) },
        title = title,
        onPrepare = { videoModel.preparePlayer(it) },
        onResume = { videoModel.resumeMedia() } ,
        onPause = { videoModel.pauseMedia() },
        onBackward = { videoModel.backward() } ,
        onForward = { videoModel.forward() } ,
        onSeek = { videoModel.changeSeek(it) } ,
        onMute = { videoModel.mute() } ,
        onUnMute = { videoModel.unMute() } ,
        onSpeed = { videoModel.setPlaybackSpeed(it) } ,
        onInteraction = { videoModel.onUserInteraction() },
        onBack = {
            videoModel.reset()
            navigateBack.invoke()
        },
        onRetry = { viewModel.getMediaByServiceId(serviceId ?:0,true)}
    )
}

/**
 * Chooses one body by priority: a non-null service shows the player and details, otherwise loading
 * or error shows the indicator. When service is null and both flags are false, only the toolbar is
 * drawn.
 */
@Composable
private fun ContentSection(
    isLoading: Boolean,
    service: Service?,
    player: ExoPlayer?,
    hasPlayer: Boolean,
    loading: Boolean,
    error: Boolean,
    state: VideoPlayerViewModel.ScreenState,
    onPrepare: (String) -> Unit,
    title:String?,
    onMute: () -> Unit,
    onUnMute: () -> Unit,
    onResume: () -> Unit,
    onPause: () -> Unit,
    onBackward: () -> Unit,
    onForward: () -> Unit,
    onSeek: (Long) -> Unit,
    onSpeed: (Float) -> Unit,
    onIconClick: () -> Unit,
    onInteraction: () -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit
) {
    // The toolbar title falls back in order: the explicit title, then the service's title, then
    // the tutorial_video string resource.
    AppScaffold (
        topBar = {
            Toolbar(
                title = title ?:service?.title ?: stringResource(R.string.tutorial_video),
                onNavigationClick = onBack
            )
        }, ) {
        if (service != null) {

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start
            ) {
                // The player card uses a fixed 1.4 aspect ratio and plays the service's hashIcon.
                // The play and mute buttons each pick one of two callbacks from the current state;
                // for example, isPlaying true routes a tap to onPause.
                VideoPlayer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .shadow(1.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.getBackgroundLight()),
                    isFullScreen = isLoading,
                    playerModifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.4f)
                        .clip(RoundedCornerShape(12.dp)),
                    state = state,
                    player = player,
                    isReady = hasPlayer,
                    showControls = true,
                    url = service.hashIcon,
                    fillScreen = false,
                    isLandscape = false,
                    preparePlayer = onPrepare,
                    onBack = onBack,
                    onPlayPause = { if (state.isPlaying) onPause() else onResume() },
                    onRewind = onBackward,
                    onForward = onForward,
                    onToggleFullScreen = onIconClick,
                    onToggleMute = { if (state.isMute) onUnMute() else onMute() },
                    onSeek = onSeek,
                    onSpeedChanged = onSpeed,
                    onUserInteraction = onInteraction,
                )
                // Draws the title and description card below the player, inside the same column.
                ServiceInfoSection(service)
            }
        } else if (loading || error) {
            // Fills the remaining space so the indicator is centred. Both flags are passed, and a
            // retry tap runs onRetry, which requests the media again.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressBar(
                    isLoading = loading,
                    isFailed = error,
                    contentDescription = "media_detail_loading",
                    retryLabel = "media_detail_retry",
                    onRetry = { onRetry() }
                )
            }
        }


    }

}

/**
 * Draws a rounded, shadowed card holding the service's title and description. Each text is added
 * only when it is non-null, so when both are null an empty padded card remains.
 */
@Composable
private fun ServiceInfoSection(service: Service) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
    ) {
        // The title carries the top padding, so the card's spacing changes when the title is
        // missing.
        service.title?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .padding(horizontal = 12.dp),
                text = it,
                color = MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.headlineSmall
            )
        }
        // The description carries the bottom padding and uses the smaller secondary-text style.
        service.description?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .padding(bottom = 10.dp)
                    .padding(horizontal = 12.dp),
                color =  MaterialTheme.colorScheme.getSecondaryText(),
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
