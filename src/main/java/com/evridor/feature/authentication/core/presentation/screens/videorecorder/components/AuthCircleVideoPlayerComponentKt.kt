/*
 * Shows a square video preview with a dotted progress ring over it and a tappable play/stop
 * control in the center. AuthCircleVideoPlayerComponent creates an ExoPlayer unless in preview
 * mode and passes it to PlayerComponent. PlayerComponent loads the state's video URI into that
 * player, releases the player on disposal, and reports the end of playback through onToggle so the
 * shared isPlaying flag resets. The image's content description is built at runtime by
 * decodeString, which reads characters from ENCODED_CHARS and transforms each one through static
 * methods that ReflectionCache resolves and invokeResolved calls reflectively.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components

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

import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.White000
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.VideoRecorderViewModel

import java.lang.reflect.Method
import java.nio.ByteBuffer

import app.fetch.CountHolder
import com.evridor.wepod.R
import app.fetch.ReflectionCache

/**
 * Byte deltas that decodeMethodName adds to its running value, one entry for each character after
 * the first.
 */
private val METHOD_NAME_BYTES: ByteArray = byteArrayOf()

/**
 * Holds 1268 chars made by reading the literal's ISO-8859-1 bytes two at a time as big-endian
 * UTF-16 units; decodeString reads windows of it by offset.
 */
private val ENCODED_CHARS: CharArray = CharArray(1268).also {
    ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 1268)
}

/**
 * Passed, with each character's index and the caller's key, to the second reflective call in
 * decodeString.
 */
private const val DECODE_KEY = -7178141426384287743L

