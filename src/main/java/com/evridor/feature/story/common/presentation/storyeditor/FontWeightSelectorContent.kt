/*
 * Captures a nullable weight selection and a callback that also accepts null, and forwards them
 * with the Composer and Int to FontWeightSelector.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FontWeightSelectorContent(
    val modifier: Modifier,
    val selected: Int?,
    val onSelect: Function1<Int?, Unit>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        FontWeightSelector(modifier, selected, onSelect, changed, default, p0, p1)
    }
}
