/*
 * Binds one BankCardResponse to a callback, giving a no-argument action that passes that response
 * on.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.BankCardResponse

private class SelectDestinationSection3Action(
    private val onSelected: (BankCardResponse) -> Unit,
    private val response: BankCardResponse
) : () -> Unit {
    override fun invoke() { onSelected(response) }
}
