/*
 * Renders a chat video message as a rounded 1.5:1 tile with a play icon on top, using a frame
 * taken from the remote video as its poster. The composable builds the link and auth headers, then
 * runs a LaunchedEffect that goes through the cache helper to the MediaMetadataRetriever extractor
 * on the IO dispatcher. A process-wide LruCache keyed by link holds successful frames across
 * recompositions and tiles. The UI shows a spinner while loading, then the extracted bitmap, or a
 * Coil video-frame request with the same headers when extraction returned null or threw.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import com.evridor.feature.chat.core.presentation.R
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.presentation.theme.gray007
import com.evridor.core.presentation.theme.greenTransparent002
import com.evridor.core.presentation.theme.white000
import com.evridor.feature.chat.common.data.model.ChatFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.gestures.detectTapGestures

// Memory cache for video thumbnails (max 20MB)
private val thumbnailCache = object : LruCache<String, Bitmap>(20 * 1024 * 1024) {
    // Sizing by byteCount makes the 20 * 1024 * 1024 limit count bytes rather than entries. For
    // example, a 1280x720 ARGB_8888 frame takes 3,686,400 bytes, so about five such frames fit
    // before the least recently used ones are evicted.
    override fun sizeOf(key: String, value: Bitmap): Int {
        return value.byteCount
    }
}

/**
 * This runs on Dispatchers.IO because setDataSource with a URL reads over the network and blocks.
 * It returns null only when every frame attempt fails or yields nothing.
 */
suspend fun extractVideoThumbnailFast(
    videoUrl: String,
    headers: Map<String, String>,
    timeUs: Long
): Bitmap? = withContext(Dispatchers.IO) {
    val retriever = MediaMetadataRetriever()
    try {
        // The header overload of setDataSource is used only when there is at least one header to
        // send.
        if (headers.isEmpty()) {
            retriever.setDataSource(videoUrl)
        } else {
            retriever.setDataSource(videoUrl, headers)
        }

        // Get frame with optimized parameters
        retriever.getFrameAtTime(
            timeUs,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC // Faster but less precise
        ) ?: retriever.getFrameAtTime() // Fallback to any frame

    } catch (e: Exception) {
        // Any exception lands here, including one from setDataSource or the timed seek. One more
        // untimed frame request is made, and a failure there is turned into null rather than
        // thrown.
        try {
            retriever.getFrameAtTime()
        } catch (fallbackException: Exception) {
            null
        }
    } finally {
        // Release sits in finally so the retriever is freed on success, failure and cancellation
        // alike. An error from release is swallowed so it cannot replace the result.
        try {
            retriever.release()
        } catch (_: Exception) { /* ignore */
        }
    }
}

/**
 * The cache key is the link alone, so on a hit, headers and timeUs are ignored. A later call with
 * a different timeUs gets the frame cached earlier.
 */
suspend fun extractVideoThumbnailWithCache(
    link: String,
    headers: Map<String, String>,
    timeUs: Long
): Bitmap? {
    // Check cache first
    thumbnailCache[link]?.let { cachedBitmap ->
        return cachedBitmap
    }

    // Extract new thumbnail
    val bitmap = extractVideoThumbnailFast(link, headers, timeUs)

    // Cache the result
    bitmap?.let { thumbnailCache.put(link, it) }

    // Null results are never cached, so a link that failed is extracted again every time the
    // effect runs.
    return bitmap
}

@Composable
fun MessageVideoComponent(
    modifier: Modifier = Modifier,
    model: ChatFileModel?,
    onClick: () -> Unit = {},
    onLongClicked: () -> Unit = {},
) {
    // When the model is null, nothing is drawn, not even the tile background.
    model?.let {
        val token = UserDataHolder.instance.token
        // The same string serves as both the fetch URL and the thumbnailCache key.
        val link = "${PodSpaceUtil.path}${it.getHashCode()}"

        // This state lives only while the tile is in composition. Once the tile leaves and comes
        // back, only the LruCache spares a new network extraction.
        var thumbnail by remember { mutableStateOf<Bitmap?>(null) }
        var isLoading by remember { mutableStateOf(true) }
        var hasError by remember { mutableStateOf(false) }

        // Keying on link cancels a running extraction and restarts it when the link changes.
        // Resetting the flags first keeps an earlier error from showing during the new load.
        LaunchedEffect(link) {
            isLoading = true
            hasError = false
            try {
                val headers = mapOf(
                    "_token_" to token,
                    "Authorization" to "Bearer $token",
                    "_token_issuer_" to "1",
                )
                // 1_000_000 is in microseconds, so the frame is taken near the 1 s mark. With
                // OPTION_CLOSEST_SYNC it may be the nearest sync frame rather than the exact time.
                thumbnail = extractVideoThumbnailWithCache(link, headers, 1_000_000)
                if (thumbnail == null) {
                    hasError = true
                }
            } catch (_: Exception) {
                hasError = true
            } finally {
                isLoading = false
            }
        }

        Box(
            modifier = modifier
                .aspectRatio(1.5f)
                .clip(RoundedCornerShape(12.dp))
                .background(gray007)
                .pointerInput(onClick, onLongClicked) {
                    // Keying pointerInput on both callbacks restarts the detector when they
                    // change. Without the keys, taps would keep calling the lambdas captured
                    // first.
                    detectTapGestures(
                        onLongPress = { onLongClicked() },
                        onTap = { onClick() }
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // Branch order decides what shows. While loading, the spinner always wins, even over a
            // bitmap left from an earlier link. After loading, a null bitmap has set hasError, so
            // one of the last two branches applies.
            when {
                isLoading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(gray007),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp),
                            color = Color.White.copy(alpha = 0.7f),
                            strokeWidth = 2.dp
                        )
                    }
                }

                thumbnail != null -> {
                    Image(
                        bitmap = thumbnail!!.asImageBitmap(),
                        contentDescription = "Video thumbnail",
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }

                hasError -> {
                    val context = LocalContext.current
                    // Coil fetches its own frame at 2000 ms, sized 200x200 with fill scaling. It
                    // caches it in Coil's memory and disk caches, apart from thumbnailCache.
                    val thumbnailRequest = ImageRequest.Builder(context)
                        .data(link)
                        .decoderFactory(VideoFrameDecoder.Factory())
                        .setParameter("frameMillis", 2000)
                        .size(200, 200)
                        .scale(Scale.FILL)
                        .crossfade(true)
                        .addHeader("_token_", token)
                        .addHeader("Authorization", "Bearer $token")
                        .addHeader("_token_issuer_", "1")
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .dispatcher(Dispatchers.IO)
                        .allowHardware(false)
                        .build()

                    AsyncImage(
                        model = thumbnailRequest,
                        contentDescription = "Video thumbnail",
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // Declared after the when block, so Box draws the icon above whichever branch was
            // shown. With 22dp start, 16dp end and 16dp vertical padding, the glyph gets 26x32dp
            // inside the 64dp circle.
            Image(
                painter = painterResource(R.drawable.ic_play_pure),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(greenTransparent002)
                    .padding(start = 22.dp, end = 16.dp)
                    .padding(vertical = 16.dp),
                colorFilter = ColorFilter.tint(white000)
            )
        }
    }
}
