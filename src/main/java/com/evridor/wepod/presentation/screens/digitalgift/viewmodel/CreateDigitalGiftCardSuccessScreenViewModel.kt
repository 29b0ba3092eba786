/*
 * Backs the screen shown after a gift card is created, fetching a share-via-SMS link for the card.
 * getUrlShareCardViaSms forwards the card id to the use case and collects its Resource flow in
 * viewModelScope, mapping each emission into a ScreenState held in a MutableStateFlow. reset
 * returns that state to its defaults, so a later request is no longer blocked by an earlier
 * result.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ShareCyberCardResponse
import com.evridor.wepod.domain.usecase.digitalgift.GetUrlShareCardViaSmsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CreateDigitalGiftCardSuccessScreenViewModel(
    private val shareGiftCardWithSmsUseCase: GetUrlShareCardViaSmsUseCase
) : ViewModel() {

    data class ScreenState(
        val result: ShareCyberCardResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * Success here also needs the response's own isSuccessful flag, so a returned but
         * unsuccessful response still reads as not successful.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null && result.isSuccessful
    }

    private val _screenState: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState())
    val screenState: MutableStateFlow<ScreenState> get() = _screenState

    /**
     * After this, result is null and both flags are false, so the guard in getUrlShareCardViaSms
     * lets the next call run even without forceRefresh.
     */
    fun reset() {
        _screenState.value = ScreenState()

    }


    fun getUrlShareCardViaSms(cardId: Long?, forceRefresh: Boolean) {
        // Skip while loading or when a result exists, unless the last attempt failed or a refresh is forced
        if (!_screenState.value.isError && (_screenState.value.isLoading || (_screenState.value.result != null && !forceRefresh))) return
        shareGiftCardWithSmsUseCase(cardId)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        // The response replaces result even when its isSuccessful is false;
                        // isSuccess then stays false.
                        _screenState.value = _screenState.value.copy(
                            result = it.data as ShareCyberCardResponse?,
                            isLoading = false,
                            isError = false
                        )
                    }
                    is Resource.Error -> {
                        // The earlier result is kept. Setting isError reopens the guard for the
                        // next call.
                        _screenState.value = _screenState.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    is Resource.Loading -> {
                        // While this holds, repeat calls return early unless isError is set.
                        _screenState.value =
                            _screenState.value.copy(isLoading = true, isError = false)

                    }
                }
            }.launchIn(viewModelScope)
    }

}
