/*
 * Rect callback that ignores the bounds it receives and does nothing.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

import androidx.compose.ui.geometry.Rect

object DigitalGiftCardPreviewBoundsListener : (Rect) -> Unit {
    override fun invoke(p1: Rect) = Unit
}
