package com.evridor.wepod.ui.screens.digitalaccount

import com.evridor.wepod.ui.screens.digitalaccount.enums.RequestPhysicalCardFlowType

private class RequestPhysicalCardOptionAction(private val callback: (Int, Long, String?) -> Unit): ()->Unit {
    /**
     * Invokes the callback exactly like RequestPhysicalCardAction: same flow type, 0L and null.
     */
    override fun invoke() {
        // Start the flow with the physical card request type
        callback(RequestPhysicalCardFlowType.REQUEST_PHYSICAL_CARD.value, 0L, null)
    }
}
