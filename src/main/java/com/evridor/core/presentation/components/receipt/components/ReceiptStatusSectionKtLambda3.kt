/*
 * Captures the eight values passed to receiptStatusSectionLambda9, so the same call can be made
 * again later with only a new Composer and change flags.
 */
package com.evridor.core.presentation.components.receipt.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

class ReceiptStatusSectionKtLambda3(
    val flag0: Boolean,
    val modifier: Modifier,
    val status: ReceiptStatus,
    val painter: Painter,
    val flag1: Boolean,
    val flag2: Boolean,
    val value0: Int,
    val value1: Int
) :
    (Composer, Int) -> Any? {
    /**
     * Arguments go by position, in the fields' declared order. The three Boolean flags and the two
     * Int values can be swapped without a type error, so any reordering must match
     * receiptStatusSectionLambda9's parameter order.
     */
    override fun invoke(composer: Composer, changed: Int) =
        receiptStatusSectionLambda9(
            flag0,
            modifier,
            status,
            painter,
            flag1,
            flag2,
            value0,
            value1,
            composer,
            changed
        )
}
