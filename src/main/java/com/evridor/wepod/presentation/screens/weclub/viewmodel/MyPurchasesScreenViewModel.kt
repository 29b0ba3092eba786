/*
 * Drives a screen with two paged lists, the user's club campaigns and discount codes filterable by
 * tag and category, plus a tag list, all held in one ScreenState inside a StateFlow. Each list has
 * its own UseCasePaginatorItem whose callbacks write loading, failure, items, end-reached and page
 * back into that state, and its next request is built from that same state. Public load methods
 * either continue paging or refresh, which clears the list, resets the paginator, optionally
 * waits, then loads the first page. Tag selection writes the filter to state first and then
 * triggers a refresh, so the paginator's request picks up the new filter.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.TagModel
import com.evridor.wepod.domain.usecase.weclub.GetTagsUseCase
import com.evridor.wepod.domain.usecase.weclub.GetUserClubCampaignsUseCase
import com.evridor.wepod.domain.usecase.weclub.GetUserDiscountCodesUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MyPurchasesScreenViewModel(
    private val getUserClubCampaignsUseCase: GetUserClubCampaignsUseCase,
    private val getUserDiscountCodesUseCase: GetUserDiscountCodesUseCase,
    private val getTagsUseCase: GetTagsUseCase
) : ViewModel() {

    /**
     * Every update is a read-copy-write of value, so a write never drops fields set earlier.
     */
    val screenState = MutableStateFlow(ScreenState())

    /**
     * The request offset is page times pageSize: with the default size 25, page 0 asks for offset
     * 0 and page 2 for offset 50. After a success the key from getNextKey (state page + 1) is
     * stored back as page, so the next request moves on by one page.
     */
    private val userClubCampaignsPaginator = UseCasePaginatorItem(
        initialKey = screenState.value.page,
        coroutineScope = viewModelScope,
        onRequest = { nextPage ->
            screenState.value = screenState.value.copy(
                isUserClubCampaignsLoading = true,
                isUserClubCampaignsFailure = false
            )
            getUserClubCampaignsUseCase(
                nextPage * screenState.value.pageSize,
                screenState.value.pageSize
            )
        },
        getNextKey = {
            screenState.value.page + 1
        },
        onError = {
            screenState.value = screenState.value.copy(
                isUserClubCampaignsLoading = false,
                isUserClubCampaignsFailure = true
            )
        },
        onSuccess = { items, newKey ->
            // New items are appended to the existing list
            val currentUserClubCampaignsItems = screenState.value.userClubCampaignsItems

            currentUserClubCampaignsItems.addAll(items.data ?: emptyList())

            screenState.value = screenState.value.copy(
                isUserClubCampaignsLoading = false,
                isUserClubCampaignsFailure = false,
                userClubCampaignsItems = currentUserClubCampaignsItems,
                userClubCampaignsEndReached = items.data?.isEmpty() ?: true, // End is reached once a page comes back empty
                page = newKey,
            )
        }
    )

    /**
     * With refresh, the loading flag is set during the wait only when delay > 0; with delay 0 the
     * wait returns at once and loadNextPage sets loading itself.
     */
    fun loadNextUserClubCampaignsItems(
        refresh: Boolean = false,
        delay: Long = 0L
    ) {
        viewModelScope.launch {
            if (refresh) {
                screenState.value = screenState.value.copy(
                    isUserClubCampaignsLoading = delay > 0,
                    isUserClubCampaignsFailure = false,
                    userClubCampaignsItems = arrayListOf(),
                    userClubCampaignsEndReached = false,
                    page = 0
                )
                // Reset happens before the wait so the paginator and the page stored in state both
                // start again from 0.
                userClubCampaignsPaginator.reset()
                delay(delay)
            }
            userClubCampaignsPaginator.loadNextPage()
        }
    }

    /**
     * Tag id and categoryId are read from state at request time, so callers must write a new
     * filter into screenState before asking for a page.
     */
    private val userDiscountCodesPaginator = UseCasePaginatorItem(
        initialKey = screenState.value.userDiscountCodesPage,
        coroutineScope = viewModelScope,
        onRequest = { nextPage ->
            screenState.value = screenState.value.copy(
                isUserDiscountCodesLoading = true,
                isUserDiscountCodesFailure = false
            )
            val categoryID = screenState.value.categoryId
            val tagID = screenState.value.selectedTag?.id

            getUserDiscountCodesUseCase(
                tagID,
                categoryID,
                nextPage * screenState.value.userDiscountCodesPageSize,
                screenState.value.userDiscountCodesPageSize
            )
        },
        getNextKey = {
            screenState.value.userDiscountCodesPage + 1
        },
        onError = {
            screenState.value = screenState.value.copy(
                isUserDiscountCodesLoading = false,
                isUserDiscountCodesFailure = true
            )
        },
        onSuccess = { items, newKey ->
            // New items are appended to the existing list
            val currentUserDiscountCodesItems = screenState.value.userDiscountCodesItems

            currentUserDiscountCodesItems.addAll(items.data ?: emptyList())

            screenState.value = screenState.value.copy(
                isUserDiscountCodesLoading = false,
                isUserDiscountCodesFailure = false,
                userDiscountCodesItems = currentUserDiscountCodesItems,
                userDiscountCodesEndReached = items.data?.isEmpty() ?: true, // End is reached once a page comes back empty
                userDiscountCodesPage = newKey,
            )
        }
    )

    /**
     * Clears the discount-code list and both filters without starting a load.
     */
    fun clearUserDiscountCodes() {
        screenState.value = screenState.value.copy(
            isUserDiscountCodesLoading = false,
            isUserDiscountCodesFailure = false,
            userDiscountCodesItems = arrayListOf(),
            userDiscountCodesEndReached = false,
            selectedTag = null,
            categoryId = null
        )
    }

    /**
     * Loads when the last attempt failed, or when none is running and either nothing is cached or
     * refresh is true. For example, with tags cached, not loading and refresh false, the call does
     * nothing.
     */
    fun loadTags(refresh: Boolean, categoryId: Long) {
        if (screenState.value.isGetTagsFailure || (!screenState.value.isGetTagsLoading && (screenState.value.getTagsResult == null || refresh))) {
            // Each accepted call starts a new collection in viewModelScope, and Loading, Success
            // and Error emissions each rewrite the tag flags.
            getTagsUseCase(categoryId).onEach { response ->
                when (response) {
                    is Resource2.Success -> {
                        val data = response.data
                        val tags: MutableList<TagModel> = data?.toMutableList() ?: mutableListOf()
                        // A locally built entry goes in front at index 0 and starts selected, so
                        // the cached list always has one more item than the response; a null
                        // response still yields that single entry.
                        tags.add(0, TagModel(name = "همه", isSelected = true))

                        screenState.value = screenState.value.copy(
                            isGetTagsLoading = false, isGetTagsFailure = false, getTagsResult = tags
                        )
                    }

                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            isGetTagsLoading = false, isGetTagsFailure = true
                        )
                    }

                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            isGetTagsLoading = true, isGetTagsFailure = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * A refresh wipes the list and page and stores the given categoryId. Without refresh the next
     * page is loaded with the filters already in state.
     */
    fun loadNextUserDiscountCodesItems(
        refresh: Boolean = false,
        categoryId: Long? = null,
        delay: Long = 0L
    ) {
        viewModelScope.launch {
            if (refresh) {
                // categoryId is only written on refresh, and a refresh that omits it stores null.
                // selectTag and clearSelectedTag pass the current one, so they keep the category.
                screenState.value = screenState.value.copy(
                    isUserDiscountCodesLoading = delay > 0,
                    isUserDiscountCodesFailure = false,
                    userDiscountCodesItems = arrayListOf(),
                    userDiscountCodesEndReached = false,
                    userDiscountCodesPage = 0,
                    categoryId = categoryId
                )
                userDiscountCodesPaginator.reset()
                delay(delay)
            }
            userDiscountCodesPaginator.loadNextPage()
        }
    }

    fun clearSelectedTag() {
        // Reloads when the list is idle (nothing loaded, not loading, no failure) or when a tag
        // with an id was selected; otherwise nothing changes.
        if (screenState.value.isUserDiscountCodesIdle || screenState.value.selectedTag?.id != null) {
            screenState.value = screenState.value.copy(
                selectedTag = null,
            )

            loadNextUserDiscountCodesItems(
                refresh = true,
                categoryId = screenState.value.categoryId,
                delay = 1200,
            )
        }
    }

    fun selectTag(tag: TagModel?) {
        // Reloads when the list is idle or the new tag's id differs from the selected one's;
        // picking the same tag again on a loaded list skips the reload.
        if (screenState.value.isUserDiscountCodesIdle || tag?.id != screenState.value.selectedTag?.id) {
            screenState.value = screenState.value.copy(
                selectedTag = tag,
            )

            loadNextUserDiscountCodesItems(
                refresh = true,
                categoryId = screenState.value.categoryId,
                delay = 1200,
            )
        }

        // Runs whether or not a reload started. Entries are compared with ==, so only entries
        // equal to the argument become selected; passing null deselects every entry.
        screenState.value = screenState.value.copy(
            isGetTagsLoading = false,
            isGetTagsFailure = false,
            getTagsResult = screenState.value.getTagsResult?.map { tagModel ->
                if (tag == tagModel) tagModel.copy(isSelected = true) else tagModel.copy(
                    isSelected = false
                )
            }
        )
    }

    /**
     * Campaign and discount-code lists use separate loading, failure, end-reached, page and
     * page-size fields so the two paginators do not interfere.
     */
    data class ScreenState(
        val isUserClubCampaignsLoading: Boolean = false,
        val isUserClubCampaignsFailure: Boolean = false,
        val userClubCampaignsItems: ArrayList<Any> = arrayListOf(),
        val userClubCampaignsEndReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val isUserDiscountCodesLoading: Boolean = false,
        val isUserDiscountCodesFailure: Boolean = false,
        val userDiscountCodesItems: ArrayList<Any> = arrayListOf(),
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
         * True only once a tag result is stored and no request is pending or failed.
         */
        val isGetTagsSuccess: Boolean
            get() = !isGetTagsFailure && !isGetTagsLoading && getTagsResult != null

        /**
         * page > 0 means at least one campaign page has loaded; end-reached is not checked here.
         */
        val canLoadMoreClubCampaigns: Boolean
            get() = !isUserClubCampaignsFailure && !isUserClubCampaignsLoading && page > 0

        /**
         * Page 0 with no request running or failed means no discount-code page has loaded since
         * the last refresh; selectTag and clearSelectedTag use this to force a first load.
         */
        val isUserDiscountCodesIdle: Boolean
            get() = !isUserDiscountCodesFailure && !isUserDiscountCodesLoading && userDiscountCodesPage == 0

        /**
         * The opposite case of isUserDiscountCodesIdle: at least one page loaded and nothing
         * pending or failed.
         */
        val hasUserDiscountCodesPages: Boolean
            get() = !isUserDiscountCodesFailure && !isUserDiscountCodesLoading && userDiscountCodesPage > 0
    }

}
