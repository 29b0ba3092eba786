/*
 * Loads discount categories for the selected tag, one page at a time, into screen state held in a
 * StateFlow. The paginator is built from lambdas that read and write that state. The request
 * lambda marks the state as loading and asks the use case for one page. The success lambda appends
 * the results and records the page. selectTag and loadNextItems drive the paginator, and a reset
 * clears both the state and the paginator before the next load.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.TagModel
import com.evridor.wepod.domain.usecase.weclub.DiscountCategoriesUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DiscountCategoriesViewModel(private val discountCategoriesUseCase: DiscountCategoriesUseCase) : ViewModel() {
    /**
     * The paginator callbacks and the public methods update the screen by replacing this value
     * with modified copies.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    private val paginator = UseCasePaginatorItem(
        state.value.page,
        viewModelScope,
        { page: Int ->
            state.value = state.value.copy(status = CallStatus.LOADING)
            // The offset is the page times the page size, so page 2 with the default size of 48
            // starts at offset 96. When no tag is selected, parentId is null.
            discountCategoriesUseCase.getCategories(
                parentId = state.value.selectedTag?.id,
                offset = page * state.value.pageSize,
                count = state.value.pageSize
            )
        },
        { state.value.page + 1 },
        { state.value = state.value.copy(status = CallStatus.FAILURE) },
        { res, page ->
            val items = state.value.items.apply {
                // New items are added to the current list object itself. A null data value leaves
                // the list unchanged.
                res.data?.let { addAll(it) }
            }
            // A null or empty response sets endReached.
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = items,
                endReached = res.data.isNullOrEmpty(),
                page = page
            )
        }
    )

    fun loadNextItems(reset: Boolean = false, delayToReset: Long = 0L) {
        viewModelScope.launch {
            if (reset) {
                // A reset puts in a fresh list and page 0. The status is LOADING only when a delay
                // will follow, and NOTHING otherwise.
                state.value = state.value.copy(
                    status = if (delayToReset > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0
                )
                // The paginator is reset only after the state has been cleared. The delay, if any,
                // runs before the first load for the new tag.
                paginator.reset()
                delay(delayToReset)
            }
            paginator.loadNext()
        }
    }

    fun selectTag(tag: TagModel?) {
        // This runs when nothing has loaded yet or the tag id has changed. Because ids are
        // compared, choosing the same tag again, or null when no tag is selected, does nothing
        // once the status has left NOTHING.
        if (state.value.status == CallStatus.NOTHING || tag?.id != state.value.selectedTag?.id) {
            state.value = state.value.copy(selectedTag = tag)
            loadNextItems(reset = true, delayToReset = 1200)
        }
    }

    /**
     * page holds the last page recorded by the success callback.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 48,
        val selectedTag: TagModel? = null
    )
}
