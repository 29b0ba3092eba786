/*
 * Fetches a cheque transfer preview for a sayadId and destinationId and publishes it as a
 * ScreenState holding a ChequeTransferPreviewResponse. chequeTransferPreview checks the current
 * state, then collects the use case flow in viewModelScope and copies each Resource2 into the
 * state. reset restores the defaults, so the next call fetches again without force.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ChequeTransferPreviewResponse
import com.evridor.wepod.domain.usecase.cheque.ChequeTransferPreviewUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChequeTransferPreviewViewModel(
    private val chequeTransferPreviewUseCase: ChequeTransferPreviewUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ChequeTransferPreviewResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isSuccess: Boolean get() = !isLoading && !isError && result != null
    }

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Both ids are passed to the use case as given, nulls included. The guard ignores them, so
     * once a preview is held, new ids only take effect with force true, after reset or after an
     * error.
     */
    fun chequeTransferPreview(force: Boolean = false, sayadId: String?, destinationId: String?) {
        // After an error always retry; otherwise skip while loading or when a result is cached and not forced.
        if (!state.value.isError) {
            if (state.value.isLoading) return
            if (state.value.result != null && !force) return
        }

        chequeTransferPreviewUseCase(sayadId, destinationId)
            .onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            result = resource.data,
                            isLoading = false,
                            isError = false
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }

                    is Resource2.Error -> {
                        // result is left as it was, so an older preview can stay in result while
                        // isSuccess reads false.
                        state.value = state.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun reset() {
        // A flow launched before reset is not cancelled here, so its later emissions are still
        // copied onto the fresh state.
        state.value = ScreenState()
    }
}
