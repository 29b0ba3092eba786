/*
 * Keeps the state of a gift card details screen and runs three independent requests: sharing by
 * SMS, a balance lookup and activation. Each request goes through a use case whose Flow emits
 * Response values, and writes its result, loading flag and error flag into one shared ScreenState
 * held in a MutableStateFlow. A request starts only when its last attempt failed, or when it is
 * not loading and either no result is stored or the caller forces it. The matching clear method
 * resets that request's fields so the next call runs again.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.CyberCardBalanceResponse
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.data.model.ShareCyberCardResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.ActivateCyberGiftCardUseCase
import domain.GetCardBalanceUseCase
import domain.ShareGiftCardWithSmsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

@HiltViewModel
class DigitalGiftCardDetailsScreenViewModel @Inject constructor(
    private val shareGiftCardWithSmsUseCase: ShareGiftCardWithSmsUseCase,
    private val getCardBalanceUseCase: GetCardBalanceUseCase,
    private val activateCyberGiftCardUseCase: ActivateCyberGiftCardUseCase

) : ViewModel() {

    /**
     * Public and mutable, so outside code can also write it; every update here replaces the whole
     * ScreenState with a copy that changes only one request's three fields.
     */
    val state = MutableStateFlow(ScreenState())


    fun getUrlShareCardViaSms(sparId: Long?, forceRequest: Boolean) {
        // Runs when the last attempt failed, even if forceRequest is false; otherwise it skips
        // while loading, and once a result is stored it reruns only with forceRequest. Example:
        // with a result present, not loading, no error and forceRequest false, the check is false
        // || (true && (false || false)) = false, so nothing is sent.
        if (state.value.isShareError || (!state.value.isShareLoading && (state.value.getUrlShareCardViaSmsResult == null || forceRequest))) {
            // map only rewrites state as a side effect; launchIn collects the Flow in
            // viewModelScope, so the request runs until the Flow completes or the ViewModel is
            // cleared.
            shareGiftCardWithSmsUseCase(sparId).map {
                when (it) {
                    is Response.Success -> {
                        state.value = (state.value.copy(
                            getUrlShareCardViaSmsResult = it.data,
                            isShareLoading = false,
                            isShareError = false
                        ))
                    }

                    is Response.Failed -> {
                        state.value = (state.value.copy(isShareLoading = false, isShareError = true))
                    }

                    is Response.Loading -> {
                        // Loading also clears the error flag, so a retry after a failure shows as
                        // loading rather than failed.
                        state.value = (state.value.copy(isShareLoading = true, isShareError = false))
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getCardBalance(shaba: String?, forceRequest: Boolean) {
        if (state.value.isBalanceError || (!state.value.isBalanceLoading && (state.value.getCardBalanceResult == null || forceRequest))) {
            getCardBalanceUseCase(shaba).map {
                when (it) {
                    is Response.Success -> {
                        state.value = (state.value.copy(
                            getCardBalanceResult = it.data,
                            isBalanceLoading = false,
                            isBalanceError = false
                        ))
                    }

                    is Response.Failed -> {
                        state.value = (state.value.copy(isBalanceLoading = false, isBalanceError = true))
                    }

                    is Response.Loading -> {
                        state.value = (state.value.copy(isBalanceLoading = true, isBalanceError = false))
                    }
                }
            }.launchIn(viewModelScope)
        }

    }

    fun activateCyberGiftCard(sparId: Long?,forceRequest: Boolean) {
        // Uses the same guard as the other requests, but activation has its own flags, so it can
        // run alongside the share and balance requests.
        if (state.value.isActivateError || (!state.value.isActivateLoading && (state.value.activateCyberGiftCardResult == null || forceRequest))) {
            activateCyberGiftCardUseCase(sparId)
                .map {
                when (it) {
                    is Response.Success -> {
                        state.value = (state.value.copy(
                            activateCyberGiftCardResult = it.data,
                            isActivateLoading = false,
                            isActivateError = false
                        ))
                    }

                    is Response.Failed -> {
                        state.value = (state.value.copy(isActivateLoading = false, isActivateError = true))
                    }

                    is Response.Loading -> {
                        state.value = (state.value.copy(isActivateLoading = true, isActivateError = false))
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Setting the result to null and both flags to false lets the next getUrlShareCardViaSms call
     * pass the guard without forceRequest.
     */
    fun clearGetUrlShareCardVialSmsResult(){
        state.value = state.value.copy(getUrlShareCardViaSmsResult = null, isShareLoading = false, isShareError = false)
    }

    fun clearGetCardBalanceResult(){
        state.value = state.value.copy(getCardBalanceResult = null, isBalanceLoading = false, isBalanceError = false)
    }
    fun clearActivateCyberGiftCardResult(){
        state.value = state.value.copy(activateCyberGiftCardResult = null, isActivateLoading = false, isActivateError = false)
    }

    data class ScreenState(
        val getUrlShareCardViaSmsResult: ShareCyberCardResponse? = null,
        val isShareLoading: Boolean = false,
        val isShareError: Boolean = false,
        val getCardBalanceResult: CyberCardBalanceResponse? = null,
        val isBalanceLoading: Boolean = false,
        val isBalanceError: Boolean = false,
        val activateCyberGiftCardResult: CyberGiftSuccessResponseModel? = null,
        val isActivateLoading: Boolean = false,
        val isActivateError: Boolean = false,
    ) {
        /**
         * True only for a finished, successful request with data; a result kept from earlier stays
         * hidden after a later failure because the error flag is set.
         */
        val showShareResult get() = !isShareLoading && (!isShareError) && getUrlShareCardViaSmsResult != null
        val showBalanceResult get() = !isBalanceLoading && (!isBalanceError) && getCardBalanceResult != null
        val showActivateResult get() = !isActivateLoading && (!isActivateError) && activateCyberGiftCardResult != null
    }
}
