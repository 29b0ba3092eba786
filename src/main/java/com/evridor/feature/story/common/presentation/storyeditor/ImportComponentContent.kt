/*
 * Takes no story item, only a modifier and a string callback, and forwards them to ImportComponent
 * whenever it is invoked.
 */
package com.evridor.feature.story.common.presentation.storyeditor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ImportComponentContent(
    val modifier: Modifier,
    val onImport: Function1<String, Unit>,
    val changed: Int,
    val default: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        ImportComponent(modifier, onImport, changed, default, p0, p1)
    }
}
