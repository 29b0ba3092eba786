/*
 * Holds the screen state for editing a saved destination deposit by id, deposit number, title and
 * bank code. editDestinationDeposit collects the use case flow in viewModelScope and writes each
 * Resource2 emission into one ScreenState flow. The guards match the Sheba conversion view model.
 * A call made while loading is dropped, and a held result without an error needs forceUpdate or
 * resetState before another edit.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.SmartTransferDepositResponse
import com.evridor.wepod.domain.usecase.transferdestination.EditDestinationDepositUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class EditDestinationDepositViewModel(
    private val editDestinationDepositUseCase: EditDestinationDepositUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun resetState() {
        state.value = ScreenState(
            result = null
        )
    }

    fun editDestinationDeposit(
        id: Long,
        deposit: String,
        title: String,
        bankCode: String,
        forceUpdate: Boolean
    ) {
        if (state.value.isLoading) return
        if (state.value.result != null && !forceUpdate && !state.value.isError) return
        editDestinationDepositUseCase(
            id = id,
            deposit = deposit,
            title = title,
            bankCode = bankCode
        ).onEach {
            when (it) {
                is Resource2.Success -> {
                    // The data is cast to the nullable response type to fit result, so a null
                    // payload stores null and leaves isSuccess false.
                    state.value =
                        state.value.copy(result = it.data as SmartTransferDepositResponse?, isLoading = false, isError = false)
                }
                is Resource2.Error -> {
                    state.value = state.value.copy(isLoading = false, isError = true)
                }
                is Resource2.Loading -> {
                    state.value = state.value.copy(isLoading = true, isError = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: SmartTransferDepositResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Success needs a finished, error-free request with a non-null result, so a Success
         * emission carrying null data still gives false.
         */
        fun isSuccess(): Boolean {
            return !isLoading && !isError && result != null
        }
    }

}
