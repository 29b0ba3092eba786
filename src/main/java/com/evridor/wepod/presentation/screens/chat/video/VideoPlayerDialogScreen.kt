/*
 * Shows a remote video in a full-screen dialog with a toolbar and a play/stop bar.
 * VideoPlayerDialogScreen builds the request headers and a download callback and passes them to
 * ContentSection. ContentSection creates one ExoPlayer, gives it a progressive media source built
 * from the url and those headers, and releases the player when it leaves composition. The
 * isPlaying flag is shared by the end-of-playback listener and the play/stop button, and it picks
 * the button's icon.
 */
package com.evridor.wepod.presentation.screens.chat.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView

import com.evridor.wepod.common.util.AppFlags
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.R.drawable as DrawableRes

import event.DownloadFileEvent

import org.greenrobot.eventbus.EventBus

import java.util.HashMap

@Composable
fun VideoPlayerDialogScreen(
    url: String?,
    id: Long?,
    onDismiss: () -> Unit
) {
    // Auth headers sent with every media request
    val headers = HashMap<String, String>()
    // The map is rebuilt on each recomposition, but ContentSection only reads it when it creates a
    // media source for a new url, so later header values are not used while the url stays the
    // same.
    headers["_token_"] = AppFlags.getAccessToken()
    headers["Authorization"] = "Bearer " + AppFlags.getAccessToken()
    headers["_token_issuer_"] = "1"

    // Keyed on id and onDismiss, so the same lambda is reused until either one changes.
    val onDownload = remember(id, onDismiss) {
        {
            // A null or zero id makes the download button do nothing: no event is posted and the
            // dialog stays open.
            if (id != null && id != 0L) {
                // The event is posted to the default EventBus before the dialog closes, so the
                // download goes ahead after this screen is gone.
                EventBus.getDefault().post(DownloadFileEvent(id))
                onDismiss()
            }
        }
    }

    ContentSection(url, headers, onDownload, onDismiss)
}

@Composable
private fun ContentSection(
    url: String?,
    headers: Map<String, String> = emptyMap(),
    onDownload: () -> Unit,
    onDismiss: () -> Unit
) {

    val context = LocalContext.current
    // A change of context builds a new player, and the DisposableEffect below releases the old
    // one.
    val exoPlayer = remember(context) {
        ExoPlayer.Builder(context).build()
    }

    // Starts false because the player is only prepared here and never started, so the button first
    // shows the play icon.
    var isPlaying by remember { mutableStateOf(false) }

    // A null url gives a null source, and the player then stays empty.
    val mediaSource = remember(url) {
        url?.let {
            val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
                setDefaultRequestProperties(headers)
            }
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(it))
        }
    }

    // Re-runs only when the source changes. setMediaSource replaces any earlier source, and
    // prepare starts loading without starting playback.
    LaunchedEffect(mediaSource) {
        mediaSource?.let {
            exoPlayer.setMediaSource(it)
            exoPlayer.prepare()
        }
    }

    // Releases the player when the screen leaves composition or when a new player replaces it.
    DisposableEffect(exoPlayer) {
        onDispose {
            exoPlayer.release()
        }
    }



    // Keyed on Unit, so the listener is added once and removed on dispose.
    DisposableEffect(Unit) {
        // Rewind to the start once playback has ended
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Playback that reaches the end is paused and rewound, and isPlaying is reset so
                // the icon shows play again.
                if (state == Player.STATE_ENDED) {
                    isPlaying = false
                    exoPlayer.pause()
                    exoPlayer.seekTo(0L)
                }
            }
        }
        exoPlayer.addListener(listener)
        onDispose {
            exoPlayer.removeListener(listener)
        }
    }

    AppScaffold(

        topBar = {
            Toolbar(
                backgroundColor = ThemeAccents.backgroundColor(),
                tintColor = ThemeAccents.contentColor(),
                titleColor = ThemeAccents.contentColor(),
                title = "",
                onBack = onDismiss,
                downloadIcon = painterResource(id = DrawableRes.ic_download),
                onDownloadClick = onDownload
            )
        },
        content = {
            Column(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxSize()
                    .background(ThemeAccents.backgroundColor()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The factory runs once and attaches the shared player to the PlayerView, which
                // takes all height left above the control bar.
                AndroidView(
                    factory = { context ->
                        PlayerView(context).apply {
                            player = exoPlayer
                        }
                    },
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )


                // Fixed 40dp bar that holds the play/stop toggle.
                Row(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(ThemeAccents.controlsBackgroundColor())
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon follows isPlaying: the stop icon while playing and the play icon
                    // otherwise.
                    Image(
                        painter = painterResource(
                            id = if (isPlaying) DrawableRes.ic_stop_round else DrawableRes.ic_round_play
                        ),
                        contentDescription = "play",
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxHeight()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Stop rather than pause: it also seeks to zero. For example,
                                // stopping at 30 seconds moves the position to 0, so the next tap
                                // plays from the start.
                                if (isPlaying) {
                                    isPlaying = false
                                    exoPlayer.pause()
                                    exoPlayer.seekTo(0L)
                                } else {
                                    isPlaying = true
                                    exoPlayer.play()
                                }
                            }
                            .padding(vertical = 4.dp),
                        contentScale = ContentScale.FillHeight,
                        colorFilter = ColorFilter.tint(ThemeAccents.contentColor())
                    )
                    // Takes all remaining width, so the icon sits at the start of the row rather
                    // than in the center.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    )
}

/**
 * Renders only the dark theme with empty content, so the player itself does not appear in the
 * preview.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    AppTheme(
        useDarkTheme = true
    ) {

    }
}
