/*
 * Shows a remote image at full screen with pinch zoom, panning and double-tap zoom steps. Scale
 * and offset are remembered state. The transform callback clamps scale to 1..3 and limits the
 * offset using the image size reported by onGloballyPositioned. graphicsLayer then applies scale
 * and offset to the loaded image, both reset whenever the url changes, and a single tap is passed
 * to onClick.
 */
package com.evridor.core.presentation.components.image

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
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
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.wepod.presentation.components.image.ImageShape

@Composable
@JvmName("ZoomableFullScreenImageLoader___WMjBM")
fun ZoomableFullScreenImageLoader(
    url: String,
    description: String?,
    shape: ImageShape = ImageShape.SQUARE,
    roundedCorners: Dp = 4.dp,
    colorFilter: ColorFilter? = null,
    alpha: Float = DefaultAlpha,
    rotation: Float = 0f,
    onUploadStateChange: ((AsyncImagePainter.State) -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Screen size in pixels sets the pan bounds; for example, 360dp at density 3 gives 1080px.
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Measured size is remembered across recompositions and read only by the gesture and layout callbacks.
    var imageWidth by remember { mutableIntStateOf(0) }
    var imageHeight by remember { mutableIntStateOf(0) }
    var scaledWidth = 0f
    var scaledHeight = 0f

    // Keyed on url, so a newly shown image starts unzoomed and centred instead of keeping the
    // previous image's zoom and pan.
    LaunchedEffect(url) {
        scale = 1f
        offset = Offset.Zero
    }

    // Runs on each pinch or drag step. zoomChange multiplies the current scale, and panChange is
    // added to the offset before both are clamped.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = (scale * zoomChange).coerceIn(1f, 3f)

        scaledWidth = imageWidth * scale
        scaledHeight = imageHeight * scale

        // How far the scaled image overhangs the screen. With a 1080px-wide image at scale 2 on a
        // 1080px screen, maxDx is 1080, so x is held in -540..540 and the image edges can reach
        // the screen edges but not pass them.
        val maxDx = scaledWidth - screenWidthPx
        val maxDy = scaledHeight - screenHeightPx

        // On an axis where the scaled image fits within the screen, the offset is forced to 0,
        // keeping the image centred on that axis.
        val canPanHorizontally = scaledWidth > screenWidthPx
        val canPanVertically = scaledHeight > screenHeightPx

        offset = Offset(
            x = if (canPanHorizontally) {
                (offset.x + panChange.x).coerceIn(-maxDx / 2f, maxDx / 2f)
            } else 0f,
            y = if (canPanVertically) {
                (offset.y + panChange.y).coerceIn(-maxDy / 2f, maxDy / 2f)
            } else 0f
        )
    }

    Box(
        modifier = Modifier
            .size(
                width = configuration.screenWidthDp.dp,
                height = configuration.screenHeightDp.dp
            )
            .contentDesc("image_viewer_zoomable_image_button", true)
            .transformable(transformableState)
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = {
                        scale = when (scale) {
                            1f -> 2f
                            2f -> 3f
                            else -> 1f
                        }
                        if (scale == 1f) offset = Offset.Zero
                    },
                    onTap = {
                        onClick()
                    }
                )
            },

        contentAlignment = Alignment.TopStart
    ) {
        val contentScale by remember { mutableStateOf(ContentScale.FillWidth) }
        contentScale

        ImageLoader(
            modifier = Modifier
                .align(Alignment.Center)
                .widthIn()
                .rotate(rotation) // Apply rotation
                .onGloballyPositioned { coordinates ->
                    imageWidth = coordinates.size.width
                    // These are layout sizes, which graphicsLayer scaling does not change, so the
                    // transform callback multiplies them by scale itself.
                    imageHeight = coordinates.size.height
                }
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offset.x,
                    translationY = offset.y,
                    transformOrigin = TransformOrigin.Center
                ),
            identifier = url,
            contentDescription = description,
            shape = shape,
            imageCornerRadius = roundedCorners,
            colorFilter = colorFilter,
            alpha = alpha,
            contentScale = ContentScale.Fit,
            showPlaceHolder = false,
            imageHandler = onUploadStateChange
        )
    }
}
