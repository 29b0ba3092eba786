/*
 * Shows an ExoPlayer through a PlayerView inside Compose and draws its own seek slider and control
 * row over it. VideoPlayer asks the caller to prepare the url once per saved state. ContentSection
 * then shows a spinner until isReady is true, and after that the video and its controls, pausing
 * and resuming playback with the screen lifecycle. The controls don't touch the player: buttons,
 * slider drags and speed picks go out through caller lambdas. What they display is read back from
 * ScreenState, so the controls change only when the caller updates that state.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.getStringDurationFromMillis
import com.evridor.wepod.presentation.components.dropdown.CustomDropDownMenu
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Gray010
import com.evridor.core.presentation.theme.GrayTransparent003
import com.evridor.core.presentation.theme.GrayTransparent006
import com.evridor.core.presentation.theme.Green002
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.videoControllerBackground
import com.evridor.core.presentation.theme.videoPlayerIconColor
import app.fetch.AppResources

/**
 * Entry composable: it triggers the first prepare of the url, then hands everything to
 * ContentSection. It wraps onPlayerTap so that the tap also re-arms that prepare.
 */
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean,
    playerModifier: Modifier,
    state: VideoPlayerViewModel.ScreenState,
    player: ExoPlayer?,
    isReady: Boolean,
    showControls: Boolean,
    url: String?,
    fillScreen: Boolean,
    isLandscape: Boolean,
    preparePlayer: (url: String) -> Unit,
    onBack: () -> Unit,
    onPlayPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    onToggleFullScreen: () -> Unit,
    onToggleMute: () -> Unit,
    onSeek: (Long) -> Unit,
    onSpeedChanged: (Float) -> Unit,
    onUserInteraction: () -> Unit,
    onPlayerTap: () -> Unit = {},
    controlsVisible: Boolean = true,
) {
    // Kept with rememberSaveable, so a rotation or recreation keeps the flag false and does not
    // prepare the url a second time.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Keyed on the flag, the effect reruns each time it flips back to true. A null url only clears
    // the flag and prepares nothing.
    LaunchedEffect(onCreate) {
        // The effect also runs when the flag turns false, so this check keeps that second run from
        // doing anything.
        if (onCreate) {
            url?.let { preparePlayer(it) }
            // Clearing the flag restarts the effect once, and the check above then ends it.
            onCreate = false
        }
    }

    // Every argument is passed through unchanged except onPlayerTap, which is wrapped below.
    ContentSection(
        modifier = modifier,
        isFullScreen = isFullScreen,
        playerModifier = playerModifier,
        state = state,
        isReady = isReady,
        showControls = showControls,
        fillScreen = fillScreen,
        player = player,
        isLandscape = isLandscape,
        onBack = onBack,
        onPlayPause = onPlayPause,
        onRewind = onRewind,
        onForward = onForward,
        onToggleFullScreen = onToggleFullScreen,
        onToggleMute = onToggleMute,
        onSeek = onSeek,
        onSpeedChanged = onSpeedChanged,
        onPlayerTap = {
            onPlayerTap()
            // lets the effect above prepare the player again
            onCreate = true
        },
        onUserInteraction = onUserInteraction,
        controlsVisible = controlsVisible,
    )
}

