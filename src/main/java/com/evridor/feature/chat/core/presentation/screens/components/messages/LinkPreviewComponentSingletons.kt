/*
 * Supplies the composable lambdas for the link preview: two previews of LinkPreviewComponent, one
 * with sample link data and one with none, and three content slots for a Coil
 * SubcomposeAsyncImage, one for each painter state. The loading and error slots center the same
 * placeholder drawable, tinted with the theme's secondaryText color. The success slot draws the
 * fetched image. The slots share no state and read only the current theme and resources.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.theme.secondaryText

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope

import com.evridor.wepod.R

/**
 * Each lambda is held in a val of this object, so one instance is built once and reused on every
 * recomposition instead of being recreated.
 */
internal object `ComposableSingletons$LinkPreviewComponentKt` {
    // <editor-fold desc="Lambda Implementations">
    // Preview with sample link data
    private val `lambda$163685358`: @Composable () -> Unit = {
        val modifier = Modifier.padding(bottom = 16.dp)
        val previewData = LinkPreview(
            "title",
            "desc",
            "https://test.com"
        )
        LinkPreviewComponent(modifier, previewData, {})
    }

    // Placeholder shown while the image is loading
    internal val `lambda$-1714339756`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = { _ ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The size is fixed at 48.dp, so the loading placeholder stays small in the middle of
            // the space that fillMaxSize gives the Box. The null contentDescription keeps it out
            // of accessibility announcements.
            Image(
                painter = painterResource(id = R.drawable.ic_wepod_default_placeholder),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
            )
        }
    }

    // Placeholder shown when the image fails to load
    internal val `lambda$-635754102`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = { _ ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Unlike the loading slot, no size is set here, so the image takes the drawable's own
            // intrinsic size, still centered and tinted the same way.
            Image(
                painter = painterResource(id = R.drawable.ic_wepod_default_placeholder),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
            )
        }
    }

    // Loaded image content
    internal val `lambda$-951535826`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Success) -> Unit = { _ ->
        SubcomposeAsyncImageContent()
    }

    // Preview without link data
    private val `lambda$-1896882858`: @Composable () -> Unit = {
        val modifier = Modifier.padding(bottom = 16.dp)
        LinkPreviewComponent(modifier, null, {})
    }

    // </editor-fold>
}
