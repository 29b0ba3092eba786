package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.PageRepository4
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferFrequentTransitionResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The smart-transfer starter's frequent transactions. Written from SmartTransferStarterScreen and
 * the older presentation/screens/smarttransfer SmartTransferFrequentTransactionViewModel (the same
 * fetch gate); the use case waits delayMs after its answer.
 */
@HiltViewModel
class FrequentTransactionViewModel @Inject constructor(
    private val frequentTransactionsUseCase: PageRepository4,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun frequentTransactions(forceUpdate: Boolean, delayMs: Long = 0L) {
        // Skipped while a request runs; otherwise fetched after a failure, when nothing is held
        // yet, or when forced.
        val current = state.value
        if (current.frequentTransactionStatus == CallStatus.LOADING ||
            !(current.frequentTransactionStatus == CallStatus.FAILURE ||
                    current.frequentTransactionResult.isNullOrEmpty() || forceUpdate)
        ) return
        frequentTransactionsUseCase.loadPages(delayMs).onEach {
            when (it) {
                is Response.Success -> state.value = state.value.copy(
                    frequentTransactionResult = it.data,
                    frequentTransactionStatus = CallStatus.SUCCESS
                )
                is Response.Failed -> state.value = state.value.copy(frequentTransactionStatus = CallStatus.FAILURE)
                is Response.Loading -> state.value = state.value.copy(frequentTransactionStatus = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val frequentTransactionResult: ArrayList<SmartTransferFrequentTransitionResponse>? = null,
        val frequentTransactionStatus: CallStatus = CallStatus.NOTHING,
    ) {
        val isFrequentTransactionLoading: Boolean get() = frequentTransactionStatus == CallStatus.LOADING

        val isFrequentTransactionSuccess: Boolean get() = frequentTransactionStatus == CallStatus.SUCCESS
    }
}
