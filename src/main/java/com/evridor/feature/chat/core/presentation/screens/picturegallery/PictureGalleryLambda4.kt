/*
 * Captures a url string, a description, a click callback and an index. On each invocation it
 * forwards them, with the Composer and the integer, to zoomableImageLambda4.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class PictureGalleryLambda4(
    @JvmField val url: String,
    @JvmField val description: String,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val index: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        zoomableImageLambda4(
            url,
            description,
            onClick,
            index,
            p1,
            p2
        )
    }
}
