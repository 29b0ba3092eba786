package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.PodSpaceUtil.PodSpaceImageSize
import com.evridor.wepod.data.model.ChatFileModel
import com.evridor.wepod.presentation.components.image.ImageComponents

/**
 * Renders a message image with tap and long-press handling.
 *
 * Displays nothing if [imageModel] is `null`. When present, delegates rendering to
 * `ScaledImageLoader` with a size of 250 dp.
 *
 * @param modifier Modifier for this composable.
 * @param imageModel Optional [ChatFileModel] containing the file hash and dimensions; if `null`,
 * nothing is rendered.
 * @param onTap Callback fired when the user taps the image.
 * @param onLongPress Callback fired when the user long-presses the image.
 */
@Composable
fun MessageImage(
    modifier: Modifier = Modifier,
    imageModel: ChatFileModel?,
    onTap: () -> Unit = {},
    onLongPress: () -> Unit = {},
) {
    // A null model renders nothing and takes no space.
    imageModel?.let {
        // The loader uses this value as the fixed height of tall images, not as a width limit.
        val maxWidth = 250.dp
        ScaledImageLoader(
            imageModel = it,
            modifier = modifier,
            maxWidth = maxWidth,
            onTap = { onTap() },
            onLongPress = onLongPress
        )
    }
}

/**
 * Inner image loader that builds either a height-filling or width-filling [ContentScale] +
 * [Modifier] pair based on the intrinsic width/height of [imageModel], and wires
 * tap/long-press gestures via `pointerInput` + `detectTapGestures`.
 *
 * Images more than 1.3 times taller than wide fill a fixed height of [maxWidth] with their
 * aspect ratio; all others fill the width. Both are clipped to 12 dp rounded corners.
 *
 * @param imageModel The [ChatFileModel] providing the file hash and intrinsic dimensions.
 * @param modifier Base modifier for the image composable.
 * @param maxWidth Fixed height used for tall images.
 * @param onTap Callback for tap gestures.
 * @param onLongPress Callback for long-press gestures.
 */
@Composable
private fun ScaledImageLoader(
    imageModel: ChatFileModel,
    modifier: Modifier = Modifier,
    maxWidth: Dp = 120.dp,
    onTap: () -> Unit,
    onLongPress: () -> Unit = {}
) {
    // Missing dimensions count as 0, so such images take the fill-width branch below.
    val width = imageModel.actualWidth ?: 0
    val height = imageModel.actualHeight ?: 0
    // A zero height would divide by zero, so the ratio falls back to 1. For example, 300×600 gives
    // 0.5.
    val aspectRatio = if (height > 0) width.toFloat() / height else 1f

    // Only images more than 1.3 times taller than wide get a fixed height. A 300×600 image
    // qualifies, since 600 > 390, and is drawn 250 dp high and 125 dp wide. A 500×600 image does
    // not, since 600 < 650.
    val (contentScale, boxModifier) =
        if (width > 0 && height > width * 1.3 ) {
            // fix height
            ContentScale.FillHeight to modifier
                .height(maxWidth)
                .aspectRatio(aspectRatio)
                .clip(RoundedCornerShape(12.dp))

        } else {
            // fix width
            ContentScale.FillWidth to modifier
                .clip(RoundedCornerShape(12.dp))
        }

    ImageComponents(
        imageModel = imageModel.hashCode,
        imageSize = PodSpaceImageSize.LARGE.get(),
        modifier = boxModifier.pointerInput(onTap, onLongPress) {
            // A single detector handles both gestures, so a recognised long press does not also
            // fire onTap.
            detectTapGestures(
                onLongPress = { onLongPress() },
                onTap = { onTap() },
            )
        },
        contentScale = contentScale
    )
}
