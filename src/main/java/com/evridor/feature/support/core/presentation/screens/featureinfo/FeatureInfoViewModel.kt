/*
 * Holds the feature-info screen state and fills it from the flow returned by
 * `SearchLoader.search`. Each `Response` emission replaces the state with a copy: Success stores
 * the data, Failed marks an error, and Loading marks progress. Collection runs in viewModelScope,
 * so it ends when the view model is cleared.
 */
package com.evridor.feature.support.core.presentation.screens.featureinfo

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.FeatureInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.SearchLoader

@HiltViewModel
class FeatureInfoViewModel
@Inject
constructor(private val getFeatureInfoRouteUseCase: SearchLoader) : ViewModel() {

    data class ScreenState(
        val response: FeatureInfoResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    // The screen collects this flow. Every update assigns a fresh copy rather than changing fields
    // in place.
    var state = MutableStateFlow(ScreenState())
        private set

    fun getFeatureInfo(tag: String, delay: Long) {
        // Skip while a request is still loading, unless the last one failed
        if (state.value.isError || !state.value.isLoading)
            // With the initial state (isLoading false), the first call proceeds. After a Loading
            // emission, further calls are ignored until Success or Failed clears isLoading or sets
            // isError.
            getFeatureInfoRouteUseCase.search(delay, tag)
                .onEach {
                    // Failed and Loading keep any earlier response, because `copy` leaves that
                    // field unchanged. Only Success replaces it.
                    when (it) {
                        is Response.Success -> state.value = state.value.copy(
                            response = it.data,
                            isLoading = false,
                            isError = false
                        )

                        is Response.Failed -> state.value = state.value.copy(
                            isLoading = false,
                            isError = true
                        )

                        is Response.Loading -> state.value = state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }.launchIn(viewModelScope)
    }
}
