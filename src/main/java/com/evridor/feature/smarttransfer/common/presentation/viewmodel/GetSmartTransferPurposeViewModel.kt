/*
 * Loads the list of transfer purposes as soon as the view model is created and publishes the
 * outcome as a ScreenState flow. Each accepted call to getTransferPurpose collects the source flow
 * and maps every Loading, Success or Failed response onto the state. A failed load keeps the last
 * result.
 */
package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import app.fetch.BaseViewModel
import app.fetch.NamedListSource
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SmartTransferReasonResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel responsible for how to get transfer purpose .
 */
@HiltViewModel
class GetSmartTransferPurposeViewModel @Inject constructor(
    private val getTransferPurposeUseCase: NamedListSource,
) : BaseViewModel() {

    private val _stateFlow: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState> get() = _stateFlow

    init {
        getTransferPurpose()
    }

    fun getTransferPurpose(doRetry: Boolean = false) {
        // Refetches after an error, or when idle and either nothing is loaded yet or doRetry is
        // set. While loading, the call is skipped, so an extra call does not start a second
        // collection.
        if (_stateFlow.value.isError || (!_stateFlow.value.isLoading && (_stateFlow.value.result == null || doRetry))) {
            val transferPurposeFlow = getTransferPurposeUseCase.toFlow()

            viewModelScope.launch {
                transferPurposeFlow.collect { response ->
                    when (response) {
                        is Response.Success -> _stateFlow.value =
                            _stateFlow.value.copy(result = response.data, isLoading = false, isError = false)

                        is Response.Failed -> _stateFlow.value =
                            _stateFlow.value.copy(isLoading = false, isError = true)

                        is Response.Loading -> _stateFlow.value =
                            _stateFlow.value.copy(isLoading = true, isError = false)
                    }
                }
            }
        }
    }

    data class ScreenState(
        val result: ArrayList<SmartTransferReasonResponse>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * True only once a result exists and no load or error is pending.
         */
        val isSuccess
            get() = !isLoading && !isError && result != null
    }
}
