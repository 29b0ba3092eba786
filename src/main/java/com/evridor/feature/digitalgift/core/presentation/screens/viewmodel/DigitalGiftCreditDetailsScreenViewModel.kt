/*
 * Runs a screen's three remote gift credit operations (fetching one credit, sending one and
 * activating one) and publishes their progress through a single state flow. Each public operation
 * checks its own slice of ScreenState, starts the matching source's flow in viewModelScope, and
 * maps every Loading, Failed or Success emission onto that slice's loading flag, error flag and
 * result. The three slices never touch each other, so one operation can be loading while another
 * shows an error. The clear methods reset a slice so that the next call without a retry flag
 * fetches again.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BaseViewModel
import app.fetch.DetailSource
import app.fetch.LookupRepositoryHolder
import app.fetch.LookupSource
import javax.inject.Inject
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.data.model.GiftCardResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The injected sources each supply a flow of Response values, and the view model stores their data
 * as received, without transforming it.
 */
@HiltViewModel
class DigitalGiftCreditDetailsScreenViewModel @Inject constructor(
    private val getGiftCreditUseCase: LookupSource,
    private val sendGiftCreditUseCase: LookupRepositoryHolder,
    private val activateGiftCreditUseCase: DetailSource
) : BaseViewModel() {
    /**
     * The setter is private so the flow object itself is never replaced, and every update goes
     * through copy, so each emission is a new ScreenState.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun getGiftCredit(uniqueIdentifier: String?, retry: Boolean) {
        // Request again after an error; otherwise only when idle and without a result, or on retry
        if (state.value.isGetGiftCreditError || (!state.value.isGetGiftCreditLoading && (state.value.getGiftCreditResult == null || retry))) {
            // Each accepted call launches a separate collection in viewModelScope, which ends when
            // the source flow completes or the view model is cleared.
            getGiftCreditUseCase.fetch(uniqueIdentifier).onEach { result ->
                when (result) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            getGiftCreditResult = result.data,
                            isGetGiftCreditLoading = false,
                            isGetGiftCreditError = false
                        )
                    }

                    is Response.Failed -> {
                        // Failed keeps any earlier getGiftCreditResult and changes only the flags,
                        // so showGetGiftCreditResult turns false while the old data is still held.
                        state.value =
                            state.value.copy(isGetGiftCreditLoading = false, isGetGiftCreditError = true)
                    }

                    is Response.Loading -> {
                        // Loading clears the error flag, which closes the gate above to further
                        // calls until this request settles.
                        state.value =
                            state.value.copy(isGetGiftCreditLoading = true, isGetGiftCreditError = false)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun sendGiftCredit(
        sendIdentifier: String?,
        amount: Long?,
        description: String?,
        isRetry: Boolean = false
    ) {
        // Same gate as getGiftCredit, written as an early return. With no error, a call is dropped
        // while loading, or when a result exists and isRetry is false. For example, a result
        // present with no error and isRetry true lets the call proceed.
        if ((state.value.isSendGiftCreditError == false) && ((state.value.isSendGiftCreditLoading) || ((state.value.sendGiftCreditResult != null) && !isRetry))) {
            return
        }
        // The source is invoked directly with the amount first, then the identifier, then the
        // description, an order that differs from this method's parameters.
        sendGiftCreditUseCase(amount, sendIdentifier, description).onEach { result ->
            when (result) {
                is Response.Failed -> {
                    state.value =
                        state.value.copy(isSendGiftCreditLoading = false, isSendGiftCreditError = true)
                }

                is Response.Loading -> {
                    state.value =
                        state.value.copy(isSendGiftCreditLoading = true, isSendGiftCreditError = false)
                }

                is Response.Success -> state.value = state.value.copy(
                    sendGiftCreditResult = result.data,
                    isSendGiftCreditLoading = false,
                    isSendGiftCreditError = false
                )
            }
        }.launchIn(viewModelScope)
    }

    fun activateGiftCredit(sendIdentifier: String?, code: String?, isRetry: Boolean = false) {
        // Example: after a Failed emission isActivateGiftCreditError is true, so even a call with
        // isRetry false starts a new request.
        if (state.value.isActivateGiftCreditError || (!state.value.isActivateGiftCreditLoading && (state.value.activateGiftCreditResult == null || isRetry))) {
            activateGiftCreditUseCase.fetch(sendIdentifier, code).onEach { activateGiftCreditResponse ->
                when (activateGiftCreditResponse) {
                    is Response.Failed -> {
                        state.value = state.value.copy(
                            isActivateGiftCreditLoading = false,
                            isActivateGiftCreditError = true
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isActivateGiftCreditLoading = true,
                            isActivateGiftCreditError = false
                        )
                    }

                    is Response.Success -> {
                        state.value = state.value.copy(
                            activateGiftCreditResult = activateGiftCreditResponse.data,
                            isActivateGiftCreditLoading = false,
                            isActivateGiftCreditError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * With the result back to null and both flags false, the next getGiftCredit call fetches even
     * when retry is false.
     */
    fun clearGetGiftCreditState() {
        state.value = state.value.copy(
            getGiftCreditResult = null,
            isGetGiftCreditLoading = false,
            isGetGiftCreditError = false
        )
    }

    /**
     * Same reset for the send slice, which reopens sendGiftCredit without isRetry.
     */
    fun clearSendGiftCreditState() {
        state.value = state.value.copy(
            sendGiftCreditResult = null,
            isSendGiftCreditLoading = false,
            isSendGiftCreditError = false
        )
    }

    /**
     * Same reset for the activation slice, which reopens activateGiftCredit without isRetry.
     */
    fun clearActivateState() {
        state.value = state.value.copy(
            activateGiftCreditResult = null,
            isActivateGiftCreditLoading = false,
            isActivateGiftCreditError = false
        )
    }

    /**
     * Holds one result, loading flag and error flag per operation, and the handlers above never
     * leave loading and error both true within a slice.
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
         * True only for a settled success. For example, a result still present with
         * isGetGiftCreditError true after a later failure gives false.
         */
        val showGetGiftCreditResult
            get() = (!isGetGiftCreditLoading && !isGetGiftCreditError && getGiftCreditResult != null)
        /**
         * Applies the same settled-success rule to the send slice.
         */
        val showSendGiftCreditResult
            get() = !isSendGiftCreditLoading && !isSendGiftCreditError && sendGiftCreditResult != null
        /**
         * Applies the same settled-success rule to the activation slice, so a stale result hides
         * during a new Loading.
         */
        val showActivateGiftCreditResult
            get() = !isActivateGiftCreditLoading && !isActivateGiftCreditError &&
                    activateGiftCreditResult != null
    }
}
