/*
 * Binds one frequent-transition response to a callback as a no-argument function that passes the
 * stored response to onClick when invoked.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse

private class FrequentTransitionClickAction(
    private val onClick: (SmartTransferFrequentTransitionResponse) -> Unit,
    private val response: SmartTransferFrequentTransitionResponse
) : () -> Unit {
    override operator fun invoke() {
        onClick(response)
    }
}
