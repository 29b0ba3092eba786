package com.evridor.wepod.ui.components.image

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.theme.WepodTheme
import shapes.CornerShapes

/**
 * A Composable function that displays an image using Coil to load a network image.
 *
 * It handles displaying a placeholder image while the primary image is loading or if no URL is provided.
 * The primary image is loaded from a network URL, with optional size parameters.
 * The image's appearance (shape, corner radius, content scale, alpha, color filter) can be customized.
 */
@Composable
fun ImageLoader(
    modifier: Modifier = Modifier,
    url: String? = null,
    size: String = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
    padding: PaddingValues = PaddingValues(0.dp),
    contentDescription: String? = null,
    shape: ImageShape = ImageShape.SQUARE,
    cornerRadius: Dp = 4.dp,
    colorFilter: ColorFilter? = null,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Inside,
    placeholder: Painter = painterResource(DrawableRes.ic_wepod_default_placeholder),
    showPlaceholder: Boolean = true,
    fixedSize: Boolean = false,
    placeholderSize: Dp = 32.dp,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    // In inspection mode no network request is made and only the placeholder is drawn.
    val isInPreview = LocalInspectionMode.current
    var isCoilImageLoading by remember { mutableStateOf(false) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Box stacks its children in order, so the placeholder sits beneath the loaded image
        // rather than replacing it.
        if (
            showPlaceholder &&
            (isInPreview || isCoilImageLoading || url.isNullOrEmpty())
        ) {
            Image(
                painter = placeholder,
                contentDescription = null,
                modifier = if (!fixedSize) {
                    Modifier.size(placeholderSize)
                } else {
                    Modifier.fillMaxSize()
                },
            )
        }

        if (!isInPreview && !url.isNullOrEmpty()) {
            // Clipping happens before padding, so the padding insets the image inside the clipped
            // shape.
            val imageModifier = Modifier
                .fillMaxSize()
                .clip(
                    CornerShapes.rounded(
                        when (shape) {
                            // CIRCLE uses a fixed 50.dp corner radius; SQUARE and NONE both get no
                            // rounding.
                            ImageShape.CIRCLE -> 50.dp
                            ImageShape.ROUNDED -> cornerRadius
                            else -> 0.dp
                        },
                    ),
                )
                .padding(
                    paddingValues = padding,
                )
            // The caller's onState callback receives every state before the local loading flag is
            // updated.
            AsyncImage(
                model = buildImageRequest(
                    context = LocalContext.current,
                    url = url,
                    size = size,
                ),
                contentDescription = contentDescription,
                modifier = imageModifier,
                onState = {
                    onState?.invoke(it)

                    when (it) {
                        is AsyncImagePainter.State.Loading -> isCoilImageLoading = true
                        is AsyncImagePainter.State.Error -> isCoilImageLoading = true
                        is AsyncImagePainter.State.Success -> isCoilImageLoading = false
                        is AsyncImagePainter.State.Empty -> isCoilImageLoading = false
                    }
                },
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            )
        } else {
            isCoilImageLoading = true
        }
    }
}

/**
 * Helper function to build the Coil [ImageRequest] with a URL and size parameter.
 * It prepends the base URL if the provided URL is relative and adds necessary headers for authentication
 * when the resulting URL points to the same host as the base URL.
 *
 * @param context The context to build the image request.
 * @param url The URL of the image to load.
 * @param size The requested size for the image from the API.
 * @return An [ImageRequest] configured with the provided URL, headers, and size.
 */
private fun buildImageRequest(
    context: Context,
    url: String,
    size: String,
): ImageRequest {
    // Any URL not starting with "http" (which also covers "https") is treated as relative and
    // joined to the base URL by plain concatenation, with no separator added.
    val fullUrl = if (!url.startsWith("http")) {
        PodSpaceUtil.baseUrl + url
    } else {
        url
    }
    val selectedUrl = buildString {
        append(fullUrl)
        // The size goes in as a query parameter, joined with "&" when a query already exists:
        // "a/b" becomes "a/b?size=s" and "a/b?x=1" becomes "a/b?x=1&size=s".
        append(if (fullUrl.contains("?")) "&size=$size" else "?size=$size")
    }
    return ImageRequest.Builder(context)
        .data(selectedUrl)
        .crossfade(true)
        .apply {
            // The access token headers are attached only when the resolved URL's host matches the
            // base URL's host, so absolute URLs pointing at any other host are requested without
            // them.
            if (hasSameHost(fullUrl, PodSpaceUtil.baseUrl)) {
                addHeader("_token_", UserProfileHolder.getAccessToken())
                addHeader("Authorization", "Bearer " + UserProfileHolder.getAccessToken())
                addHeader("_token_issuer_", "1")
            }
        }
        .build()
}

private fun hasSameHost(url: String, baseUrl: String): Boolean {
    val host = Uri.parse(url).host
    val baseHost = Uri.parse(baseUrl).host
    // A URL with no parsable host, such as a relative path, never counts as the same host; the
    // host comparison ignores case.
    return !host.isNullOrEmpty() && host.equals(baseHost, ignoreCase = true)
}

@WepodPreview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ImageLoaderContent(
            urls = listOf(
                PodSpaceTestItem(
                    shape = ImageShape.CIRCLE,
                    url = UserProfileHolder.user.fileHash,
                ),
                PodSpaceTestItem(
                    shape = ImageShape.ROUNDED,
                    url = UserProfileHolder.user.fileHash,
                ),
                PodSpaceTestItem(
                    shape = ImageShape.SQUARE,
                    url = UserProfileHolder.user.fileHash,
                ),
                PodSpaceTestItem(
                    shape = ImageShape.NONE,
                    url = UserProfileHolder.user.fileHash,
                ),
            ),
        )
    }
}
