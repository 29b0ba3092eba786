/*
 * Holds six values captured at construction. Each time it is called with a Composer and an
 * integer, it passes those six values unchanged, followed by both arguments, to
 * navigationIconLambda1.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class PictureGalleryLambda1(
    @JvmField val enabled: Boolean,
    @JvmField val size: Float,
    @JvmField val flag: Boolean,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val index: Int,
    @JvmField val count: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        navigationIconLambda1(
            enabled,
            size,
            flag,
            onClick,
            index,
            count,
            p1,
            p2
        )
    }
}
