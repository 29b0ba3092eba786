/*
 * Captures the full argument set of filesAttachmentWidgetLambda14: a modifier, the file list, an
 * enabled flag, a nested scroll connection, five callbacks and two Int values. When invoked with a
 * composer and changed flags, it calls that function with everything in the captured order.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import com.evridor.feature.upload.common.data.model.MediaStoreFile

class FilesAttachmentWidgetLambda4(
    private val modifier: Modifier,
    private val items: List<MediaStoreFile>,
    private val enabled: Boolean,
    private val connection: NestedScrollConnection,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onFile: (MediaStoreFile) -> Unit,
    private val onThird: () -> Unit,
    private val onFourth: () -> Unit,
    private val value1: Int,
    private val value2: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments must stay in the parameter order of filesAttachmentWidgetLambda14. Four
        // callbacks share the type () -> Unit and the two Ints share a type, so a swap would still
        // compile but wire the wrong value.
        filesAttachmentWidgetLambda14(
            modifier,
            items,
            enabled,
            connection,
            onFirst,
            onSecond,
            onFile,
            onThird,
            onFourth,
            value1,
            value2,
            composer,
            changed,
        )
    }
}
