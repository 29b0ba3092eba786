/*
 * Keeps the state of a paged list of active session devices for a Compose screen. A paginator asks
 * the repository for one page at a time, and its callbacks write status, items, page number and
 * end flag back into one observable state. Refreshing clears the list and page before the
 * paginator is reset, and single devices can be dropped locally by id.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.ui.screens.authentication.repository.ActiveDevicesRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorItem
import kotlinx.coroutines.launch

class ActiveDevicesViewModel(
    private val repository: ActiveDevicesRepository
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<ActiveSessionDeviceModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20
    )

    var state by mutableStateOf(ScreenState())

    /**
     * The page key becomes an offset: page 2 with pageSize 20 requests 20 devices starting at
     * offset 40. On success the new devices are appended to the existing list in place, and an
     * empty page sets endReached.
     */
    private val paginator = DefaultPaginatorItem(
        initialKey = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            repository.getDevices(state.pageSize, nextPage * state.pageSize)
        },
        getNextKey = { state.page + 1 },
        onError = { state = state.copy(status = CallStatus.FAILURE) },
        onSuccess = { response, newKey ->
            val items = state.items.apply { addAll(response.devices) }

            state = state.copy(
                items = items,
                endReached = response.devices.isEmpty(),
                page = newKey,
                status = CallStatus.SUCCESS
            )
        }
    )

    /**
     * With refresh true, state goes back to page 0 with an empty list before the paginator is
     * reset and asked for items.
     */
    fun loadNextItems(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                state = state.copy(
                    items = arrayListOf(),
                    page = 0,
                    endReached = false,
                    status = CallStatus.NOTHING
                )
                paginator.reset()
            }

            paginator.loadNextItems()
        }
    }

    fun remove(deviceId: String) {
        // removeIf changes the current list in place and reports whether any device matched the
        // id.
        val removeResult = state.items.removeIf { it.uid == deviceId }
        // A new list instance so the state compares unequal and observers see the removal
        if (removeResult) state = state.copy(items = ArrayList(state.items))
    }

    fun resetItems() {
        // Only the list is cleared; page, endReached and status keep their values.
        state = state.copy(items = arrayListOf())
    }
}
