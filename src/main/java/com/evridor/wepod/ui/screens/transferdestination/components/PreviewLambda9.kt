/*
 * Takes a SmartTransferDepositResponse and discards it, so calling invoke changes nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.response.SmartTransferDepositResponse

private class PreviewLambda9 : (SmartTransferDepositResponse) -> Unit { override fun invoke(it: SmartTransferDepositResponse) { } }
