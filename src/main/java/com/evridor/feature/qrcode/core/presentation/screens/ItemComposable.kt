/*
 * Holds an item's text, painter, color, click callback and two changed ints as a (Composer, Int)
 * function that passes all of them plus its own arguments to itemLambda1 unchanged.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

class ItemComposable(val text: String, val painter: Painter, val color: Color, val onClick: () -> Unit, val changed: Int, val changed1: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        return itemLambda1(
            text,
            painter,
            color,
            onClick,
            changed,
            changed1,
            p1,
            p2
        )
    }
}
