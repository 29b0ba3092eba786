/*
 * Looks up transfer details for a scanned QR code identifier and exposes the result as observable
 * screen state. Each Loading, Success or Failed response from the lookup flow is copied into
 * ScanQRCodeScreenState, and a new lookup is ignored while one is still loading.
 */
package com.evridor.feature.qrcode.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.InquiryTransferQRCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.InquiryTransferQRCodeUseCase

@HiltViewModel
class ScanQRCodeViewModel @Inject constructor(
    private val inquiryTransferQRCodeUseCase: InquiryTransferQRCodeUseCase
) : ViewModel() {
    val state = MutableStateFlow(ScanQRCodeScreenState())

    fun inquiryTransferQRCode(uid: String) {
        // Drops a new lookup while the previous one still reports loading.
        if (state.value.inquiryLoading)
            return
        inquiryTransferQRCodeUseCase.fetchItem(uid).onEach { response ->
            when (response) {
                is Response.Success -> {
                    // The success payload must be an InquiryTransferQRCode, since the cast throws
                    // for any other type.
                    state.value = state.value.copy(
                        inquiryLoading = false,
                        inquiryFail = false,
                        inquiryData = response.data as InquiryTransferQRCode
                    )
                }

                is Response.Failed -> {
                    // Earlier inquiryData is kept on failure, but inquirySuccess turns false
                    // because of the fail flag.
                    state.value =
                        state.value.copy(inquiryLoading = false, inquiryFail = true)
                }

                is Response.Loading -> {
                    state.value =
                        state.value.copy(inquiryLoading = true, inquiryFail = false)
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScanQRCodeScreenState(
        val inquiryLoading: Boolean = false,
        val inquiryFail: Boolean = false,
        val inquiryData: InquiryTransferQRCode? = null,
    ) {
        /**
         * True only when data is present and neither flag is set. While a repeat lookup is
         * loading, the old data stays but this reads false.
         */
        val inquirySuccess: Boolean
            get() = inquiryData != null && !inquiryFail && !inquiryLoading
    }
}
