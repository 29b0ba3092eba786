/*
 * Drives paged loading of club campaigns in Compose state. A DefaultPaginatorList is wired with
 * callbacks that read and write the single ScreenState, and loadNextItems launches each page
 * request inside viewModelScope. page records the last page passed to successHandler, items
 * accumulates every batch, and endReached flips once a batch comes back empty. A reset clears that
 * state and the paginator before loading again.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.weclub.repository.UserClubCampaignsRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserClubCampaignsViewModel(
    private val repository: UserClubCampaignsRepository
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,

        val items: List<Any> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    )

    /**
     * Declared before paginator because paginator's initializer reads getState() for initialKey
     * during construction.
     */
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun getState() = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }

    private val paginator = DefaultPaginatorList<Any>(
        initialKey = getState().page,
        onRequest = { nextPage ->
            setState(getState().copy(status = CallStatus.LOADING))
            repository.fetchUserClubCampaigns(
                nextPage * getState().pageSize,
                getState().pageSize
            )
        },
        nextKeyProvider = { getState().page + 1 },
        errorHandler = { setState(getState().copy(status = CallStatus.FAILURE)) },
        successHandler = { newItems: List<Any>, page: Int ->
            setState(
                getState().copy(
                    status = CallStatus.SUCCESS,
                    items = getState().items + newItems,
                    endReached = newItems.isEmpty(),
                    page = page
                )
            )
        }
    )

    fun loadNextItems(shouldReset: Boolean = false, delayInMillis: Long = 0) {
        viewModelScope.launch {
            if (shouldReset) {
                setState(
                    getState().copy(
                        status = if (delayInMillis > 0) CallStatus.LOADING else CallStatus.NOTHING,
                        items = emptyList(),
                        endReached = false,
                        page = 0
                    )
                )
                paginator.reset()
                // A zero delay returns at once, so the load starts immediately.
                delay(delayInMillis)
            }

            paginator.loadNextItems()
        }
    }
}
