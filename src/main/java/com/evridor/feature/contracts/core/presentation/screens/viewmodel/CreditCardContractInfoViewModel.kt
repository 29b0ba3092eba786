/*
 * Holds the screen state for one credit-card contract's info and loads it through an injected
 * loader. The loader returns a flow of Response values, and each one is mapped onto a single
 * MutableStateFlow. getCreditCardContractInfo first uses the current status and cached result to
 * decide whether to start a fetch. Each emission then replaces the state with a copy holding the
 * new status and, on success, the data. ScreenState turns that status and result into flags for
 * the continue button and the score link.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.CreditCardContractInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.ItemLoader2

@HiltViewModel
class CreditCardContractInfoViewModel @Inject constructor(
    private val getCreditCardContractInfoUseCase: ItemLoader2
) : ViewModel() {

    /**
     * The state starts with status NOTHING and no result, so the first call always reaches the
     * fetch.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getCreditCardContractInfo(force: Boolean = false, id: Long) {
        // The checks run in order. A FAILURE status always refetches, even without force. A
        // LOADING status returns early, so a second collection is not started. A cached result
        // returns early unless force is true.
        if (state.value.isFailedCreditCardContractInfo()) {
            // previous attempt failed, fetch again
        } else if (state.value.isLoadingCreditCardContractInfo()) {
            // already working
            return
        } else if (state.value.result != null && force.not()) {
            // has data, not force
            return
        }

        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared. A
        // Success with null data is stored as FAILURE, so the next call retries.
        getCreditCardContractInfoUseCase(id).onEach { response ->
            when (response) {
                is Response.Failed -> state.value = state.value.copy(
                    status = CallStatus.FAILURE
                )

                is Response.Loading -> state.value = state.value.copy(
                    status = CallStatus.LOADING
                )

                is Response.Success -> state.value = state.value.copy(
                    status = if (response.data != null) CallStatus.SUCCESS else CallStatus.FAILURE,
                    result = response.data
                )
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: CreditCardContractInfo? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        fun isSuccessCreditCardContractInfo() = status == CallStatus.SUCCESS
        fun isLoadingCreditCardContractInfo() = status == CallStatus.LOADING
        fun isFailedCreditCardContractInfo() = status == CallStatus.FAILURE

        /**
         * The amount must be strictly positive. For example, SUCCESS with a loanAmount of 0.0, or
         * with a null result, gives false.
         */
        fun isContinueButtonEnabled(): Boolean =
            isSuccessCreditCardContractInfo() && ((result?.loanAmount ?: 0.0) > 0.0)

        fun hasScoreLink() = !result?.getScoreLink.isNullOrEmpty()
    }
}
