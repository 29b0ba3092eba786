/*
 * Holds a color in a function object that takes an AnimatedVisibilityScope, a Composer and change
 * flags, and hands all four to receiptStatusSectionR8Lambda0.
 */
package com.evridor.core.presentation.components.receipt.components

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope as blr

class ReceiptStatusSectionKtLambda0(val color: Long) :
    (blr, Composer, Int) -> Any? {
    override fun invoke(scope: blr, composer: Composer, changed: Int) =
        receiptStatusSectionR8Lambda0(color, scope, composer, changed)
}
