package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.DigitalCardApi2
import app.fetch.SecondUseCaseHolder
import com.evridor.core.common.util.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The physical card's PIN change and reset (stood in no V3 file; written from its callers: the
 * screen's pieces read [state], [ScreenState.isSuccessResetPin], [ScreenState.isSuccessChangeCardPin]
 * and call [clearResetPin]; handleChangePhysicalCardPinResponse takes the reset's responses). The
 * guards are those of its V2 twin and of ChangeCardSecondPinViewModel.
 */
@HiltViewModel
class ChangePhysicalCardPinViewModel @Inject constructor(
    private val resetPhysicalCardPinUseCase: SecondUseCaseHolder,
    private val service: DigitalCardApi2,
) : BaseViewModel() {

    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val changeCardPinResult: Any? = null,
        val isLoadingChangeCardPin: Boolean = false,
        val isErrorChangeCardPin: Boolean = false,
        val resetPinResult: Any? = null,
        val isLoadingResetPin: Boolean = false,
        val isErrorResetPin: Boolean = false
    ) {
        fun isSuccessChangeCardPin() = !isLoadingChangeCardPin && !isErrorChangeCardPin && changeCardPinResult != null

        fun isSuccessResetPin() = !isLoadingResetPin && !isErrorResetPin && resetPinResult != null
    }

    fun changePhysicalCardPin(forceToUpdate: Boolean = false, oldPin: String, newPin: String, reqId: String) {
        // Retry after an error; otherwise only when idle and without a result, unless forced
        if (!state.value.isErrorChangeCardPin &&
            (state.value.isLoadingChangeCardPin || state.value.changeCardPinResult != null && !forceToUpdate)
        ) return
        flow<Response<Any?>> {
            emit(Response.Loading())
            try {
                emit(Response.Success(service.changePhysicalCardPin(oldPin, newPin, reqId) ?: Unit))
            } catch (e: Exception) {
                emit(Response.Failed())
            }
        }.onEach {
            state.value = when (it) {
                is Response.Success -> state.value.copy(
                    changeCardPinResult = it.data, isLoadingChangeCardPin = false, isErrorChangeCardPin = false
                )
                is Response.Failed -> state.value.copy(isLoadingChangeCardPin = false, isErrorChangeCardPin = true)
                is Response.Loading -> state.value.copy(isLoadingChangeCardPin = true, isErrorChangeCardPin = false)
            }
        }.launchIn(viewModelScope)
    }

    fun resetPhysicalCardPin(forceToUpdate: Boolean) {
        if (!state.value.isErrorResetPin &&
            (state.value.isLoadingResetPin || state.value.resetPinResult != null && !forceToUpdate)
        ) return
        @Suppress("UNCHECKED_CAST")
        resetPhysicalCardPinUseCase.secondUseCaseLoader()
            .onEach { handleChangePhysicalCardPinResponse(it as Response<Any>) }
            .launchIn(viewModelScope)
    }

    /** Only the reset fields are cleared, so the reset dialog shows once. */
    fun clearResetPin() {
        state.value = state.value.copy(resetPinResult = null, isLoadingResetPin = false, isErrorResetPin = false)
    }
}
