/*
 * Loads one credit record through the use case and keeps its loading, error and result flags in an
 * observable state. getCreditWithSign fetches only after an error, when nothing has loaded yet, or
 * when a refresh is forced. It folds each Resource emission into the state and saves two fields of
 * a successful result.
 */
package com.evridor.wepod.presentation.screens.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.CreditResponseModel
import com.evridor.wepod.domain.usecase.home.GetCreditWithSignUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CreditViewModel(
    private val getCreditWithSignUseCase: GetCreditWithSignUseCase
) : ViewModel() {

    data class ScreenState(
        val result: CreditResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * False after an error even if an earlier result remains, since errors keep the old
         * result.
         */
        val isSuccessful: Boolean
            get() = !isLoading && !isError && result != null
    }

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun getCreditWithSign(forceRefresh: Boolean = false, reference: Long = 0) {
        viewModelScope.launch {
            // Skip while loading, or when a result is already present and no refresh is forced
            if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !forceRefresh))) return@launch

            getCreditWithSignUseCase.fetchCreditWithSign(reference).onEach {
                when (it) {
                    is Resource.Success -> {
                        // Stores two response fields under fixed preference keys before the state
                        // changes; if data is null, null is saved for both.
                        AppPreferences.save("shnmy", it.data?.sheba)
                        AppPreferences.save("actnmr", it.data?.number)
                        state.value = state.value.copy(isLoading = false, isError = false, result = it.data)
                    }
                    is Resource.Error -> {
                        // Previous result is kept; only the flags change.
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
