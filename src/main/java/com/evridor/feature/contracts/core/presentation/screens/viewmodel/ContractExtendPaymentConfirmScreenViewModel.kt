/*
 * Runs a payment extension for a contract and a payment date and keeps its outcome for a confirm
 * screen to read. extendPayment starts the use case's flow, and each emitted Response is merged
 * into the one ScreenState in state, which the screen reads for loading, failure or the returned
 * ExtendPaymentResponse. The flow is collected in viewModelScope, so it ends with the view model.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ExtendPaymentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.ExtendPaymentUseCase

@HiltViewModel
class ContractExtendPaymentConfirmScreenViewModel @Inject constructor(
    private val extendPaymentUseCase: ExtendPaymentUseCase,
) : ViewModel() {

    data class ScreenState(
        val result: ExtendPaymentResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
    ) {
        /**
         * Follows only the latest status, so it turns false during any later Loading even while
         * result still holds the earlier data.
         */
        val isSuccess get() = status == CallStatus.SUCCESS
    }

    val state = MutableStateFlow(ScreenState())

    /**
     * Neither contractNo nor paymentDate is compared with the previous call: once a result is
     * held, a call with a new paymentDate is skipped unless force is true. While status is
     * LOADING, every call is skipped.
     */
    fun extendPayment(force: Boolean = false, contractNo: Long, paymentDate: Long) {
        // Runs after a failure, or when idle and no result is held yet (or a reload is forced)
        if (state.value.status == CallStatus.FAILURE ||
            ((state.value.status != CallStatus.LOADING)
                    && (state.value.result == null || force))
        )
            extendPaymentUseCase(contractNo, paymentDate).onEach {
                // Failed keeps any earlier result and sets only status, so the screen may still
                // hold data from an earlier success.
                when (it) {
                    is Response.Success ->
                        state.value =
                            state.value.copy(result = it.data, status = CallStatus.SUCCESS)

                    is Response.Failed ->
                        state.value =
                            state.value.copy(status = CallStatus.FAILURE)

                    is Response.Loading ->
                        state.value =
                            state.value.copy(status = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
    }
}
