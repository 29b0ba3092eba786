/*
 * Tracks three separate requests for one gift card screen in a single ScreenState flow: fetching a
 * share-by-SMS URL, reading the card balance and activating the card. Each fetch method first
 * checks the loading, error and result flags of its slice. It then collects its use case's
 * Resource flow in viewModelScope and writes Loading, Success and Error into that slice through
 * copy, leaving the other slices untouched. The matching reset method clears a slice so the next
 * unforced call fetches again, and the ScreenState helpers report when a slice holds a settled
 * result.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.CyberCardBalanceResponse
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.wepod.data.model.ShareCyberCardResponse
import com.evridor.wepod.domain.usecase.digitalgift.ActivateCyberGiftCardUseCase
import com.evridor.wepod.domain.usecase.digitalgift.GetCardBalanceUseCase
import com.evridor.wepod.domain.usecase.digitalgift.GetUrlShareCardViaSmsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DigitalGiftCardDetailsScreenViewModel(
    private val shareGiftCardWithSmsUseCase: GetUrlShareCardViaSmsUseCase,
    private val getCardBalanceUseCase: GetCardBalanceUseCase,
    private val activateCyberGiftCardUseCase: ActivateCyberGiftCardUseCase,
) : ViewModel() {

    /**
     * Holds every slice at once; each update reads the current value and writes back a copy, so
     * only the named fields change.
     */
    private val uiState: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Returns the same flow that backs uiState, so it carries the balance and activation slices as
     * well as the share slice.
     */
    val shareCardUiState: MutableStateFlow<ScreenState>
        get() = uiState

    /**
     * Because && binds tighter than ||, the guard reads as: no error, and either loading or (a
     * result is present and the call is not forced). So forceGetData cannot override a running
     * load: with isShareLoading true, forceGetData true and no error, the call still returns
     * early.
     */
    fun getUrlShareCardViaSms(cardId: Long?, forceGetData: Boolean) {
        // After an error always retry; otherwise skip while loading or when a result exists and no refresh is forced
        if (!uiState.value.isShareError &&
            (uiState.value.isShareLoading ||
                uiState.value.getUrlShareCardViaSmsResult != null &&
                !forceGetData)
        ) return

        // The collection runs in viewModelScope and is cancelled when the ViewModel is cleared;
        // the method returns at once without waiting for any emission.
        shareGiftCardWithSmsUseCase.getUrlShareCardViaSms(cardUniqueCode = cardId)
            .onEach { resourceState: Resource<ShareCyberCardResponse> ->
                when (resourceState) {
                    is Resource.Loading -> {
                        // Loading also clears the error flag, so a retry after a failure shows as
                        // loading rather than failed.
                        uiState.value =
                            uiState.value.copy(
                                isShareLoading = true,
                                isShareError = false
                            )
                    }

                    is Resource.Success -> {
                        uiState.value =
                            uiState.value.copy(
                                isShareLoading = false,
                                isShareError = false,
                                getUrlShareCardViaSmsResult = resourceState.data
                            )
                    }

                    is Resource.Error -> {
                        // The earlier result is not cleared here, so after a failed refresh
                        // getUrlShareCardViaSmsResult still holds old data while hasShareResult
                        // reports false.
                        uiState.value =
                            uiState.value.copy(
                                isShareLoading = false,
                                isShareError = true
                            )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Applies the same guard to the balance flags; a null cardNumber is passed on to the use case
     * unchecked.
     */
    fun getCardBalance(cardNumber: String?, forceGetData: Boolean) {
        // After an error always retry; otherwise skip while loading or when a result exists and no refresh is forced
        if (!uiState.value.isBalanceError &&
            (uiState.value.isBalanceLoading ||
                uiState.value.getCardBalanceResult != null &&
                !forceGetData)
        ) return

        getCardBalanceUseCase.getCardBalance(cardNumber = cardNumber)
            .onEach { resourceState: Resource<CyberCardBalanceResponse> ->
                when (resourceState) {
                    is Resource.Loading -> {
                        uiState.value =
                            uiState.value.copy(
                                isBalanceLoading = true,
                                isBalanceError = false
                            )
                    }

                    is Resource.Success -> {
                        // A successful refresh replaces any earlier balance result.
                        uiState.value =
                            uiState.value.copy(
                                isBalanceLoading = false,
                                isBalanceError = false,
                                getCardBalanceResult = resourceState.data
                            )
                    }

                    is Resource.Error -> {
                        uiState.value =
                            uiState.value.copy(
                                isBalanceLoading = false,
                                isBalanceError = true
                            )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Applies the same guard to the activation flags; once an activation result is present, a
     * repeat call does nothing unless forceGetData is true.
     */
    fun activateCyberGiftCard(cardId: Long?, forceGetData: Boolean) {
        // After an error always retry; otherwise skip while loading or when a result exists and no refresh is forced
        if (!uiState.value.isActivateError &&
            (uiState.value.isActivateLoading ||
                uiState.value.activateCyberGiftCardResult != null &&
                !forceGetData)
        ) return

        activateCyberGiftCardUseCase.activateCyberGiftCard(cardId)
            .onEach { resourceState: Resource<CyberGiftSuccessResponseModel> ->
                when (resourceState) {
                    is Resource.Loading -> {
                        uiState.value =
                            uiState.value.copy(
                                isActivateLoading = true,
                                isActivateError = false
                            )
                    }

                    is Resource.Success -> {
                        uiState.value =
                            uiState.value.copy(
                                isActivateLoading = false,
                                isActivateError = false,
                                activateCyberGiftCardResult = resourceState.data
                            )
                    }

                    is Resource.Error -> {
                        // As with the other slices, a failure keeps any earlier activation result
                        // in place.
                        uiState.value =
                            uiState.value.copy(
                                isActivateLoading = false,
                                isActivateError = true
                            )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Clearing the result as well as the flags makes the next call fetch even when forceGetData is
     * false.
     */
    fun resetShareState() {
        uiState.value =
            uiState.value.copy(
                isShareLoading = false,
                isShareError = false,
                getUrlShareCardViaSmsResult = null
            )
    }

    fun resetBalanceState() {
        uiState.value =
            uiState.value.copy(
                isBalanceLoading = false,
                isBalanceError = false,
                getCardBalanceResult = null
            )
    }

    fun resetActivateState() {
        uiState.value =
            uiState.value.copy(
                isActivateLoading = false,
                isActivateError = false,
                activateCyberGiftCardResult = null
            )
    }

    /**
     * No update in this class sets a slice's loading and error flags both to true: Loading clears
     * error, Error clears loading, and reset clears both.
     */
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
         * True only for a settled, successful slice. For example, loading false, error false and a
         * non-null result gives true, while the same result with isShareError true gives false.
         */
        fun hasShareResult(): Boolean =
            !isShareLoading && !isShareError && getUrlShareCardViaSmsResult != null

        fun hasBalanceResult(): Boolean =
            !isBalanceLoading && !isBalanceError && getCardBalanceResult != null

        /**
         * Applies the same check as the share and balance helpers to the activation slice.
         */
        fun hasActivateResult(): Boolean =
            !isActivateLoading && !isActivateError && activateCyberGiftCardResult != null
    }
}
