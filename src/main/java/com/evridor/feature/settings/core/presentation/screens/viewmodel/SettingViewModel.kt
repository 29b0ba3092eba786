/*
 * Holds the settings screen state in a flow and sets the user's currency through a use case,
 * collecting its Response stream in the view model scope. Construction resets the state from the
 * shared currency handler. Each Response then updates the loading, error and result fields, and
 * isSuccess is derived from those fields. The notification permission flag is flipped on its own,
 * apart from the currency request.
 */
package com.evridor.feature.settings.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CurrencyHandler
import com.evridor.core.common.util.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.SetUserOptionsCurrencyUseCase

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val setUserOptionsCurrencyUseCase: SetUserOptionsCurrencyUseCase
) : ViewModel() {
    var state = MutableStateFlow(ScreenState())
        private set

    fun setUserCurrency(isNeedsRefresh: Boolean, currency: Int) {
        // Skip while a request is running or a result exists, unless an error occurred or a refresh is forced
        if (state.value.isError || !state.value.isLoading && (state.value.setUserCurrencyResult == null || isNeedsRefresh)) {
            setUserOptionsCurrencyUseCase(currency).onEach {
                when (it) {
                    is Response.Success -> {
                        // Only a success stores data, so isSuccess turns true here once loading
                        // and error are cleared.
                        state.value = state.value.copy(
                            setUserCurrencyResult = it.data,
                            isLoading = false,
                            isError = false
                        )
                    }

                    is Response.Failed -> {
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
                }
            }.launchIn(viewModelScope)
        }
    }

    init {
        refreshData()
    }

    data class ScreenState(
        var currency: Int? = null,
        val setUserCurrencyResult: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        var showNotificationPermissionSetting: Boolean = false,
    ) {
        val isSuccess: Boolean
            get() = setUserCurrencyResult != null && !isLoading && !isError
    }

    fun refreshData() {
        // Builds a new state, so any earlier result, error and permission flag are dropped.
        state.value = ScreenState(currency = CurrencyHandler.INSTANCE.currency)
    }

    fun toggleNotificationPermissionSetting() {
        state.value = state.value.copy(showNotificationPermissionSetting = !state.value.showNotificationPermissionSetting)
    }
}
