/*
 * Holds a city list for one screen in a StateFlow and refreshes it from a ReportLoader on request.
 * getCityList decides from the current state whether to fetch. If it fetches, it collects the
 * Response flow from load in a child coroutine of viewModelScope and turns each Failed, Loading or
 * Success into a copied ScreenState that the UI reads.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.ReportLoader
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.address.common.data.model.CityStateModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CityListViewModel @Inject constructor
    (private val getCityListUseCase: ReportLoader) : ViewModel() {
    // A fetch happens after a failed load, or when nothing is loading and there is no list yet or
    // ignoreCache is set; isLoading=true with isError=false skips. stateId is not part of the
    // check, so a held list is kept for a new stateId unless ignoreCache is true.
    fun getCityList(ignoreCache: Boolean = false, delayMillis: Long = 0, stateId: Long) {
        // The cache check runs inside the coroutine, against the state at launch time
        viewModelScope.launch {
            if (state.value.isError ||
                (state.value.isLoading.not() && (state.value.result == null || ignoreCache))
            ) {
                val responseFlow = getCityListUseCase.load(delayMillis, stateId)

                // The outer coroutine ends after this launch, while this one collects until the
                // flow completes or viewModelScope is cancelled.
                viewModelScope.launch {
                    responseFlow.onEach { response ->
                        when (response) {
                            is Response.Failed -> {
                                // Failure leaves result untouched, so the previous list stays
                                // beside the error.
                                state.value = state.value.copy(
                                    isLoading = false,
                                    isError = true,
                                )
                            }
                            is Response.Loading -> {
                                state.value = state.value.copy(
                                    isLoading = true,
                                    isError = false,
                                )
                            }
                            is Response.Success -> {
                                state.value = state.value.copy(
                                    result = response.data,
                                    isLoading = false,
                                    isError = false,
                                )
                            }
                        }
                    }.collect {

                    }
                }
            }
        }
    }

    var state = MutableStateFlow(ScreenState())
        private set

    data class ScreenState(
        val result: ArrayList<CityStateModel>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )
}
