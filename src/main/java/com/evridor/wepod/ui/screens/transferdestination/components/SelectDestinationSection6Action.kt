/*
 * Pairs a callback with one SmartTransferDepositResponse; invoking this no-argument action calls
 * the callback with that stored response.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.response.SmartTransferDepositResponse

private class SelectDestinationSection6Action(
    private val onSelected: (SmartTransferDepositResponse) -> Unit,
    private val response: SmartTransferDepositResponse
) : () -> Unit {
    override fun invoke() { onSelected(response) }
}
