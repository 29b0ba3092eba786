/*
 * No-argument callback that has no side effects and returns Unit.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

object DigitalGiftCreditPreviewNoOp3 : () -> Unit {
    override fun invoke() = Unit
}
