/*
 * Shows a single image full screen and lets the user pinch to zoom between 1x and 3x, pan while
 * zoomed, and step the zoom by double-tapping. Zoom and pan live in two remembered states that the
 * transform gesture, the double-tap handler and the URL effect all write. The image reads them
 * through a graphics layer that scales around its centre. The pan limits come from the image's
 * measured layout size times the zoom, compared with the screen size, so the zoomed image never
 * moves far enough to uncover an edge.
 */
package com.evridor.wepod.presentation.components.image

import android.util.Log
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter

@Composable
fun ZoomableFullScreenImageLoader(
    url: String,
    thumbnailUrl: String,
    shape: ImageShape = ImageShape.SQUARE,
    padding: Dp = 4.dp,
    colorFilter: ColorFilter? = null,
    alpha: Float = 1f,
    rotation: Float = 0f,
    onStateChanged: ((AsyncImagePainter.State) -> Unit)? = null,
    onLongPress: () -> Unit = {},
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Screen size in pixels, from the configuration's dp values; the pan clamping compares the
    // zoomed image against these.
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    // The layout callback writes the remembered size and the gesture handler reads it, so it
    // survives recomposition and is never read by composition.
    var scaledWidth = 0f
    var scaledHeight = 0f
    var width by remember { mutableStateOf(0) }
    var height by remember { mutableStateOf(0) }

    // Also runs on first composition; whenever the URL changes it puts the new image back at 1x
    // and centred.
    LaunchedEffect(key1 = url) {
        scale = 1f
        offset = Offset(0f, 0f)
    }

    // The gesture's rotation is ignored. Zoom multiplies into scale, clamped to 1..3, so pinching
    // by 2 at 2x gives 3, not 4.
    val state = rememberTransformableState { zoom, pan, gestureRotation ->

        scale = (scale * zoom).coerceIn(1f, 3f)

        // width and height are the unscaled layout size, since graphicsLayer scaling does not
        // change layout, so the zoom is applied here by hand.
        scaledWidth = width * scale
        scaledHeight = height * scale

        // Negative when the zoomed image is smaller than the screen; the branches below then force
        // that axis to 0 instead of clamping to an inverted range.
        val widthOverflow = scaledWidth - screenWidthPx
        val heightOverflow = scaledHeight - screenHeightPx

        // Scaling is around the centre, so the image may move half the overflow each way: 1080px
        // wide at 2x on a 1080px screen gives overflow 1080 and x limited to -540..540, keeping an
        // image edge at the screen edge.
        val x = (offset.x + pan.x).run {
            if (scaledWidth > screenWidthPx)
                coerceIn(-widthOverflow / 2f, widthOverflow / 2f)
            else 0f
        }

        val y = (offset.y + pan.y).run {
            if (scaledHeight > screenHeightPx)
                coerceIn(-heightOverflow / 2f, heightOverflow / 2f)
            else 0f
        }

        offset = Offset(x, y)
    }

    Box(
        modifier = Modifier
            .size(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
            .transformable(state = state)
            .pointerInput(
                key1 = Unit,
                block = {
                    detectTapGestures(
                        // Double tap steps the zoom 1x -> 2x -> 3x, then resets
                        onDoubleTap = {
                            when (scale) {
                                // when compares floats exactly, so a pinch-made value such as 1.5
                                // falls to the else branch and resets to 1x.
                                1f -> {
                                    scale = 2f
                                }

                                // The current offset is kept; the clamp bounds only widen as scale
                                // grows, so it stays within them.
                                2f -> {
                                    scale = 3f
                                }

                                else -> {
                                    scale = 1f
                                    // At 1x the image fits the screen and the clamping allows only
                                    // 0, so the offset is cleared along with the zoom.
                                    offset = Offset(0f, 0f)
                                }
                            }
                        },
                        onTap = {
                            onLongPress()
                        }
                    )
                }
            )
    ) {
        var contentScale by remember { mutableStateOf(ContentScale.FillWidth) }
        Log.d("BHNM", contentScale.toString())

        ImageLoader(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxHeight()
                .rotate(rotation)
                .onGloballyPositioned {
                    // These writes feed the gesture handler's pan limits on its next event.
                    width = it.size.width
                    height = it.size.height
                }
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offset.x,
                    translationY = offset.y,
                    transformOrigin = TransformOrigin.Center
                ),
            url = url,
            thumbnailUrl = thumbnailUrl,
            shape = shape,
            padding = padding,
            colorFilter = colorFilter,
            alpha = alpha,
            contentScale = ContentScale.Fit,
            blurHashEnabled = false,
            onStateChange = onStateChanged
        )
    }
}
