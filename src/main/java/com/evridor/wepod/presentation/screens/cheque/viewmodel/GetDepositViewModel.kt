package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.DepositResponse
import com.evridor.wepod.presentation.screens.cheque.repository.GetDepositRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.common.util.NumberConverter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Keeps the deposit screen's state in a Compose state object, so each write through state triggers
 * recomposition; call fills items, and search derives searchedItems from them.
 */
class GetDepositViewModel(
    private val repository: GetDepositRepository
) : ViewModel() {

    data class ScreenState(
        val items: List<DepositResponse> = listOf(),
        val status: CallStatus = CallStatus.NOTHING,
        val searchedItems: List<DepositResponse> = listOf(),
    )

    private val _state = mutableStateOf(ScreenState())


    /**
     * Fetches only when the last call failed, or when forceRefresh is true and no load is running;
     * e.g. NOTHING or SUCCESS with forceRefresh false fetches nothing.
     */
    fun call(forceRefresh: Boolean) {

        viewModelScope.launch {
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && forceRefresh)) {

                state = state.copy(status = CallStatus.LOADING)
                repository.getDeposits()
                    .catch {
                        // On failure, items and searchedItems keep their previous values.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collectLatest {
                        // A null emission becomes an empty list, still marked SUCCESS.
                        val items = it ?: listOf()
                        state = state.copy(items = items, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    var state: ScreenState
        get() = _state.value
        set(value) {
            _state.value = value
        }

    fun search(keyword: String) {
        viewModelScope.launch {
            // Matches the keyword, converted by NumberConverter.convertToEnglishNumber, against
            // the account number text, the status description or the type description; null
            // descriptions never match.
            val result = state.items.filter {
                it.accountNumber.toString().contains(
                    NumberConverter.convertToEnglishNumber(keyword)
                ) ||
                        it.accountStatus?.description?.contains(
                            NumberConverter.convertToEnglishNumber(keyword)
                        ) == true ||
                        it.accountType?.description?.contains(NumberConverter.convertToEnglishNumber(keyword)) == true
            }
            // searchedItems keeps this result until search runs again, even after call reloads
            // items.
            state = state.copy(searchedItems = result)

        }
    }


}
