/*
 * Accepts a BankCardResponse and ignores it; invoking has no effect.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.BankCardResponse

private class PreviewLambda10 : (BankCardResponse) -> Unit { override fun invoke(it: BankCardResponse) { } }
