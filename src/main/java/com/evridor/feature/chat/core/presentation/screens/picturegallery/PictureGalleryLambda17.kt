/*
 * Captures a PictureMessage, two flags with their callbacks, a Boolean callback and an index. On
 * each call it hands them, then the Composer and the integer, to contentSectionLambda4.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class PictureGalleryLambda17(
    @JvmField val message: PictureMessage,
    @JvmField val isOpen: Boolean,
    @JvmField val onOpen: () -> Unit,
    @JvmField val isSelected: Boolean,
    @JvmField val onSelect: () -> Unit,
    @JvmField val onToggle: (Boolean) -> Unit,
    @JvmField val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        contentSectionLambda4(message, isOpen, onOpen, isSelected, onSelect, onToggle, index, p1, p2)
    }
}
