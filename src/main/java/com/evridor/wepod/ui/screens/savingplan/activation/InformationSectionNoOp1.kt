package com.evridor.wepod.ui.screens.savingplan.activation

/**
 * No-op action used by the information section.
 */
private object InformationSectionNoOp1 : () -> Unit {
    /**
     * Singleton, so the same no-op instance is passed each time.
     */
    override fun invoke() {}
}
