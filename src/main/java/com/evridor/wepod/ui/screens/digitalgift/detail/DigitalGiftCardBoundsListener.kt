/*
 * Converts layout coordinates into a Rect and forwards it to a callback given at construction,
 * picking window or root bounds by API level.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

import android.os.Build

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow

/**
 * Has the shape of a (LayoutCoordinates) -> Unit positioning callback; it keeps no state, and each
 * call forwards exactly one Rect.
 */
class DigitalGiftCardBoundsListener(
    private val onBoundsChanged: (Rect) -> Unit,
) : (LayoutCoordinates) -> Unit {

    // Reports bounds relative to the window on API 26+, relative to the root otherwise.
    override fun invoke(layout: LayoutCoordinates) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            onBoundsChanged(layout.boundsInWindow())
        } else {
            onBoundsChanged(layout.boundsInRoot())
        }
    }
}
