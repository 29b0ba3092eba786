package com.evridor.wepod.ui.screens.savingplan.activation

/**
 * No-op action used by the information section.
 */
private object InformationSectionNoOp2 : () -> Unit {
    /**
     * Separate singleton from InformationSectionNoOp1, though it behaves identically.
     */
    override fun invoke() {}
}
