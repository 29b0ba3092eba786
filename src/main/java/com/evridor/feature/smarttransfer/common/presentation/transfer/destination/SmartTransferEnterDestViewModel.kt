/*
 * Keeps one observable ScreenState that two lookups fill in for an entered account number.
 * detectInputType and getDepositType each collect a flow of Response values from an injected use
 * case and turn every Loading, Success or Failed emission into a copy of that same state. Because
 * both write to the same state, the latest emission from either lookup decides what the screen
 * sees. clear resets the state and cancels only the job started by detectInputType.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination

import app.fetch.BaseViewModel
import app.fetch.CustomerDepositDetectInputUseCase
import app.fetch.SmartTransferDetectInputUseCase
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferDetectInputModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SmartTransferEnterDestViewModel @Inject constructor(
    private val detectInputTypeUseCase: SmartTransferDetectInputUseCase,
    private val getCustomerDepositDetectInputType: CustomerDepositDetectInputUseCase
) : BaseViewModel() {
    /**
     * Each emission replaces the whole value through copy, so any field not named in a copy keeps
     * its previous value.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Only the job from detectInputType is kept here, so clear can cancel it; the collection
     * started by getDepositType is not tracked.
     */
    private var detectJob: Job? = null

    fun detectInputType(accountNumber: String, depositType: Int, force: Boolean = false) {
        // An error always lets a new request through; otherwise the call is skipped while loading,
        // or when a result is held and force is false. For example, a held result with isError
        // false and force false returns here, and the same state with force true runs again.
        if (!state.value.isError &&
            (state.value.isLoading || (state.value.result != null && !force))
        ) return

        // The flow is collected in viewModelScope, so collection stops when the ViewModel is
        // cleared.
        val getPatternResponse = detectInputTypeUseCase.loadSource(accountNumber, depositType)
        detectJob = viewModelScope.launch {
            getPatternResponse.collect {
                when (it) {
                    is Response.Failed -> {
                        // result is left unchanged on failure, so an older result can remain while
                        // isError is true; isSuccess then reports false.
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }

                    is Response.Success -> {
                        // The first positional argument of copy is result. The payload is cast to
                        // the model type and may be null.
                        state.value = state.value.copy(it.data as SmartTransferDetectInputModel?, isLoading = false, isError = false)
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }
                }
            }
        }
    }

    /**
     * Unlike detectInputType, only a running load stops this call: a held result or an error does
     * not, and there is no force flag.
     */
    fun getDepositType(accountNumber: String) {
        if (state.value.isLoading) return

        val getPatternResponse = getCustomerDepositDetectInputType.keyedFetchFlow(accountNumber)
        viewModelScope.launch {
            getPatternResponse.collect {
                when (it) {
                    is Response.Failed -> {
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }

                    is Response.Success -> {
                        // Only the input type and the owner names are kept from the response
                        state.value = state.value.copy(
                            SmartTransferDetectInputModel(
                                inputType = it.data?.inputType,
                                fullNames = it.data?.fullNames
                            ), isLoading = false, isError = false
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }
                }
            }
        }

    }

    fun clear() {
        // Resetting lets the next detectInputType call run without force. The latest detect
        // request is cancelled so it cannot write into the new state.
        detectJob?.cancel()
        // Fresh default state with no result and both flags false.
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: SmartTransferDetectInputModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * True only when a result is present and neither flag is set; for example, a held result
         * with isLoading true gives false.
         */
        fun isSuccess(): Boolean = result != null && !isLoading && !isError
    }
}