@Composable
fun AuthCircleVideoPlayerComponent(
    modifier: Modifier,
    state: VideoRecorderViewModel.ScreenState,
    isPreview: Boolean,
) {
    val context = LocalContext.current

    // Drives the icon and label; it is set by the click handler and cleared by PlayerComponent
    // when playback ends.
    var isPlaying by remember { mutableStateOf(false) }

    // Keyed on context, so a new context builds a new player; in preview there is no player, and
    // every exoPlayer call below is a null-safe no-op.
    val exoPlayer = remember(context) {
        if (!isPreview) {
            ExoPlayer.Builder(context).build()
        } else {
            null
        }
    }

    Box(
        modifier = modifier
            .clipToBounds()
            .aspectRatio(1f),
        contentAlignment = Alignment.Center,
    ) {
        // scaleX of -1 mirrors the video horizontally, and 0.5625 (9/16) gives a portrait 9:16
        // frame inside the square box.
        PlayerComponent(
            modifier = Modifier
                .fillMaxSize()
                .scale(scaleX = -1f, scaleY = 1f)
                .aspectRatio(0.5625f)
                .padding(horizontal = 24.dp),
            isPreview = isPreview,
            exoPlayer = exoPlayer,
            state = state,
            onToggle = {
                isPlaying = it
            },
        )
        TransparentDottedProgressCircle(
            modifier = Modifier.fillMaxSize(),
            progressPercentage = state.progressPercentage,
        )
        // Null indication with its own interaction source gives the toggle no ripple.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // Stopping also seeks to 0, so the next tap plays from the start rather than
                    // resuming.
                    if (isPlaying) {
                        isPlaying = false
                        exoPlayer?.pause()
                        exoPlayer?.seekTo(0L)
                    } else {
                        isPlaying = true
                        exoPlayer?.play()
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The four-character description comes from ENCODED_CHARS entries 866 through 869, via
            // decodeString.
            Image(
                painter = painterResource(
                    if (isPlaying) R.drawable.ic_stop_round else R.drawable.ic_play_filled
                ),
                contentDescription = decodeString(4, 21161.toChar(), 866),
                modifier = Modifier
                    .size(80.dp)
                    .padding(vertical = 4.dp),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(White000),
            )
            Text(
                text = stringResource(if (isPlaying) R.string.stop else R.string.watch_video),
                color = White000,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
}

@Composable
private fun PlayerComponent(
    modifier: Modifier,
    isPreview: Boolean,
    exoPlayer: ExoPlayer?,
    state: VideoRecorderViewModel.ScreenState,
    onToggle: (Boolean) -> Unit,
) {
    // Rebuilt only when videoUri changes; null while there is no URI, in which case nothing is
    // loaded.
    val mediaSource = remember(state.videoUri) {
        state.videoUri?.let {
            MediaItem.fromUri(it)
        }
    }
    // Reruns when the item or player changes; prepare readies the player so a later play() call
    // from the toggle can start at once.
    LaunchedEffect(mediaSource, exoPlayer) {
        if (mediaSource != null) {
            exoPlayer?.setMediaItem(mediaSource)
            exoPlayer?.prepare()
        }
    }

    // Frees the player once it leaves the composition or is replaced.
    DisposableEffect(exoPlayer) {
        onDispose {
            exoPlayer?.release()
        }
    }

    // Keyed on Unit, so the listener is attached once when this composable enters and detached
    // when it leaves.
    DisposableEffect(Unit) {
        // Resets the play state once the video has played to its end.
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    onToggle(false)
                    // Rewinding after the end lets the next tap replay the clip from its start.
                    exoPlayer?.seekTo(0L)
                }
            }
        }
        exoPlayer?.addListener(listener)
        onDispose {
            exoPlayer?.removeListener(listener)
        }
    }

    // No player exists in preview, so a green Spacer fills the same area instead.
    if (!isPreview) {
        AndroidView(
            factory = {
                PlayerView(it).apply {
                    // The built-in controller is hidden because the overlay column supplies
                    // play/stop; RESIZE_MODE_FIT keeps the whole frame visible.
                    player = exoPlayer
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
            },
            modifier = modifier.fillMaxSize(),
        )
    } else {
        Spacer(modifier = modifier.fillMaxSize().background(Green000))
    }
}

/**
 * For each index, the char at ENCODED_CHARS[offset + index] goes as an Int to one resolved method,
 * and its Long result is combined with the index, DECODE_KEY and key's code by a second. The
 * resulting Longs are truncated to Int and then to Char. For example, length 4 with offset 866
 * reads entries 866 to 869.
 */
private fun decodeString(length: Int, key: Char, offset: Int): String {
    val counter = CountHolder()
    val values = LongArray(length)
    counter.index = 0
    while (counter.index < length) {
        val index = counter.index
        val encoded = ENCODED_CHARS[offset + index]
        val expanded = invokeResolved(
            1308631055, 5, 24834.toChar(), 245, 597704854, decodeMethodName(0, -1, 0),
            arrayOf(Int::class.java),
            encoded.code,
        ) as Long
        values[index] = invokeResolved(
            425837353, 5, 0.toChar(), 503, 1958847408, decodeMethodName(5, -1, 0),
            arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
            expanded, index.toLong(), DECODE_KEY, key.code,
        ) as Long
        // Both loops end only if this call moves counter.index forward.
        advance(counter)
    }
    val chars = CharArray(length)
    counter.index = 0
    while (counter.index < length) {
        // toInt().toChar() keeps only the low 16 bits of each Long.
        chars[counter.index] = values[counter.index].toInt().toChar()
        advance(counter)
    }
    return String(chars)
}

/**
 * Passes counter as both arguments to a reflectively resolved method; no result is used.
 */
private fun advance(counter: CountHolder) {
    invokeResolved(
        -795084408, 5, 20267.toChar(), 642, -1120167663, decodeMethodName(6, -1, 0),
        arrayOf(Any::class.java, Any::class.java),
        counter, counter,
    )
}

// Looks up the cached method for the given id, resolving it on first use,
// and rethrows the cause of any failure raised by the invoked method.
private fun invokeResolved(
    id: Int,
    lookupLength: Int,
    lookupKey: Char,
    lookupOffset: Int,
    lookupId: Int,
    methodName: String,
    parameterTypes: Array<Class<*>>,
    vararg args: Any?,
): Any? {
    try {
        // A cache hit by id skips loading; on a miss, the lookup arguments and name are handed to
        // ReflectionCache.load.
        val method = ReflectionCache.find(id)
            ?: ReflectionCache.load(lookupLength, lookupKey, lookupOffset, lookupId, false, methodName, parameterTypes)
        // A null receiver means the resolved method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflective calls wrap the target's exception, so its cause is rethrown; a failure
        // without a cause, such as a bad cast, is rethrown as is.
        throw e.cause ?: e
    }
}

/**
 * The output length is 1 - 4 * count. For count 0, step is 0, the array has one byte and lastIndex
 * is 0, so the loop stores first + 66 and returns at once without reading source.
 */
private fun decodeMethodName(first: Int, second: Int, count: Byte): String {
    val step = count * 4
    var position = second + 4
    val source = METHOD_NAME_BYTES
    var value = first + 66
    val bytes = ByteArray(1 - step)
    val lastIndex = 0 - step
    var index = 0
    if (source == null) {
        value += position
    }
    while (true) {
        position++
        bytes[index] = value.toByte()
        if (index == lastIndex) {
            // Masking with 0xFF maps each byte to a char from 0 to 255.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
        // position is incremented before each read, so the first delta comes from source[second +
        // 5].
        value += source[position]
        index++
    }
}
