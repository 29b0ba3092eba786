/*
 * Fetches a public key through the repository and exposes the outcome as observable Compose state.
 * call starts a fetch only when the last attempt failed, or when no fetch is running and there is
 * either no result yet or a refresh is requested.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.data.model.ShaparakPublicKeyResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.repository.ShaparakPublicKeyRepository
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ShaparakPublicKeyViewModel(
    private val repository: ShaparakPublicKeyRepository
) : ViewModel() {

    data class ScreenState(
        val result: ShaparakPublicKeyResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    fun call(url: String, transactionId: String, keyId: String, isRefresh: Boolean = false) {
        viewModelScope.launch {
            // For example, a SUCCESS with a result and isRefresh false skips the fetch, while
            // isRefresh true fetches again; LOADING always skips, so overlapping calls start no
            // second fetch.
            if (state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || isRefresh))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.fetchPublicKey(url, transactionId, keyId).catch {
                    // A failed flow changes only the status, so any earlier result stays visible.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}
