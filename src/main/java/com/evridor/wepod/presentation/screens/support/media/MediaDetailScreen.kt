/*
 * Shows a detail screen for one service: a video player driven by FullScreenVideoPlayerViewModel,
 * with a card below it holding the service's title and description. MediaDetailsScreen reads the
 * view model's state and player and hands them, along with method references, to ContentSection.
 * ContentSection lays out the scaffold, the player and ServiceInfoSection, and holds no state of
 * its own. Pressing system back and tapping the top-bar button both call reset before
 * navigateBack. The full-screen control instead calls navigateToVideoPlayer with the service's
 * hashIcon and true.
 */
package com.evridor.wepod.presentation.screens.support.media

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.ExoPlayer

import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.videoplayer.FullScreenVideoPlayerViewModel
import com.evridor.wepod.presentation.components.videoplayer.VideoPlayer
import app.fetch.ScreenTags as FeatureInfoTags

import com.evridor.wepod.presentation.theme.backgroundContrast
import com.evridor.wepod.presentation.theme.fontPrimary
import com.evridor.wepod.presentation.theme.fontSecondary

/**
 * Entry point for the screen. The view model comes from Hilt by default and can be passed in to
 * replace it.
 */
@Composable
fun MediaDetailsScreen(
    viewModel: FullScreenVideoPlayerViewModel = hiltViewModel(),
    service: Service,
    navigateToVideoPlayer: (String, Boolean) -> Unit,
    navigateBack: () -> Unit
) {
    // The state is read here and passed down unchanged, so the lower composables never reach into
    // the view model.
    val uiState = viewModel.uiState
    // System back runs the same two steps, in the same order, as onReset below, so both ways out
    // of the screen behave alike.
    BackHandler(
        onBack = {
            viewModel.reset()
            navigateBack()
        }
    )
    // The player value is read once for the player argument and again for hasPlayer, so hasPlayer
    // is true exactly when a player object is passed.
    ContentSection(
        isFullScreen = false,
        uiState = uiState,
        onPreparePlayer = viewModel::preparePlayer,
        player = viewModel.player.value,
        hasPlayer = viewModel.player.value != null,
        onResume = viewModel::resumeMedia,
        onPause = viewModel::pauseMedia,
        onBackward = viewModel::backward,
        onForward = viewModel::forward,
        onSeek = viewModel::changeSeek,
        onMute = viewModel::mute,
        onUnmute = viewModel::unMute,
        service = service,
        onSetSpeed = viewModel::setPlaybackSpeed,
        onOpenVideoPlayer = {
            val serviceName = service.hashIcon
            navigateToVideoPlayer(serviceName ?: "", true)
        },
        onUserInteraction = viewModel::onUserInteraction,
        onReset = {
            viewModel.reset()
            navigateBack()
        }
    )
}

/**
 * Stateless layout. Every player action arrives as a callback, so this composable can be shown
 * without a view model.
 */
@Composable
private fun ContentSection(
    isFullScreen: Boolean,
    service: Service,
    player: ExoPlayer?,
    hasPlayer: Boolean,
    uiState: FullScreenVideoPlayerViewModel.UiState,
    onPreparePlayer: (String) -> Unit,
    onMute: () -> Unit,
    onUnmute: () -> Unit,
    onResume: () -> Unit,
    onPause: () -> Unit,
    onBackward: () -> Unit,
    onForward: () -> Unit,
    onSeek: (Long) -> Unit,
    onSetSpeed: (Float) -> Unit,
    onOpenVideoPlayer: () -> Unit,
    onUserInteraction: () -> Unit,
    onReset: () -> Unit
) {
    // The top-bar button reuses onReset, so tapping it resets the view model and navigates back.
    ScreenScaffold(
        topBar = {
            ActionButton(
                title = service.title,
                onClick = onReset,
                testTag = FeatureInfoTags.MediaDetailsScreen.tag
            )
        }
    ) {
        // The player sits above the info card, and both start at the left edge.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.Start
        ) {
            // The unnamed arguments are passed in their positions: the player's own modifier and three fixed flags.
            VideoPlayer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .shadow(
                        1.dp,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.backgroundContrast),
                isFullScreen = isFullScreen,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.4f)
                    .clip(RoundedCornerShape(12.dp)),
                uiState = uiState,
                player = player,
                false,
                hasPlayer = hasPlayer,
                avatarHash = service.hashIcon,
                false,
                false,
                onPreparePlayer = onPreparePlayer,
                onMute = onMute,
                onUnmute = onUnmute,
                onResume = onResume,
                onPause = onPause,
                onBackward = onBackward,
                onForward = onForward,
                onSeek = onSeek,
                onSetSpeed = onSetSpeed,
                onFullScreenClick = onOpenVideoPlayer,
                onUserInteraction = onUserInteraction
            )
            // The card is placed after the player, so it shows beneath it.
            ServiceInfoSection(service = service)
        }
    }
}

/**
 * Draws a rounded card with the same 1 dp shadow, 12 dp corners and backgroundContrast fill as the
 * player's frame. The card has only horizontal padding, so there is no gap between the card and
 * the player's 16 dp bottom padding.
 */
@Composable
private fun ServiceInfoSection(service: Service) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .shadow(
                1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundContrast),
        horizontalAlignment = Alignment.Start
    ) {
        // When the title is null, no Text is emitted, and the description becomes the first line
        // of the card.
        service.title?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .padding(horizontal = 12.dp),
                text = it,
                color = MaterialTheme.colorScheme.fontPrimary,
                style = MaterialTheme.typography.headlineSmall
            )
        }

        // Only the description adds 10 dp of bottom padding. With a title and no description, the
        // card ends directly under the title text.
        service.description?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .padding(bottom = 10.dp)
                    .padding(horizontal = 12.dp),
                text = it,
                color = MaterialTheme.colorScheme.fontSecondary,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
