/*
 * Drives a discount-categories screen from one MutableStateFlow of ScreenState, which holds both
 * the paged category list and the tag filter list. Category pages go through UseCasePaginatorItem.
 * Its callbacks set the loading and failure flags, request the next slice for the selected tag and
 * append what comes back. Tags come from a separate use-case flow collected in viewModelScope,
 * with an extra selected tag with no id put in front. refresh and selectTag change the selected
 * tag, then restart paging through loadNextItems(clean = true, 1200), which clears the list and
 * resets the paginator before waiting and loading.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.TagModel
import com.evridor.wepod.domain.usecase.weclub.DiscountCategoriesUseCase
import com.evridor.wepod.domain.usecase.weclub.GetTagsUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class DiscountCategoriesScreenViewModel(
    private val discountCategoriesUseCase: DiscountCategoriesUseCase,
    private val getTagsUseCase: GetTagsUseCase,
) : ViewModel() {
    data class ScreenState(
        val isDiscountCategoriesLoading: Boolean = false,
        val isDiscountCategoriesFailure: Boolean = false,
        val discountCategoriesItems: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 48,
        val selectedTag: TagModel? = null,
        val isGetTagsLoading: Boolean = false,
        val isGetTagsFailure: Boolean = false,
        val getTagsResult: List<TagModel>? = null,
    ) {

        /**
         * True only while nothing is loading, the last category load did not fail, and page is
         * still 0.
         */
        val isIdle: Boolean
            get() = !isDiscountCategoriesFailure && !isDiscountCategoriesLoading && page == 0

        val isPaginating: Boolean
            get() = !isDiscountCategoriesFailure && !isDiscountCategoriesLoading && page > 0

        val hasTagsResult: Boolean
            get() = !isGetTagsFailure && !isGetTagsLoading && getTagsResult != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * The paginator passes in the page; the request turns it into an offset. For example, page 2
     * with pageSize 48 asks for offset 96, limit 48, filtered by the selected tag's id, or no tag
     * when none is selected.
     */
    private val paginator = UseCasePaginatorItem(
        state.value.page,
        viewModelScope,
        getPaginatorExecute = { page ->
            //Show loading progress bar
            state.value = state.value.copy(
                isDiscountCategoriesLoading = true,
                isDiscountCategoriesFailure = false,
            )
            /*Use case request*/
            discountCategoriesUseCase.fetchDiscountCategories(
                tagId = state.value.selectedTag?.id,
                offset = page * state.value.pageSize,
                limit = state.value.pageSize
            )
        },
        getPaginatorOnError = { _ ->
            //Show Error
            state.value = state.value.copy(
                isDiscountCategoriesLoading = false,
                isDiscountCategoriesFailure = true,
            )
        },
        getPaginatorOnSuccess = { items, totalPage ->
            val data = state.value.discountCategoriesItems
            (items.data as ArrayList<Any>?)?.let { data.addAll(it) }
            state.value = state.value.copy(
                isDiscountCategoriesLoading = false,
                isDiscountCategoriesFailure = false,
                discountCategoriesItems = data,
                endReached = items.data == null || items.data.isEmpty(),
                page = totalPage
            )
        },
        // Key of the page that follows the current one
        getPaginatorCurrentPage = { state.value.page + 1 }
    )

    /**
     * Skips the request only when the last attempt did not fail and either a load is in progress
     * or tags already exist and clean is false. After a failure it always requests again.
     */
    fun getTags(clean: Boolean, retryDelayInMil: Long) {
        if (!state.value.isGetTagsFailure) {
            if (state.value.isGetTagsLoading) return
            if (state.value.getTagsResult != null && !clean) return
        }
        getTagsUseCase(retryDelayInMil).onEach {
            when (it) {
                is Resource2.Success -> {
                    // A null payload becomes an empty list, so only the extra leading tag is
                    // shown.
                    val tags: MutableList<TagModel> = it.data?.toMutableList() ?: mutableListOf()
                    tags.add(
                        0,
                        TagModel(
                            title = "همه",
                            selected = true,
                        )
                    )
                    state.value = state.value.copy(
                        isGetTagsLoading = false,
                        isGetTagsFailure = false,
                        getTagsResult = tags,
                    )
                }
                is Resource2.Error -> {
                    state.value = state.value.copy(
                        isGetTagsLoading = false,
                        isGetTagsFailure = true,
                    )
                }
                is Resource2.Loading -> {
                    state.value = state.value.copy(
                        isGetTagsLoading = true,
                        isGetTagsFailure = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * With clean set, the list, endReached and page are cleared and the paginator reset before the
     * delay. The loading flag is raised only when a delay will follow, and the next page loads
     * once it ends.
     */
    fun loadNextItems(clean: Boolean = false, retryDelayInMil: Long = 0) {
        viewModelScope.launch {
            if (clean) {
                state.value = state.value.copy(
                    isDiscountCategoriesLoading = retryDelayInMil > 0,
                    isDiscountCategoriesFailure = false,
                    discountCategoriesItems = arrayListOf(),
                    endReached = false,
                    page = 0,
                )
                paginator.reset()
                delay(retryDelayInMil)
            }
            paginator.loadNextItems()
        }
    }

    fun refresh() {
        // With no tag selected, it refreshes only from the idle state. With a tag selected, it
        // always clears the tag and marks every tag with a null id, such as the leading one, as
        // selected.
        if (!state.value.isIdle && state.value.selectedTag?.id == null) return
        state.value = state.value.copy(
            selectedTag = null,
            getTagsResult = state.value.getTagsResult?.map { it.copy(selected = it.id == null) },
        )
        loadNextItems(clean = true, 1200)
    }

    fun selectTag(tag: TagModel?) {
        // Reloads when idle or when the tag's id differs from the current one. The selection
        // marking below runs in every case.
        if (state.value.isIdle || tag?.id != state.value.selectedTag?.id) {
            state.value = state.value.copy(
                selectedTag = tag,
            )
            loadNextItems(clean = true, 1200)
        }
        // Matching uses data-class equality with the passed tag. A tag whose fields differ from
        // every list entry leaves none selected.
        val newTags = state.value.getTagsResult?.map { item ->
            if (tag == item)
                item.copy(selected = true)
            else
                item.copy(selected = false)
        }
        // Also clears the tag loading and failure flags while storing the new selection.
        state.value = state.value.copy(
            isGetTagsLoading = false,
            isGetTagsFailure = false,
            getTagsResult = newTags,
        )
    }
}
