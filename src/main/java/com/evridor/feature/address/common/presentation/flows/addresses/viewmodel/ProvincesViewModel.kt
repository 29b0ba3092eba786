/*
 * Loads a CityStateModel list from a HistoryLoader and keeps it, with loading and error flags, in
 * a StateFlow for the screen. getStateList checks the current state on the caller's thread and
 * returns early when a load is running or a list is held. Otherwise it collects the load flow in
 * viewModelScope and maps each Response to a copied ScreenState.
 */
package com.evridor.feature.address.common.presentation.flows.addresses.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.HistoryLoader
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
class ProvincesViewModel @Inject constructor
    (private val getStateListUseCase: HistoryLoader) : ViewModel() {
    // The guard is the negation of the fetch rule. With result non-null, isError=false and
    // ignoreCache=false, the method returns. With isError=true, the method always fetches again.
    fun getStateList(ignoreCache: Boolean = false, delay: Long = 0) {
        if (state.value.isError.not() &&
            (state.value.isLoading || (state.value.result != null && ignoreCache.not()))
        ) return

        // load is called on the caller's thread before launch, so only the collection runs in the
        // coroutine.
        val responseFlow = getStateListUseCase.load(delay)

        viewModelScope.launch {
            responseFlow
                .onEach { response ->
                    when (response) {
                        is Response.Failed -> {
                            // result is left as is, so a failed refresh keeps the last list.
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

    // The private setter stops callers from replacing the flow object. The first state has a null
    // result and both flags false, so the first call fetches.
    var state = MutableStateFlow(ScreenState())
        private set

    data class ScreenState(
        val result: ArrayList<CityStateModel>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )
}
