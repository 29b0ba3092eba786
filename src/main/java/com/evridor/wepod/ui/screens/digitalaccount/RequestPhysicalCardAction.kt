package com.evridor.wepod.ui.screens.digitalaccount

import com.evridor.wepod.ui.screens.digitalaccount.enums.RequestPhysicalCardFlowType

/**
 * Action that starts the physical card request flow.
 *
 * @param callback Callback receiving the flow type and its arguments.
 */
private class RequestPhysicalCardAction(
    private val callback: (Int, Long, String?) -> Unit
) : () -> Unit {
    /**
     * All arguments are fixed: REQUEST_PHYSICAL_CARD's value, 0L and null; callers cannot supply
     * others.
     */
    override fun invoke() {
        // Start the flow with the physical card request type
        callback(RequestPhysicalCardFlowType.REQUEST_PHYSICAL_CARD.value, 0L, null)
    }
}
