/*
 * A Hilt view model keeps one StateFlow of screen state for two separate requests: a paged list of
 * club chips filtered by campaign id and code, and a one-off inquiry by id. loadNextItems can
 * first clear the list state and the paginator, then asks the paginator for the next page. The
 * paginator's callbacks build each request from the current state and write the results or errors
 * back into it. chipsGeneratedInquiry collects a flow of Response values into the inquiry fields.
 * A first-page call must store the campaign id and code before later pages can use them.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.weclub.common.data.model.ChipsGeneratedInquiryResponse
import com.evridor.wepod.data.model.ClubChipsModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.fetch.InquiryRequest
import app.fetch.SearchRequest

@HiltViewModel
class DrawClubMyChipsScreenViewModel @Inject constructor(
    private val getMyClubChipsUseCase: SearchRequest,
    private val chipsGeneratedInquiryUseCase: InquiryRequest,
) : ViewModel() {

    /**
     * Holds the whole screen as one value, and every update replaces it through copy. The list
     * fields and the inquiry fields change independently.
     */
    data class ScreenState(
        val isMyClubChipsLoading: Boolean = false,
        val isMyClubChipsFailure: Boolean = false,
        val myClubChipsItems: ArrayList<ClubChipsModel> = ArrayList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val campaignId: Long = 0L,
        val code: String? = null,
        val chipsGeneratedInquiryResult: ChipsGeneratedInquiryResponse? = null,
        val isChipsGeneratedInquiryLoading: Boolean = false,
        val isChipsGeneratedInquiryFailure: Boolean = false,
    ) {

        /**
         * page only grows after a successful load, so page 0 means nothing has arrived yet and
         * never counts as success.
         */
        fun isMyClubChipsSuccess(): Boolean = !isMyClubChipsFailure && !isMyClubChipsLoading && page > 0
        /**
         * A Success response whose data is null still reads as not successful, because a non-null
         * result is required.
         */
        fun isChipsGeneratedInquirySuccess(): Boolean = !isChipsGeneratedInquiryFailure && !isChipsGeneratedInquiryLoading && chipsGeneratedInquiryResult != null
    }

    val state = MutableStateFlow(ScreenState())

    fun loadNextItems(firstPage: Boolean, campaignId: Long, code: String?) {
        viewModelScope.launch {
            if (firstPage) {
                // The campaign id and code are stored here because onRequest reads them from state
                // for every later page. page returns to 0 so that skip starts at 0.
                state.value = state.value.copy(
                    isMyClubChipsLoading = false,
                    isMyClubChipsFailure = false,
                    myClubChipsItems = ArrayList(),
                    endReached = false,
                    page = 0,
                    campaignId = campaignId,
                    code = code
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * onRequest derives the offset from the key. For example, page 2 with pageSize 25 gives skip
     * 50 and take 25. getNextKey returns the stored page plus one. onSuccess appends to the
     * existing ArrayList before copying it into state, and it marks the end once a page returns
     * null or empty data.
     */
    val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = {
            page ->
            state.value = state.value.copy(
                isMyClubChipsLoading = true,
                isMyClubChipsFailure = false
            )
            getMyClubChipsUseCase(
                id = state.value.campaignId,
                skip = page * state.value.pageSize,
                take = state.value.pageSize,
                code = state.value.code
            )
        }, getNextKey = {
            state.value.page + 1
        }, onError = {
            state.value = state.value.copy(
                isMyClubChipsLoading = false,
                isMyClubChipsFailure = true,
            )
        }, onSuccess = { items, newKey ->
            val currentArray = state.value.myClubChipsItems
            items.data?.let { currentArray.addAll(it) }
            state.value = state.value.copy(
                isMyClubChipsLoading = false,
                isMyClubChipsFailure = false,
                myClubChipsItems = currentArray,
                endReached = items.data.isNullOrEmpty(),
                page = newKey,
            )
        }

    )

    fun chipsGeneratedInquiry(force: Boolean = false, id: Long) {
        // While loading, or once a result exists, only a previous failure or a forced call queries again
        if (state.value.isChipsGeneratedInquiryFailure || !state.value.isChipsGeneratedInquiryLoading && (state.value.chipsGeneratedInquiryResult == null || force)) {
            // Each call that passes the check starts its own collection in viewModelScope, and
            // that collection lasts as long as the view model.
            chipsGeneratedInquiryUseCase(
                id = id
            ).onEach {
                when (it) {
                    is Response.Success -> {
                        // Stores the data and clears both flags, so a later non-forced call
                        // returns without querying.
                        state.value = state.value.copy(
                            chipsGeneratedInquiryResult = it.data,
                            isChipsGeneratedInquiryLoading = false,
                            isChipsGeneratedInquiryFailure = false
                        )
                    }

                    is Response.Failed -> {
                        // Any earlier result stays in state, and the failure flag lets the next
                        // call query again even without force.
                        state.value = state.value.copy(
                            isChipsGeneratedInquiryLoading = false,
                            isChipsGeneratedInquiryFailure = true
                        )
                    }

                    is Response.Loading -> {
                        // While this flag is set, a new call does nothing unless a failure has
                        // been recorded.
                        state.value = state.value.copy(
                            isChipsGeneratedInquiryLoading = true,
                            isChipsGeneratedInquiryFailure = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
