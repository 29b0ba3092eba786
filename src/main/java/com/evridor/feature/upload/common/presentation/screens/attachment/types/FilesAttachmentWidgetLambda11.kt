/*
 * Captures a ColumnScope so that each call with a lazy item scope, composer and changed flags
 * forwards all four to filesAttachmentWidgetColumnScopeItem.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class FilesAttachmentWidgetLambda11(
    private val columnScope: ColumnScope,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        filesAttachmentWidgetColumnScopeItem(columnScope, scope, composer, changed)
    }
}
