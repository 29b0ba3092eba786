/*
 * Holds the settings screen state in one MutableStateFlow, seeded with the default currency when
 * the view model is built. setUserCurrency collects the currency use case's flow in viewModelScope
 * and copies each Resource2 emission into that state. The notification toggle flips only its own
 * flag, and every update replaces the whole ScreenState value.
 */
package com.evridor.wepod.presentation.screens.setting.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.setting.SetUserOptionsCurrencyUseCase
import com.evridor.wepod.presentation.util.CurrencySettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingViewModel(
    private val setUserOptionsCurrencyUseCase: SetUserOptionsCurrencyUseCase
) : ViewModel() {
    private val state = MutableStateFlow(ScreenState())

    init {
        loadDefaultCurrency()
    }

    fun getState() = state

    data class ScreenState(
        val currency: Int? = null,
        val setUserCurrencyResult: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val showNotificationPermissionSetting: Boolean = false
    ) {
        /**
         * True only once a result has arrived and nothing is loading or failed; an Error after a
         * Success keeps the old result but still makes this false.
         */
        val isSuccess get() = !isLoading && !isError && setUserCurrencyResult != null
    }

    fun loadDefaultCurrency() {
        // Builds a fresh ScreenState, so any earlier result, loading, error or notification flag
        // goes back to its default.
        state.value = ScreenState(currency = CurrencySettings.defaultCurrency())
    }

    fun setUserCurrency(
        force: Boolean,
        currencyId: Int
    ) {
        // Reads as isError || (!isLoading && (result == null || force)): after an error it always
        // runs, during a load it does nothing, and after a success it runs again only when force
        // is true.
        if (state.value.isError || !state.value.isLoading && (state.value.setUserCurrencyResult == null || force)) {

            setUserOptionsCurrencyUseCase.execute(currencyId)
                .onEach {
                    when (it) {
                        is Resource2.Success -> {

                            state.value = state.value.copy(
                                setUserCurrencyResult = it.data,
                                isLoading = false,
                                isError = false
                            )
                        }
                        is Resource2.Error -> {
                            state.value = state.value.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                        is Resource2.Loading -> {
                            state.value = state.value.copy(
                                isLoading = true,
                                isError = false
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun toggleNotificationPermissionSetting() {
        state.value = state.value.copy(
            showNotificationPermissionSetting = !state.value.showNotificationPermissionSetting
        )
    }

}
