/*
 * Shows remote images with Coil in Compose: ImageLoader draws one clipped to a shape, and
 * ZoomableFullScreenImageLoader wraps it in a screen-sized box with pinch zoom, bounded panning
 * and a double-tap zoom cycle. Every image goes through buildImageRequest, which turns a bare file
 * hash into a download URL. It adds token headers only when isStorageHost finds that the URL
 * matches the download endpoint's scheme, host and port. Zoom and offset are Compose state that
 * the gesture handlers write and the image's graphics layer reads.
 */
package com.evridor.wepod.ui.components.other

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

import com.evridor.wepod.system.util.TokenUtil

/**
 * The caller's modifier goes to both the image and the Spacer, so the layout keeps its size
 * whether or not there is a URL.
 */
@Composable
fun ImageLoader(
    modifier: Modifier = Modifier,
    url: String?,
    contentDescription: String?,
    shape: ImageShape = ImageShape.SQUARE,
    cornerRadius: Dp = 4.dp,
    colorFilter: ColorFilter? = null,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Inside,
    onState: ((AsyncImagePainter.State) -> Unit)? = null
) {
    // A null or empty URL never builds a request and shows a blank Spacer instead.
    if (!url.isNullOrEmpty()) {
        // RoundedCornerShape clamps the radius to half the shorter side, so CIRCLE's 50.dp gives a
        // full circle only up to 100.dp; a 200.dp image just gets rounded corners.
        val radius = when (shape) {
            ImageShape.CIRCLE -> 50.dp
            ImageShape.ROUNDED -> cornerRadius
            else -> 0.dp
        }

        AsyncImage(
            model = buildImageRequest(LocalContext.current, url),
            contentDescription = contentDescription,
            modifier = modifier.clip(RoundedCornerShape(radius)),
            onState = onState,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }else{
        Spacer(modifier = modifier)
    }
}

/**
 * Pinch scales between 1x and 3x and panning is limited to the image's overflow. A single tap is
 * passed to onTap.
 */
@Composable
fun ZoomableFullScreenImageLoader(
    url: String,
    contentDescription: String?,
    shape: ImageShape = ImageShape.SQUARE,
    cornerRadius: Dp = 4.dp,
    colorFilter: ColorFilter? = null,
    alpha: Float = 1f,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    onTap: () -> Unit = {}
) {
    val configuration = LocalConfiguration.current
    // Converted to pixels so these values can be compared with the measured image size and the pan
    // offsets, which are in pixels.
    val screenWidth = LocalDensity.current.run { configuration.screenWidthDp.dp.toPx() }
    val screenHeight = LocalDensity.current.run { configuration.screenHeightDp.dp.toPx() }

    val zoom = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    // These hold the image's last measured pixel size, written by onGloballyPositioned and read by
    // the transform lambda.
    var imageWidth = 0
    var imageHeight = 0
    var scaledWidth = 0f
    var scaledHeight = 0f

    // When the URL changes, zoom and pan are reset so the new image starts at 1x and centered.
    LaunchedEffect(url) {
        zoom.value = 1f
        offset.value = Offset(0f, 0f)
    }

    // Example: zoom 2.5 with a zoomChange of 1.5 gives 3.75, which is clamped to 3.
    val state = rememberTransformableState { zoomChange, panChange, _ ->
        zoom.value = (zoom.value * zoomChange).coerceIn(1f, 3f)

        scaledWidth = imageWidth * zoom.value
        scaledHeight = imageHeight * zoom.value

        // The image is scaled about its center, so half the overflow lies on each side. Example: a
        // 1080px-wide image at 2x is 2160px on a 1080px screen, so maxDx is 1080 and x stays
        // within -540..540, never pulling an edge inside the screen.
        val maxDx = scaledWidth - screenWidth
        val maxDy = scaledHeight - screenHeight

        // Panning is only allowed along an axis where the scaled image exceeds the screen
        val newOffsetX = if (scaledWidth > screenWidth) {
            (offset.value.x + panChange.x).coerceIn(-maxDx / 2f, maxDx / 2f)
        } else 0f

        val newOffsetY = if (scaledHeight > screenHeight) {
            (offset.value.y + panChange.y).coerceIn(-maxDy / 2f, maxDy / 2f)
        } else 0f

        offset.value = Offset(newOffsetX, newOffsetY)
    }

    Box(
        modifier = Modifier
            .size(screenWidth.dp, screenHeight.dp)
            .then(
                Modifier.transformable(state)
            )
            .pointerInput(Unit) {
                // Exact float comparison: after a pinch leaves the zoom at, say, 1.7, a double tap
                // falls to the else branch and resets to 1x with no offset. Stepping up to 2x or
                // 3x keeps the current offset.
                detectTapGestures(
                    onDoubleTap = {
                        // Double tap cycles the zoom level 1x -> 2x -> 3x -> 1x
                        when (zoom.value) {
                            1f -> {
                                zoom.value = 2f
                            }

                            2f -> {
                                zoom.value = 3f
                            }

                            else -> {
                                zoom.value = 1f
                                offset.value = Offset(0f, 0f)
                            }
                        }
                    },
                    onTap = { onTap() }
                )
            }
    ) {
        // The image fills the width in portrait and the height in landscape, then is scaled and
        // shifted by the gesture state around its center.
        ImageLoader(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .onGloballyPositioned { coordinates ->
                    imageWidth = coordinates.size.width
                    imageHeight = coordinates.size.height
                }
                .graphicsLayer(
                    scaleX = zoom.value,
                    scaleY = zoom.value,
                    translationX = offset.value.x,
                    translationY = offset.value.y,
                    transformOrigin = TransformOrigin.Center
                ),
            url = url,
            contentDescription = contentDescription,
            colorFilter = colorFilter,
            alpha = alpha,
            onState = onState,
            contentScale = if (screenWidth < screenHeight) ContentScale.FillWidth else ContentScale.FillHeight,
            shape = shape,
            cornerRadius = cornerRadius
        )
    }
}

/**
 * Used as the prefix for bare hashes and as the reference scheme, host and port for isStorageHost.
 */
private const val DOWNLOAD_ENDPOINT = "https://storage.example/nzh/drive/downloadFile/?hash="

// Builds an image request, authenticated when it targets the storage host;
// a bare file hash is resolved against the download endpoint
private fun buildImageRequest(
    context: android.content.Context,
    url: String
): ImageRequest {
    // Any string that starts with "http", https included, is used as-is. Anything else is appended
    // after "?hash=" without URL encoding.
    val fullUrl = if (url.startsWith("http")) {
        url
    } else {
        "${DOWNLOAD_ENDPOINT}${url}"
    }

    val builder = ImageRequest.Builder(context)
        .data(fullUrl)
        .crossfade(true)

    // Requests to other hosts are built without these headers. The access token is read from
    // TokenUtil once for each header that carries it.
    if (isStorageHost(fullUrl)) {
        builder
            .addHeader(
                "_token_",
                TokenUtil.getAccessToken()
            )
            .addHeader(
                "Authorization",
                "Bearer ${TokenUtil.getAccessToken()}"
            )
            .addHeader(
                "_token_issuer_",
                "1"
            )
    }

    return builder.build()
}

/**
 * Uri.getPort returns -1 when no port is written, so a URL that spells out the default port does
 * not match an endpoint that omits it.
 */
private fun isStorageHost(url: String): Boolean {
    val target = Uri.parse(url)
    val endpoint = Uri.parse(DOWNLOAD_ENDPOINT)
    return target.scheme.equals(endpoint.scheme, ignoreCase = true) &&
        target.host.equals(endpoint.host, ignoreCase = true) &&
        target.port == endpoint.port
}
