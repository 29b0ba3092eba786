/*
 * No-argument singleton callback; invoking it returns Unit with no effect.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

object DigitalGiftCreditPreviewNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
