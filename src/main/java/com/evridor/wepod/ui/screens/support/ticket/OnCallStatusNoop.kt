/*
 * Callback for CallStatus updates that ignores the status and does nothing.
 */
package com.evridor.wepod.ui.screens.support.ticket

import com.evridor.wepod.ui.util.CallStatus

internal object OnCallStatusNoop : (CallStatus) -> Unit {
    override fun invoke(it: CallStatus) = Unit
}
