/*
 * Holds the screen state for the feature-info screen and fills it from GetFeatureInfoRouteUseCase.
 * Each getFeatureInfo call collects the use case's flow in viewModelScope. Each Resource emission
 * maps onto a copy of ScreenState, so fields that a branch does not set carry over from the
 * previous state.
 */
package com.evridor.wepod.presentation.screens.support.featureinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.FeatureInfoResponse
import com.evridor.wepod.domain.usecase.support.featureinfo.GetFeatureInfoRouteUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FeatureInfoViewModel(private val getFeatureInfoRouteUseCase: GetFeatureInfoRouteUseCase) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun getFeatureInfo(pageName: String, pageId: Long) {
        // Skips the call only while a load is running without an error. For example,
        // (isLoading=true, isError=false) returns, while the starting state (false, false) or an
        // error state (false, true) starts a new collection.
        if (!state.value.isError && state.value.isLoading)
            return
        getFeatureInfoRouteUseCase.loadFeatureInfo(
            applicationId = pageId,
            page = pageName
        ).onEach { result ->
            when (result) {
                is Resource.Success -> {
                    state.value = state.value.copy(
                        response = result.data,
                        isLoading = false,
                        isError = false
                    )
                }
                is Resource.Error -> {
                    // An error keeps any earlier response and changes only the flags.
                    state.value = state.value.copy(
                        isLoading = false,
                        isError = true
                    )
                }
                is Resource.Loading -> {
                    state.value = state.value.copy(
                        isLoading = true,
                        isError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val response: FeatureInfoResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )
}
