/*
 * Holds composable lambdas as fields of a singleton object: one renders AudioAttachmentWidget with
 * three fixed sample files, an empty second list, a false flag and no-op callbacks. The other
 * renders AudioItemShimmer. A nested scroll interop connection is remembered, so it survives
 * recomposition.
 */
package com.evridor.wepod.presentation.screens.chat.attachments.types

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.evridor.wepod.data.model.MediaStoreFile
import java.io.File

/**
 * Kotlin initializes an object's properties on first access, so every caller shares the same
 * lambda instances.
 */
object `ComposableSingletons$AudioAttachmentWidgetKt` {
    // Widget filled with three sample audio files and no-op callbacks
    val lambda1: @Composable () -> Unit = {

        val fileList = listOf(
            MediaStoreFile(1L, "آهنگ شماره 1",
                uri = Uri.fromFile(File(""))
            ),
            MediaStoreFile(2L, "آهنگ شماره 2",
                uri = Uri.fromFile(File(""))
            ),
            MediaStoreFile(3L, "آهنگ شماره 3",
                uri = Uri.fromFile(File(""))
            ),
        )
        AudioAttachmentWidget(
            Modifier,
            fileList,
            emptyList(),
            "",
            false,
            rememberNestedScrollInteropConnection(),
            {},
            {},
            {},
            {},
        )

    }
    /**
     * Ignores its Int parameter, so every call renders the same shimmer, and it can only be
     * invoked with a LazyItemScope receiver.
     */
    val lambda2: @Composable LazyItemScope.(Int) -> Unit = {
        AudioItemShimmer()
    }
}
