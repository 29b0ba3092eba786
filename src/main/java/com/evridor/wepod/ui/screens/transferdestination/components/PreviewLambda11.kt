/*
 * Accepts a SmartTransferDepositResponse, ignores the argument and returns Unit without doing
 * anything.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.model.response.SmartTransferDepositResponse

private class PreviewLambda11 : (SmartTransferDepositResponse) -> Unit { override fun invoke(it: SmartTransferDepositResponse) { } }
