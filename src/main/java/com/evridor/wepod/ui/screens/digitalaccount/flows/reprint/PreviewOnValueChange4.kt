package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

/**
 * No-op value handler used by the preview.
 */
internal object PreviewOnValueChange4 : (String) -> Unit {
    /**
     * Discards the value; nothing is stored or passed on.
     */
    override fun invoke(value: String) {
    }
}
