/*
 * Drives a paged list of user discount codes, filtered by an optional tag and category, and keeps
 * everything the screen reads in one Compose state value. Each page request goes through the
 * paginator, whose callbacks read the current filters, fetch from the repository, and on success
 * append the batch and advance the page. A reload clears the list and resets the paginator before
 * requesting the next page. Selecting a tag triggers a delayed reload.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.TagModel
import com.evridor.wepod.ui.screens.weclub.repository.UserDiscountCodeRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserDiscountCodeViewModel(private val repository: UserDiscountCodeRepository) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val selectedTag: TagModel? = null,
        val categoryId: Long? = null
    )

    /**
     * Single source of truth for both the screen and the paginator callbacks, so every update is a
     * copy of the current value.
     */
    private val _screenState: MutableState<ScreenState> = mutableStateOf(ScreenState())

    var screenState: ScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    /**
     * The offset is the page index times the page size, so page 2 with pageSize 25 requests offset
     * 50 and limit 25. The next key is always the stored page plus one, and an empty batch sets
     * endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = _screenState.value.page,
        onRequest = { nextPage ->
            _screenState.value = _screenState.value.copy(
                status = CallStatus.LOADING
            )

            val categoryId = _screenState.value.categoryId
            val selectedTag = _screenState.value.selectedTag

            repository.fetchUserDiscountCodes(
                tagId = selectedTag?.id,
                categoryId = categoryId,
                offset = nextPage * _screenState.value.pageSize,
                limit = _screenState.value.pageSize
            )
        },
        getNextKey = { _ ->
            _screenState.value.page + 1
        },
        onError = { _ ->
            _screenState.value = _screenState.value.copy(
                status = CallStatus.FAILURE
            )
        },
        onSuccess = { items, newKey ->
            _screenState.value = _screenState.value.copy(
                status = CallStatus.SUCCESS,
                items = _screenState.value.items + items,
                endReached = items.isEmpty(),
                page = newKey
            )
        }
    )

    fun resetState() {
        _screenState.value = ScreenState()
    }

    fun loadNextItems(reload: Boolean = false, categoryId: Long? = null, delay: Long = 0L) {
        viewModelScope.launch {
            if (reload) {
                // Reload replaces categoryId with the argument, so a call without one clears it.
                // Status shows LOADING only when a delay will follow.
                _screenState.value = _screenState.value.copy(
                    status = if (delay > 0L) CallStatus.LOADING else CallStatus.NOTHING,
                    items = emptyList<Any>(),
                    endReached = false,
                    page = 0,
                    categoryId = categoryId
                )

                paginator.reset()

                delay(delay)
            }

            paginator.loadNextItems()
        }
    }

    fun selectTag(tag: TagModel?) {
        // Skips reselecting the same tag id, including null against null, unless status is still
        // NOTHING.
        if (_screenState.value.status != CallStatus.NOTHING && _screenState.value.selectedTag?.id == tag?.id) return

        _screenState.value = _screenState.value.copy(selectedTag = tag)

        loadNextItems(reload = true, delay = 1_200L)
    }
}
