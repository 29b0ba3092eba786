/*
 * Captures a receipt status and its painter in a function object for animated-visibility content.
 * Each call passes both of them, plus the scope, the Composer and the change flags, to
 * receiptStatusSectionR8Lambda1.
 */
package com.evridor.core.presentation.components.receipt.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import androidx.compose.animation.AnimatedVisibilityScope as blr

class ReceiptStatusSectionKtLambda1(val status: ReceiptStatus, val painter: Painter) :
    (blr, Composer, Int) -> Any? {
    override fun invoke(scope: blr, composer: Composer, changed: Int) =
        receiptStatusSectionR8Lambda1(status, painter, scope, composer, changed)
}
