/*
 * Holds the deposit list screen's state in one MutableStateFlow. getDeposits collects the use
 * case's Resource2 stream and maps Success, Loading and Error onto items and status. search
 * filters the loaded items into searchedItems. Every change is written as a copy of ScreenState.
 * search reads items at the moment it runs, so it only sees what a completed load has already
 * stored.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.model.response.DepositResponse
import com.evridor.wepod.domain.usecase.deposit.GetDepositsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GetDepositsViewModel(private val getDepositsUseCase: GetDepositsUseCase) : ViewModel() {

    private var state = MutableStateFlow(ScreenState())

    /**
     * For example, status SUCCESS with refresh true passes the guard, while LOADING with refresh
     * true returns at once. Each call that passes starts a new collection in viewModelScope, which
     * is cancelled when the ViewModel is cleared.
     */
    fun getDeposits(refresh: Boolean) {
        // Only reload after a failure, or on refresh while no request is running
        if (state.value.status != CallStatus.FAILURE && (state.value.status == CallStatus.LOADING || !refresh))
            return

        getDepositsUseCase.getDeposits().onEach { result ->
            when (result) {
                is Resource2.Success -> state.value = state.value.copy(
                    items = (result.data as ArrayList<DepositResponse>?) ?: arrayListOf(),
                    status = CallStatus.SUCCESS
                )
                is Resource2.Loading -> state.value = state.value.copy(status = CallStatus.LOADING)
                is Resource2.Error -> state.value = state.value.copy(status = CallStatus.FAILURE)
            }
        }.launchIn(viewModelScope)
    }

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun search(keyword: String) {
        viewModelScope.launch {
            // Match the keyword against the account number, status and type descriptions
            val filteredItems = java.util.ArrayList<DepositResponse>()
            for (item in state.value.items) {
                if (item.accountNumber.toString()
                        .contains(DigitUtils.convertToEnglishNumber(keyword))
                    || item.accountStatus?.description?.contains(
                        DigitUtils.convertToEnglishNumber(keyword)
                    ) == true
                    || item.accountType?.description?.contains(
                        DigitUtils.convertToEnglishNumber(keyword)
                    ) == true
                ) {
                    filteredItems.add(item)
                }
            }

            // Only searchedItems is replaced, so items keeps the full list for later searches.
            state.value = state.value.copy(
                searchedItems = filteredItems
            )
        }
    }

    data class ScreenState(
        var items: ArrayList<DepositResponse> = arrayListOf(),
        var status: CallStatus = CallStatus.NOTHING,
        val searchedItems: List<DepositResponse> = emptyList()
    )
}
