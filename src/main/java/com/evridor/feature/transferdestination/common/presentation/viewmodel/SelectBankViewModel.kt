/*
 * Holds the bank the user picked as Compose-observable state; setBank replaces the selection and
 * reset returns to an empty ScreenState.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.core.data.model.BankInfoResponse
import javax.inject.Inject

class SelectBankViewModel @Inject constructor() : ViewModel() {

    /**
     * Backed by mutableStateOf, so each reassignment notifies composables that read it.
     */
    var filter by mutableStateOf(ScreenState())

    fun setBank(response: BankInfoResponse) {
        filter = filter.copy(selectedBank = response)
    }

    fun reset() {
        filter = ScreenState()
    }

    data class ScreenState(
        val selectedBank: BankInfoResponse? = null
    )

}
