/*
 * Shows one image at full-screen size and lets the user pinch-zoom between 1x and 3x, pan while
 * zoomed, and step through zoom levels with double taps. The transform callback and the double-tap
 * handler both write the remembered scale and offset, and the image's graphicsLayer reads them.
 * The image's laid-out size, captured after layout, limits how far panning may go. Zoom and pan
 * reset whenever the URL changes, and single taps are passed to the caller.
 */
package com.evridor.wepod.ui.components.image

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ZoomableFullScreenImageLoader(
    imageUrl: String,
    contentDescription: String?,
    shape: ImageShape = ImageShape.SQUARE,
    borderWidth: Dp = 4.dp,
    colorFilter: ColorFilter? = null,
    alpha: Float = 1.0f,
    rotation: Float = 0.0f,
    onSuccess: ((Boolean) -> Unit)? = null,
    onTap: () -> Unit = {},
) {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    // Converted to pixels so it can be compared with the pixel sizes reported by
    // onGloballyPositioned.
    val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }

    var scale by remember { mutableStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }

    // Unscaled layout size of the image, zero until the first layout pass; used as the base for
    // pan limits.
    var contentWidth by remember { mutableStateOf(0) }
    var contentHeight by remember { mutableStateOf(0) }

    // Plain locals rather than state, written only inside the transform callback.
    var scaledContentWidth = 0f
    var scaledContentHeight = 0f

    // Keyed on the URL, so every new image starts unzoomed and centered; it also runs on first
    // composition.
    LaunchedEffect(imageUrl) {
        scale = 1f
        offset = Offset.Zero
    }

    // Each gesture multiplies the scale, clamped to 1..3. Example: content 1000px wide at scale 2
    // is 2000px; on a 1080px screen maxOffsetX is 920, so x is clamped to ±460, because the
    // centered content overhangs equally on both sides.
    val transformState = rememberTransformableState { zoomChange, offsetChange, _ ->
        scale = (scale * zoomChange).coerceIn(1f, 3f)

        scaledContentWidth = contentWidth * scale
        scaledContentHeight = contentHeight * scale

        val maxOffsetX = scaledContentWidth - screenWidth
        val maxOffsetY = scaledContentHeight - screenHeight

        // Panning is only allowed along an axis where the scaled content exceeds the screen,
        // and is clamped so the content edges never move past the screen edges.
        offset =
            Offset(
                x =
                    if (scaledContentWidth > screenWidth) {
                        (offset.x + offsetChange.x)
                            .coerceIn(-maxOffsetX / 2, maxOffsetX / 2)
                    } else {
                        // Content no wider than the screen stays centered horizontally.
                        0f
                    },
                y =
                    if (scaledContentHeight > screenHeight) {
                        (offset.y + offsetChange.y)
                            .coerceIn(-maxOffsetY / 2, maxOffsetY / 2)
                    } else {
                        // The same rule applies vertically.
                        0f
                    },
            )
    }

    Box(
        modifier =
            Modifier
                .size(width = configuration.screenWidthDp.dp, height = configuration.screenHeightDp.dp)
                .transformable(state = transformState)
                .pointerInput(Unit) {
                    // Double taps run alongside the transform gesture and share the same scale
                    // state.
                    detectTapGestures(
                        onDoubleTap = {
                            scale =
                                when (scale) {
                                    // Only exact values match, so a pinch-set scale such as 1.5
                                    // falls to the else branch.
                                    1f -> 2f
                                    2f -> 3f
                                    else -> {
                                        // Only the return to 1x clears panning; steps up keep the
                                        // current offset.
                                        offset = Offset.Zero
                                        1f
                                    }
                                }
                        },
                        onTap = {
                            onTap()
                        },
                    )
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // onGloballyPositioned comes before graphicsLayer, so it reports the size before zoom;
        // graphicsLayer then scales around the center and shifts by the offset.
        ImageLoader(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .fillMaxHeight()
                    .rotate(rotation)
                    .onGloballyPositioned { coords ->
                        contentWidth = coords.size.width
                        // Writing these triggers a recomposition, which rebuilds the limits the
                        // next gesture uses.
                        contentHeight = coords.size.height
                    }
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale,
                        translationX = offset.x,
                        translationY = offset.y,
                        transformOrigin = TransformOrigin.Center,
                    ),
            imageUri = imageUrl,
            contentDescription = contentDescription,
            shape = shape,
            borderWidth = borderWidth.value,
            colorFilter = colorFilter,
            alpha = alpha,
            contentScale =
                if (screenWidth < screenHeight) {
                    // On a portrait screen the image fills the width, and on a landscape or square
                    // screen it fills the height.
                    ContentScale.FillWidth
                } else {
                    ContentScale.FillHeight
                },
            showLoading = false,
            onSuccess = onSuccess,
        )
    }
}
