/*
 * Holds the state of the destination-card confirmation screen in one MutableStateFlow of
 * ScreenState. getDestinationCardInfo collects the use case's Response stream in viewModelScope
 * and maps each emission onto that state: Loading sets the loading flag, Success stores the card
 * info, and Failed sets the error flag. clearAllState puts back the defaults, which lets a later
 * call without retry fetch again.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakDestinationCardInfoResponse
import app.fetch.GetDestinationCardInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal class DepositCardToWalletConfirmViewModel @Inject constructor(
    private val getDestinationCardInfoUseCase: GetDestinationCardInfoUseCase
) : ViewModel() {
    val state = MutableStateFlow(ScreenState())

    fun clearAllState() {
        state.value = ScreenState()
    }

    fun getDestinationCardInfo(
        dstCardNo: String,
        dstCardPassword: String,
        expireDate: Long,
        retry: Boolean = false
    ) {
        // Ignore the call while a request is running, and don't fetch again once a result exists unless retrying
        if (!state.value.isError && state.value.isLoading) return
        // Once a result is stored, only retry = true or a prior clearAllState lets the request run
        // again.
        if (state.value.getDestinationCardInfoResult != null && !retry) return

        getDestinationCardInfoUseCase(dstCardNo, dstCardPassword, expireDate)
            .onEach {
                when (it) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            getDestinationCardInfoResult = it.data,
                            isLoading = false,
                            isError = false
                        )
                    }
                    is Response.Failed -> {
                        // The earlier result is kept on failure, so the screen can still read it
                        // while isError is true.
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    data class ScreenState(
        val getDestinationCardInfoResult: ShaparakDestinationCardInfoResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only when a result is stored and the latest emission was neither Loading nor
         * Failed; a retry that fails after an earlier success turns this false, even though the
         * old data stays in the state.
         */
        val isGetDestinationCardInfoResultSuccess
            get() = !isLoading && !isError && getDestinationCardInfoResult != null
    }
}
