/*
 * Runs a TOTP registration request for the help screen and exposes its progress, failure and
 * response as one observable screen state. register asks the injected use case for a flow and
 * folds each Response emission into ScreenState inside viewModelScope, while resetRegister
 * restores the defaults.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.TotpRegisterResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.TotpRegisterFlow

@HiltViewModel
class TotpHelpViewModel
@Inject
constructor(
    private val totpRegisterUseCase: TotpRegisterFlow,
) : ViewModel() {

    data class ScreenState(
        val result: TotpRegisterResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * True only when loading and error are both clear and a result is held, so a forced retry
         * that emits Loading reports false even though the old result is kept.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    private val _state = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState> = _state

    fun register(force: Boolean = false) {
        // A failed attempt may always be retried; otherwise skip while loading or when a result exists
        if (_state.value.isError) {

        } else if (_state.value.isLoading) {
            return
        } else if (_state.value.result != null && !force) {
            return
        }

        // The flow is obtained synchronously, but its emissions are consumed in a coroutine that
        // is cancelled with the ViewModel.
        val responseFlow = totpRegisterUseCase()

        viewModelScope.launch {
            responseFlow.collect {
                // Each emission copies the current state, so fields it leaves out are kept; for
                // example, a Failed emission keeps any earlier result.
                when (it) {
                    is Response.Failed -> _state.value = state.value.copy(isLoading = false, isError = true)
                    is Response.Loading -> _state.value = state.value.copy(isLoading = true, isError = false)
                    is Response.Success -> _state.value = state.value.copy(result = it.data, isLoading = false, isError = false)
                }.also { }
            }

        }
    }

    fun resetRegister() {
        // Clearing result lets a later unforced register call run again.
        _state.value = ScreenState()
    }
}
