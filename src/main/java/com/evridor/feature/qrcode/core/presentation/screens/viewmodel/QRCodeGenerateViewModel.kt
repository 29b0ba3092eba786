/*
 * Holds the screen state for showing a user's transfer QR code and for regenerating it with an
 * amount. Two flows, one fetching the current code and one generating a new one, map each Loading,
 * Success and Failed response onto private flags in ScreenState. The UI reads only the derived
 * properties. A shared loading check makes each call return early while either request is in
 * progress, and a failed generation falls back to refetching the existing code when one is already
 * shown.
 */
package com.evridor.feature.qrcode.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.qrcode.common.data.model.UserTransferQRCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.GenerateTransferQRCodeUseCase
import app.fetch.GetUserTransferQRCodeUseCase

@HiltViewModel
class QRCodeGenerateViewModel @Inject constructor(
    private val getUserTransferQRCodeUseCase: GetUserTransferQRCodeUseCase,
    private val generateTransferQRCodeUseCase: GenerateTransferQRCodeUseCase
) : ViewModel() {

    /**
     * Public and mutable. Every update copies the current value, so fields not named in a copy
     * keep their earlier values, including a QR code received before.
     */
    val state = MutableStateFlow(ScreenState())

    fun getUserTransferQRCode() {
        // Checks both loading flags, so a fetch is also skipped while a generation is running.
        if (state.value.qRCodeLoading) {
            return
        }
        // Each emitted response replaces the state. The collection runs in viewModelScope and
        // stops when the ViewModel is cleared.
        getUserTransferQRCodeUseCase.qrCode().onEach { response ->
            when (response) {
                is Response.Success -> {
                    // Success clears the fetch flags and replaces the stored code with the
                    // returned data.
                    state.value = state.value.copy(
                        getUserTransferIsFail = false, getUserTransferIsLoading = false,
                        userTransferQrCode = response.data
                    )
                }

                is Response.Failed -> {
                    // The old code stays in place on failure, and the fail flag drives showRetry
                    // and showQRCodeBlur.
                    state.value =
                        state.value.copy(getUserTransferIsFail = true, getUserTransferIsLoading = false)
                }

                is Response.Loading -> {
                    state.value =
                        state.value.copy(getUserTransferIsFail = false, getUserTransferIsLoading = true)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun generateTransferQRCode(amount: Long?) {
        if (state.value.qRCodeLoading) {
            return
        }
        // The amount may be null and is passed to the use case as is.
        generateTransferQRCodeUseCase.lookup(amount).onEach { response ->
            when (response) {
                is Response.Success -> {
                    // Success also clears a fetch failure left from an earlier call, so the retry
                    // and blur states go away.
                    state.value = state.value.copy(
                        generateTransferQRCodeIsLoading = false, generateTransferQRCodeIsFail = false,
                        getUserTransferIsFail = false,
                        userTransferQrCode = response.data
                    )
                }

                is Response.Failed -> {
                    // With a QR code already shown, reload it instead of reporting an error
                    if (state.value.hasQRCode) {
                        // The generation loading flag is cleared before the refetch below, because
                        // otherwise the loading check in getUserTransferQRCode would return at
                        // once.
                        state.value = state.value.copy(
                            getUserTransferIsFail = false,
                            generateTransferQRCodeIsLoading = false,
                            generateTransferQRCodeIsFail = false
                        )
                        getUserTransferQRCode()
                    } else {
                        // With no code to fall back on, the failure is reported through the fetch
                        // fail flag, so the screen shows the retry state.
                        state.value = state.value.copy(
                            getUserTransferIsFail = true,
                            generateTransferQRCodeIsLoading = false,
                            generateTransferQRCodeIsFail = false
                        )
                    }
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        generateTransferQRCodeIsLoading = true,
                        generateTransferQRCodeIsFail = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The raw flags are private, so screens see only the derived properties below.
     */
    data class ScreenState(
        private val getUserTransferIsLoading: Boolean = false,
        private val getUserTransferIsFail: Boolean = false,
        private val generateTransferQRCodeIsLoading: Boolean = false,
        private val generateTransferQRCodeIsFail: Boolean = false,
        val userTransferQrCode: UserTransferQRCode? = null,
    ) {
        val qRCodeLoading: Boolean
            get() = getUserTransferIsLoading || generateTransferQRCodeIsLoading

        val qRCodeError: Boolean
            get() = getUserTransferIsFail || generateTransferQRCodeIsFail

        val qRCodeHasAmount: Boolean
            get() = userTransferQrCode?.amount != null

        val hasQRCode: Boolean
            get() = userTransferQrCode?.qrCode != null

        val showRetry: Boolean
            get() = getUserTransferIsFail

        val showQRCodeBlur: Boolean
            get() = getUserTransferIsFail || qRCodeLoading

        /**
         * Shown for a code without an amount. For example, with qrCode set, amount null and no
         * fetch failure, this is true and showAmountBox is false.
         */
        val showAddAmountButton: Boolean
            get() = !qRCodeHasAmount && !getUserTransferIsFail && userTransferQrCode?.qrCode != null

        val showAmountBox: Boolean
            get() = qRCodeHasAmount && !getUserTransferIsFail && userTransferQrCode?.qrCode != null
    }
}
