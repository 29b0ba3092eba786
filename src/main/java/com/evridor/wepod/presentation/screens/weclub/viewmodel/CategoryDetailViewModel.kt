/*
 * Loads details for one category through the use case and publishes them as a single ScreenState
 * flow. getCategoryDetails decides from the current status and result whether to send a request.
 * It then collects the use case's Resource stream in viewModelScope, turning Success, Error and
 * Loading into SUCCESS, FAILURE and LOADING copies of the state.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.CampaignDetailModel
import com.evridor.wepod.domain.usecase.weclub.GetCategoryDetailsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CategoryDetailViewModel(
    private val getCategoryDetailsUseCase: GetCategoryDetailsUseCase
) : ViewModel() {

    private val state = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> = state

    /**
     * Example: with status SUCCESS, a loaded model and forceRefresh false, the call is skipped;
     * with forceRefresh true it reloads; with status LOADING it is skipped even when forced.
     */
    fun getCategoryDetails(forceRefresh: Boolean, categoryId: Long) {
        // Retry after a failure; otherwise load only when idle and there is no result yet or a refresh is forced
        if (getState().value.status == CallStatus.FAILURE
            || (getState().value.status != CallStatus.LOADING
                    && (getState().value.result == null || forceRefresh))
        ) {
            getCategoryDetailsUseCase.invoke(categoryId)
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            // copy builds a new instance, and StateFlow compares values by equals,
                            // so an emission identical to the current state does not reach
                            // collectors.
                            state.value = getState().value.copy(
                                result = result.data,
                                status = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            state.value =
                                getState().value.copy(
                                    status = CallStatus.FAILURE
                                )
                        }
                        is Resource.Loading -> {
                            state.value =
                                getState().value.copy(status = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * The fields are var, but updates go through copy so the flow receives a new value; an
     * in-place change would not be emitted.
     */
    data class ScreenState(
        var result: CampaignDetailModel? = null,
        var status: CallStatus = CallStatus.NOTHING
    )
}
