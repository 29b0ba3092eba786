/*
 * Asks the use case about generated chips for one id and exposes the answer with its call status
 * as one observable state. chipsGeneratedInquiry decides from the current state whether to query.
 * It then collects the returned Resource flow in viewModelScope and writes each emission into the
 * state via copy, so the last result survives later Loading and Error updates.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.ChipsGeneratedInquiryResponse
import com.evridor.wepod.domain.usecase.weclub.ChipsGeneratedInquiryUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChipsGeneratedInquiryViewModel(
    private val chipsGeneratedInquiryUseCase: ChipsGeneratedInquiryUseCase
) : ViewModel() {

    private val state = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> = state

    /**
     * Only the current state is checked, not id, so after one id has succeeded a call with another
     * id is skipped unless forceRefresh is true.
     */
    fun chipsGeneratedInquiry(forceRefresh: Boolean = false, id: Long) {
        // Retry after a failure; otherwise load only when idle and there is no result yet or a refresh is forced
        if (getState().value.status == CallStatus.FAILURE
            || (getState().value.status != CallStatus.LOADING
                    && (getState().value.result == null || forceRefresh))
        ) {
            chipsGeneratedInquiryUseCase.chipsGeneratedInquiry(id)
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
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
                            // Keeps the previous response while reloading, so a forced refresh
                            // shows old data with LOADING until Success replaces it.
                            state.value =
                                getState().value.copy(status = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: ChipsGeneratedInquiryResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
