/*
 * Holds a Compose state with two nullable success results, one for each transfer response type,
 * both null at the start.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.evridor.wepod.data.model.CashWithdrawalResponseModel
import com.evridor.core.data.model.PolTransferResponse

class SmartTransferSuccessEventViewModel : ViewModel() {

    data class ScreenState(
        val payaSuccessEvent: CashWithdrawalResponseModel? = null,
        val polSuccessEvent: PolTransferResponse? = null
    )

    private val screenState = mutableStateOf(ScreenState())
}
