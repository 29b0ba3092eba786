/*
 * Captures the content-section values and a changed int, and on each call forwards them with the
 * Composer and int to contentSectionLambda1.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer

class ContentSectionContent(val enabled: Boolean, val showHint: Boolean, val text: String, val onValueChange: (String) -> Unit, val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        return contentSectionLambda1(enabled, showHint, text, onValueChange, changed, p1, p2)
    }
}
