/*
 * Shows a chat video message as a tappable box with a 1.5 width-to-height ratio, a thumbnail, and
 * a play icon drawn on top. When the file URL changes, a coroutine first checks a shared LRU
 * cache, which is limited by bitmap byte size. On a miss, it pulls a frame with
 * MediaMetadataRetriever. If that returns nothing or throws, the composable switches to a Coil
 * request that fetches and decodes a frame by itself. Three state values decide what is drawn: a
 * spinner, the retrieved bitmap, or the Coil image. Both paths send the same token in three
 * headers.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.LruCache

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

import com.evridor.wepod.ui.theme.AppColors

import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes

import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.ChatFileModel
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun MessageVideoComponent(
    modifier: Modifier = Modifier,
    model: ChatFileModel?,
    onClick: () -> Unit = {},
    onLongPress: () -> Unit = {}
) {
    // A null model composes nothing at all, not even the play overlay.
    model?.let {
        // State for thumbnail
        var thumbnailBitmap by remember { mutableStateOf<Bitmap?>(null) }
        // Starts true so the first frame shows the spinner before the effect has run.
        var isLoadingThumbnail by remember { mutableStateOf(true) }
        // Set only when retrieval returns null or throws, and it selects the Coil branch below.
        var isCoilFallback by remember { mutableStateOf(false) }

        val session = UserProfileHolder.get()
        val token = session.token()
        val context = LocalContext.current

        // Create unique key for caching
        val thumbnailKey = "${PodSpaceUtil.getFileUrlPrefix()}${it.getHashCode()}"

        // Extract thumbnail when component loads
        LaunchedEffect(thumbnailKey) {
            // The effect is keyed on the URL, so a new file cancels the old run and starts a new
            // one. These resets put the UI back into loading before extraction begins.
            isLoadingThumbnail = true
            isCoilFallback = false

            try {
                // This map is never empty, so the retriever always takes the setDataSource path
                // that sends headers.
                val headers = mapOf(
                    "_token_" to token,
                    "Authorization" to "Bearer $token",
                    "_token_issuer_" to "1"
                )

                // The time is in microseconds: 1,000,000 µs is 1 s. The Coil path instead asks for
                // 2000 ms.
                val thumbnail = extractVideoThumbnailWithCache(
                    thumbnailKey,
                    headers,
                    1_000_000L // 1 second
                )

                // On a cache hit this value arrives without any network work, so the spinner shows
                // only briefly when the same video is viewed again.
                thumbnailBitmap = thumbnail

                // If MediaMetadataRetriever failed, try Coil as fallback
                if (thumbnail == null) {
                    isCoilFallback = true
                }
            } catch (e: Exception) {
                // Any exception that escapes the extraction call also hands the job to Coil.
                isCoilFallback = true
            } finally {
                // Loading is cleared in every outcome, so the when block below always leaves the
                // spinner branch.
                isLoadingThumbnail = false
            }
        }

        // pointerInput is keyed on both callbacks, so the gesture detector restarts with new
        // lambdas when the caller passes different ones.
        Box(
            modifier = modifier
                .aspectRatio(1.5f)
                .clip(CornerShapes.rounded(12.dp))
                .background(AppColors.videoThumbnailBackground())
                .pointerInput(onClick, onLongPress) {
                    detectTapGestures(
                        onLongPress = { onLongPress() },
                        onTap = { onClick() }
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // Order matters here: loading wins first, then a bitmap, then the fallback. In the
            // else case only the background and the play overlay are shown.
            when {
                // Loading state
                isLoadingThumbnail -> {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppColors.videoThumbnailBackground()),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(32.dp),
                            color = Color.White.copy(alpha = 0.7f),
                            strokeWidth = 2.dp
                        )
                    }
                }
                // Real thumbnail loaded
                thumbnailBitmap != null -> {
                    // The branch condition has just checked for non-null, which is what the !!
                    // relies on.
                    Image(
                        bitmap = thumbnailBitmap!!.asImageBitmap(),
                        contentDescription = "Video thumbnail",
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
                // Coil fallback
                isCoilFallback -> {
                    // Coil downloads the URL itself with the same three headers and takes the
                    // frame at 2000 ms, sized to fill 200 by 200. Memory and disk caching let a
                    // later composition reuse that result.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(thumbnailKey)
                            .decoderFactory(VideoFrameDecoder.Factory())
                            .setParameter("frameMillis", 2000) // 2 seconds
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
                            .build(),
                        contentDescription = "Video thumbnail",
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
                else -> {
                }
            }

            // Play button overlay
            Image(
                painter = painterResource(id = DrawableRes.ic_play_pure),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .clip(CornerShapes.circle())
                    .background(AppColors.playButtonBackground())
                    .padding(
                        start = 22.dp,
                        end = 16.dp
                    )
                    .padding(vertical = 16.dp),
                colorFilter = ColorFilter.tint(AppColors.playIconTint())
            )
        }
    }
}

// In-memory thumbnail cache, sized by bitmap bytes
private val thumbnailCache = object : LruCache<String, Bitmap>(20 * 1024 * 1024) {
    // Sizes are counted in bytes against the 20,971,520 limit. For example, one 1920x1080
    // ARGB_8888 frame is 1920 × 1080 × 4 = 8,294,400 bytes, so at most two such frames fit at
    // once.
    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
}

// Uses MediaMetadataRetriever for direct thumbnail extraction
suspend fun extractVideoThumbnailFast(
    videoPath: String,
    headers: Map<String, String>,
    timeUs: Long
): Bitmap? = withContext(Dispatchers.IO) {
    // A new retriever is made for each call, and the finally block always releases it.
    val retriever = MediaMetadataRetriever()
    try {
        // If setting the source or the timed read throws, the inner catch tries an untimed frame.
        // If that also throws, the outer catch returns null.
        try {
            if (headers.isNotEmpty()) {
                retriever.setDataSource(videoPath, headers)
            } else {
                retriever.setDataSource(videoPath)
            }

            // Extract frame at specific time
            val bitmap = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)

            // If the first frame extraction fails, try getting any frame
            bitmap ?: retriever.getFrameAtTime()
        } catch (e: Exception) {
            // This retries with the retriever's default frame choice.
            retriever.getFrameAtTime()
        }
    } catch (e: Exception) {
        // Every failure ends as null, which the caller treats as the signal to use Coil.
        null
    } finally {
        try {
            // Errors from release are swallowed so they cannot replace a bitmap that was already
            // obtained.
            retriever.release()
        } catch (e: Exception) {
            // Ignore release errors
        }
    }
}

// Returns a cached thumbnail or extracts and caches a new one
suspend fun extractVideoThumbnailWithCache(
    videoPath: String,
    headers: Map<String, String>,
    timeUs: Long
): Bitmap? {
    // The cache key is the URL alone. Headers and timeUs are not part of it, so asking for another
    // time on the same URL returns the frame already cached.
    val cacheKey = videoPath
    thumbnailCache.get(cacheKey)?.let { return it }

    val bitmap = extractVideoThumbnailFast(videoPath, headers, timeUs)
    // Only non-null results are stored, so a failed extraction is tried again the next time this
    // is called.
    bitmap?.let { thumbnailCache.put(cacheKey, it) }

    return bitmap
}
