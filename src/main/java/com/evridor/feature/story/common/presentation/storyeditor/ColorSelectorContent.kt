/*
 * Stores ColorSelector's arguments, including a nullable selection and a callback that accepts
 * null, and calls ColorSelector with them on each invocation.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ColorSelectorContent(
    val modifier: Modifier,
    val selected: Int?,
    val onSelect: Function1<Int?, Unit>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        ColorSelector(modifier, selected, onSelect, changed, default, p0, p1)
    }
}