/**
 * Picks between the loading spinner and the live player. While ready, it keeps the lifecycle
 * observer attached and stacks the controls over the video.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean,
    playerModifier: Modifier,
    state: VideoPlayerViewModel.ScreenState,
    isReady: Boolean,
    showControls: Boolean,
    fillScreen: Boolean,
    player: ExoPlayer?,
    isLandscape: Boolean,
    onBack: () -> Unit,
    onPlayPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    onToggleFullScreen: () -> Unit,
    onToggleMute: () -> Unit,
    onSeek: (Long) -> Unit,
    onSpeedChanged: (Float) -> Unit,
    onPlayerTap: () -> Unit,
    onUserInteraction: () -> Unit,
    controlsVisible: Boolean = true,
) {
    // Owner of the screen lifecycle that the observer below listens to.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Both heights size the control column. The 52.dp bottom inset on the inset player matches
    // controllersHeight, but as a separate literal, so the two must be changed together.
    val sliderHeight = 50.dp
    val controllersHeight = 52.dp
    // Until isReady is true only the spinner is composed, so the observer and the PlayerView do
    // not exist yet.
    when {
        isReady -> {
            // Keyed only on lifecycleOwner, so the observer keeps the player and isLandscape
            // values it captured when it was registered. It is removed when isReady turns false or
            // the composable leaves, because the effect then leaves composition.
            DisposableEffect(lifecycleOwner) {
                // Playback that the pause stopped starts again on resume.
                var wasPlaying = false
                // Only ON_PAUSE and ON_RESUME are handled; every other event falls through the
                // when.
                val observer = LifecycleEventObserver { _, event ->
                    when {
                        event == Lifecycle.Event.ON_PAUSE -> {
                            // Recorded before pausing. Otherwise isPlaying would already be false
                            // and resume could not tell that playback had been running.
                            wasPlaying = player?.isPlaying == true
                            player?.pause()
                        }

                        // In landscape, resume always plays, even if the user had paused. In
                        // portrait it plays only if the video was running at the pause. Example:
                        // paused by the user, then app backgrounded and restored: portrait stays
                        // paused, landscape starts playing.
                        event == Lifecycle.Event.ON_RESUME && (isLandscape || wasPlaying) -> {
                            player?.play()
                        }
                    }
                }
                // Registered only here, while ready, so lifecycle events before the player is
                // ready are not seen.
                lifecycleOwner.lifecycle.addObserver(observer)
                // Removing the observer stops a disposed screen from pausing or playing the player
                // later.
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            // Video and controls share this Box, so the controls are drawn on top of the video.
            Box(modifier = modifier) {
                // The factory runs once when the view is created. The player, controller and
                // resize settings below reflect the values at that moment, since nothing here
                // reapplies them later.
                AndroidView(
                    modifier = if (fillScreen.not()) {
                        playerModifier
                            .padding(bottom = 52.dp)
                            .padding(top = 2.dp)
                            .padding(horizontal = 2.dp)
                            .clip(RoundedCornerShape(12.dp))
                    } else {
                        // Filling the screen uses the caller's modifier as is, with no inset or
                        // clipping.
                        playerModifier
                    }.pointerInput(Unit) {
                        detectTapGestures(onTap = { onUserInteraction() })
                    },
                    factory = { ctx ->
                        PlayerView(ctx).apply {
                            // Attaches the nullable player given to ContentSection, so a null
                            // player gives a view with nothing to show.
                            this.player = player
                            // The built-in PlayerView controls are off because the Compose
                            // controls below replace them.
                            useController = false
                            // In full screen no resize mode is set, so the view's default applies.
                            if (isFullScreen.not()) {
                                if (fillScreen) {
                                    // Fixed height keeps the view's height and derives the width
                                    // from the video's aspect ratio.
                                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                                } else {
                                    // Fill stretches the video to the whole inset area, ignoring
                                    // its aspect ratio.
                                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                                }
                            }
                        }
                    }
                )

                // Given the same playerModifier as the video, so the overlay covers the same area.
                VideoControllersSection(
                    modifier = playerModifier,
                    sliderHeight = sliderHeight,
                    controllersHeight = controllersHeight,
                    state = state,
                    showControls = showControls,
                    fillScreen = fillScreen,
                    onBack = onBack,
                    onPlayPause = onPlayPause,
                    onRewind = onRewind,
                    onForward = onForward,
                    onToggleFullScreen = onToggleFullScreen,
                    onToggleMute = onToggleMute,
                    controlsVisible = controlsVisible,
                    onSeek = onSeek,
                    onSpeedChanged = onSpeedChanged,
                    onPlayerTap = onPlayerTap,
                )
            }
        }

        else -> LoadingSection(Modifier.fillMaxSize())
    }

}

/**
 * Overlay with a top-left icon and a bottom column holding the slider and the button row. It fades
 * in and out only when filling the screen.
 */
@Composable
private fun VideoControllersSection(
    modifier: Modifier = Modifier,
    sliderHeight: Dp,
    controllersHeight: Dp,
    state: VideoPlayerViewModel.ScreenState,
    showControls: Boolean,
    fillScreen: Boolean,
    onBack: () -> Unit,
    onPlayPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    onToggleFullScreen: () -> Unit,
    onToggleMute: () -> Unit,
    controlsVisible: Boolean,
    onSeek: (Long) -> Unit,
    onSpeedChanged: (Float) -> Unit,
    onPlayerTap: () -> Unit,
) {
    // When filling the screen, visibility follows state.controlsVisible with a fade. Otherwise the
    // overlay is always shown and state.controlsVisible is ignored.
    AnimatedVisibility(
        visible = if (fillScreen) state.controlsVisible else true,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {

        // A plain Box so the icon and the column can each align to a different corner.
        Box(modifier = Modifier) {
            // This parameter, not state.controlsVisible, decides whether the top-left icon exists.
            // The slider and buttons are not affected by it.
            if (controlsVisible) {
                // Shows a cross when showControls is true and a maximize icon otherwise. A click
                // calls onPlayerTap, which in VideoPlayer also re-arms the prepare effect. The
                // padding comes after the click handler, so the touch area is the 28.dp icon plus
                // 16.dp on each side, 60.dp square.
                Image(
                    painter = painterResource(
                        if (showControls) {
                            AppResources.DrawableIds.ic_cross_circle
                        } else {
                            AppResources.DrawableIds.maximize_circle
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50.dp))
                        .contentDesc(if (showControls) "exit_fullscreen" else "enter_fullscreen", true)
                        .clickable { onPlayerTap() }
                        .align(Alignment.TopStart)
                        .padding(16.dp)
                        .size(28.dp),
                    colorFilter = ColorFilter.tint(Gray010),
                )
            }
            // Pinned to the bottom of the overlay: the slider row on top, the button row under it.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.Start,

                ) {
                // Fixed to sliderHeight so the column height does not depend on the slider's own
                // measuring.
                SliderSection(
                    modifier = Modifier.height(sliderHeight),
                    state = state,
                    onSeek = onSeek,
                )
                // The row's landscape styling is driven by fillScreen, not by the isLandscape flag
                // that ContentSection receives.
                BottomControllersSection(
                    modifier = Modifier.height(controllersHeight),
                    state = state,
                    isLandscape = fillScreen,
                    onBack = onBack,
                    onPlayPause = onPlayPause,
                    onRewind = onRewind,
                    onForward = onForward,
                    onToggleFullScreen = onToggleFullScreen,
                    onToggleMute = onToggleMute,
                    onSpeedChanged = onSpeedChanged,
                )
            }
        }
    }
}


