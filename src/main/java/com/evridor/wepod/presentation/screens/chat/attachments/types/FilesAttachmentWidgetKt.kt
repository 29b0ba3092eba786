/*
 * Holds two composable lambdas on a singleton object. One renders FilesAttachmentWidget with three
 * sample files, a false flag, a remembered nested scroll interop connection and five no-op
 * callbacks. The other shows ShowLoadingPlaceholder as lazy list item content.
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
 * Sample sizes of 20000, 123123 and 2343322 give rows of differing magnitudes.
 */
object `ComposableSingletons$FilesAttachmentWidgetKt` {
    // Widget filled with three sample files and no-op callbacks
    val lambda1: @Composable () -> Unit = {
        val fileList = listOf(
            MediaStoreFile(1L, "فایل شماره 1",
                uri = Uri.fromFile(File("")),
                size = 123123
            ),
            MediaStoreFile(2L, "فایل شماره 2",
                uri = Uri.fromFile(File("")),
                size = 20000
            ),
            MediaStoreFile(3L, "فایل شماره 3",
                uri = Uri.fromFile(File("")),
                size = 2343322
            ),
        )

        FilesAttachmentWidget(
            Modifier,
            fileList,
            false,
            rememberNestedScrollInteropConnection(),
            {},
            {},
            {},
            {},
            {}
        )
    }
    /**
     * Ignores its Int parameter, so every call shows the same placeholder, and it needs a
     * LazyItemScope receiver.
     */
    val lambda2: @Composable LazyItemScope.(Int) -> Unit = {
        ShowLoadingPlaceholder()
    }
}
