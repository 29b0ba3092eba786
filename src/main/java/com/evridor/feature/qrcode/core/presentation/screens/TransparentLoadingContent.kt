/*
 * A (Composer, Int) function passing its captured changed value and arguments to
 * transparentLoadingLambda1.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer

class TransparentLoadingContent(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        return transparentLoadingLambda1(changed, p1, p2)
    }
}
