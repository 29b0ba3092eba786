/*
 * Serves as lazy list item content. It captures a string, a Modifier, a padding Float and two
 * nullable string states, then forwards them with the LazyItemScope, Composer and integer to
 * textSectionLambda8.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3

class PictureGalleryLambda19(
    @JvmField val text: String,
    @JvmField val modifier: Modifier,
    @JvmField val padding: Float,
    @JvmField val titleState: MutableState<String?>,
    @JvmField val bodyState: MutableState<String?>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        textSectionLambda8(
            text,
            modifier,
            padding,
            titleState,
            bodyState,
            p1,
            p2,
            p3
        )
    }
}
