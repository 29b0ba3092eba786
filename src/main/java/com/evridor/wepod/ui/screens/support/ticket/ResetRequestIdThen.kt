/*
 * Wraps a callback so RequestIdStore's request id is reset before the wrapped action runs.
 */
package com.evridor.wepod.ui.screens.support.ticket

import requestid.RequestIdStore

internal class ResetRequestIdThen(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        RequestIdStore.resetRequestId()
        action()
    }
}
