/*
 * Holds two composable lambdas. One renders GalleryAttachmentWidget by named arguments with an
 * empty media list, dark theme, no-op listeners and a two-argument progress callback. The other
 * shows showMediaShimmer.
 */
package com.evridor.wepod.presentation.screens.chat.attachments.types

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

object `ComposableSingletons$GalleryAttachmentWidgetKt` {
    // Widget with no media and no-op callbacks
    val lambda1: @Composable () -> Unit = {

        GalleryAttachmentWidget(
            loadMoreListener = {},
            isDarkTheme = true,
            onMediaLoadListener = {},
            mediaStoreFiles = emptyList(),
            reportProgress = { _, _ -> },
            nestedScrollConnection = rememberNestedScrollInteropConnection()
        )
    }
    /**
     * Ignores its Int parameter and must be invoked with a LazyStaggeredGridItemScope receiver.
     */
    val lambda2: @Composable LazyStaggeredGridItemScope.(Int) -> Unit = {
        showMediaShimmer()
    }
}
