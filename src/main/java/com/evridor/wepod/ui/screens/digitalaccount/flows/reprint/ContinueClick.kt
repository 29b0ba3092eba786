package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

/**
 * Passes the selected reason to [onSelect].
 */
internal class ContinueClick(
    private val onSelect: (String) -> Unit,
    private val selectedReason: String,
) : () -> Unit {

    /**
     * Sends the key captured at construction; a later selection needs a new instance.
     */
    override fun invoke() {
        onSelect(selectedReason)
    }
}
