package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.SingleLoadFlow
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Confirms that the user saw a digital contract's commission expire (the status screen's expired
 * sheet). Written from the sheet's call and its V2 twin in wepod/presentation, over the V3 use case.
 */
@HiltViewModel
class ConfirmDigitalCommissionExpireViewModel @Inject constructor(
    private val confirmDigitalCommissionExpireUseCase: SingleLoadFlow
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /** Retries after a failure, skips while loading, else runs when there is no result yet or force is set. */
    fun confirmDigitalCommissionExpire(force: Boolean, id: Long) {
        val current = state.value
        if (current.status != CallStatus.FAILURE &&
            (current.status == CallStatus.LOADING || (current.result != null && !force))
        ) return
        confirmDigitalCommissionExpireUseCase.fetch(id).onEach {
            state.value = when (it) {
                is Response.Success -> state.value.copy(result = it.data, status = CallStatus.SUCCESS)
                is Response.Failed -> state.value.copy(status = CallStatus.FAILURE)
                is Response.Loading -> state.value.copy(status = CallStatus.LOADING)
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
