package com.evridor.feature.smarttransfer.core.presentation.screens.contact

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import app.fetch.edg
import app.fetch.fpy
import app.fetch.fqd

public class SmartTransferContactTwoStepOnDispose(
    private val `$lifecycle`: fpy,
    private val `$observer`: fqd,
    private val `$smsHandlerViewModel`: SmsHandlerViewModel?,
) : edg {
    /**
     * Removes the observer first, then disables the handler; a null handler skips only that step.
     */
    override fun dispose() {
        `$lifecycle`.L(`$observer`)
        `$smsHandlerViewModel`?.disable()
    }
}
