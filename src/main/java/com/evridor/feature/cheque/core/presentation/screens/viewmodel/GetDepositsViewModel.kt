/*
 * Loads the deposit list and runs a local text search over it. getDeposits collects
 * ListSource.listFetchFlow in viewModelScope and stores the list in items. search filters those
 * stored items into searchedItems without making another request, so it only sees what the last
 * successful load returned.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ListSource
import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.DepositResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GetDepositsViewModel @Inject constructor(
    private val getDepositsUseCase: ListSource
) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    /**
     * There is no check for a missing result here. A call with forced = false does nothing unless
     * error is set, so the first load must pass true.
     */
    fun getDeposits(forced: Boolean) {
        // Runs after an error, or when idle and a reload is forced
        if (state.value.error || (!state.value.loading && forced)) {
            viewModelScope.launch {
                getDepositsUseCase.listFetchFlow().collect { response ->
                    when (response) {
                        is Response.Failed -> {
                            state.value = state.value.copy(loading = false, error = true)
                        }
                        is Response.Loading -> {
                            state.value = state.value.copy(loading = true, error = false)
                        }
                        is Response.Success -> {
                            state.value = state.value.copy(
                                items = response.data ?: ArrayList(),
                                loading = false,
                                error = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The keyword goes through PersianUtil.convertToEnglishNumber before matching. An item matches
     * if its account number text, account status description or account type description contains
     * it. Null descriptions count as no match through the == true check, and when items is null,
     * searchedItems becomes an empty list.
     */
    fun search(keyword: String) {
        viewModelScope.launch {
            state.value = state.value.copy(searchedItems = state.value.items?.filter {
                it.accountNumber.toString().contains(
                    PersianUtil.convertToEnglishNumber(keyword)
                ) || it.accountStatus?.description?.contains(
                    PersianUtil.convertToEnglishNumber(keyword)
                ) == true || it.accountType?.description?.contains(
                    PersianUtil.convertToEnglishNumber(keyword)
                ) == true
            } ?: arrayListOf())
        }
    }

    data class ScreenState(
        var items: ArrayList<DepositResponse>? = null,
        var loading: Boolean = false,
        var error: Boolean = false,
        val searchedItems: List<DepositResponse> = listOf()
    ) {
        /**
         * This checks items, not searchedItems, so an empty search result does not change it.
         */
        val isSuccess: Boolean
            get() = !loading && !error && items != null
    }
}
