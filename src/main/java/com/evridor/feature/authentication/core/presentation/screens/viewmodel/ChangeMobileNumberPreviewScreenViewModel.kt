/*
 * Loads a fee from the injected FeeSourceHolder and exposes it to the screen as a ScreenState in a
 * MutableStateFlow. inquiryChangeMobileNumberFee decides whether to fetch, then collects the
 * returned flow in viewModelScope. handleResponse turns each emitted Response into a status
 * update.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ChangeMobileNumberFeeResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import app.fetch.FeeSourceHolder

@HiltViewModel
class ChangeMobileNumberPreviewScreenViewModel @Inject constructor(
    private val inquiryChangeMobileNumberFeeUseCase: FeeSourceHolder,
) : ViewModel() {

    data class ScreenState(
        val result: ChangeMobileNumberFeeResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Only this class can replace the flow; the UI reads or collects it.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun inquiryChangeMobileNumberFee(force: Boolean = false) {
        // Skip while loading or when a result is already present, unless the last call failed or a refresh is forced.
        if (state.value.status != CallStatus.FAILURE &&
            (state.value.status == CallStatus.LOADING || (state.value.result != null && !force))
        ) return

        // Each allowed call starts a new collection that is cancelled when the ViewModel is
        // cleared.
        inquiryChangeMobileNumberFeeUseCase.fetchFee()
            .onEach { handleResponse(it) }
            .launchIn(viewModelScope)
    }

    private fun handleResponse(response: Response<ChangeMobileNumberFeeResponse>) {
        when (response) {
            is Response.Success -> {
                val successData = response.data
                state.value = state.value.copy(
                    result = successData,
                    status = CallStatus.SUCCESS
                )
            }

            is Response.Failed -> {
                // The result from an earlier success stays in place, and the FAILURE status lets
                // the next call retry.
                state.value = state.value.copy(
                    status = CallStatus.FAILURE
                )
            }

            is Response.Loading -> {
                // While LOADING is set, the guard skips new calls, even forced ones.
                state.value = state.value.copy(
                    status = CallStatus.LOADING
                )
            }
        }
    }
}
