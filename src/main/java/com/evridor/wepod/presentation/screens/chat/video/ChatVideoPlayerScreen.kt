/*
 * Plays a remote chat video full screen with a Media3 ExoPlayer and draws its own controls over
 * it. ChatVideoPlayerScreen builds the URL, the request headers, a cache-backed HTTP data source,
 * the player and a progressive media source, then passes them to ContentSection. ContentSection
 * keeps the UI state, attaches and prepares the source, and listens to the player for duration,
 * buffering and play state. It also reads the position once a second and sets keep-screen-on while
 * playing. The top bar's download action goes to the view model, and the player is released when
 * the screen leaves composition.
 */
package com.evridor.wepod.presentation.screens.chat.video

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.TopBar
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.chat.system.ChatDownloadMediaViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.wepod.presentation.util.ChangeStatusBarContentColor as changeStatusBarContentColor
import java.util.HashMap
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.ui.theme.AppColors

@OptIn(UnstableApi::class)
@Composable
fun ChatVideoPlayerScreen(
    model: ChatDownloadMediaViewModel = hiltViewModel(),
    hashcode: String,
    description: String?,
    fileId: Long,
    fileSize: Long,
    fileName: String?,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Light status-bar content is requested so the icons stay readable over the black background
    // below.
    changeStatusBarContentColor(isLight = true)

    // The URL is a plain concatenation of the base URL and the hashcode, with no separator added.
    val videoUrl = PodSpaceUtil.getBaseUrl() + hashcode

    // Authentication headers sent with every video request
    val defaultRequestProperties = HashMap<String, String>().apply {
        // The session token is read on each composition and sent twice: once as a raw header and
        // once as a bearer Authorization header.
        put("_token_", UserProfileHolder.session.token)
        put("Authorization", "Bearer " + UserProfileHolder.session.token)
        put("_token_issuer_", "1")
    }

    // Remembered without a key, so the cache from CacheProvider is fetched once and kept for as
    // long as this screen stays composed.
    val mediaCache = remember { createMediaCache(context) }

    // Keyed on the header map. HashMap equality compares entries, so a map rebuilt on
    // recomposition with the same token keeps this factory, while a changed token builds a new
    // one. Reads go through the cache, and after a cache error the request is served straight from
    // the HTTP source with the headers above.
    val dataSourceFactory = remember(defaultRequestProperties) {
        CacheDataSource.Factory()
            .setCache(mediaCache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
                    .setDefaultRequestProperties(defaultRequestProperties)
            )
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    // Remembered without keys, so the player keeps the data source factory from first composition;
    // a later factory reaches playback only through the media source below. With playWhenReady
    // set, playback starts by itself once prepare() reaches the ready state.
    val exoPlayer = remember {
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build().apply {
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_OFF
            }
    }

    // A new instance is built when the URL or factory changes, which restarts the effect in
    // ContentSection that sets and prepares the source.
    val mediaSource = remember(videoUrl, dataSourceFactory) {
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUrl))
    }

    // Releases the player when this screen leaves composition.
    DisposableEffect(exoPlayer) {
        onDispose { exoPlayer.release() }
    }

    // Passed on as nullable; when it is null, ContentSection skips every window flag change.
    val activity = ContextUtils.getActivity(context)

    ContentSection(
        player = exoPlayer,
        mediaSource = mediaSource,
        description = description,
        fileName = fileName,
        onDownloadClick = { model.download(context, fileId, hashcode, fileSize) },
        onDismiss = onDismiss,
        activity = activity
    )
}

/**
 * Holds the playback UI state and ties it to the player through listeners and effects. Every
 * player and activity use is null-safe, so the defaults of null let it render with no player and
 * no window changes.
 */
