/*
 * Loads the user's discount codes page by page and exposes the result through one screen state. A
 * paginator helper asks the use case for each page, and its callbacks write loading, failure or
 * success into that state. On success the new batch is appended to the item list, and the end is
 * marked once a batch comes back empty. Selecting a tag or refreshing clears the state, resets the
 * paginator, optionally waits, and then requests a page.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.TagModel
import com.evridor.wepod.domain.usecase.weclub.GetUserDiscountCodesUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UserDiscountCodeViewModel(
    private val useCase: GetUserDiscountCodesUseCase
) : ViewModel() {


    /**
     * Both the public methods and the paginator callbacks write this state, always by replacing it
     * with a copy.
     */
    val state =
        MutableStateFlow(ScreenState())

    /**
     * The offset is the page times the page size, so page 2 with a page size of 25 asks for offset
     * 50 and limit 25, and categoryId is passed as the city filter.
     */
    private val paginator = UseCasePaginatorItem(
        initialPage = state.value.page,
        scope = viewModelScope,
        onLoadMethod = { page ->
            state.value = state.value.copy(
                status = CallStatus.LOADING
            )
            val catId = state.value.categoryId
            val tagId = state.value.selectedTag
            useCase.getUserDiscountCodes(
                tagsId = tagId?.id,
                cityId = catId,
                offset = page * state.value.pageSize,
                limit = state.value.pageSize
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onErrorMethod = {
            state.value = state.value.copy(
                status = CallStatus.FAILURE
            )
        },
        onSuccessMethod = { data, page ->
            val list = state.value.items
            (data.data as ArrayList<BaseModelUsedInPaginator>?)?.let { list.addAll(it) }
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = list,
                endReached = data.data.isNullOrEmpty(),
                page = page
            )
        }
    )

    /**
     * This restores every default, including page 0 and no selected tag.
     */
    fun resetState() {
        state.value = ScreenState()
    }

    fun loadNextItems(refresh: Boolean = false, catId: Long? = null, resetDelay: Long = 0) {
        viewModelScope.launch {
            if (refresh) {
                // The status is LOADING when a delay follows, so the screen shows loading during
                // the wait.
                state.value = state.value.copy(
                    status = if (resetDelay > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0,
                    categoryId = catId
                )
                paginator.reset()
                delay(resetDelay)
            }
            paginator.loadPage()
        }
    }

    fun selectTag(tag: TagModel?) {
        // Always load while nothing has been loaded yet; afterwards only when the tag changes
        if (state.value.status == CallStatus.NOTHING || (tag?.id != state.value.selectedTag?.id)) {
            state.value = state.value.copy(
                selectedTag = tag
            )

            // Because catId is left null here, the refresh also clears categoryId.
            loadNextItems(refresh = true, resetDelay = 1200)
        }
    }


    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,

        val items: ArrayList<BaseModelUsedInPaginator> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val selectedTag: TagModel? = null,

        val categoryId: Long? = null
    )

}
