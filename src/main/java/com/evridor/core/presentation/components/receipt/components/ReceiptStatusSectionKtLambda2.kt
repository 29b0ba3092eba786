/*
 * Captures a text and a color so that animated-visibility content can later pass them, with the
 * scope, the Composer and the change flags, to receiptStatusSectionR8Lambda2.
 */
package com.evridor.core.presentation.components.receipt.components

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope as blr

class ReceiptStatusSectionKtLambda2(val text: String, val color: Long) :
    (blr, Composer, Int) -> Any? {
    override fun invoke(scope: blr, composer: Composer, changed: Int) =
        receiptStatusSectionR8Lambda2(text, color, scope, composer, changed)
}
