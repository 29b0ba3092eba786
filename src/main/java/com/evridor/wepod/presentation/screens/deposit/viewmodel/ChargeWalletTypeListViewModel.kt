/*
 * Loads the list of charge types for a wallet and exposes the result and call status as one state
 * flow. Each fetch collects the use case's flow in viewModelScope and maps Loading, Success and
 * Error onto the state. Duplicate or cached requests are filtered out before any collection
 * starts.
 */
package com.evridor.wepod.presentation.screens.deposit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ChargeTypeModel
import com.evridor.wepod.domain.usecase.wallet.ChargeWalletTypesListUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChargeWalletTypeListViewModel(
    private val chargeWalletTypesListUseCase: ChargeWalletTypesListUseCase
) : ViewModel() {

    /**
     * Starts with NOTHING status and no result.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * Restores the initial state, so the next fetch runs even without updateDisplay.
     */
    fun reset() {
        state.value = ScreenState()
    }

    fun getChargeWalletTypesList(
        walletId: Long,
        updateDisplay: Boolean
    ) {
        // A fetch runs after a FAILURE, and also when nothing is loading and either there is no
        // result yet or updateDisplay asks for a refresh. For example, after SUCCESS with a list
        // and updateDisplay false, the call is skipped. A Success carrying null data leaves result
        // null, so the next call fetches again.
        if (
            state.value.status == CallStatus.FAILURE
            || (state.value.status != CallStatus.LOADING
                && (state.value.result == null
                    || updateDisplay == true))
        ) {
            // Each accepted call starts a new collector, which is cancelled when the ViewModel is
            // cleared.
            chargeWalletTypesListUseCase(walletId = walletId).onEach {
                when (it) {
                    is Resource.Loading -> state.value =
                        state.value.copy(status = CallStatus.LOADING)

                    is Resource.Success -> state.value =
                        state.value.copy(
                            result = it.data as ArrayList<ChargeTypeModel>?,
                            status = CallStatus.SUCCESS
                        )

                    is Resource.Error -> state.value =
                        state.value.copy(status = CallStatus.FAILURE)
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: ArrayList<ChargeTypeModel>? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
