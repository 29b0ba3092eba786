/*
 * Fills the deposit form from the supplied values only while the form-valid flag is set, then
 * clears the flag so later calls do nothing until it is set again.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.resource.bankinfo.BankInfoResponse

@Suppress("LongParameterList")
internal suspend fun setDepositFields(
    shouldFillFields: Boolean,
    depositNumber: String?,
    depositOwners: String?,
    bankCode: String?,
    formValidState: MutableState<Boolean>,
    depositNumberState: MutableState<String>,
    depositOwnersState: MutableState<String>,
    currentBankState: MutableState<BankInfoResponse?>,
    tempDepositLengthState: MutableIntState,
) {
    if (isFormValid(formValidState)) {
        if (shouldFillFields) {
            // A null number or owners becomes an empty string, and a null bank code is looked up
            // as an empty code.
            setDepositNumber(depositNumberState, depositNumber.orEmpty())
            setDepositOwners(depositOwnersState, depositOwners.orEmpty())
            setCurrentBank(
                currentBankState,
                BankInfoHandler.getBankInfo(bankCode.orEmpty()),
            )
            // Read back from the state just written, this becomes the baseline that
            // validateDepositNumber compares with, e.g. filling a 13-character number stores 13.
            setTempDepositLength(
                tempDepositLengthState,
                getDepositNumber(depositNumberState).length,
            )
        }
        // This runs even when shouldFillFields is false, so the flag is consumed either way.
        setFormValidState(formValidState, false)
    }
}
