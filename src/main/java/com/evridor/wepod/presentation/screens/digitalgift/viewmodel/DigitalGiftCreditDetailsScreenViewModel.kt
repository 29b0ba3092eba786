/*
 * Holds the screen state for three gift credit operations (fetching, sending and activating) in
 * one observable state object. Each operation method checks its own loading, error and result
 * flags, then collects the flow its use case returns in viewModelScope and folds each Loading,
 * Success or Error emission into a copy of the state. The reset methods clear one operation's
 * three fields so that its next call runs without forcing. Derived Ready flags in ScreenState tell
 * the screen when an operation has a result and is neither loading nor failed.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import com.evridor.wepod.domain.usecase.digitalgift.ActivateGiftCreditUseCase
import com.evridor.wepod.domain.usecase.digitalgift.GetGiftCreditUseCase
import com.evridor.wepod.domain.usecase.digitalgift.SendGiftCreditUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DigitalGiftCreditDetailsScreenViewModel(
    private val getGiftCreditUseCase: GetGiftCreditUseCase,
    private val sendGiftCreditUseCase: SendGiftCreditUseCase,
    private val activateGiftCreditUseCase: ActivateGiftCreditUseCase
) : ViewModel() {
    /**
     * Every update replaces the whole ScreenState through copy, so an emission for one operation
     * leaves the other operations' fields as they were.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun activateGiftCredit(id: String?, code: String?, forceRetry: Boolean = false) {
        // Runs after an error, or when nothing is loading and there is no result yet (or a retry is forced)
        if (
            state.value.isActivateGiftCreditError
            || (state.value.isActivateGiftCreditLoading || state.value.activateGiftCreditResult != null && !forceRetry).not()
        ) {
            // Loading and Error keep any earlier result in place, while Success overwrites it with
            // the emission's data. Collection runs in viewModelScope, so it stops when the
            // ViewModel is cleared.
            activateGiftCreditUseCase(id, code).onEach { result ->
                when (result) {
                    is Resource2.Success -> state.value = state.value.copy(
                        activateGiftCreditResult = result.data,
                        isActivateGiftCreditLoading = false,
                        isActivateGiftCreditError = false
                    )

                    is Resource2.Loading -> state.value = state.value.copy(
                        isActivateGiftCreditLoading = true,
                        isActivateGiftCreditError = false
                    )

                    is Resource2.Error -> state.value = state.value.copy(
                        isActivateGiftCreditError = true,
                        isActivateGiftCreditLoading = false
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Clearing the result and both flags returns activation to its initial state, so the next
     * activateGiftCredit call runs without forceRetry.
     */
    fun resetActivateGiftCredit() {
        state.value = state.value.copy(
            activateGiftCreditResult = null,
            isActivateGiftCreditLoading = false,
            isActivateGiftCreditError = false
        )
    }

    /**
     * Returns fetching to its initial state, so getGiftCredit runs again without forceRetry.
     */
    fun resetGetGiftCredit() {
        state.value = state.value.copy(
            getGiftCreditResult = null,
            isGetGiftCreditLoading = false,
            isGetGiftCreditError = false
        )
    }

    /**
     * Returns sending to its initial state, so a new send is accepted without forceRetry.
     */
    fun resetSendGiftCredit() {
        state.value = state.value.copy(
            sendGiftCreditResult = null,
            isSendGiftCreditLoading = false,
            isSendGiftCreditError = false
        )
    }

    fun getGiftCredit(id: String?, forceRetry: Boolean) {
        // Because && binds tighter than ||, the guard reads error or (not loading and (no result
        // or forceRetry)). With a result held, no error and nothing loading, forceRetry false
        // gives !(false || true) = false and the call is skipped. forceRetry true gives !(false ||
        // false) = true and it fetches again. While loading, the call is skipped even with
        // forceRetry unless the error flag is set.
        if (
            state.value.isGetGiftCreditError
            || (state.value.isGetGiftCreditLoading || state.value.getGiftCreditResult != null && !forceRetry).not()
        ) {
            getGiftCreditUseCase.getGiftCredit(id).onEach { result ->
                when (result) {
                    is Resource2.Success -> state.value = state.value.copy(
                        getGiftCreditResult = result.data,
                        isGetGiftCreditLoading = false,
                        isGetGiftCreditError = false
                    )

                    is Resource2.Loading -> state.value = state.value.copy(
                        isGetGiftCreditLoading = true,
                        isGetGiftCreditError = false
                    )

                    is Resource2.Error -> state.value = state.value.copy(
                        isGetGiftCreditError = true,
                        isGetGiftCreditLoading = false
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    fun sendGiftCredit(
        id: String?,
        amount: Long?,
        note: String?,
        forceRetry: Boolean = false
    ) {
        // This is the same guard as the other operations, applied to the send fields. A send that
        // already succeeded is not repeated unless forceRetry is true or the result is reset.
        if (
            state.value.isSendGiftCreditError
            || (state.value.isSendGiftCreditLoading || state.value.sendGiftCreditResult != null && !forceRetry).not()
        ) {
            // Each accepted call launches a new collection. The id, amount and note are passed to
            // the use case as given, nulls included.
            sendGiftCreditUseCase.sendGiftCredit(id, amount, note).onEach { result ->
                when (result) {
                    is Resource2.Success -> state.value = state.value.copy(
                        sendGiftCreditResult = result.data,
                        isSendGiftCreditLoading = false,
                        isSendGiftCreditError = false
                    )

                    is Resource2.Loading -> state.value = state.value.copy(
                        isSendGiftCreditLoading = true,
                        isSendGiftCreditError = false
                    )

                    is Resource2.Error -> state.value = state.value.copy(
                        isSendGiftCreditError = true,
                        isSendGiftCreditLoading = false
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Each operation has one result, loading flag and error flag. The defaults describe the idle
     * state before any call.
     */
    data class ScreenState(
        val getGiftCreditResult: GiftCardResponseModel? = null,
        val isGetGiftCreditLoading: Boolean = false,
        val isGetGiftCreditError: Boolean = false,

        val sendGiftCreditResult: GiftCardResponseModel? = null,
        val isSendGiftCreditLoading: Boolean = false,
        val isSendGiftCreditError: Boolean = false,

        val activateGiftCreditResult: GiftCardResponseModel? = null,
        val isActivateGiftCreditLoading: Boolean = false,
        val isActivateGiftCreditError: Boolean = false
    ) {
        /**
         * This is true only after a Success. Loading or Error sets a flag that makes it false even
         * while an older result is still held.
         */
        val isGetGiftCreditReady: Boolean
            get() = !isGetGiftCreditLoading && !isGetGiftCreditError && getGiftCreditResult != null
        /**
         * This follows the same rule for the send result.
         */
        val isSendGiftCreditReady: Boolean
            get() = !isSendGiftCreditLoading && !isSendGiftCreditError && sendGiftCreditResult != null
        /**
         * This follows the same rule for the activation result.
         */
        val isActivateGiftCreditReady: Boolean
            get() = !isActivateGiftCreditLoading && !isActivateGiftCreditError && activateGiftCreditResult != null
    }
}
