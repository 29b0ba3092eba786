/*
 * Looks up bank info for the destination's bank code, stores it in bankInfoState, then empties
 * destinationTextState and sets flagState to false.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import androidx.compose.runtime.MutableState
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.data.model.BankInfoResponse
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.DestinationViewModel

@Suppress("FunctionName")
internal fun applyBankInfoAndClear(
    info: DestinationViewModel.DepositDestinationInfo,
    bankInfoState: MutableState<BankInfoResponse?>,
    destinationTextState: MutableState<String>,
    flagState: MutableState<Boolean>
) {
    // The lookup finishes before any state is written, so all three states change only after it
    // returns.
    val bankResponse = BankInfoHandler.fetchBankInfo(info.bank.code)
    setBankInfo(bankInfoState, bankResponse)
    setDestinationText(destinationTextState, "")
    setFlagValue(flagState, false)
}
