/*
 * Drives the confirm screen for creating a gift card. createGiftCard hands its arguments to the
 * use case, collects the returned Resource flow in viewModelScope, and folds each Loading, Success
 * or Error emission into one ScreenState. The state is held in a MutableStateFlow that the screen
 * observes, and a guard on that state decides whether a new request may start.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.domain.usecase.digitalgift.CreateGiftCardUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateDigitalGiftCardConfirmScreenViewModel(
    private val createGiftCardUseCase: CreateGiftCardUseCase
) : ViewModel() {

    data class ScreenState(
        val result: CyberGiftSuccessResponseModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Derived on each read, so it turns true only once loading has ended with no error and a
         * result is present.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    private val _screenState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    /**
     * Returns the same MutableStateFlow instance as _screenState, not a read-only view.
     */
    val screenState: MutableStateFlow<ScreenState> get() = _screenState


    fun createGiftCard(
        senderName: String?,
        cardId: Long?,
        senderWepodId: Long?,
        receiverName: String?,
        receiverPhone: String?,
        card2CardDescription: String?,
        amount: Long?,
        forceRefresh: Boolean
    ) {
        // Skip while loading or when a result exists, unless the last attempt failed or a refresh is forced
        if (!_screenState.value.isError && (_screenState.value.isLoading || (_screenState.value.result != null && !forceRefresh))) return
        // Example trace: after a success with forceRefresh false, the call returns early. After an
        // Error, isError is true, so it runs again even without forceRefresh.
        createGiftCardUseCase(
            senderName, cardId,
            senderWepodId,
            receiverName,
            receiverPhone,
            card2CardDescription,
            amount
        )
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        // A null data value still clears both flags, but isSuccess stays false
                        // because result is null.
                        _screenState.value = _screenState.value.copy(
                            result = it.data as CyberGiftSuccessResponseModel?,
                            isLoading = false,
                            isError = false
                        )
                    }
                    is Resource.Error -> {
                        // Keeps any earlier result. Only the isError flag changes, and that is
                        // enough for the guard to let the next call through.
                        _screenState.value = _screenState.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    is Resource.Loading -> {
                        // Clearing isError here means the guard blocks repeat calls while this
                        // request is in flight.
                        _screenState.value = _screenState.value.copy(isLoading = true, isError = false)

                    }
                }
            }.launchIn(viewModelScope)
    }

}
