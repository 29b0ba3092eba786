/*
 * Fetches a user's general contract detail entries with GetContractDetailInfoUseCase and publishes
 * them through a ScreenState flow. getContractDetailInfo decides whether to request and collects
 * the Resource stream in viewModelScope. It folds each emission into the state's status and
 * replaces the list only on success.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.loan.GetContractDetailInfoUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.ArrayList

class GetContractDetailGeneralSectionViewModel(private val getContractDetailInfoUseCase: GetContractDetailInfoUseCase) :
    ViewModel() {
    private val _state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Parameters come in the order (forceFetch, userId). A FAILURE status always triggers a retry,
     * even when an older list is present. While LOADING, no new request starts, whatever
     * forceFetch is.
     */
    fun getContractDetailInfo(forceFetch: Boolean, userId: Long) {
        // Fetch after a failure, or when idle and either forced or nothing has been loaded yet
        if (_state.value.status == CallStatus.FAILURE ||
            (
                _state.value.status != CallStatus.LOADING &&
                    (forceFetch || _state.value.result == null)
                )
        ) {
            getContractDetailInfoUseCase(userId).onEach {
                when (it) {
                    is Resource.Loading -> {
                        _state.value = _state.value.copy(status = CallStatus.LOADING)
                    }

                    is Resource.Error -> {
                        // Keeps the existing result, so the screen can still show the last
                        // successful list next to a failure status.
                        _state.value = _state.value.copy(status = CallStatus.FAILURE)
                    }

                    is Resource.Success -> {
                        _state.value =
                            _state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getState(): MutableStateFlow<ScreenState> {
        return _state
    }

    /**
     * result stays null until the first success. An empty list from the use case still counts as
     * loaded, so later unforced calls skip the fetch.
     */
    data class ScreenState(
        val result: ArrayList<ContractDetailGeneralSectionModel>? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
        val isFailure: Boolean
            get() = status == CallStatus.FAILURE
        val isLoading: Boolean
            get() = status == CallStatus.LOADING
    }
}
