/*
 * Captures one string. When invoked as lazy item content, it forwards that string, plus the
 * LazyItemScope, Composer and integer, to textContentLambda.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

class PictureGalleryLambda2(
    @JvmField val text: String
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        textContentLambda(text, p1, p2, p3)
    }
}
