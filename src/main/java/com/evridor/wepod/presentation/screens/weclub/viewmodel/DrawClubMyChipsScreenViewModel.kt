/*
 * Holds the state for a screen that lists club chips page by page and, separately, fetches a
 * chips-generated inquiry result. Both parts write into one MutableStateFlow of ScreenState
 * through copy, so each update replaces the whole snapshot. The paginator's request reads
 * campaignId, code, page and pageSize from that state. A refresh in loadNextItems therefore stores
 * them before it resets the paginator and asks for the next page.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.domain.usecase.weclub.ChipsGeneratedInquiryUseCase
import com.evridor.wepod.domain.usecase.weclub.GetMyClubChipsUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DrawClubMyChipsScreenViewModel(
    private val getMyClubChipsUseCase: GetMyClubChipsUseCase,
    private val chipsGeneratedInquiryUseCase: ChipsGeneratedInquiryUseCase,
) : ViewModel() {

    /**
     * page is the key of the last successful load, starting at 0, and pageSize sets both the limit
     * and the offset step.
     */
    data class ScreenState(
        val isMyClubChipsLoading: Boolean = false,
        val isMyClubChipsFailure: Boolean = false,
        val myClubChipsItems: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val campaignId: Long = 0,
        val code: String? = null,
        val chipsGeneratedInquiryResult: ChipsGeneratedInquiryResponse? = null,
        val isChipsGeneratedInquiryLoading: Boolean = false,
        val isChipsGeneratedInquiryFailure: Boolean = false,
    ) {
        /**
         * Ready only when a result exists and no load or failure is flagged; a failure after an
         * earlier success keeps the old result but reports not ready.
         */
        val isChipsGeneratedInquiryReady: Boolean
            get() = isChipsGeneratedInquiryFailure.not() &&
                    isChipsGeneratedInquiryLoading.not() &&
                    chipsGeneratedInquiryResult != null

        /**
         * True only after a successful page has moved page above 0, with no load or failure
         * pending; endReached is not consulted.
         */
        val hasNextPage: Boolean
            get() = isMyClubChipsFailure.not() && isMyClubChipsLoading.not() && page > 0
    }

    var state = MutableStateFlow(
        ScreenState()
    )
        private set

    fun chipsGeneratedInquiry(isRefresh: Boolean = false, campaignId: Long) {
        // Nothing to do while loading, or when a result exists and no refresh is asked, unless the last attempt failed
        if (state.value.isChipsGeneratedInquiryFailure.not() &&
            (state.value.isChipsGeneratedInquiryLoading ||
                    (state.value.chipsGeneratedInquiryResult != null && isRefresh.not()))
        ) return
        // Each call that passes the guard starts a new collection in viewModelScope; once Loading
        // sets its flag, later calls return early until Success or Error clears it.
        chipsGeneratedInquiryUseCase.chipsGeneratedInquiry(campaignId)
            .onEach { result ->
                when (result) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            chipsGeneratedInquiryResult = result.data,
                            isChipsGeneratedInquiryFailure = false,
                            isChipsGeneratedInquiryLoading = false,
                        )
                    }
                    is Resource2.Error -> {
                        // The earlier result is kept and only the flags change; the failure flag
                        // lets the next call through the guard.
                        state.value = state.value.copy(
                            isChipsGeneratedInquiryFailure = true,
                            isChipsGeneratedInquiryLoading = false,
                        )
                    }
                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            isChipsGeneratedInquiryLoading = true,
                            isChipsGeneratedInquiryFailure = false,
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Offsets are nextPage times pageSize, so key 2 with size 25 asks for offset 50 and limit 25.
     * The next key is the state page plus one, not taken from the response. On success the
     * existing list is filled in place and the same instance is put back, and endReached becomes
     * true when data is null or empty.
     */
    private val paginator =
        UseCasePaginatorItem(
            initialKey = state.value.page,
            coroutineScope = viewModelScope,
            onRequest = { nextPage ->
                state.value = state.value.copy(
                    isMyClubChipsLoading = true,
                    isMyClubChipsFailure = false,
                )
                getMyClubChipsUseCase.getMyClubChips(
                    campaignId = state.value.campaignId,
                    offset = nextPage * state.value.pageSize,
                    limit = state.value.pageSize,
                    title = state.value.code
                )
            },
            getNextKey = { state.value.page + 1 },
            onError = {
                state.value = state.value.copy(
                    isMyClubChipsLoading = false,
                    isMyClubChipsFailure = true,
                )
            },
            onSuccess = { response, newKey ->
                val myClubChipsList = state.value.myClubChipsItems
                response.data?.let { myClubChipsList.addAll(it) }
                state.value = state.value.copy(
                    isMyClubChipsLoading = false,
                    isMyClubChipsFailure = false,
                    myClubChipsItems = myClubChipsList,
                    endReached = response.data.isNullOrEmpty(),
                    page = newKey,
                )
            },
        )

    /**
     * campaignId and code are used only when isRefresh is true; otherwise the stored values drive
     * the request.
     */
    fun loadNextItems(isRefresh: Boolean, campaignId: Long, code: String?) {
        viewModelScope.launch {
            if (isRefresh) {
                // Must run before reset and loadNextPage, because onRequest reads campaignId, code
                // and page from this state.
                state.value = state.value.copy(
                    isMyClubChipsLoading = false,
                    isMyClubChipsFailure = false,
                    myClubChipsItems = arrayListOf(),
                    endReached = false,
                    page = 0,
                    campaignId = campaignId,
                    code = code
                )
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

}
