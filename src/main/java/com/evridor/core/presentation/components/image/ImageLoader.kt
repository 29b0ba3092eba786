/*
 * Shows a remote image for an identifier that may be a full link, a bare name, a comma pair or a
 * "light:…,dark:…" hash, choosing the URL that fits the current theme. ImageLoader draws a
 * placeholder while loading or when there is no identifier, and hands AsyncImage an ImageRequest
 * built by getPodSpaceRequest. That function resolves the URL through getUrFromHashFormat, appends
 * a size query and rewrites path and scheme. It adds token headers only when isPodSpaceUrl matches
 * the host and scheme of one of the two PodSpaceUtil bases. After a failed load the composable
 * retries with the raw identifier, and getServiceStoreManualDownloadLinkOrHashIcon merges separate
 * light and dark identifiers into one of these formats.
 */
package com.evridor.core.presentation.components.image

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.evridor.core.R
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.components.image.ImageShape

@Composable
@JvmName("ImageLoader_LXRSKEw")
fun ImageLoader(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isAppDarkTheme(),
    identifier: String?,
    size: String = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
    padding: PaddingValues = PaddingValues(0.dp),
    contentDescription: String?,
    shape: ImageShape = ImageShape.SQUARE,
    imageCornerRadius: Dp = 4.dp,
    colorFilter: ColorFilter? = null,
    alpha: Float = 1f,
    contentScale: ContentScale = ContentScale.Inside,
    placeHolderImage: Painter = painterResource(R.drawable.ic_wepod_default_placeholder),
    showPlaceHolder: Boolean = true,
    isLinkFormat: Boolean = false,
    placeHolderSize: Dp = 32.dp,
    isCrop: Boolean = true,
    imageHandler: ((AsyncImagePainter.State) -> Unit)? = null
) {
    // Drives the placeholder and starts false, so for a non-empty identifier the placeholder
    // appears only once Coil reports Loading or Empty.
    var isLoading by remember { mutableStateOf(false) }
    // Keyed on identifier, so a new identifier drops the raw-identifier fallback and tries the
    // built request again.
    var isEnablePlaceHolder by remember(identifier) { mutableStateOf(false) }
    val isInPreview = LocalInspectionMode.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The placeholder sits under the image in the Box; because Error also sets isLoading, it
        // stays visible after a failed load.
        if (showPlaceHolder && (isInPreview || isLoading || identifier.isNullOrEmpty())) {
            Image(
                painter = placeHolderImage,
                contentDescription = null,
                modifier = if (isLinkFormat) {
                    Modifier.fillMaxSize()
                } else {
                    Modifier.size(placeHolderSize)
                }
            )
        }
        // In preview no request is made and only the placeholder is drawn.
        if (!isInPreview && !identifier.isNullOrEmpty()) {
            AsyncImage(
                // After a failed request, fall back to loading the raw identifier
                model = if (isEnablePlaceHolder) {
                    identifier
                } else {
                    // isCrop is passed on as placeHolderEnable, which only toggles hardware
                    // bitmaps, while the request's own isCrop is fixed to true, so the /files to
                    // /images and https rewrite always runs here.
                    getPodSpaceRequest(
                        context = LocalContext.current,
                        isDarkTheme = isDarkTheme,
                        identifier = identifier,
                        size = size,
                        placeHolderEnable = isCrop,
                        isCrop = true
                    )
                },
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(
                        shape = RoundedCornerShape(
                            corner = CornerSize(
                                when (shape) {
                                    // Compose caps a corner at half the smaller side, so 50.dp
                                    // gives a full circle only for images up to 100.dp.
                                    ImageShape.CIRCLE -> 50.dp
                                    ImageShape.ROUNDED -> imageCornerRadius
                                    else -> 0.dp
                                }
                            )
                        )
                    )
                    .padding(padding),
                colorFilter = colorFilter,
                contentScale = contentScale,
                alpha = alpha,
                onState = { uploadState ->
                    imageHandler?.invoke(uploadState)
                    when (uploadState) {
                        is AsyncImagePainter.State.Loading -> isLoading = true
                        is AsyncImagePainter.State.Empty -> isLoading = true
                        is AsyncImagePainter.State.Error -> {
                            // If the raw identifier fails too, this branch runs again with the
                            // same values, so the model does not change and no further request
                            // loop starts.
                            isLoading = true
                            isEnablePlaceHolder = true
                        }

                        is AsyncImagePainter.State.Success -> isLoading = false
                    }
                }
            )
        } else {
            // Marks loading when no request is made, so once a non-empty identifier arrives the
            // placeholder is already showing.
            isLoading = true
        }
    }
}

