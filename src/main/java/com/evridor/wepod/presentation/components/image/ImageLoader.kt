/*
 * Shows a remote image in Compose, with a placeholder drawn behind it until it loads, and turns
 * theme-aware image strings into request URLs. ImageLoader calls buildImageRequest, which resolves
 * the string through resolveImageUrl, appends a size query parameter, and adds auth headers when
 * isPodSpaceLink matches the host. resolveThemeImageLink builds the "light:...,dark:..." strings
 * that resolveImageUrl parses. The only shared state is isImageLoading, which Coil's state
 * callbacks set and the placeholder branch reads on the next recomposition.
 */
package com.evridor.wepod.presentation.components.image

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

import com.evridor.wepod.R
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.UserDataHolder
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun ImageLoader(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    link: String?,
    podSpaceImageSize: String = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
    padding: PaddingValues = PaddingValues(0.dp),
    contentDescription: String?,
    shape: ImageShape = ImageShape.SQUARE,
    cornerRadius: Dp = 4.dp,
    colorFilter: ColorFilter? = null,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Inside,
    placeholder: Painter = painterResource(id = R.drawable.ic_wepod_default_placeholder),
    showPlaceholder: Boolean = true,
    fillMaxWidth: Boolean = false,
    placeholderSize: Dp = 32.dp,
    allowHardware: Boolean = true,
    onState: ((AsyncImagePainter.State) -> Unit)? = null
) {
    val isPreview = LocalInspectionMode.current
    // Starts false, so with a valid link the placeholder is hidden on the first frame and appears
    // only once Coil reports Loading.
    var isImageLoading by remember { mutableStateOf(false) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Show placeholder in Preview, while the image is not loaded successfully, or when there is no link
        if (showPlaceholder && (isPreview || isImageLoading || link.isNullOrEmpty())) {
            Image(
                painter = placeholder,
                contentDescription = null,
                modifier = if (fillMaxWidth) {
                    Modifier.fillMaxSize()
                } else {
                    Modifier.size(placeholderSize)
                }
            )
        }

        // Only actually load images in the running app (not in Preview)
        if (!isPreview && !link.isNullOrEmpty()) {
            val context = LocalContext.current

            // The request is rebuilt on every recomposition of this branch, and the current token
            // is read each time.
            val imageRequest = buildImageRequest(context, isDarkTheme, link, podSpaceImageSize, allowHardware)

            // CIRCLE uses a fixed 50.dp radius rather than a percentage, so a box much wider than
            // 100.dp gets rounded corners rather than a circle.
            val cornerSize = when (shape) {
                ImageShape.CIRCLE -> 50.dp
                ImageShape.ROUNDED -> cornerRadius
                else -> 0.dp
            }

            // The padding is chained after the clip, so it insets the image inside the clipped
            // area rather than shrinking the clip.
            val shapeModifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerSize))

            // Coil's painter fills the same Box after the placeholder, so it draws on top; the
            // placeholder hides only on Success.
            AsyncImage(
                model = imageRequest,
                contentDescription = contentDescription,
                modifier = shapeModifier.padding(padding),
                colorFilter = colorFilter,
                contentScale = contentScale,
                alpha = alpha,
                onState = remember(onState) {
                    { state: AsyncImagePainter.State ->
                            onState?.invoke(state)
                            // Loading, Empty and Error all keep the placeholder, so a failed load
                            // leaves it showing under the empty image area.
                            when (state) {
                                is AsyncImagePainter.State.Loading -> {
                                    isImageLoading = true
                                }

                                is AsyncImagePainter.State.Empty -> {
                                    isImageLoading = true
                                }

                                is AsyncImagePainter.State.Error -> {
                                    isImageLoading = true
                                }

                                is AsyncImagePainter.State.Success -> {
                                    isImageLoading = false
                                }
                            }
                    }
                }
            )
        } else {
            // With no request made, the flag stays true, so a link that arrives later shows the
            // placeholder until its first Success.
            isImageLoading = true
        }
    }
}

