/*
 * Tracks one Sheba book lookup made through BALDataFetchFlow and exposes it as a ScreenState in a
 * StateFlow. addDestinationSheba decides whether to fetch. If it does, it collects the flow in
 * viewModelScope and writes a copy of the state for each Response. clear resets the state to its
 * defaults, so a later call fetches again.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BalanceServiceHolder
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ShebaBookResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class AddDestinationShebaViewModel @Inject constructor(
    private val addDestinationShebaUseCase: BalanceServiceHolder
) : ViewModel() {
    data class ScreenState(
        val result: ShebaBookResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        fun isSuccess(): Boolean {
            return !isLoading && !isError && result != null
        }
    }

    private val _state = MutableStateFlow(ScreenState())
    val state = _state

    fun addDestinationSheba(
        nationalcode: String,
        book: String,
        forceUpdate: Boolean = false
    ) {
        // A running load blocks new fetches, even when forceUpdate is true.
        if (state.value.isLoading) return
        // Since isLoading is false here, this fetches unless a result is present with no error and
        // forceUpdate is false. The isError test gives the same answer as !isSuccess() alone.
        if (state.value.isError || (!state.value.isSuccess() || forceUpdate)) {
            val flow = addDestinationShebaUseCase.BALDataFetchFlow(
                nationalcode,
                book
            )
            viewModelScope.launch {
                flow.collect {

                    // Loading and Failed leave result untouched, so isSuccess stays false until a
                    // Success arrives.
                    when (it) {

                        is Response.Success -> _state.value =
                            _state.value.copy(result = it.data as ShebaBookResponse?, isLoading = false, isError = false)

                        is Response.Failed -> _state.value =
                            _state.value.copy(isLoading = false, isError = true)

                        is Response.Loading -> _state.value =
                            _state.value.copy(isLoading = true, isError = false)
                    }

                }

            }
        }
    }

    fun clear() {
        _state.value = ScreenState()
    }
}
