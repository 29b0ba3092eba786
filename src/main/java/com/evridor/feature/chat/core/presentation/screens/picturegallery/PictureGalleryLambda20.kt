/*
 * Captures a Modifier, a flag, a string and two integers. On each invocation it passes them in
 * that order, followed by the Composer and the integer, to textSectionLambda9.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class PictureGalleryLambda20(
    @JvmField val modifier: Modifier,
    @JvmField val flag: Boolean,
    @JvmField val text: String,
    @JvmField val index: Int,
    @JvmField val count: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        textSectionLambda9(
            modifier,
            flag,
            text,
            index,
            count,
            p1,
            p2
        )
    }
}
