/*
 * Fetches a cheque transfer preview for a sayad id and deposit number and publishes it through a
 * ScreenState flow. chequeTransferPreview guards against repeat loads, collects the loader's
 * Response stream in viewModelScope and copies each emission into the state. clear resets the
 * state so the next call fetches again.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.PairResponseLoader
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class ChequeTransferPreviewViewModel @Inject constructor(
    private val chequeTransferPreviewUseCase: PairResponseLoader,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun chequeTransferPreview(
        refresh: Boolean = false,
        sayadId: String?,
        depositNumber: String?
    ) {
        // sayadId and depositNumber are not compared with the last request. With a result held, new
        // values load only when refresh is true or after clear().
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || refresh))) {

            // Both arguments may be null and are passed to the loader unchanged.
            chequeTransferPreviewUseCase.load(
                sayadId,
                depositNumber
            ).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            result = response.data,
                            isLoading = false,
                            isError = false
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }
                    is Response.Failed -> {
                        // On failure the previous preview, if any, stays in result, and only
                        // isError marks the failure.
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun clear() {
        // Only the state is reset. A collection that was already launched keeps running, and its
        // later emissions are copied onto this fresh state.
        state.value = ScreenState()
    }

    data class ScreenState(
        val result: ChequeTransferPreviewResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * For example, a held result with isError true gives false.
         */
        val isSuccess: Boolean
            get() = !(isLoading || isError) && result != null
    }
}
