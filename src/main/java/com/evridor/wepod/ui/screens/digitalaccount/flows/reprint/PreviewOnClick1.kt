package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

/**
 * No-op click handler used by the preview.
 */
internal object PreviewOnClick1 : () -> Unit {
    /**
     * Ignores every call, so clicking in the preview does nothing.
     */
    override fun invoke() {
    }
}
