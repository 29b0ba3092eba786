/*
 * Holds the about screen's support-number state in a MutableStateFlow and starts loading it as
 * soon as the view model is created. fetchSupportNumber collects the use case's flow in
 * viewModelScope, so collection stops when the view model is cleared. Each Success, Error or
 * Loading emission is mapped onto result and status. getState hands out the mutable flow itself,
 * so callers can write it as well as read it.
 */
package com.evridor.wepod.presentation.screens.about.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.SupportNumberResponse
import com.evridor.wepod.domain.usecase.about.GetSupportNumberUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AboutViewModel(
    private val getSupportNumberUseCase: GetSupportNumberUseCase
) : ViewModel() {

    private val state = MutableStateFlow(ScreenState())


    init {
        fetchSupportNumber()
    }

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    fun fetchSupportNumber(force: Boolean = false) {
        // A call runs after a failure, or when nothing is loading and either no result is stored
        // or force is true. Example: SUCCESS with a result and force false is skipped, and LOADING
        // is always skipped.
        if (state.value.status == CallStatus.FAILURE || (state.value.status != CallStatus.LOADING && (state.value.result == null || force))){
            getSupportNumberUseCase().onEach {
                when (it) {
                    is Resource2.Success -> {
                        // The cast allows null, so a success without data clears result while
                        // status still becomes SUCCESS.
                        state.value = state.value.copy(
                            result = it.data as SupportNumberResponse?,
                            status = CallStatus.SUCCESS
                        )
                    }
                    is Resource2.Error -> {
                        // Only status changes here, so a result from an earlier success stays
                        // visible.
                        state.value = state.value.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            status = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val result: SupportNumberResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
