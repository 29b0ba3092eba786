/*
 * Keeps the discount-category screen state in one MutableStateFlow and pages categories through
 * UseCasePaginatorItem, whose callbacks set the loading, failure, item and page fields. A call to
 * loadNextItems with firstPage clears the list and resets the paginator before it requests.
 * selectTag and resetSelectedTag change the tag filter and restart from the first page after 1200
 * ms. getTags loads the tag list on its own and puts an entry with a null id first, and a null
 * selectedTag stands for that entry.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.TagModel
import com.evridor.feature.weclub.common.data.model.CampaignCategoryResponse
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import usecase.DiscountCategoriesUseCase
import usecase.GetTagsUseCase

@HiltViewModel
class DiscountCategoriesScreenViewModel @Inject constructor(
    private val discountCategoriesUseCase: DiscountCategoriesUseCase,
    private val getTagsUseCase: GetTagsUseCase
) : ViewModel() {
    /**
     * page counts pages loaded since the last first-page reset, so 0 means nothing has loaded yet,
     * and the derived flags below depend on that.
     */
    data class ScreenState(
        val isDiscountCategoriesLoading: Boolean = false,
        val isDiscountCategoriesFailure: Boolean = false,
        val discountCategoriesItems: ArrayList<CampaignCategoryResponse> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 48,
        val selectedTag: TagModel? = null,
        val isGetTagsLoading: Boolean = false,
        val isGetTagsFailure: Boolean = false,
        val getTagsResult: List<TagModel>? = null
    ) {
        val isGetTagsSuccess: Boolean get() = !isGetTagsFailure && !isGetTagsLoading && getTagsResult != null
        /**
         * Success needs at least one page to have arrived. Nothing is page 0 with no load running
         * and no failure, such as right after a reset with delayMillis 0.
         */
        val isDiscountCategoriesSuccess: Boolean
            get() = !isDiscountCategoriesFailure && !isDiscountCategoriesLoading && page > 0
        val isDiscountCategoriesNothing: Boolean
            get() = !isDiscountCategoriesFailure && !isDiscountCategoriesLoading && page == 0
    }

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * onRequest turns the page number into an offset, so nextPage 2 with pageSize 48 asks for 48
     * items from offset 96, filtered by the tag selected at request time. getNextKey reads
     * state.page + 1 rather than the key it is given. onSuccess adds to the list held by the
     * current state and sets endReached when a response has null or empty data.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(
                isDiscountCategoriesLoading = true,
                isDiscountCategoriesFailure = false
            )
            discountCategoriesUseCase(
                state.value.selectedTag?.id,
                nextPage * state.value.pageSize,
                state.value.pageSize
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(
                isDiscountCategoriesLoading = false,
                isDiscountCategoriesFailure = true
            )
        },
        onSuccess = { items, newKey ->
            val categories = state.value.discountCategoriesItems
            categories.addAll(items.data ?: emptyList())
            state.value = state.value.copy(
                isDiscountCategoriesLoading = false,
                isDiscountCategoriesFailure = false,
                discountCategoriesItems = categories,
                endReached = items.data.isNullOrEmpty(),
                page = newKey
            )
        }
    )

    /**
     * On a first page, the state is cleared before the delay so the list empties at once. Loading
     * shows as true only while there is a delay, because onRequest sets it when the request
     * starts.
     */
    fun loadNextItems(firstPage: Boolean = false, delayMillis: Long = 0) {
        viewModelScope.launch {
            if (firstPage) {
                state.value = state
                    .value
                    .copy(
                        isDiscountCategoriesLoading = delayMillis > 0,
                        isDiscountCategoriesFailure = false,
                        discountCategoriesItems = arrayListOf(),
                        endReached = false,
                        page = 0
                    )
                paginator.reset()
                delay(delayMillis)
            }
            paginator.loadNextItems()
        }
    }

    /**
     * Example: a load is running and forced is true, so the call does nothing; after a failure,
     * any call fetches again.
     */
    fun getTags(
        forced: Boolean,
        delayMilli: Long,
    ) {
        // Skips the request while tags are loading or already loaded, unless forced or after a failure
        if (state.value.isGetTagsFailure
            || (!state.value.isGetTagsLoading && (state.value.getTagsResult == null || forced))) {
            // Each response from the flow updates the tag fields, and the flow is collected in
            // viewModelScope, so it stops when the ViewModel is cleared.
            getTagsUseCase(delayMilli).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // Null data still gives a list that holds only the entry added below.
                        val tempList = response.data?.toMutableList() ?: mutableListOf()
                        // Selected "all" entry at the head of the list
                        val deselectedTag = TagModel(null, "\u0647\u0645\u0647", true)
                        tempList.add(0, deselectedTag)
                        state.value = state.value.copy(
                            isGetTagsLoading = false,
                            isGetTagsFailure = false,
                            getTagsResult = tempList
                        )
                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(
                            isGetTagsLoading = false,
                            isGetTagsFailure = true
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isGetTagsLoading = true,
                            isGetTagsFailure = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Acts only when nothing has loaded or a specific tag is chosen. It marks only the null-id
     * entry selected and reloads the first page.
     */
    fun resetSelectedTag() {
        if (state.value.isDiscountCategoriesNothing || state.value.selectedTag?.id != null) {
            state.value = state.value.copy(
                selectedTag = null,
                getTagsResult = state.value.getTagsResult?.map { it.copy(selected = it.id == null) }
            )
            loadNextItems(true, 1200)
        }
    }

    /**
     * Once something has loaded, is loading or has failed, it reloads only when the tag id
     * changes. In the Nothing state it always reloads.
     */
    fun selectTag(item: TagModel?) {
        if (!state.value.isDiscountCategoriesNothing) {
            if (item?.id != state.value.selectedTag?.id) {
                state.value = state.value.copy(
                    selectedTag = item
                )
                loadNextItems(true, 1200)
            }
        } else {
            state.value = state.value.copy(
                selectedTag = item
            )
            loadNextItems(true, 1200)
        }
        // Matching compares whole TagModel values with ==, not only ids, so an entry counts as
        // selected only if it equals item in every field.
        val tempList = state.value.getTagsResult?.map {
            it.copy(selected = item == it)
        }
        state.value = state.value.copy(
            getTagsResult = tempList
        )
    }
}
