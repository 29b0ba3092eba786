package com.evridor.wepod.ui.screens.savingplan.activation

/**
 * No-op empty lambda for Preview mode
 */
private object PreviewNoOp2 : () -> Unit {
    /**
     * Singleton no-op; returns Unit and has no side effects.
     */
    override fun invoke() = Unit
}
