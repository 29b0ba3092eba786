/*
 * Captures one nullable text and, on each invoke, passes it with the cast composer and flags to
 * contentSectionText.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer

class ContentSectionTextLambda(
    @JvmField val text: String?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        return contentSectionText(text, composer as Composer, changed as Int)
    }
}
