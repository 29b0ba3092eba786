/*
 * Changes a digital card PIN from an old and a new value through ChangeDigitalCardPinUseCase and
 * reports the outcome as a ScreenState in a StateFlow. changeDigitalCardPin launches a coroutine
 * in viewModelScope, checks the current status and then collects the use case's Resource flow,
 * turning each Loading, Success or Error emission into a CallStatus. A new request is skipped
 * while one is loading, or after a success unless force is set.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.digitalaccount.ChangeDigitalCardPinUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangeDigitalCardPinViewModel(private val changeDigitalCardPinUseCase: ChangeDigitalCardPinUseCase) :
    ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun changeDigitalCardPin(force: Boolean = false, oldPin: String, newPin: String) {
        viewModelScope.launch {
            // FAILURE always allows a retry; otherwise LOADING blocks, and a held result blocks
            // unless force is true.
            if (state.value.status == CallStatus.FAILURE || state.value.status != CallStatus.LOADING && (state.value.result == null || force)) {

                changeDigitalCardPinUseCase.invoke(oldPin, newPin).onEach {

                    when (it) {
                        is Resource.Success -> {

                            state.value = state.value.copy(
                                result = it.data,
                                status = CallStatus.SUCCESS
                            )

                        }
                        is Resource.Error -> {
                            // copy keeps the earlier result, so only status shows that this
                            // attempt failed.
                            state.value =
                                state.value.copy(status = CallStatus.FAILURE)
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                status = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }

    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
