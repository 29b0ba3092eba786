/*
 * Keeps paged blocked-contact state for a Compose screen. loadNextItems launches paginator work in
 * viewModelScope and can reset the state first. The paginator callbacks set the status, append
 * fetched items and advance the page, and an empty page marks the end. removeBlockedContact drops
 * one entry locally by blockId without calling the repository.
 */
package com.evridor.wepod.presentation.screens.chat.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.chat.repository.BlockedContactsListRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.launch

class BlockedContactsListViewModel(private val repository: BlockedContactsListRepository) :
    ViewModel() {

    /**
     * Each change replaces the state through copy so Compose sees a new value, but on success the
     * items list inside is also changed in place.
     */
    var screenState by mutableStateOf(ScreenState())

    private val paginator = DefaultPaginatorList(
        initialPage = screenState.page,
        getItems = { page ->
            screenState = screenState.copy(status = CallStatus.LOADING)
            repository.getBlockedContacts((page * screenState.pageSize).toLong(), screenState.pageSize.toLong())
        },
        getNextKey = {
            screenState.page + 1
        },
        onError = {
            screenState = screenState.copy(
                status = CallStatus.FAILURE
            )
        },
        onSuccess = { items, newKey ->

            screenState.items.addAll(items)

            screenState = screenState.copy(
                page = newKey,
                status = CallStatus.SUCCESS,
                endReached = items.isEmpty())
        }
    )

    fun loadNextItems(reset: Boolean) {
        viewModelScope.launch {
            // A reset installs a fresh empty list and page 0 before the paginator reset, so the
            // next fetch starts at offset 0.
            if (reset) {
                screenState = screenState.copy(
                    items = ArrayList(),
                    status = CallStatus.NOTHING,
                    page = 0,
                    endReached = false
                )
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    data class ScreenState(
        val items: ArrayList<BlockedContact> = arrayListOf(),
        val status: CallStatus = CallStatus.NOTHING,
        val page: Int = 0,
        val pageSize: Int = 40,
        val endReached: Boolean = false
    )

    fun removeBlockedContact(blockId: Long) {
        /**
         * With no matching blockId the list stays as it is, but status and endReached are
         * still reset.
         */
        val item = screenState.items.firstOrNull { blockedContact ->
            blockedContact.blockId == blockId
        }
        val items = ArrayList(screenState.items)
        item?.let {
            items.remove(item)
        }

        /**
         * The item was removed from a new copy of the current list, and copy takes that new list
         * instance.
         */
        screenState = screenState.copy(
            items = items,
            status = CallStatus.NOTHING,
            page = screenState.page,
            endReached = false
        )

    }

}
