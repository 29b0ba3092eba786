/*
 * Runs five independent server operations for a digital account screen: blocking a card,
 * requesting a digital card, loading credit details, loading a shipping order and loading the last
 * order's tracking id. Each operation folds its use case's Loading, Success and Failed emissions
 * into one immutable ScreenState held in a MutableStateFlow. Each update copies the current state,
 * so one operation never overwrites another operation's fields. Flows are collected in
 * viewModelScope, so collection ends when the view model is cleared. Credit details can also be
 * set directly, and the block card and tracking id fields can be reset so that a later call
 * fetches again.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.PhysicalCardTrackingIdResponse
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.feature.digitalaccount.common.data.model.Order
import com.evridor.feature.smarttransfer.common.data.model.CreditResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import usecase.BlockCardUseCase
import usecase.GetCreditUseCase
import usecase.GetLastOrderTrackingIdUseCase
import usecase.GetOrderUseCase
import usecase.RequestDigitalCardUseCase

@HiltViewModel
internal class DigitalAccountViewModel @Inject constructor(
    private val blockCardUseCase: BlockCardUseCase,
    private val requestDigitalCardUseCase: RequestDigitalCardUseCase,
    private val getCreditWithSignUseCase: GetCreditUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val getLastOrderTrackingIdUseCase: GetLastOrderTrackingIdUseCase
) : ViewModel() {

    /**
     * Keeps one result, loading flag and error flag per operation; block card alone also keeps the
     * server error event, and credit has an amount flag that nothing in this class sets.
     */
    data class ScreenState(
        val blockCardServerError: ServerErrorEvent? = null,
        val blockCardResult: Any? = null,
        val isLoadingBlockCard: Boolean = false,
        val isErrorBlockCard: Boolean = false,

        val requestDigitalCardResult: Any? = null,
        val isLoadingRequestDigitalCard: Boolean = false,
        val isErrorRequestDigitalCard: Boolean = false,

        val creditResult: CreditResponseModel? = null,
        val isLoadingCredit: Boolean = false,
        val isErrorCredit: Boolean = false,
        val isAmountNullCredit: Boolean = false,

        val shippingOrderResult: Order? = null,
        val isLoadingShippingOrder: Boolean = false,
        val isErrorShippingOrder: Boolean = false,

        val lastOrderTrackingIdResult: PhysicalCardTrackingIdResponse? = null,
        val isLoadingLastOrderTrackingId: Boolean = false,
        val isErrorLastOrderTrackingId: Boolean = false
    ) {
        /**
         * Success needs an idle, non-failed state with a result; Loading and Failed never clear
         * the result, so an earlier result plus a new failure still reads as not successful.
         */
        val isSuccessBlockCard: Boolean get() = !isLoadingBlockCard && !isErrorBlockCard && blockCardResult != null

        val isSuccessRequestDigitalCard: Boolean get() = !isLoadingRequestDigitalCard && !isErrorRequestDigitalCard && requestDigitalCardResult != null

        val isSuccessCredit: Boolean get() = !isLoadingCredit && !isErrorCredit && creditResult != null

        val isSuccessShippingOrder: Boolean get() = !isLoadingShippingOrder && !isErrorShippingOrder && shippingOrderResult != null

        val isSuccessLastOrderTrackingId: Boolean get() = !isLoadingLastOrderTrackingId && !isErrorLastOrderTrackingId && lastOrderTrackingIdResult != null

        /**
         * Traced cases: idle with no result gives true, loading gives false, success gives false,
         * and failed gives true even if an older result is still stored.
         */
        val showBlockCardAsInteractive: Boolean get() = isErrorBlockCard || (!isLoadingBlockCard && !isSuccessBlockCard)

        val showRequestDigitalCardAsInteractive: Boolean get() = isErrorRequestDigitalCard || (!isLoadingRequestDigitalCard && !isSuccessRequestDigitalCard)
    }

    /**
     * The single source of screen state; every write replaces the whole value through copy, and
     * the screen reads the derived flags from it.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * The retry flag only bypasses the stored-result check; a call in progress still blocks it,
     * e.g. loading true, error false and retry true returns early, while error true always
     * proceeds.
     */
    fun blockCard(retry: Boolean) {
        // Skip while loading or when a result is cached, unless the last attempt failed or a retry is forced
        if (!state.value.isErrorBlockCard && (state.value.isLoadingBlockCard || (state.value.blockCardResult != null && !retry))) return
        // Each accepted call starts a new collection of the use case flow, which runs until that
        // flow completes or the scope is cancelled.
        blockCardUseCase().onEach {
            when (it) {
                is Response.Success -> {
                    // A success clears any server error left over from an earlier failure.
                    state.value = state.value.copy(
                        blockCardServerError = null,
                        blockCardResult = it.data,
                        isLoadingBlockCard = false,
                        isErrorBlockCard = false
                    )
                }
                is Response.Failed -> {
                    // The failure payload is kept only when it is a ServerErrorEvent; any other
                    // payload leaves the field null, and the previous result stays stored.
                    state.value = state.value.copy(
                        blockCardServerError = it.data as? ServerErrorEvent,
                        isLoadingBlockCard = false,
                        isErrorBlockCard = true
                    )
                }
                is Response.Loading -> {
                    // Starting a load clears the old server error but keeps the old result, so its
                    // value is still readable during the new attempt.
                    state.value = state.value.copy(
                        blockCardServerError = null,
                        isLoadingBlockCard = true,
                        isErrorBlockCard = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same guard as blockCard, but a failure records only the error flag and no server
     * error event.
     */
    fun requestDigitalCard(retry: Boolean) {
        if (!state.value.isErrorRequestDigitalCard && (state.value.isLoadingRequestDigitalCard || (state.value.requestDigitalCardResult != null && !retry))) return
        requestDigitalCardUseCase().onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        requestDigitalCardResult = it.data,
                        isLoadingRequestDigitalCard = false,
                        isErrorRequestDigitalCard = false
                    )
                }
                is Response.Failed -> {
                    // The earlier result is not cleared, so isSuccessRequestDigitalCard turns
                    // false only because the error flag is set.
                    state.value = state.value.copy(
                        isLoadingRequestDigitalCard = false,
                        isErrorRequestDigitalCard = true
                    )
                }
                is Response.Loading -> {
                    state.value = state.value.copy(
                        isLoadingRequestDigitalCard = true,
                        isErrorRequestDigitalCard = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Unlike the other loaders, this one passes a delay to its use case and uses ignoreCache in
     * place of retry. The guard proceeds on error, or when idle and either no result exists or
     * ignoreCache is set. For example, with a stored result, ignoreCache false and no error,
     * nothing happens.
     */
    fun getCreditWithSign(ignoreCache: Boolean = false, delayMillis: Long = 0L) {
        viewModelScope.launch {
            // The state is checked inside the coroutine, not before launching it
            if (state.value.isErrorCredit || (!state.value.isLoadingCredit && (state.value.creditResult == null || ignoreCache))) {
                // The delay is passed on unchanged; the outer coroutine finishes as soon as
                // launchIn has started the inner collection.
                getCreditWithSignUseCase(delayMillis)
                    .onEach {
                        when (it) {
                            is Response.Success -> {
                                state.value = state.value.copy(
                                    creditResult = it.data,
                                    isLoadingCredit = false,
                                    isErrorCredit = false
                                )
                            }

                            is Response.Failed -> {
                                // A failure keeps any credit result already stored.
                                state.value = state.value.copy(
                                    isLoadingCredit = false,
                                    isErrorCredit = true
                                )
                            }

                            is Response.Loading -> {
                                state.value = state.value.copy(
                                    isLoadingCredit = true,
                                    isErrorCredit = false
                                )
                            }
                        }
                    }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Builds the credit result locally, leaving the constructor's first and last arguments null.
     * Because a result is now present and no error is set, a later getCreditWithSign call with
     * ignoreCache false does not fetch.
     */
    fun setShebaAndAccountNumber(shebaNumber: String, accountNumber: String) {
        state.value = state.value.copy(
            creditResult = CreditResponseModel(null, accountNumber, shebaNumber, null),
            isLoadingCredit = false,
            isErrorCredit = false
        )
    }

    /**
     * Loads the shipping order with the same guard pattern as blockCard: retry only overrides a
     * stored order, never a load in progress.
     */
    fun getOrder(retry: Boolean) {
        if (!state.value.isErrorShippingOrder && (state.value.isLoadingShippingOrder || (state.value.shippingOrderResult != null && !retry))) return
        getOrderUseCase().onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        shippingOrderResult = it.data,
                        isLoadingShippingOrder = false,
                        isErrorShippingOrder = false
                    )
                }

                is Response.Failed -> {
                    // The earlier order is kept on failure.
                    state.value = state.value.copy(
                        isLoadingShippingOrder = false,
                        isErrorShippingOrder = true
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isLoadingShippingOrder = true,
                        isErrorShippingOrder = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the last order's tracking id with the same guard pattern; a stored id is returned to
     * only after clearLastOrderTrackingId or with retry.
     */
    fun getLastOrderTrackingId(retry: Boolean) {
        if (!state.value.isErrorLastOrderTrackingId && (state.value.isLoadingLastOrderTrackingId || (state.value.lastOrderTrackingIdResult != null && !retry))) return
        getLastOrderTrackingIdUseCase().onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        lastOrderTrackingIdResult = it.data,
                        isLoadingLastOrderTrackingId = false,
                        isErrorLastOrderTrackingId = false
                    )
                }

                is Response.Failed -> {
                    // The earlier tracking id is kept on failure.
                    state.value = state.value.copy(
                        isLoadingLastOrderTrackingId = false,
                        isErrorLastOrderTrackingId = true
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isLoadingLastOrderTrackingId = true,
                        isErrorLastOrderTrackingId = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets every block card field, so the block action reads as interactive again and
     * blockCard(false) passes its guard. A collection already running is not stopped, and its
     * later emissions still write these fields.
     */
    fun clearBlockCard() {
        state.value = state.value.copy(
            blockCardServerError = null,
            blockCardResult = null,
            isLoadingBlockCard = false,
            isErrorBlockCard = false
        )
    }

    /**
     * Resets the tracking id fields so the next getLastOrderTrackingId(false) fetches again; a
     * collection already running can still write them afterwards.
     */
    fun clearLastOrderTrackingId() {
        state.value = state.value.copy(
            lastOrderTrackingIdResult = null,
            isLoadingLastOrderTrackingId = false,
            isErrorLastOrderTrackingId = false
        )
    }
}