fun buildImageRequest(
    context: Context,
    isDarkTheme: Boolean,
    link: String,
    podSpaceImageSize: String,
    allowHardware: Boolean = true,
): ImageRequest {
    val cleanedLink = resolveImageUrl(link, isDarkTheme)
    val finalLink = cleanedLink?.let {
        val separator = if ("?" in it) "&" else "?"
        "${it}${separator}size=$podSpaceImageSize"
    }

    return ImageRequest.Builder(context)
        .data(finalLink)
        .crossfade(true)
        .apply {
            // Both token headers are added only for hosts configured in PodSpaceUtil, so other
            // hosts never receive the token.
            if (finalLink != null && isPodSpaceLink(finalLink)) {
                addHeader("_token_", UserDataHolder.getInstance().getToken())
                addHeader("Authorization", "Bearer ${UserDataHolder.getInstance().getToken()}")
                addHeader("_token_issuer_", "1")
            }
            allowHardware(allowHardware)
        }
        .build()
}

private fun isPodSpaceLink(link: String): Boolean {
    // A link with no parseable host is never treated as PodSpace; null configured paths are
    // skipped, and host case is ignored.
    val host = Uri.parse(link).host ?: return false
    return listOf<String?>(PodSpaceUtil.imagePath, PodSpaceUtil.linkPath)
        .any { it != null && Uri.parse(it).host.equals(host, ignoreCase = true) }
}

/**
 * For example, ("a", null) gives "a", (null, "b") gives "light:b", and ("a", "l,d") gives
 * "light:l,dark:d". ("a,b", null) falls through to the fourth branch and returns "a,b". Both empty
 * gives null.
 */
fun resolveThemeImageLink(lightLink: String?, darkLink: String?): String? {
    return when {
        lightLink != null && lightLink.isNotEmpty() && (darkLink == null || darkLink.isEmpty()) &&
                !lightLink.contains(",") -> lightLink
        (lightLink == null || lightLink.isEmpty() || !lightLink.contains(",")) &&
                darkLink != null && darkLink.isNotEmpty() && !darkLink.contains(",")
                -> "light:$darkLink"
        // Only exactly one comma qualifies, so "l,d" splits into a light and a dark name, while
        // "l,d,e" skips this branch.
        darkLink != null && darkLink.isNotEmpty() && darkLink.count { it == ',' } == 1 -> {
            val (lightRes, darkRes) = darkLink.split(",")
            "light:$lightRes,dark:$darkRes"
        }
        lightLink != null && lightLink.isNotEmpty() &&
                (darkLink == null || darkLink.count { it == ',' } != 1) -> lightLink
        (lightLink == null || lightLink.isEmpty()) && (darkLink != null && darkLink.contains(",,")) -> null
        else -> null
    }
}

/**
 * Values starting with "http" bypass all parsing. A plain name is appended to imagePath, and
 * composite strings use linkPath instead. A string containing ":" that has no comma and no
 * light:/dark: tag matches no branch and returns null.
 */
fun resolveImageUrl(dataString: String, isDarkTheme: Boolean): String? {
    if (dataString.startsWith("http")) return dataString

    val isCompositeImageResource = dataString.contains("light:") || dataString.contains("dark:")

    val podSpaceUrl =
        if (isCompositeImageResource) PodSpaceUtil.linkPath else PodSpaceUtil.imagePath

    val resIcon = if (!dataString.contains(",") && !dataString.contains(":")) {
        podSpaceUrl + dataString

    } else if (dataString.contains(",") && !isCompositeImageResource) {
        val listRes = dataString.split(",")
        // For "a,b", light picks "a" and dark picks "b". In dark mode a one-element list would
        // give null, but that case never reaches here because it needs a comma.
        val selectedRes = if (isDarkTheme) listRes.getOrNull(1) else listRes[0]
        selectedRes?.let { podSpaceUrl + it }

    } else if (isCompositeImageResource) {
        // Handling light:img1,dark:img2 format
        val map = dataString.split(",").mapNotNull {
            // A part without a colon is skipped; everything after the first colon is the value.
            val parts = it.split(":", limit = 2)
            if (parts.size == 2) parts[0].trim() to parts[1].trim() else null
        }.toMap()

        // Each theme falls back to the other, so "light:a" alone still shows "a" in dark mode.
        val selectedRes = if (isDarkTheme) map["dark"] ?: map["light"] else map["light"] ?: map["dark"]
        // A full http value is used as-is, without prefixing linkPath.
        selectedRes?.let { if (it.startsWith("http")) it else podSpaceUrl + it }
    } else {
        null
    }

    return resIcon
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
    }
}
