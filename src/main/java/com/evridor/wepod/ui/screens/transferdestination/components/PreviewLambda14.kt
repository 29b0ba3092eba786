/*
 * Takes a BankCardResponse and discards it; its invoke body is empty.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.BankCardResponse

private class PreviewLambda14 : (BankCardResponse) -> Unit { override fun invoke(it: BankCardResponse) { } }
