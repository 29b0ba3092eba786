package com.evridor.wepod.ui.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme

/**
 * Creates CircleImageLoader but with more complex content
 *
 * @param modifier of the view, default is Modifier
 * @param imagePadding the padding passed to the image content
 * @param imageUrl the remote url of the image
 * @param backgroundColor color of the background behind the image, default is set to Color.Transparent
 * @param painter is set if the content should not be from a remote location but from local drawable(PNG, JHPG, SVG, ...)
 * @param showProgress it set, it shows a loading progress indicator while image data is downloading
 * @param contentScale scaling of the image to the bounds, default is set to ContentScale.Crop
 * @param size the base and predefined scaling factor for a CircleImageLoader, should get a [Dp] value
 * @param strokeWidth the stroke width of the image, default is set to 4.dp
 * @param strokeColor the color of the stroke around the image, default is set to Color.Transparent
 * @param strokePadding the padding between the stroke and the image, default is set to 2.dp
 *
 */
@Composable
fun CircleImageLoaderWithStroke(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    backgroundColor: Color = Color.Transparent,
    painter: Painter? = null,
    showProgress: Boolean = false,
    imagePadding: PaddingValues = PaddingValues(all = 0.dp),
    contentScale: ContentScale = ContentScale.Crop,
    size: Dp = 32.dp,
    strokeWidth: Dp = 4.dp,
    strokeColor: Color = Color.Transparent,
    strokePadding: PaddingValues = PaddingValues(all = 2.dp),
) {
    // Order matters: the border takes the full bounds, clip then makes the background circular,
    // and padding last insets only the image. The border draws over the content, so a
    // strokePadding smaller than strokeWidth leaves part of the image under the stroke; the
    // defaults of 2.dp and 4.dp overlap by 2.dp.
    Box(
        modifier = modifier
            .border(width = strokeWidth, color = strokeColor, shape = CircleShape)
            .clip(CircleShape)
            .background(backgroundColor)
            .padding(strokePadding),
        contentAlignment = Alignment.TopStart
    ) {
        // Read before the placeholder fallback below, so ImageLoader can still tell a caller's
        // painter from the default placeholder.
        val hasPainter = painter != null
        // The default placeholder is only loaded when no painter is given
        val placeholderPainter = painter ?: painterResource(id = R.drawable.ic_wepod_default_placeholder)

        // The image fills the area left after strokePadding. The size argument goes only to
        // ImageLoader and never sets this Box's size, which comes from the caller's modifier.
        ImageLoader(
            previewRes = null,
            modifier = Modifier.fillMaxSize(),
            imageUrl = imageUrl,
            contentPadding = imagePadding,
            contentScale = contentScale,
            placeholderResource = placeholderPainter,
            hasPainter = hasPainter,
            showProgress = showProgress,
            size = size
        )
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    WepodTheme(withRoot = false) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircleImageLoaderWithStroke(
                size = 64.dp,
                strokeWidth = 4.dp,
                strokeColor = Color.LightGray
            )

            CircleImageLoaderWithStroke(
                size = 60.dp,
                strokeWidth = 8.dp,
                strokeColor = Color.LightGray
            )

            CircleImageLoaderWithStroke(
                size = 120.dp,
                strokeWidth = 4.dp,
                strokeColor = Color.LightGray
            )

            // Default stroke color is transparent, so this shows no visible ring even though the
            // 4.dp stroke width is still applied.
            CircleImageLoaderWithStroke(
                size = 50.dp
            )
        }
    }
}
