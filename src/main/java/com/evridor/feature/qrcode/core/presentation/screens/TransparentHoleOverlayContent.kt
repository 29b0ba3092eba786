/*
 * A (Composer, Int) function forwarding its captured changed value and arguments to
 * transparentHoleOverlayLambda1.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer

class TransparentHoleOverlayContent(val changed: Int) :
    (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        transparentHoleOverlayLambda1(changed, p1, p2)
    }
}
