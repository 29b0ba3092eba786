/*
 * Runs a discount purchase and tracks its progress in one screen state that the purchase sheet
 * observes. Calling purchaseDiscount records the campaign title and then collects the use case's
 * Resource2 flow in viewModelScope. Each Loading, Error or Success emission copies the state with
 * new flags and, on success, the response. Calling reset returns the state to its defaults, so the
 * next purchase passes the guard again without forceRefresh.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.DiscountPurchaseResponse
import com.evridor.wepod.domain.usecase.weclub.PurchaseDiscountUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DiscountClubPurchaseBottomSheetScreenViewModel @Inject constructor(
    private val purchaseDiscountUseCase: PurchaseDiscountUseCase
) : ViewModel() {

    private var uiState = MutableStateFlow(ScreenState())

    fun purchaseDiscount(
        forceRefresh: Boolean = false,
        categoryId: Long,
        campaignTitle: String
    ) {
        // Purchase after a failure, or when idle and there is no result yet or a refresh is forced
        if (uiState.value.isFailure || (!uiState.value.isLoading && (uiState.value.result == null || forceRefresh))) {
            // The title is stored before collection starts, so it is already set when the Loading
            // state arrives. It is not cleared by later emissions.
            uiState.value = uiState.value.copy(campaignTitle = campaignTitle)
            // The categoryId argument is sent as discountId, and each call that passes the guard
            // launches a separate collection.
            purchaseDiscountUseCase.invoke(discountId = categoryId).onEach { result ->
                when (result) {
                    is Resource2.Loading -> {
                        uiState.value = uiState.value.copy(
                            isLoading = true,
                            isFailure = false
                        )
                    }

                    is Resource2.Error -> {
                        // On failure, any earlier response and the title remain, and isFailure
                        // allows a retry on the next call.
                        uiState.value = uiState.value.copy(
                            isLoading = false,
                            isFailure = true
                        )
                    }

                    is Resource2.Success -> {
                        uiState.value =
                            uiState.value.copy(
                                result = result.data,
                                isLoading = false,
                                isFailure = false
                            )
                    }
                }
            }.launchIn(viewModelScope)
        }

    }

    data class ScreenState(
        val campaignTitle: String? = null,
        val result: DiscountPurchaseResponse? = null,
        var isLoading: Boolean = false,
        var isFailure: Boolean = false
    ) {
        /**
         * This checks only the flags and the result and ignores campaignTitle, so it is true both
         * before any call and just after the title is set.
         */
        val isIdle: Boolean
            get() =
                !isFailure && !isLoading && result == null
        val isSuccess: Boolean
            get() =
                !isFailure && !isLoading && result != null
    }

    fun getUiState() = uiState

    /**
     * This replaces the whole state, including the title and result, with defaults. It does not
     * cancel a collection that is already running, and later emissions from that collection copy
     * onto the fresh state.
     */
    fun reset() {
        uiState.value = ScreenState()
    }
}
