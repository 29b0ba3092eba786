/*
 * Captures a title string and a nullable-Int selection callback, and hands them with the modifier
 * to Selector on each invocation.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SelectorContent(
    val modifier: Modifier,
    val title: String,
    val onSelect: Function1<Int?, Unit>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        Selector(modifier, title, onSelect, changed, default, p0, p1)
    }
}
