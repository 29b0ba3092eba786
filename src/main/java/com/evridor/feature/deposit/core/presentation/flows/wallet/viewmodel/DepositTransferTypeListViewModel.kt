/*
 * Loads the deposit wallet for a numeric code and exposes the outcome as one observable screen
 * state. chargeWalletByHashCode first checks the current state to skip duplicate or unneeded
 * requests. It then runs a flow that emits Loading, followed by Success or Error. Each emission
 * goes through onResult, which copies the state with new flags. A held result survives later
 * loading and failure, so the screen can keep showing it.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.feature.smarttransfer.common.data.model.DepositWalletResponseModel
import app.fetch.TransferApi
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class DepositTransferTypeListViewModel @Inject constructor(
    private val transferApi: TransferApi
) : ViewModel() {

    /**
     * Written only by onResult and read by the guards in chargeWalletByHashCode, so each request
     * decision reflects the latest emission.
     */
    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val result: DepositWalletResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isBusy: Boolean = isLoading || isError
        // Stays false when the call succeeded but returned null data, because result is then null.
        val isSuccess: Boolean = result != null && !isLoading && !isError
    }

    private fun onResult(resource: Resource2<DepositWalletResponseModel?>) {
        when (resource) {
            is Resource2.Error -> {
                val items = state.value.result
                // The previous result is carried over, so a failed refresh keeps the old wallet
                // data next to the error flag.
                state.value =
                    state.value.copy(isLoading = false, result = items, isError = true)
            }

            is Resource2.Loading -> {
                val items = state.value.result
                state.value =
                    state.value.copy(isLoading = true, result = items, isError = false)
            }

            is Resource2.Success -> {
                val result = resource.data
                state.value =
                    state.value.copy(isLoading = false, result = result, isError = false)
            }
        }
    }

    fun chargeWalletByHashCode(code: Long, forceFetch: Boolean) {
        // immediately prevent request if the loading is in progress
        if (state.value.isLoading && !state.value.isError) {
            return
        }
        // A held result is reused unless the caller forces a fetch or the last attempt failed;
        // e.g. after a success, (code, false) returns here while (code, true) fetches again.
        if (state.value.result != null && !forceFetch && !state.value.isError) {
            return
        }

        // Each call starts a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        // The charge by hash goes through the wallet client (api/Wallet/chargeWalletByHash).
        flow<Resource2<DepositWalletResponseModel?>> {
            // Emitted before the network call so isLoading turns true at once, and any repeat call
            // stops at the first guard.
            emit(Resource2.Loading())
            // Any exception from the call becomes an Error, so the flow ends normally and
            // isLoading is cleared.
            emit(try { Resource2.Success(transferApi.getDepositWallet(code)) } catch (e: Exception) { Resource2.Error() })
        }.onEach { onResult(it) }
            .launchIn(viewModelScope)
    }
}
