/*
 * Captures two callbacks so that a call with a lazy item scope, composer and changed flags passes
 * them, in the same order, to filesAttachmentWidgetCallbacksItem.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class FilesAttachmentWidgetLambda9(
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        filesAttachmentWidgetCallbacksItem(onFirst, onSecond, scope, composer, changed)
    }
}
