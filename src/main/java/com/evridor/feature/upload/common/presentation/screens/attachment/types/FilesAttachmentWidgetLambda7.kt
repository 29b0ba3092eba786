/*
 * Captures a modifier, two callbacks and an Int, and forwards them in that order, with the
 * composer and changed flags, to systemStorageSectionLambda1.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FilesAttachmentWidgetLambda7(
    private val modifier: Modifier,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val value: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        systemStorageSectionLambda1(modifier, onFirst, onSecond, value, composer, changed)
    }
}