@OptIn(UnstableApi::class)
@Composable
private fun ContentSection(
    player: ExoPlayer? = null,
    mediaSource: ProgressiveMediaSource? = null,
    description: String?,
    fileName: String?,
    onDownloadClick: () -> Unit,
    onDismiss: () -> Unit,
    activity: Activity? = null,
) {
    // Starts true so the spinner shows until the player first reports a ready state.
    var isLoading by remember { mutableStateOf(true) }
    var isPlaying by remember { mutableStateOf(false) }
    var isControllerVisible by remember { mutableStateOf(true) }
    var videoDuration by remember { mutableLongStateOf(0L) }
    var currentPosition by remember { mutableLongStateOf(0L) }
    var isDescriptionExpanded by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Kept so each restart of the auto-hide timer can cancel the previous one.
    var hideControllerJob by remember { mutableStateOf<Job?>(null) }

    // Restart the auto-hide timer of the controller whenever its inputs change
    LaunchedEffect(isControllerVisible, isPlaying, isDescriptionExpanded) {
        // The timer runs in rememberCoroutineScope, not in this effect's own scope, so a key
        // change does not stop it; the explicit cancel is what keeps a stale timer from hiding the
        // controls.
        hideControllerJob?.cancel()
        hideControllerJob = coroutineScope.launch {
            // The timer only runs while the controls are shown, the video plays, the description
            // is collapsed and nothing loads. isLoading is read here but is not a key, so a change
            // in it alone does not restart the timer. Example: pressing play with the controls
            // visible hides them 3 seconds later.
            if (isControllerVisible && isPlaying && !isDescriptionExpanded && !isLoading) {
                delay(3_000)
                isControllerVisible = false
            }
        }
    }

    // Effect to handle KEEP_SCREEN_ON flag based on playback state
    LaunchedEffect(isPlaying) {
        // Without an Activity window nothing happens; the dispose block further down clears the
        // flag again.
        activity?.window?.let { window ->
            if (isPlaying) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    // Runs on first composition and each time loading starts or ends, so the controls reappear at
    // every change in buffering.
    LaunchedEffect(isLoading) {
        isControllerVisible = true
    }

    // Runs once per media source instance. The listener added here only records the duration and
    // ends loading on the ready state, while the listener registered further down tracks playing
    // and buffering.
    LaunchedEffect(mediaSource) {
        mediaSource?.let { source ->
            player?.let { exoPlayer ->
                exoPlayer.setMediaSource(source)
                exoPlayer.prepare()
                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_READY) {
                            // Duration in milliseconds sets both the slider range and its step
                            // count.
                            videoDuration = exoPlayer.duration
                            isLoading = false
                        }
                    }
                })
            }
        }
    }

    // The position is sampled once a second instead of through callbacks, so the slider, time text
    // and progress line move in one-second jumps. With no player it stays 0, and the loop stops
    // when the player key changes or the screen leaves.
    LaunchedEffect(player) {
        while (true) {
            delay(1_000)
            currentPosition = player?.currentPosition ?: 0L
        }
    }

    // Clears keep-screen-on so the flag does not outlive the screen, then releases the player.
    DisposableEffect(player) {
        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            player?.release()
        }
    }

    // Keyed on Unit, so the listener is registered once, on the player given at first composition.
    DisposableEffect(Unit) {
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying = playing
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Every state other than buffering clears loading, including idle and ended: READY
                // gives false, BUFFERING gives true.
                isLoading = playbackState == Player.STATE_BUFFERING
                // At the end of the video the controls are forced visible, and because isPlaying
                // is then false the auto-hide timer stays idle.
                if (playbackState == Player.STATE_ENDED) {
                    isControllerVisible = true
                }
            }
        }

        player?.addListener(listener)

        onDispose {
            player?.removeListener(listener)
        }
    }

    // Inset padding keeps the video and controls out of the status and navigation bar areas.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        // Fills the height left in the Column; its children are layered as top bar, video, centre
        // button and bottom controls.
        Box(modifier = Modifier.weight(1f)) {
            // zIndex(2f) draws the top bar above the PlayerView declared after it; it slides up by
            // its own height when hidden.
            AnimatedContent(
                targetState = isControllerVisible,
                modifier = Modifier.zIndex(2f),
                transitionSpec = {
                    slideInVertically { -it } togetherWith slideOutVertically { -it }
                },
                label = "effects2"
            ) { visible ->
                if (visible) {
                    Column(modifier = Modifier.align(Alignment.TopCenter)) {
                        TopBar(
                            backgroundColor = AppColors.black,
                            titleColor = AppColors.white,
                            iconColor = AppColors.white,
                            title = "",
                            onBackClick = onDismiss,
                            actionIcon = painterResource(id = R.drawable.ic_download),
                            featureInfoTag = FeatureInfoTags.ChatVideoPlayerScreen.tag,
                            onActionClick = onDownloadClick
                        )

                        /**write file name*/
                        if (!fileName.isNullOrEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(AppColors.black)
                                    .padding(8.dp)
                                    .animateContentSize()
                            ) {
                                // The name is aligned to the end and cut to one line with an
                                // ellipsis.
                                Text(
                                    text = fileName,
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    color = AppColors.white,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }

            // The factory runs once, so the view keeps the first player it gets; its built-in
            // controls are off because this screen draws its own. A tap on the video toggles the
            // overlay.
            AndroidView(
                factory = { ctx ->
                    PlayerView(ctx).apply {
                        this.player = player
                        useController = false
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .clickable { isControllerVisible = !isControllerVisible }
            )

            // PlayButton is a BoxScope extension, so it can centre itself in this Box.
            if (isControllerVisible) {
                PlayButton(
                    isLoading = isLoading,
                    isPlaying = isPlaying,
                    onChangeState = {
                        if (isPlaying) {
                            player?.pause()
                        } else {
                            player?.play()
                        }
                    }
                )
            }

            // The bottom overlay slides down by its own height when hidden and back up when shown.
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                AnimatedContent(
                    targetState = isControllerVisible,
                    transitionSpec = {
                        slideInVertically { it } togetherWith slideOutVertically { it }
                    },
                    label = "effects"
                ) { visible ->
                    if (visible) {
                        Column {
                            if (!description.isNullOrEmpty()) {
                                ExpandableText(
                                    expanded = isDescriptionExpanded,
                                    text = description,
                                    onChangeState = { isDescriptionExpanded = !isDescriptionExpanded }
                                )
                            }

                            CustomController(currentPosition, videoDuration, player)
                        }
                    } else {
                        // With the controls hidden, a thin line shows position over duration; for
                        // example, 30000 ms of 120000 ms gives 0.25.
                        LinearProgressIndicator(
                            progress = { currentPosition.toFloat() / videoDuration },
                            modifier = Modifier.fillMaxWidth(),
                            color = AppColors.primary,
                            trackColor = Color.Gray,
                            strokeCap = StrokeCap.Round,
                            gapSize = (-15).dp,
                            drawStopIndicator = {}
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a seek slider and the time text in one bar. The slider seeks the player on every drag
 * change and calls play() when the drag ends. The value and range are both in milliseconds, with
 * the position fed in from the once-a-second sample.
 */
@Composable
fun CustomController(
    currentPosition: Long,
    videoDuration: Long,
    player: ExoPlayer?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(AppColors.black)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // The step count is the duration in whole seconds capped at 100, so a 45000 ms video gets
        // 45 steps and a ten-minute one gets 100; the tick colours are transparent.
        Slider(
            value = currentPosition.toFloat(),
            onValueChange = { newValue -> player?.seekTo(newValue.toLong()) },
            modifier = Modifier.weight(1f),
            onValueChangeFinished = { player?.play() },
            colors = SliderDefaults.colors(
                thumbColor = AppColors.primary,
                activeTrackColor = AppColors.primary.copy(alpha = 0.7f),
                activeTickColor = Color.Transparent,
                inactiveTrackColor = AppColors.white.copy(alpha = 0.3f),
                inactiveTickColor = Color.Transparent
            ),
            interactionSource = interactionSource,
            steps = videoDuration.toClampedSeconds(),
            thumb = {
                Box(
                    modifier = Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(AppColors.primary)
                )
            },
            valueRange = 0f..videoDuration.toFloat()
        )

        // Shows the total duration first and the current position second, each as mm:ss.
        Text(
            text = "${formatDuration(videoDuration)} / ${formatDuration(currentPosition)}",
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .width(94.dp),
            color = AppColors.white
        )
    }
}

/**
 * Animated function that writes the description at the bottom
 * */
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    text: String,
    onChangeState: () -> Unit
) {
    // The height is capped at a third of the screen, so long expanded text scrolls inside the box.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp / 3
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 0.dp, max = maxHeight)
            .clickable { onChangeState() }
            .background(AppColors.black)
            .padding(8.dp)
            .animateContentSize()
            .verticalScroll(rememberScrollState())
    ) {
        // When collapsed, the text stops at two lines with an ellipsis; when expanded, the line
        // limit is lifted. A tap anywhere on the box toggles the state through onChangeState.
        Text(
            text = text,
            color = AppColors.white,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else 2
        )
    }
}

/**
 * Clicks are ignored while loading, and a spinner replaces the icon in that state. Otherwise the
 * stop drawable shows while playing and the play drawable shows when paused.
 */
@Composable
fun BoxScope.PlayButton(isLoading: Boolean, isPlaying: Boolean, onChangeState: () -> Unit) {
    IconButton(
        onClick = {
            if (!isLoading) {
                onChangeState()
            }
        },
        modifier = Modifier
            .align(Alignment.Center)
            .size(70.dp)
            .clip(CircleShape)
            .background(AppColors.transparent)
    ) {
        if (isLoading) {
            ProgressBar(
                status = CallStatus.LOADING,
                color = AppColors.primary
            )
        } else {
            Icon(
                painter = painterResource(
                    if (isPlaying) R.drawable.ic_stop_round else R.drawable.ic_round_play
                ),
                contentDescription = "Play",
                modifier = Modifier.fillMaxSize(),
                tint = AppColors.white
            )
        }
    }
}

/**
 * Returns whatever CacheProvider gives for this context; the caller remembers it once per
 * composition.
 */
@OptIn(UnstableApi::class)
fun createMediaCache(context: Context): SimpleCache {
    return CacheProvider.get(context)
}

/**
 * Integer division drops partial seconds, and minutes never roll into hours: 125000 ms gives 125
 * s, shown as "02:05", and 3725000 ms shows as "62:05". Locale.US keeps the digits ASCII.
 */
private fun formatDuration(durationMs: Long): String {
    val totalSeconds = durationMs / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

/**
 * Whole seconds capped at 100; for example, 45999 gives 45 and 250000 gives 100.
 */
private fun Long.toClampedSeconds() = min((this / 1000).toInt(), 100)
