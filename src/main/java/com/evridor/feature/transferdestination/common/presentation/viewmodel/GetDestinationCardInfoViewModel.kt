/*
 * Looks up information for a card number through the injected NumberRepository, imported under the
 * alias GetDestinationCardInfoUseCase, and publishes each Response emission into one
 * MutableStateFlow of ScreenState. Calls are ignored while a lookup is loading. Otherwise a lookup
 * runs when no info is held, the last attempt failed, or force is true. Without force, a held
 * result stays in place even when a different cardNumber is passed.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.BankCardInfoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.NumberRepository as GetDestinationCardInfoUseCase

@HiltViewModel
class GetDestinationCardInfoViewModel @Inject constructor(
    private val getDestinationCardInfoUseCase: GetDestinationCardInfoUseCase,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun getDestinationCardInfo(cardNumber: String, force: Boolean) {
        // Ignores the call while an earlier lookup is still reporting Loading.
        if (state.value.isLoading) return
        if (state.value.isError || state.value.result == null || force) getDestinationCardInfoUseCase.fetchBankCardInfo(
            cardNumber,
        ).onEach { response ->
            when (response) {
                is Response.Success -> state.value =
                    state.value.copy(result = response.data, isLoading = false, isError = false)
                is Response.Failed -> state.value = state.value.copy(isLoading = false, isError = true)
                is Response.Loading -> state.value = state.value.copy(isLoading = true, isError = false)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: BankCardInfoResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * A Failed emission keeps the earlier result, so this reads false until a later Success
         * clears isError.
         */
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }
}
