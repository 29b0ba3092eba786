package com.evridor.wepod.ui.screens.savingplan.activation

/**
 * NoOp action for calculate button tap.
 */
private object CalculateButtonNoOp : () -> Unit {
    /**
     * Singleton, so every use passes the same instance; tapping does nothing.
     */
    override fun invoke() {}
}
