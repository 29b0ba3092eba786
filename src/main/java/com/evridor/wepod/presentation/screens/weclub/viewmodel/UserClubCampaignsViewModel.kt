/*
 * Holds a paged list of the user's club campaigns in a state flow for the screen to observe.
 * loadNextItems drives the paginator, whose callbacks fetch by offset, append each page and record
 * status, end of list and next page. A refresh clears the list and page and resets the paginator
 * before loading again.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.weclub.GetUserClubCampaignsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UserClubCampaignsViewModel(
    private val getUserClubCampaignsUseCase: GetUserClubCampaignsUseCase
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    )

    /**
     * Written by refresh and by the paginator callbacks; success appends to the current items list
     * in place, so the list grows across pages.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * Requests offset nextPage times pageSize, e.g. page 2 with size 25 starts at item 50; a null
     * or empty result sets endReached.
     */
    private val paginator = UseCasePaginatorItem(
        state.value.page,
        viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(status = CallStatus.LOADING)
            getUserClubCampaignsUseCase.execute(
                nextPage * state.value.pageSize,
                state.value.pageSize
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(
                status = CallStatus.FAILURE
            )
        },
        onSuccess = { items, newKey ->
            val newItems = state.value.items
            newItems.addAll(items?.data ?: ArrayList())
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = newItems,
                endReached = items?.data?.isEmpty() ?: true,
                page = newKey
            )
        }
    )

    fun loadNextItems(refresh: Boolean = false, refreshDelay: Long = 0L) {
        viewModelScope.launch {
            // Status is LOADING only for a delayed refresh, so the wait shows as loading; a zero
            // delay continues at once.
            if (refresh) {
                state.value = state.value.copy(
                    status = if (refreshDelay > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0
                )
                paginator.reset()
                delay(refreshDelay)
            }
            paginator.loadNext()
        }
    }
}
