/*
 * Loads customer deposits through the injected fetcher and exposes them as a ScreenState flow.
 * getCustomerDeposits collects the fetcher's flow in viewModelScope and turns each Response into a
 * copy of the state with new items, loading and error flags.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.CustomerDepositsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.ListFetcher2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CustomerDepositsListViewModel @Inject constructor(
    private val getCustomerDepositsUseCase: ListFetcher2
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun getCustomerDeposits(forceRefresh: Boolean) {
        // Reload only after an error, or when forced and not already loading.
        if (!state.value.error && (state.value.loading || !forceRefresh)) return
        getCustomerDepositsUseCase.fetchList()
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // A null payload becomes an empty list, so items is non-null after success
                        // and isSuccess reports true.
                        state.value = state.value.copy(items = response.data ?: arrayListOf(), loading = false, error = false)
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(loading = true, error = false)
                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(loading = false, error = true)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    data class ScreenState(
        var items: List<CustomerDepositsResponse>? = null,
        var loading: Boolean = false,
        var error: Boolean = false
    ) {
        val isSuccess: Boolean
            get() = !loading && !error && items != null
    }
}
