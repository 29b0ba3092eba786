/*
 * Runs a transfer inquiry through the injected use case and mirrors each response it emits into
 * one state flow that the screen observes. Each call starts a new collection in viewModelScope
 * that maps Loading, Failed and Success onto ScreenState with copy, so fields a branch leaves out
 * keep their earlier values. The guard reads that same state, and clear resets it.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.WepodTransferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.BaseViewModel
import app.fetch.WepodTransactionInquiryUseCase
import androidx.lifecycle.viewModelScope

@HiltViewModel
internal class SmartTransferContactInquiryViewModel @Inject constructor(
    private val wepodTransactionInquiryUseCase: WepodTransactionInquiryUseCase,
) : BaseViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun wepodTransferInquiry(transferId: String, requestType: Int, forceRefresh: Boolean = false) {
        // Skips the call while a request is loading, or while a result is held and forceRefresh is
        // false, but a set error flag always lets it through. For example, loading true with error
        // false returns early, while error true starts a new request even mid-load.
        if (!state.value.isErrorTransferInquiry
            && (state.value.isLoadingTransferInquiry
                    || (state.value.transferInquiryResult != null && !forceRefresh))
        ) return
        wepodTransactionInquiryUseCase.invoke(transferId, requestType)
            .onEach {
                when (it) {
                    is Response.Failed -> {
                        // Only a ServerErrorEvent payload is stored; otherwise the earlier
                        // serverInternalError stays in state.
                        if (it.data is ServerErrorEvent)
                            state.value = state.value.copy(
                                isLoadingTransferInquiry = false,
                                isErrorTransferInquiry = true,
                                serverInternalError = it.data as ServerErrorEvent,
                            )
                        else
                            state.value = state.value.copy(
                                isLoadingTransferInquiry = false,
                                isErrorTransferInquiry = true,
                            )
                    }

                    is Response.Loading -> {
                        // Clearing the error flag here makes the guard block repeat calls until
                        // this request ends.
                        state.value = state.value.copy(
                            isLoadingTransferInquiry = true,
                            isErrorTransferInquiry = false,
                        )
                    }

                    is Response.Success -> {
                        // A payload of another type stores null, so isSuccessfulTransferInquiry
                        // then reports false.
                        state.value = state.value.copy(
                            transferInquiryResult = if (it.data is WepodTransferResponse) it.data else null,
                            isLoadingTransferInquiry = false,
                            isErrorTransferInquiry = false,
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
        val transferInquiryResult: WepodTransferResponse? = null,
        val isLoadingTransferInquiry: Boolean = false,
        val isErrorTransferInquiry: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null,
    ) {
        /**
         * True only when a result is held and neither flag is set.
         */
        fun isSuccessfulTransferInquiry(): Boolean =
            (transferInquiryResult != null)
                    && (isLoadingTransferInquiry == false)
                    && (isErrorTransferInquiry == false)
    }
}
