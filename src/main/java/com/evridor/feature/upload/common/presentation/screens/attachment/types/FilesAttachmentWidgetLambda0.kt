/*
 * Wraps an Int so that calling it with a composer and changed flags forwards all three to
 * filesAttachmentWidgetLambda16.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

import androidx.compose.runtime.Composer

class FilesAttachmentWidgetLambda0(
    private val flag: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        filesAttachmentWidgetLambda16(flag, composer, changed)
    }
}
