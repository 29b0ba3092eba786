/*
 * Charges a wallet through a use case given a hash code and tracks the response and call status in
 * one state flow. Requests are gated the same way as the charge-type list, then the use case's
 * Resource emissions are collected in viewModelScope and copied into the state.
 */
package com.evridor.wepod.presentation.screens.deposit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DepositWalletResponseModel
import com.evridor.wepod.domain.usecase.wallet.ChargeWalletByHashUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel that charges the wallet by a hash code and exposes the call state
 *
 * @property chargeWalletByHashUseCase use case that performs the wallet charge
 */
class DepositWalletIPGViewModel(
    private val chargeWalletByHashUseCase: ChargeWalletByHashUseCase
) : ViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun chargeWalletByHashCode(hashCode: Long, updateDisplay: Boolean) {
        // A call is skipped while LOADING, and also after a result exists unless updateDisplay is
        // true. After a FAILURE it is always retried. The stored result is not tied to hashCode,
        // so a different hashCode after a success is charged only when updateDisplay is true.
        if (state.value.status == CallStatus.FAILURE
            || (state.value.status != CallStatus.LOADING && (state.value.result == null || updateDisplay == true))
        ) {
            chargeWalletByHashUseCase(
                hashCode = hashCode
            ).onEach {
                // Error keeps the previous result and changes only the status, so a failed retry
                // still exposes the last successful response.
                when (it) {
                    is Resource.Error -> state.value = state.value.copy(status = CallStatus.FAILURE)
                    is Resource.Loading -> state.value =
                        state.value.copy(status = CallStatus.LOADING)
                    is Resource.Success -> {
                        // A null data value is stored as a null result, which lets the next call
                        // through the guard.
                        state.value =
                            state.value.copy(
                                result = it.data as DepositWalletResponseModel?,
                                status = CallStatus.SUCCESS
                            )
                    }
                }

            }.launchIn(viewModelScope)
        }
    }

    /**
     * There is no reset here, so the state lasts as long as the ViewModel does.
     */
    data class ScreenState(
        val result: DepositWalletResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
