/*
 * Runs a deposit-to-Sheba conversion through the injected use case and copies each emitted
 * Response into one MutableStateFlow of ScreenState. Calls are ignored while a request is loading.
 * Otherwise a held result is reused unless force is set or the last attempt failed. clear() drops
 * the result so that the next call fetches again.
 */
package com.evridor.feature.transferdestination.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.ConvertDepositToShebaUseCase

@HiltViewModel
class ConvertDepositToShebaViewModel @Inject constructor(
    private val convertDepositToShebaUseCase: ConvertDepositToShebaUseCase,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun convertDepositToSheba(
        depositNumber: String,
        shebaNumber: String,
        force: Boolean,
    ) {
        // Ignores the call while an earlier request is still reporting Loading.
        if (state.value.isLoading) return
        // Example: with a result held, isError false and force false, nothing is fetched. A Failed
        // emission keeps the old result but sets isError, so the next call retries.
        if (state.value.result == null || force || state.value.isError) convertDepositToShebaUseCase.fetchDetail(
            depositNumber,
            shebaNumber,
        ).onEach { response ->
            when (response) {
                is Response.Success -> state.value =
                    state.value.copy(result = response.data, isLoading = false, isError = false)
                is Response.Failed -> state.value = state.value.copy(isLoading = false, isError = true)
                is Response.Loading -> state.value = state.value.copy(isLoading = true, isError = false)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: DepositToShebaResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * After a success and then a failed retry, result is still set, but isError makes this
         * false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    fun clear() {
        state.value = ScreenState()
    }
}
