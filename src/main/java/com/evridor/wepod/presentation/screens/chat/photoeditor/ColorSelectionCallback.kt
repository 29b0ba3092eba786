/*
 * Passes each chosen colour, together with the held colorState, to setColor, so it can be used
 * wherever a (Color) -> Unit is expected.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class ColorSelectionCallback(private val colorState: MutableState<Color>) : (Color) -> Unit {
    override fun invoke(color: Color) {
        setColor(colorState, color)
    }
}
