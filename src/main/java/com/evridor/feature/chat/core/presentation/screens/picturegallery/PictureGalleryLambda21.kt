/*
 * Serves as lazy list item content. It captures a flag, a size and a click callback, and forwards
 * them, then the LazyItemScope, Composer and integer, to navigationIconLambda0.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class PictureGalleryLambda21(
    @JvmField val flag: Boolean,
    @JvmField val size: Float,
    @JvmField val onClick: Function0<Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        navigationIconLambda0(
            flag,
            size,
            onClick,
            p1,
            p2,
            p3
        )
    }
}
