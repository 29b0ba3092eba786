/*
 * Each call creates a new Compose state for the current bank, starting as null so no bank is
 * selected.
 */
package com.evridor.wepod.ui.screens.transferdestination.deposit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.evridor.wepod.data.model.BankInfoResponse

internal object CurrentBankStateFactory : () -> MutableState<BankInfoResponse?> {
    override fun invoke(): MutableState<BankInfoResponse?> = mutableStateOf(null)
}
