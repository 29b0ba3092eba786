/*
 * Loads cheque-carrier inquiry results a page at a time and lets the screen filter the loaded
 * items locally. The init block builds a paginator whose callbacks write loading, error and
 * appended results into one state flow. loadNextItems drives that paginator and can clear the
 * state first. search filters only the items already in memory into searchedItems and fetches
 * nothing.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.DigitUtils
import com.evridor.wepod.data.model.ChequeResponse
import com.evridor.wepod.domain.usecase.cheque.ChequeCarriersInquiryUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ChequeCarriersInquiryViewModel(
    private val useCase: ChequeCarriersInquiryUseCase
) : ViewModel() {

    /**
     * The UI reads this flow, but only this class can replace it.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set
    private val paginator: UseCasePaginatorItem

    init {
        val initialPage = state.value.page
        // Each request marks the state as loading and then asks for pageSize items from offset
        // page times pageSize, so page 2 with size 10 skips 20. On success, the new data is added
        // in place to the existing items list. The list ends when a response has no data.
        paginator = UseCasePaginatorItem(
            initialPage = initialPage,
            coroutineScope = viewModelScope,
            providerUseCase = { page ->
                state.value = state.value.copy(isLoading = true, isError = false)
                useCase.invoke(
                    skip = page * state.value.pageSize,
                    take = state.value.pageSize
                )
            },
            setNextPageOperation = { state.value.page + 1 },
            onError = {
                state.value = state.value.copy(
                    isLoading = false,
                    isError = true
                )
            },
            onSuccess = { response, page ->
                val currentData = state.value.items ?: ArrayList()
                (response.data as ArrayList<ChequeResponse>?)?.let { currentData.addAll(it) }

                state.value = state.value.copy(
                    isLoading = false,
                    isError = false,
                    items = currentData,
                    endReached = response.data.isNullOrEmpty(),
                    page = page
                )
            }
        )
    }

    /* STATE */
    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: ArrayList<ChequeResponse>? = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val searchedItems: List<ChequeResponse> = emptyList(),
        val isInSearchMode: Boolean = false
    ) {

        /**
         * Loading is checked before the error flag, so LOADING wins when both flags are set.
         */
        fun getStatus() = when {
            isLoading -> CallStatus.LOADING
            isError -> CallStatus.FAILURE
            else -> CallStatus.SUCCESS
        }

        fun isLoaded() = !isLoading && !isError && items != null

        /**
         * This is true only at the last visible index of at least one full page that is idle. For
         * example, 10 items with index 9 returns true, while 7 items returns false.
         */
        fun shouldLoadMore(itemIndex: Int): Boolean {
            items?.let {
                return itemIndex >= (it.size - 1)
                    && it.size >= pageSize
                    && !endReached
                    && !isLoading
                    && !isError
            } ?: run {
                // When there is no list at all, loading more is never triggered.
                return false
            }
        }

    }

    fun loadNextItems(reset: Boolean) {
        viewModelScope.launch {
            if (reset) {
                // Page and items are cleared before the paginator is reset, so the next request
                // starts again at offset 0.
                state.value = state.value.copy(
                    isLoading = false,
                    isError = false,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    fun search(keyword: String) {
        viewModelScope.launch {

            // An item matches on cheque number, state title or amount divided by 10. Digits in the
            // keyword are converted with DigitUtils for the numeric fields. For example, an amount
            // of 1500 becomes "150", so the keyword "15" matches it.
            val searchedList = state.value.items?.filter {
                it.chequeNumber.toString()
                    .contains(
                        DigitUtils.convertToEnglishNumber(
                            keyword
                        )
                    )
                        ||
                        it.chequeStateTitle?.contains(
                            keyword
                        ) ?: false || (it.chequeAmount?.div(
                    10
                ).toString()
                            .contains(DigitUtils.convertToEnglishNumber(
                                keyword
                            )))
            }

            // Nothing in this class sets isInSearchMode back to false.
            state.value = state.value.copy(
                searchedItems = searchedList ?: listOf(),
                isInSearchMode = true
            )
        }

    }

}