fun getPodSpaceRequest(
    context: Context,
    isDarkTheme: Boolean,
    identifier: String,
    size: String,
    placeHolderEnable: Boolean = true,
    isCrop: Boolean
): ImageRequest {
    var url = getUrFromHashFormat(identifier, isDarkTheme)
    url?.let {
        val suffix = if (it.contains("?")) "&size=$size" else "?size=$size"
        url += suffix
    }

    if (isCrop) {
        url = url?.replace(oldValue = "/files", newValue = "/images")
            ?.replace(
                oldValue = "http://",
                newValue = "https://"
            )
    }
    val builder = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
    // Checks the final rewritten URL, so the token headers go only to a host and scheme matching a
    // PodSpaceUtil base.
    if (isPodSpaceUrl(url)) {
        builder
            .addHeader("_token_", UserDataHolder.getInstance().getToken())
            .addHeader("Authorization", "Bearer ${UserDataHolder.getInstance().getToken()}")
            .addHeader("_token_issuer_", "1")
    }
    // With placeHolderEnable false, Coil decodes into software bitmaps instead of hardware ones.
    return builder
        .allowHardware(placeHolderEnable)
        .build()
}

/**
 * Only host (case-insensitive) and scheme are compared; the path is ignored, so any path on a
 * matching host qualifies.
 */
private fun isPodSpaceUrl(url: String?): Boolean {
    if (url.isNullOrEmpty()) return false
    val target = Uri.parse(url)
    val targetHost = target.host ?: return false
    return listOf("${PodSpaceUtil.Companion.linkPath}", "${PodSpaceUtil.Companion.imagePath}").any { base ->
        val baseUri = Uri.parse(base)
        val baseHost = baseUri.host
        baseHost != null &&
            baseHost.equals(targetHost, ignoreCase = true) &&
            baseUri.scheme.equals(target.scheme, ignoreCase = true)
    }
}

/**
 * Checks run in order: a value starting with "http" is returned unchanged, then a bare name, then
 * a comma pair, then light/dark pairs; anything else, such as "foo:bar", returns null.
 */
fun getUrFromHashFormat(identifier: String, isDarkTheme: Boolean): String? {
    // Link logo
    if (identifier.startsWith("http")) {
        return identifier
    }

    // Hash logo field
    val isLightDarkFormatHash = identifier.contains("light:") || identifier.contains("dark:")
    // Light/dark hashes use linkPath, every other format uses imagePath, for example "a,b" in dark
    // theme gives imagePath + "b".
    val urlLinkPart = if (isLightDarkFormatHash) {
        PodSpaceUtil.Companion.linkPath
    } else {
        PodSpaceUtil.Companion.imagePath
    }

    // For name format
    if (!identifier.contains(",") && !identifier.contains(":")) {
        return "$urlLinkPart$identifier"
    }

    // For comma-separated hash format
    if (identifier.contains(",") && !isLightDarkFormatHash) {
        val splitIdentifiers = identifier.split(",").toTypedArray()
        val selected = if (isDarkTheme) {
            splitIdentifiers.getOrNull(1)
        } else {
            splitIdentifiers[0]
        }
        // A single-entry list never reaches here, since a value without a comma returns at the
        // name-format step.
        return selected?.let { url -> "$urlLinkPart$url" }
    }

    // For hash light:,dark:
    if (isLightDarkFormatHash) {
        val splitIdentifiers = identifier.split(",").toTypedArray()
        val map = mutableMapOf<String, String>()
        splitIdentifiers.forEach {
            // A comma-separated part without ":" is skipped. Everything after the first colon is
            // kept as the value.
            val parts = it.split(":", limit = 2)
            if (parts.size == 2) map[parts[0].trim()] = parts[1].trim()
        }

        return (
            if (isDarkTheme) {
                // Each theme falls back to the other entry, so "light:x" alone still resolves in
                // dark theme.
                map["dark"] ?: map["light"]
            } else {
                map["light"] ?: map["dark"]
            }
        )?.let { url ->
            if (url.startsWith("http")) url else "$urlLinkPart$url"
        }
    }
    return null
}

/**
 * Example traces: light "a", dark null gives "a"; light "a", dark "b" gives "light:b"; dark "x,y"
 * gives "light:x,dark:y"; light "a,b", dark null gives "a,b".
 */
fun getServiceStoreManualDownloadLinkOrHashIcon(lightThemeIdentifier: String?, darkThemeIdentifier: String?): String? {
    return if (
        !lightThemeIdentifier.isNullOrEmpty() && darkThemeIdentifier.isNullOrEmpty() &&
        !lightThemeIdentifier.contains(",")
    ) {
        lightThemeIdentifier
    } else if ((lightThemeIdentifier.isNullOrEmpty() || !lightThemeIdentifier.contains(",")) &&
        !darkThemeIdentifier.isNullOrEmpty() && !darkThemeIdentifier.contains(",")
    ) {
        "light:$darkThemeIdentifier"
    } else if (!darkThemeIdentifier.isNullOrEmpty() && darkThemeIdentifier.count {
            it == ','
        } == 1
    ) {
        // The branch condition guarantees exactly one comma, so both indices exist, though either
        // part may be empty.
        val splitIdentifiers = darkThemeIdentifier.split(",").toTypedArray()
        val light = splitIdentifiers[0]
        val dark = splitIdentifiers[1]
        "light:$light,dark:$dark"
    } else if (!lightThemeIdentifier.isNullOrEmpty() && darkThemeIdentifier?.count { it == ',' } != 1) {
        lightThemeIdentifier
    } else if (lightThemeIdentifier.isNullOrEmpty() && darkThemeIdentifier?.contains(",,") == true) {
        null
    } else {
        null
    }
}
