package com.evridor.wepod.ui.screens.savingplan.activation

/**
 * No-op empty lambda for Preview mode
 */
private object PreviewNoOp3 : () -> Unit {
    /**
     * Separate singleton from PreviewNoOp2, though it behaves identically.
     */
    override fun invoke() = Unit
}
