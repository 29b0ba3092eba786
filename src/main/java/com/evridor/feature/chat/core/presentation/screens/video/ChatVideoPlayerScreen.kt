/*
 * Plays a chat video streamed from a remote path with auth headers through a local cache, under a
 * custom overlay instead of the player's own controls. ChatVideoPlayerScreen builds the
 * cache-backed data source, one ExoPlayer and a progressive media source, releases the player when
 * it leaves composition, and passes them to ContentSection. ContentSection keeps the overlay state
 * in Compose state, feeds it from player listeners and a one-second position poll, and hides the
 * overlay three seconds into playback. While the video plays the window is kept awake. The overlay
 * has a toolbar with a download action, the file name, a play button, an expandable title and a
 * seek slider, and collapses to a thin progress bar when hidden.
 */
package com.evridor.feature.chat.core.presentation.screens.video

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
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
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.ChangeStatusBarContentColor
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.getActivity
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgress
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.BlackTransparent001
import com.evridor.core.presentation.theme.BlackTransparent005
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.White000
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadMediaViewModel
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fetch.AppScreen
import com.evridor.wepod.R

@OptIn(UnstableApi::class)
@Composable
fun ChatVideoPlayerScreen(
    model: ChatDownloadMediaViewModel = hiltViewModel(),
    path: String,
    title: String?,
    duration: Long,
    position: Long,
    fileName: String?,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    ChangeStatusBarContentColor(true)
    // The base from PodSpaceUtil.getPath() is joined to path with no separator added, so path must
    // supply whatever separator the base lacks.
    val mediaPath = PodSpaceUtil.getPath() + path
    // A new map is built on every recomposition with the current token, but remember compares keys
    // by equality, so the data source factory below is rebuilt only when the token value changes.
    val headers = hashMapOf(
        "_token_" to UserDataHolder.getInstance().token,
        "Authorization" to "Bearer ${UserDataHolder.getInstance().token}",
        "_token_issuer_" to "1",
    )
    val cache = remember { getVideoCache(context) }
    // Streams through the local cache, sending the auth headers upstream
    val dataSourceFactory = remember(headers) {
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read or write error makes the rest of the read
        // go straight to the HTTP upstream instead of failing playback.
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
    // Remembered without keys, so the player keeps the first factory it was built with; a rebuilt
    // factory reaches playback only through mediaSource, which ContentSection sets on the player
    // explicitly. playWhenReady makes playback start as soon as prepare finishes buffering.
    val exoPlayer = remember {
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build().apply {
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_OFF
            }
    }
    // Rebuilt when the path or factory changes; ContentSection's LaunchedEffect keyed on this
    // value then sets and prepares it on the same player.
    val mediaSource = remember(mediaPath, dataSourceFactory) {
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaPath))
    }
    DisposableEffect(key1 = exoPlayer) {
        onDispose {
            // The player is released here, by its creator; ContentSection's own dispose handler
            // only pauses it and clears the window flag.
            exoPlayer.release()
        }
    }
    // May be null when the context does not resolve to an Activity, in which case ContentSection
    // skips all keep-screen-on handling.
    val activity = context.getActivity()
    ContentSection(
        exoPlayer = exoPlayer,
        mediaSource = mediaSource,
        title = title,
        onDownload = { model.download(context, duration, path, position) },
        onBack = onBack,
        activity = activity,
        fileName = fileName
    )
}

