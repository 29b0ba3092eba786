/*
 * Keeps one screen state for a campaign detail view and fills it by collecting the use case's
 * Resource2 flow in viewModelScope. Each emission replaces the state with a copy, so the fields
 * not named in a branch carry over. Callers read and watch the state through getUiState, and
 * getCategoryDetails is the only method here that updates it.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.CampaignDetailModel
import com.evridor.wepod.domain.usecase.weclub.GetCategoryDetailsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DiscountClubDetailScreenViewModel @Inject constructor(
    private val categoryDetailsUseCase: GetCategoryDetailsUseCase
) : ViewModel() {

    private var uiState = MutableStateFlow(ScreenState())

    fun getCategoryDetails(forceRefresh: Boolean, categoryId: Long) {
        // Fetch after a failure, or when idle and there is no result yet or a refresh is forced
        if (uiState.value.isFailure || (!uiState.value.isLoading && (uiState.value.result == null || forceRefresh)))
            // The categoryId is passed as wePayMerchantId. Each call that gets past the guard
            // starts its own collection. For example, after a success with forceRefresh false the
            // call is skipped, while forceRefresh true fetches again.
            categoryDetailsUseCase(
                wePayMerchantId = categoryId
            ).onEach { result ->
                when (result) {
                    is Resource2.Loading -> {
                        // The previous result stays in place, so a refresh still holds the old
                        // data while isLoading is true and isSuccess is false.
                        uiState.value = uiState.value.copy(
                            isLoading = true,
                            isFailure = false
                        )
                    }

                    is Resource2.Error -> {
                        // An error also keeps any earlier result, and the isFailure flag lets the
                        // next call retry even without forceRefresh.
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

    data class ScreenState(
        var result: CampaignDetailModel? = null,
        var isLoading: Boolean = false,
        var isFailure: Boolean = false
    ) {
        /**
         * This is true only when a result exists and neither the loading flag nor the failure flag
         * is set.
         */
        val isSuccess: Boolean
            get() =
                !isFailure && !isLoading && result != null
    }

    /**
     * The MutableStateFlow itself is returned, not a read-only view, so callers can also write to
     * it.
     */
    fun getUiState() = uiState
}
