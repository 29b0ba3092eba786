/*
 * Binds one frequent transition response to a callback so it can serve as a plain () -> Unit;
 * invoking it passes that stored response on.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import com.evridor.wepod.data.model.response.SmartTransferFrequentTransitionResponse

class FrequentTransitionClick(
    private val callback: (SmartTransferFrequentTransitionResponse) -> Unit,
    private val response: SmartTransferFrequentTransitionResponse
) : () -> Unit {
    fun onClick() {
        callback(response)
    }

    override fun invoke() {
        onClick()
    }
}
