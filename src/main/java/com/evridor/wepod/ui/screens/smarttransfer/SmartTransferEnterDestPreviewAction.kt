package com.evridor.wepod.ui.screens.smarttransfer

/** Empty callback passed by the preview of the destination entry screen. */
internal object SmartTransferEnterDestPreviewAction : () -> Unit {
    /**
     * Does nothing, so the preview renders without any real navigation.
     */
    override fun invoke() {}
}
