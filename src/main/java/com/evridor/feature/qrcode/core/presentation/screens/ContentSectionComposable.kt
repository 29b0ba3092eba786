/*
 * Wraps four captured settings as a composable taking PaddingValues, so each invocation forwards
 * them with the padding, Composer and int to contentSectionLambda0.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues as cjs

class ContentSectionComposable(val enabled: Boolean, val onValueChange: (String) -> Unit, val text: String, val showHint: Boolean) :
    (cjs, Composer, Int) -> Unit {
    override fun invoke(p1: cjs, p2: Composer, p3: Int) {
        return contentSectionLambda0(enabled, onValueChange, text, showHint, p1, p2, p3)
    }
}