/**
 * Seek row: the current position on the left, a slider in the middle taking the remaining width,
 * and the total duration on the right. Both times come from the millisecond values in state
 * through getStringDurationFromMillis.
 */
@Composable
private fun SliderSection(
    modifier: Modifier = Modifier,
    state: VideoPlayerViewModel.ScreenState,
    onSeek: (Long) -> Unit,
) {
    // The slider's value and range come from state.currentPosition and 0..state.duration. Each
    // drag step sends the new value, truncated to a Long, to onSeek. The thumb moves only when the
    // caller updates currentPosition in state.
    Row(
        modifier = modifier.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // current position text
        Text(
            text = getStringDurationFromMillis(state.currentPosition.toLong()),
            modifier = Modifier
                .width(50.dp)
                .padding(end = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(GrayTransparent006)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center,
        )

        // seek bar
        Slider(
            value = state.currentPosition.toFloat(),
            onValueChange = { onSeek(it.toLong()) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp)
                .height(24.dp)
                .weight(1f),
            valueRange = 0f..state.duration.toFloat(),
            colors = SliderDefaults.colors(
                thumbColor = Green002,
                activeTrackColor = Green002,
                activeTickColor = Green002,
                inactiveTrackColor = Gray010
            )
        )

        // total duration text
        Text(
            text = getStringDurationFromMillis(state.duration.toLong()),
            modifier = Modifier
                .width(50.dp)
                .padding(start = 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(GrayTransparent006)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelMedium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Row of playback buttons. Each icon is tinted, clipped round, and calls its own callback; the row
 * takes its colours and icon size from isLandscape.
 */
@Composable
private fun BottomControllersSection(
    modifier: Modifier = Modifier,
    state: VideoPlayerViewModel.ScreenState,
    isLandscape: Boolean,
    onBack: () -> Unit,
    onPlayPause: () -> Unit,
    onRewind: () -> Unit,
    onForward: () -> Unit,
    onToggleFullScreen: () -> Unit,
    onToggleMute: () -> Unit,
    onSpeedChanged: (Float) -> Unit,
) {
    // Landscape uses the video controller background; other layouts use the light background.
    val controllerBackgroundColor = if (isLandscape) {
        MaterialTheme.colorScheme.videoControllerBackground
    } else {
        MaterialTheme.colorScheme.backgroundLight
    }
    // Every icon in this row, including the speed button, uses this size: 36.dp in landscape,
    // 28.dp otherwise.
    val iconSize = if (isLandscape) 36.dp else 28.dp
    // With centred arrangement all icons sit together in the middle unless the spacer below takes
    // up the free width.
    Row(
        modifier = modifier
            .background(controllerBackgroundColor)
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its description follow state.isPlaying. The click only calls onPlayPause,
        // so the icon flips only after the caller updates state.
        Image(
            painter = painterResource(
                if (state.isPlaying) {
                    AppResources.DrawableIds.pause_circle
                } else {
                    AppResources.DrawableIds.ic_play_circle
                }
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.videoPlayerIconColor),
            modifier = Modifier
                .size(iconSize)
                .clip(RoundedCornerShape(50.dp))
                .contentDesc(if (state.isPlaying) "pause" else "play", true)
                .clickable { onPlayPause() }
        )
        // Only calls onRewind; how far to step back is decided by the caller.
        Image(
            painter = painterResource(AppResources.DrawableIds.backward_5_seconds),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.videoPlayerIconColor),
            modifier = Modifier
                .padding(start = 8.dp)
                .size(iconSize)
                .clip(RoundedCornerShape(50.dp))
                .contentDesc("video_player_seek_backward_button", true)
                .clickable { onRewind() }
        )
        // Only calls onForward; how far to step ahead is decided by the caller.
        Image(
            painter = painterResource(AppResources.DrawableIds.foreward_5_seconds),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.videoPlayerIconColor),
            modifier = Modifier
                .padding(start = 8.dp)
                .size(iconSize)
                .clip(RoundedCornerShape(50.dp))
                .contentDesc("video_player_seek_forward_button", true)
                .clickable { onForward() }
        )
        // Outside landscape, a weighted spacer pushes the mute and speed buttons to the right edge
        // and leaves play, rewind and forward on the left.
        if (!isLandscape) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
        // Mute icon and description follow state.isMute. The click only calls onToggleMute.
        Image(
            painter = painterResource(
                if (state.isMute) {
                    AppResources.DrawableIds.ic_mute_round
                } else {
                    AppResources.DrawableIds.ic_volume_high
                }
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.videoPlayerIconColor),
            modifier = Modifier
                .padding(start = 8.dp)
                .size(iconSize)
                .clip(RoundedCornerShape(50.dp))
                .contentDesc(if (state.isMute) "unmute" else "mute", true)
                .clickable { onToggleMute() }
        )
        // Receives iconSize so the speed button matches the other icons.
        SpeedPlayBackSection(
            state,
            iconSize,
            onSpeedChanged = onSpeedChanged
        )
    }
}

/**
 * Speed button with a drop-down of fixed speeds. When the speed is not 1, it adds a tinted chip
 * showing the current value.
 */
@Composable
private fun SpeedPlayBackSection(
    state: VideoPlayerViewModel.ScreenState,
    iconSize: Dp,
    onSpeedChanged: (Float) -> Unit,
) {
    // Plain remember, so an open menu closes again whenever this composable is recreated.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .padding(start = 8.dp)
            .run {
                // For any speed other than exactly 1f, the chip background and padding are added
                // around the label and icon.
                if (state.selectedSpeedPlayBack != 1f) {
                    this
                        .clip(RoundedCornerShape(8.dp))
                        .background(GrayTransparent003)
                        .padding(vertical = 2.dp)
                        .padding(start = 6.dp, end = 2.dp)
                } else this
            }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label shows the speed without a trailing ".0" and with a separate " x". For
            // example, 1.75f shows "1.75 x" and 2f shows "2 x".
            if (state.selectedSpeedPlayBack != 1f) {
                Row {
                    Text(
                        text = state.selectedSpeedPlayBack.removeUnUsedZeroes(),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        text = " x",
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }

            }
            // The click only toggles the menu; it does not change the speed.
            Image(
                painter = painterResource(AppResources.DrawableIds.ic_timer_round),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.videoPlayerIconColor),
                modifier = Modifier
                    .size(iconSize)
                    .clip(RoundedCornerShape(50.dp))
                    .contentDesc("video_player_playback_speed_button", true)
                    .clickable { expanded = !expanded }
            )
        }
        // The menu labels are built from this list in the same order, so a picked index maps
        // straight back to its speed. For example, index 2 gives 1.75f.
        val speeds = listOf(0.75f, 1f, 1.75f, 2f)
        // Arguments are positional: the open flag, the labels, a pick callback that receives the
        // index, and a dismiss callback that closes the menu.
        CustomDropDownMenu(
            Modifier,
            expanded,
            speeds.map { it.removeUnUsedZeroes() },
            { speedIndex ->
                onSpeedChanged(speeds[speedIndex])
                // The menu is closed after reporting the speed. The label updates only when the
                // caller changes selectedSpeedPlayBack.
                expanded = false
            },
            { expanded = false }
        ) {}
    }
}

/**
 * Shown in place of the player until isReady is true.
 */
@Composable
private fun LoadingSection(modifier: Modifier = Modifier) {
    // TopStart only affects unaligned children. The progress bar centres itself with its own
    // align.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The status is fixed to LOADING, so this spinner never moves to another state by itself.
        CircularProgressBar(
            modifier = Modifier.align(Alignment.Center),
            status = CallStatus.LOADING,
            contentDescription = "video_player_loading",
            retryLabel = "video_player_retry",
        )
    }
}

/**
 * Formats a speed without a trailing ".0". For example, 2f gives "2" and 0.75f gives "0.75".
 */
private fun Float.removeUnUsedZeroes(): String {
    // toInt drops the fraction, and values beyond the Int range clamp, so 0.75f becomes 0.
    val zeroesRemovedFloat = this.toInt()
    // Equal only for whole numbers within the Int range. Clamped large values fail this check and
    // fall back to Float.toString.
    return if (this == zeroesRemovedFloat.toFloat()) {
        zeroesRemovedFloat.toString()
    } else {
        // Float.toString keeps the fractional digits, and very large values print in exponent
        // form.
        this.toString()
    }
}
