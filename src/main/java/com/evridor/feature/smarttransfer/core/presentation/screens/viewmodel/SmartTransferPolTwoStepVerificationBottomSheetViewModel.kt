package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.PolTransferResponse
import com.evridor.core.data.model.ServerErrorEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.ConfirmPolTransferUseCase

/**
 * The Pol transfer's one-time-code step (in no V3 file; its Hilt keys are in the first commit; written from
 * its V2 twin's state, on the V3 use case): confirms the first step's transfer with the code.
 */
@HiltViewModel
class SmartTransferPolTwoStepVerificationBottomSheetViewModel @Inject constructor(
    private val confirmPolTransferUseCase: ConfirmPolTransferUseCase,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun confirmPolTransfer(transfer: PolTransferResponse, code: String, typeCode: Int?) {
        if (state.value.isConfirmLoading) return
        confirmPolTransferUseCase(transfer, code, typeCode).onEach { result ->
            state.value = when (result) {
                is Response.Loading -> state.value.copy(isConfirmLoading = true, isConfirmError = false, serverInternalError = null)
                is Response.Success -> state.value.copy(confirmResult = result.data as? PolTransferResponse, isConfirmLoading = false)
                is Response.Failed -> state.value.copy(isConfirmLoading = false, isConfirmError = true,
                    serverInternalError = result.data as? ServerErrorEvent)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val confirmResult: PolTransferResponse? = null,
        val isConfirmLoading: Boolean = false,
        val isConfirmError: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null,
    ) {
        val hasConfirmResult: Boolean get() = confirmResult != null && !isConfirmLoading && !isConfirmError
    }
}
