/*
 * Loads destination card info for the card-to-card confirmation screen and exposes it as a single
 * ScreenState in a StateFlow. getDestinationCardInfo collects the use case's Response stream in
 * viewModelScope and maps Loading, Success and Failed onto copies of the state. clear resets the
 * state to its defaults.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakDestinationCardInfoResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.BaseViewModel
import app.fetch.GetDestinationCardInfoUseCase
import javax.inject.Inject
import androidx.lifecycle.viewModelScope

@HiltViewModel
class SmartTransferCardToCardConfirmViewModel @Inject constructor(
    private val getDestinationCardInfoUseCase: GetDestinationCardInfoUseCase
) : BaseViewModel() {
    /**
     * Each update replaces the whole state with a copy, so collectors always see one consistent
     * snapshot. Only this class can assign it.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun getDestinationCardInfo(
        amount: String,
        destinationCardNumber: String,
        sourceLable: Long,
        instanceLoad: Boolean = false
    ) {
        // if has success value and doesnt need instance load result should return
        if (!state.value.isErrorGetCardInfo) if (state.value.isLoadingGetCardInfo || state.value.getCardInfoResult != null && !instanceLoad) return
        getDestinationCardInfoUseCase(amount, destinationCardNumber, sourceLable)
            .onEach {
                when (it) {
                    is Response.Failed -> {
                        // The failure keeps any earlier getCardInfoResult. isSuccessGetCardInfo
                        // becomes false only through the error flag.
                        state.value = state.value.copy(
                            isErrorGetCardInfo = true,
                            isLoadingGetCardInfo = false
                        )
                    }
                    is Response.Loading -> {
                        // Loading keeps the old result and clears the error flag, so a retry after
                        // a failure shows as loading.
                        state.value = state.value.copy(
                            isLoadingGetCardInfo = true,
                            isErrorGetCardInfo = false
                        )
                    }
                    is Response.Success -> {
                        state.value = state.value.copy(
                            getCardInfoResult = it.data,
                            isLoadingGetCardInfo = false,
                            isErrorGetCardInfo = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun clear() {
        state.value = ScreenState()
    }

    data class ScreenState(
        val getCardInfoResult: ShaparakDestinationCardInfoResponse? = null,
        val isLoadingGetCardInfo: Boolean = false,
        val isErrorGetCardInfo: Boolean = false
    ) {
        /**
         * True only when a result is present and no load is running or has failed. For example, a
         * stale result during a reload gives false.
         */
        val isSuccessGetCardInfo: Boolean
            get() = getCardInfoResult != null && !isErrorGetCardInfo && !isLoadingGetCardInfo
    }
}
