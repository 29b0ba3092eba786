/*
 * Captures bank info and one boolean, and on each invoke passes them with the composer and flags
 * to bankInfoLambda.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import androidx.compose.runtime.Composer
import com.evridor.core.data.model.BankInfoResponse

class AddEditDestinationDepositScreenKtExternalSyntheticLambda16(val bankInfo: BankInfoResponse, val flag: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        return bankInfoLambda(bankInfo, flag, composer, flags)
    }
}
