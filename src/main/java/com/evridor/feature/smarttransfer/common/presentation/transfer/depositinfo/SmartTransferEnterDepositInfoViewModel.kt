/*
 * Converts a deposit number and bank code into a Sheba result through the injected use case. It
 * mirrors the Response stream into a StateFlow with a guard: skip while loading, skip after a
 * result unless forced, and retry after an error. The collecting Job is kept so that clear() can
 * stop it before it resets the state. Otherwise a late emission could refill a screen that has
 * just been cleared.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.depositinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ConvertDepositToShebaUseCase
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SmartTransferEnterDepositInfoViewModel @Inject constructor(
    private val convertDepositToShebaUseCase: ConvertDepositToShebaUseCase
) : ViewModel() {
    // State
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Holds the most recent collection only. Each new conversion overwrites it without cancelling
     * the earlier one.
     */
    private var conversionJob: Job? = null

    data class ScreenState(
        val result: DepositToShebaResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * After a forced refresh fails, result stays non-null and isError is true, so this reads
         * false.
         */
        val isSuccess: Boolean
            get() = result != null && !isLoading && !isError
    }

    fun convertDepositToSheba(
        depositNumber: String,
        bankCode: String,
        forceRefresh: Boolean
    ) {
        // Skip only if already Loading OR already Success (and not forced), but allow retry after Error
        if (!state.value.isError &&
            (state.value.isLoading ||
                (state.value.result != null && !forceRefresh))
        ) return

        // Failed keeps the previous result. Success stores response.data as it is, so a null
        // payload leaves result null, and a later call with forceRefresh=false is not skipped.
        conversionJob = convertDepositToShebaUseCase.fetchDetail(depositNumber, bankCode)
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            result = response.data,
                            isLoading = false,
                            isError = false
                        )
                    }
                    is Response.Failed -> {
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

    fun clear() {
        // Cancelling comes before the reset, so the old flow cannot write Loading or a result into
        // the fresh state.
        conversionJob?.cancel()
        conversionJob = null
        // A new ScreenState() restores every default at once, instead of a field-by-field copy.
        state.value = ScreenState()
    }
}
