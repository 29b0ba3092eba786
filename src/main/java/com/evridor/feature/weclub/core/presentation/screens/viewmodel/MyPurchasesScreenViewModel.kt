/*
 * Keeps two paged lists, the user's club campaigns and the user's discount codes, and a tag list
 * in one ScreenState flow that the screen observes. Each list has a paginator. Its request
 * callback marks the list as loading and calls a use case with skip = page × pageSize. Its success
 * callback appends the page to the list and raises endReached when a page comes back empty. A
 * first-page load clears the list, resets the paginator and can wait before fetching. Selecting or
 * resetting a tag starts such a first-page reload of discount codes, filtered by the tag id and
 * the stored categoryId.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.TagModel
import com.evridor.wepod.data.model.ClubModel
import com.evridor.feature.weclub.common.data.model.DiscountModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import shared.GetClubCampaignsOfUserUseCase
import usecase.GetTagsUseCase
import shared.GetUserDiscountCodesUseCase

@HiltViewModel
class MyPurchasesScreenViewModel @Inject constructor(
    private val getUserClubCampaignsUseCase: GetClubCampaignsOfUserUseCase,
    private val getUserDiscountCodesUseCase: GetUserDiscountCodesUseCase,
    private val getTagsUseCase: GetTagsUseCase
) : ViewModel() {

    /**
     * Holds all screen state; every change is made by copy() into _state, so the loading and
     * failure flags of each list are always set together.
     */
    data class ScreenState(
        val isUserClubCampaignsLoading: Boolean = false,
        val isUserClubCampaignsFailure: Boolean = false,
        val userClubCampaignsItems: ArrayList<ClubModel> = ArrayList(),
        val userClubCampaignsEndReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,

        val isUserDiscountCodesLoading: Boolean = false,
        val isUserDiscountCodesFailure: Boolean = false,
        val userDiscountCodesItems: ArrayList<DiscountModel> = ArrayList(),
        val userDiscountCodesEndReached: Boolean = false,
        val userDiscountCodesPage: Int = 0,
        val userDiscountCodesPageSize: Int = 25,

        val selectedTag: TagModel? = null,
        val categoryId: Long? = null,

        val isGetTagsLoading: Boolean = false,
        val isGetTagsFailure: Boolean = false,
        val getTagsResult: List<TagModel>? = null
    ) {
        /**
         * Counts as success only once at least one page has been applied, since onSuccess writes a
         * page number above zero.
         */
        fun isUserClubCampaignsSuccess() =
            isUserClubCampaignsFailure.not() && isUserClubCampaignsLoading.not() && page > 0

        fun isUserDiscountCodesSuccess() =
            isUserDiscountCodesFailure.not() && isUserDiscountCodesLoading.not() && userDiscountCodesPage > 0

        fun isGetTagsSuccess() =
            isGetTagsFailure.not() && isGetTagsLoading.not() && getTagsResult != null

        /**
         * True when no discount-code page is applied and nothing is loading or failed. This holds
         * before the first load and after a first-page reset with zero delay, because that reset
         * leaves the loading flag false.
         */
        fun isUserDiscountCodesNothing() =
            isUserDiscountCodesFailure.not() && isUserDiscountCodesLoading.not() && userDiscountCodesPage == 0
    }

    private val _state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Returns the same MutableStateFlow instance as _state, so readers see every update made here.
     */
    val state: MutableStateFlow<ScreenState>
        get() = _state

    /**
     * initialKey is read once at construction, when page is still 0. getNextKey ignores the result
     * and derives the key from state, so the next page is always the stored page + 1. Example:
     * with page = 2 and pageSize = 25, the request uses skip 50 and limit 25.
     */
    private val getUserClubCampaignsPaginator: UseCasePaginatorItem<Int, ArrayList<ClubModel>> =
        UseCasePaginatorItem(
            initialKey = _state.value.page,

            scope = viewModelScope,

            onRequest = { nextPage ->
                _state.value = _state.value.copy(
                    isUserClubCampaignsLoading = true,
                    isUserClubCampaignsFailure = false
                )
                getUserClubCampaignsUseCase(
                    skip = nextPage * _state.value.pageSize,
                    limit = _state.value.pageSize
                )
            },

            getNextKey = { _ ->
                _state.value.page + 1
            },

            onError = { e ->
                _state.value = _state.value.copy(
                    isUserClubCampaignsLoading = false,
                    isUserClubCampaignsFailure = true
                )
            },

            onSuccess = { item, page ->
                val items = _state.value.userClubCampaignsItems

                item.data?.let { items.addAll(it) }

                _state.value = _state.value.copy(
                    isUserClubCampaignsLoading = false,
                    isUserClubCampaignsFailure = false,
                    page = page,
                    userClubCampaignsItems = items,
                    userClubCampaignsEndReached = item.data.isNullOrEmpty()
                )
            }
        )

    /**
     * For a first page, the list, the page and endReached are cleared and the paginator is reset
     * before the optional delay. Loading is shown during that delay only when delayMillis > 0.
     * Otherwise, or after the delay, the next page is requested.
     */
    fun loadNextUserClubCampaignsItems(firstPage: Boolean = false, delayMillis: Long = 0L) {
        viewModelScope.launch {
            if (firstPage) {
                _state.value = _state.value.copy(
                    isUserClubCampaignsLoading = delayMillis > 0L,
                    isUserClubCampaignsFailure = false,
                    userClubCampaignsItems = ArrayList(),
                    userClubCampaignsEndReached = false,
                    page = 0
                )
                getUserClubCampaignsPaginator.reset()
                delay(delayMillis)
            }
            getUserClubCampaignsPaginator.loadNextItems()
        }
    }


    /**
     * The tag id and categoryId are read from state when each request is made, so a filter change
     * only affects requests made after it.
     */
    private val userDiscountCodesPaginator: UseCasePaginatorItem<Int, ArrayList<DiscountModel>> =
        UseCasePaginatorItem(
            initialKey = _state.value.userDiscountCodesPage,

            scope = viewModelScope,

            onRequest = { nextPage ->
                _state.value = _state.value.copy(
                    isUserDiscountCodesLoading = true,
                    isUserDiscountCodesFailure = false
                )
                getUserDiscountCodesUseCase(
                    tagId = _state.value.selectedTag?.id,
                    categoryId = _state.value.categoryId,
                    skip = nextPage * _state.value.userDiscountCodesPageSize,
                    limit = _state.value.userDiscountCodesPageSize
                )
            },

            getNextKey = { _ ->
                _state.value.userDiscountCodesPage + 1
            },

            onError = { e ->
                _state.value = _state.value.copy(
                    isUserDiscountCodesLoading = false,
                    isUserDiscountCodesFailure = true
                )
            },

            onSuccess = { item, page ->
                val items = _state.value.userDiscountCodesItems

                item.data?.let { items.addAll(it) }

                _state.value = _state.value.copy(
                    isUserDiscountCodesLoading = false,
                    isUserDiscountCodesFailure = false,
                    userDiscountCodesPage = page,
                    userDiscountCodesItems = items,
                    userDiscountCodesEndReached = item.data.isNullOrEmpty()
                )
            }
        )

    /**
     * categoryId is stored only on a first-page call, and there a null value clears the category
     * filter. On later pages the parameter is ignored and the stored value is used.
     */
    fun loadNextUserDiscountCodesItems(
        firstPage: Boolean = false,
        categoryId: Long? = null,
        delayMillis: Long = 0L
    ) {
        viewModelScope.launch {
            if (firstPage) {
                _state.value = _state.value.copy(
                    isUserDiscountCodesLoading = delayMillis > 0L,
                    isUserDiscountCodesFailure = false,
                    userDiscountCodesItems = ArrayList(),
                    userDiscountCodesEndReached = false,
                    userDiscountCodesPage = 0,
                    categoryId = categoryId
                )
                userDiscountCodesPaginator.reset()
                delay(delayMillis)
            }
            userDiscountCodesPaginator.loadNextItems()
        }
    }

    /**
     * Skips the request while one is loading, or when tags are already loaded and isForce is
     * false. Example: with a result present, getTags() returns at once, but getTags(isForce =
     * true) fetches again.
     */
    fun getTags(
        isForce: Boolean = false,
        delay: Long = 0L
    ) {
        // A failed request may always be retried
        if (_state.value.isGetTagsFailure.not() && (_state.value.isGetTagsLoading
                    || (_state.value.getTagsResult != null && isForce.not()))
        ) return
        viewModelScope.launch {
            // Each Response from the collected flow sets the loading and failure flags
            // accordingly; only Success replaces getTagsResult.
            getTagsUseCase(
                delayMillis = delay
            ).collect {
                when (it) {
                    is Response.Success -> {
                        // A null data list still gives a one-item result: the pinned entry added
                        // at index 0.
                        val temp = it.data?.toMutableList() ?: arrayListOf()
                        // The entry added at the head is marked selected and is built without an
                        // explicit id, standing for the unfiltered choice.
                        temp.add(0, TagModel(selected = true, title = "همه"))
                        _state.value = _state.value.copy(
                            isGetTagsLoading = false,
                            isGetTagsFailure = false,
                            getTagsResult = temp
                        )
                    }

                    is Response.Failed -> {
                        _state.value = _state.value.copy(
                            isGetTagsLoading = false,
                            isGetTagsFailure = true
                        )
                    }

                    is Response.Loading -> {
                        _state.value = _state.value.copy(
                            isGetTagsLoading = true,
                            isGetTagsFailure = false
                        )
                    }
                }
            }
        }
    }

    fun resetSelectedTag() {
        // Does nothing if discount codes are already loaded or in progress and no tag id is
        // selected, as the list is then already unfiltered. Otherwise the tag is cleared and the
        // first page is reloaded after 1200 ms with the current category.
        if (_state.value.isUserDiscountCodesNothing().not()
            && _state.value.selectedTag?.id == null
        ) return
        _state.value = _state.value.copy(
            selectedTag = null
        )
        loadNextUserDiscountCodesItems(true, categoryId = _state.value.categoryId, delayMillis = 1200L)
    }

    fun selectTag(
        model: TagModel?
    ) {
        // Reloads only when nothing has been loaded yet or the tag id changes. Picking the same
        // tag again keeps the list but still refreshes the selected flags below.
        if (_state.value.isUserDiscountCodesNothing()
            || _state.value.selectedTag?.id != model?.id
        ) {
            _state.value = _state.value.copy(
                selectedTag = model
            )
            loadNextUserDiscountCodesItems(true, categoryId = _state.value.categoryId, delayMillis = 1200L)
        }
        // selected compares whole models with ==, while the reload check compares only ids.
        val temp = _state.value.getTagsResult?.map {
            it.copy(
                selected = model == it
            )
        }
        // Also clears the tag loading and failure flags, since the tag list has just been
        // rewritten from local data.
        _state.value = _state.value.copy(
            isGetTagsLoading = false,
            isGetTagsFailure = false,
            getTagsResult = temp
        )
    }

    /**
     * Clears the items, the flags and both filters, but leaves userDiscountCodesPage and the
     * paginator as they are. Only a firstPage load through loadNextUserDiscountCodesItems resets
     * those.
     */
    fun clearUserDiscountCodes() {
        _state.value = _state.value.copy(
            isUserDiscountCodesLoading = false,
            isUserDiscountCodesFailure = false,
            userDiscountCodesItems = ArrayList(),
            userDiscountCodesEndReached = false,
            selectedTag = null,
            categoryId = null
        )
    }
}
