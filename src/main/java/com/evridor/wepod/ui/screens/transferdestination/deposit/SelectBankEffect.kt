/*
 * Applies a bank selection: it looks up the bank's info by the selected bank's code and stores it,
 * then clears the deposit owners and sets the inquiry-successful flag to false.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import androidx.compose.runtime.MutableState
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.resource.bankinfo.BankInfoResponse
import com.evridor.wepod.ui.screens.transferdestination.viewModel.SelectBankViewModel

internal suspend fun selectBankEffect(
    bank: SelectBankViewModel.BankSelection,
    currentBankState: MutableState<BankInfoResponse?>,
    depositOwnersState: MutableState<String>,
    inquirySuccessfulState: MutableState<Boolean>,
) {
    setCurrentBank(
        currentBankState,
        BankInfoHandler.getBankInfo(bank.bankInfo().code),
    )

    // The owners and inquiry result are cleared after every selection, so a new inquiry has to
    // succeed again.
    setDepositOwners(
        depositOwnersState,
        "",
    )

    setDepositInquirySuccessful(
        inquirySuccessfulState,
        false,
    )
}