@OptIn(UnstableApi::class)
@Composable
private fun ContentSection(
    exoPlayer: ExoPlayer? = null,
    mediaSource: ProgressiveMediaSource? = null,
    title: String?,
    fileName: String?,
    onDownload: () -> Unit,
    onBack: () -> Unit,
    activity: Activity? = null,
) {
    // Starts true so the play button shows a spinner and ignores taps until the first playback
    // state callback arrives.
    var isPlayerLoading by remember { mutableStateOf(true) }
    var isPlaying by remember { mutableStateOf(false) }
    var isItemsVisible by remember { mutableStateOf(true) }
    var totalDuration by remember { mutableLongStateOf(0L) }
    var currentPosition by remember { mutableLongStateOf(0L) }
    var isNoteExpanded by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Holds the pending auto-hide coroutine so each restart of the timer can cancel the previous
    // one.
    var job by remember { mutableStateOf<Job?>(null) }
    // Restarts the auto-hide timer of the overlay whenever its inputs change
    LaunchedEffect(isItemsVisible, isPlaying, isNoteExpanded) {
        // The coroutine runs in the composition scope rather than the effect's own scope, so an
        // earlier timer is stopped only by this cancel. Example: overlay visible, playing, note
        // collapsed and not buffering gives a 3000 ms wait and then hides; isPlayerLoading is
        // checked but is not a key, so a change to it alone does not restart the timer.
        job?.cancel()
        job = coroutineScope.launch {
            if (isItemsVisible && isPlaying && !isNoteExpanded && !isPlayerLoading) {
                delay(3000)
                isItemsVisible = false
            }
        }
    }
    // Keeps the screen on while the video is playing
    LaunchedEffect(isPlaying) {
        // Does nothing when no Activity was found.
        val window = activity?.window
        if (window != null) {
            if (isPlaying) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
    LaunchedEffect(isPlayerLoading) {
        // Entering or leaving buffering brings the overlay back.
        isItemsVisible = true
    }
    LaunchedEffect(mediaSource) {
        // Both parameters default to null, so the player is set up only when both were passed in.
        if (mediaSource != null && exoPlayer != null) {
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // Idle, ready and ended all clear the loading flag; only buffering sets it.
                    isPlayerLoading = playbackState == Player.STATE_BUFFERING
                    if (playbackState == Player.STATE_READY) {
                        // The duration is read once the player is ready and, in milliseconds, sets
                        // the slider range and the hidden-state progress fraction.
                        totalDuration = exoPlayer.duration
                    }
                }

                override fun onIsPlayingChanged(playing: Boolean) {
                    super.onIsPlayingChanged(playing)
                    isPlaying = playing
                    // This listener shows the overlay on both play and pause, while the one
                    // registered below shows it only on pause; each state change reaches both.
                    isItemsVisible = true
                }
            })
        }
    }
    // Polls the playback position once a second
    LaunchedEffect(exoPlayer) {
        // Runs until the effect leaves composition or its key changes, so the displayed position
        // can lag the player by up to one second.
        while (true) {
            delay(1000L)
            currentPosition = exoPlayer?.currentPosition ?: 0L
        }
    }
    DisposableEffect(key1 = exoPlayer) {
        onDispose {
            // The keep-screen-on flag is cleared here because the isPlaying effect no longer runs
            // once this content is disposed.
            exoPlayer?.pause()
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    // Keyed on Unit, so it registers once against the player of the first composition and removes
    // the listener on dispose.
    DisposableEffect(key1 = Unit) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                isPlayerLoading = playbackState == Player.STATE_BUFFERING
            }

            override fun onIsPlayingChanged(playing: Boolean) {
                super.onIsPlayingChanged(playing)
                isPlaying = playing
                if (!playing) {
                    isItemsVisible = true
                }
            }
        }
        exoPlayer?.addListener(listener)
        onDispose {
            exoPlayer?.removeListener(listener)
        }
    }

    // The inset padding keeps the overlay and video clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        Box(modifier = Modifier.weight(1f)) {
            // zIndex 2 draws the top overlay above the PlayerView that follows in the same Box; a
            // negative full-height offset slides it in and out from above.
            AnimatedContent(
                targetState = isItemsVisible,
                modifier = Modifier.zIndex(2f),
                transitionSpec = { slideInVertically { -it } togetherWith slideOutVertically { -it } },
                label = "effects2",
            ) { visible ->
                if (visible) {
                    Column(modifier = Modifier.align(Alignment.TopCenter)) {
                        Toolbar(
                            backgroundColor = BlackTransparent001,
                            titleColor = White000,
                            iconColor = White000,
                            title = "",
                            onBackClick = onBack,
                            actionIcon = painterResource(R.drawable.ic_download),
                            tag = AppScreen.ChatVideoPlayerScreen.tag,
                            onActionClick = onDownload,
                            showDivider = false,
                        )
                        // The file-name strip appears only for a non-empty name, right-aligned on
                        // one line with an ellipsis.
                        if (!fileName.isNullOrEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(BlackTransparent001)
                                    .padding(8.dp)
                                    .animateContentSize()
                            ) {
                                Text(
                                    text = fileName,
                                    modifier = Modifier.align(Alignment.CenterEnd),
                                    color = White000,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
            }
            // The factory runs once; useController = false hides PlayerView's built-in controls,
            // and a tap on the video toggles the Compose overlay instead.
            AndroidView(
                factory = {
                    PlayerView(it).apply {
                        player = exoPlayer
                        useController = false
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .clickable { isItemsVisible = !isItemsVisible }
            )
            // Unlike the top and bottom bars, the play button appears and disappears with no
            // animation.
            if (isItemsVisible) {
                PlayButton(
                    isLoading = isPlayerLoading,
                    isPlaying = isPlaying,
                    onPlay = {
                        if (isPlaying) {
                            exoPlayer?.pause()
                        } else {
                            exoPlayer?.play()
                        }
                    }
                )
            }
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                // A positive full-height offset slides the bottom controls in and out from below.
                AnimatedContent(
                    targetState = isItemsVisible,
                    transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { it } },
                    label = "effects",
                ) { visible ->
                    if (visible) {
                        Column {
                            if (!title.isNullOrEmpty()) {
                                ExpandableText(
                                    isExpanded = isNoteExpanded,
                                    text = title,
                                    onExpand = { isNoteExpanded = !isNoteExpanded }
                                )
                            }
                            CustomController(
                                currentTime = currentPosition,
                                totalDuration = totalDuration,
                                player = exoPlayer
                            )
                        }
                    } else {
                        // The fraction is position over duration in milliseconds, for example
                        // 30000 of 120000 gives 0.25 of the bar filled.
                        LinearProgress(
                            Modifier.fillMaxWidth(),
                            { currentPosition.toFloat() / totalDuration },
                            Green000,
                            Color.Gray,
                            StrokeCap.Round,
                            (-15).dp,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ExpandableText(modifier: Modifier = Modifier, isExpanded: Boolean, text: String, onExpand: () -> Unit) {
    val density = LocalDensity.current
    val screenHeight = with(density) { LocalWindowInfo.current.containerSize.height.toDp() }
    // Collapsed shows two lines with an ellipsis; expanded lifts the line limit, and the box
    // height cap plus vertical scroll keep long text reachable. For example, a window 2400 px tall
    // at density 3 is 800 dp, giving a cap of about 267 dp.
    val maxLines = if (isExpanded) Int.MAX_VALUE else 2
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(0.dp, screenHeight / 3)
            .clickable {
                // In ContentSection this toggles isNoteExpanded, which is also a key of the
                // auto-hide timer, so an expanded note keeps the overlay visible.
                onExpand()
            }
            .background(BlackTransparent001)
            .padding(8.dp)
            .animateContentSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = text,
            color = White000,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun BoxScope.PlayButton(
    isLoading: Boolean,
    isPlaying: Boolean,
    onPlay: () -> Unit,
) {
    IconButton(
        onClick = { if (isLoading.not()) onPlay() },
        modifier = Modifier
            .align(Alignment.Center)
            .size(70.dp)
            .clip(CircleShape)
            .background(BlackTransparent005),
    ) {
        if (isLoading) {
            CircularProgressBar(
                status = CallStatus.LOADING,
                color = Green000
            )
        } else {
            Icon(
                painter = painterResource(if (isPlaying) R.drawable.ic_stop_round else R.drawable.ic_round_play),
                contentDescription = "Play",
                modifier = Modifier.fillMaxSize(),
                tint = White000
            )
        }
    }
}

@Composable
fun CustomController(
    currentTime: Long,
    totalDuration: Long,
    player: ExoPlayer?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(BlackTransparent001)
            .padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        Slider(
            value = currentTime.toFloat(),
            onValueChange = { player?.seekTo(it.toLong()) },
            onValueChangeFinished = { player?.play() },
            valueRange = 0f..totalDuration.toFloat(),
            steps = calculateSliderSteps(totalDuration),
            modifier = Modifier.weight(1f),
            colors = SliderDefaults.colors(
                thumbColor = Green000,
                activeTrackColor = Green000.copy(alpha = 0.7f),
                activeTickColor = Color.Transparent,
                inactiveTrackColor = White000.copy(alpha = 0.3f),
                inactiveTickColor = Color.Transparent,
            ),
            interactionSource = interactionSource,
            thumb = {},
        )
        // Shows the total first and the current time second, for example "02:00 / 00:30".
        Text(
            text = (totalDuration.formatDuration() + " / ").plus(
                currentTime.formatDuration()
            ),
            modifier = Modifier
                .padding(horizontal = 5.dp)
                .width(94.dp),
            color = White000,
        )
    }
}

/**
 * One step per whole second, capped at 100. Example: 45000 ms gives 45 steps; 600000 ms gives 600,
 * capped to 100, so a drag snaps to 101 intervals of about 5.94 s each.
 */
private fun calculateSliderSteps(duration: Long): Int {
    val seconds = (duration / 1000).toInt()
    return minOf(seconds, 100)
}

@OptIn(UnstableApi::class)
fun getVideoCache(context: Context): Cache = VideoCacheManager.getCache(context)

/**
 * Minutes are not wrapped into hours. Example: 3725000 ms is 3725 s, which gives 62 minutes and 5
 * seconds and prints "62:05"; Locale.US keeps the digits ASCII.
 */
private fun Long.formatDuration(): String {
    val seconds = (this / 1000) % 60
    val minutes = (this / 1000) / 60
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}
