/*
 * Pages cheque transfer requests from the repository into Compose-observable state and filters the
 * already loaded ones locally. loadNextItems may first clear the state and the paginator, then
 * asks the paginator for the next page. The paginator's callbacks write loading, failure or
 * appended results back into the shared state. search reads only items already held and writes its
 * matches to searchedItems, leaving items unchanged.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.DraftChequeResponse
import com.evridor.wepod.presentation.screens.cheque.enums.ChequeStatus
import com.evridor.wepod.presentation.screens.cheque.repository.GetChequeTransferRequestRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorItem
import com.evridor.wepod.common.util.NumberConverter
import kotlinx.coroutines.launch

class GetChequeTransferRequestViewModel(private val repository: GetChequeTransferRequestRepository) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    data class ScreenState(
        val requestedStatus: List<Int> = emptyList(),
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<DraftChequeResponse> = ArrayList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val searchedItems: List<DraftChequeResponse> = emptyList()
    )

    /**
     * The paginator starts from state.page, which is 0 here. Its next key is state.page + 1, so
     * the page recorded by onSuccess drives the following request. For example, nextPage 2 with
     * pageSize 10 requests offset 20. An empty batch sets endReached.
     */
    private val paginator = DefaultPaginatorItem(
        state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            // Offset is the page index times the page size
            repository.getTransferRequests(
                nextPage * state.pageSize,
                state.pageSize,
                state.requestedStatus
            )
        },
        getNextKey = {
            state.page + 1
        },
        onError = {
            state =
                state.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, page ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = page
            )
        }
    )

    fun loadNextItems(reset: Boolean, requestedStatus: List<Int>) {
        viewModelScope.launch {
            if (reset) {
                // Clearing items and page before paginator.reset makes the next batch start a
                // fresh list instead of being appended to results for the old filter. Storing
                // requestedStatus here makes onRequest send the new filter.
                state =
                    state.copy(
                        requestedStatus = requestedStatus,
                        status = CallStatus.NOTHING,
                        items = arrayListOf(),
                        endReached = false,
                        page = 0
                    )
                paginator.reset()
            }

            paginator.loadNextItems()
        }
    }

    fun search(context: Context, keyword: String) {
        viewModelScope.launch {
            val englishKeyword = NumberConverter.convertToEnglishNumber(keyword)
            // Match either the sayad id or the localized status text
            val list = state.items.filter {
                // The sayad id is matched against the keyword with digits converted, but the
                // status text is matched against the raw keyword. A null status counts as 0.
                // Matching is case-sensitive.
                it.sayadId.toString().contains(englishKeyword) || ChequeStatus.statusText(
                    it.status ?: 0,
                    context
                ).contains(keyword)
            }

            // An empty keyword matches every loaded item, because any string contains the empty
            // string.
            state = state.copy(searchedItems = list)
        }
    }
}
