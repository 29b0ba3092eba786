/*
 * Fetches a list of SmartTransferReasonResponse items through an injected source and mirrors each
 * Loading, Success or Failed emission into one observable ScreenState. getTransferPurpose uses the
 * same guard as the destination lookup. It is skipped while loading or once a list is held, unless
 * force is true or the last attempt failed.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.reason

import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.BaseViewModel
import app.fetch.NamedListSource
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SmartTransferReasonResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SmartTransferSelectReasonViewModel @Inject constructor(
    private val getTransferPurposeUseCase: NamedListSource
) : BaseViewModel() {
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getTransferPurpose(force: Boolean = false, terminalId: String? = null) {
        // An empty list is still non-null, so it counts as loaded. For example, an empty result
        // with isError false and force false returns here.
        if (!state.value.isError &&
            (state.value.isLoading || (state.value.result != null && !force))
        ) return
        val purposeResponse = getTransferPurposeUseCase.toFlow(terminalId)
        viewModelScope.launch {
            purposeResponse.collect {
                when (it) {
                    is Response.Failed -> {
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }

                    is Response.Success -> {
                        // The payload becomes result and may be null; a null result lets the next
                        // unforced call run again.
                        state.value = state.value.copy(it.data, isLoading = false, isError = false)
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }
                }
            }
        }
    }

    data class ScreenState(
        val result: List<SmartTransferReasonResponse>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * A held list, even an empty one, counts as success once loading has finished without
         * error.
         */
        fun isSuccess(): Boolean = result != null && !isLoading && !isError
    }
}
