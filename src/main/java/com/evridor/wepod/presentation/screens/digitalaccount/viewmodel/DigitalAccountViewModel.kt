/*
 * Drives a digital account screen by running five remote operations (blocking a card, requesting a
 * digital card, loading credit details, loading a shipping order and loading the last order
 * tracking id) and folding their results into one immutable ScreenState held in a StateFlow. Each
 * public load method checks that state, collects a use case flow of Resource values in
 * viewModelScope, and replaces the state with a copy whose result, loading and error fields match
 * the latest emission. The clear, reset and setCreditInfo methods rewrite parts of that state
 * directly, which changes whether the next load call is allowed to run.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.data.model.response.Order
import com.evridor.wepod.data.model.response.PhysicalCardTrackingIdResponse
import com.evridor.wepod.domain.usecase.digitalaccount.BlockCardUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.GetLastOrderTrackingIdUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.GetOrderUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.RequestDigitalCardUseCase
import com.evridor.wepod.domain.usecase.home.GetCreditWithSignUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The use cases are injected through the constructor; every flow collected here is tied to
 * viewModelScope, so collection stops when the ViewModel is cleared.
 */
class DigitalAccountViewModel(
    private val blockCardUseCase: BlockCardUseCase,
    private val requestDigitalCardUseCase: RequestDigitalCardUseCase,
    private val getCreditWithSignUseCase: GetCreditWithSignUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val getLastOrderTrackingIdUseCase: GetLastOrderTrackingIdUseCase,
) : ViewModel() {

    /**
     * Every state change goes through copy on this single value, so fields of one operation are
     * kept while another operation updates its own.
     */
    private val _state = MutableStateFlow(ScreenState())
    /**
     * Returns the same MutableStateFlow as _state, so observers see every copy written by the
     * methods below.
     */
    val state: MutableStateFlow<ScreenState> get() = _state

    /**
     * forceLoad only matters once a result exists; it never restarts a call that is still loading.
     */
    fun blockCard(forceLoad: Boolean) {
        // The guard allows a call after an error, or when nothing is loading and there is no
        // result or a reload is forced. For example, with isLoadingBlockCard true and no error,
        // blockCard(true) does nothing.
        if (state.value.isErrorBlockCard ||
            (!state.value.isLoadingBlockCard && (state.value.blockCardResult == null || forceLoad))
        ) {
            // Each accepted call starts a new collector; an earlier collector that is still
            // running is not cancelled.
            blockCardUseCase().onEach { result ->
                when (result) {
                    is Resource.Error -> {
                        // The cast yields null when the error is not a ServerErrorEvent;
                        // blockCardResult is left as it was, so a stale result can sit beside the
                        // error flag.
                        _state.value = state.value.copy(
                            blockCardServerError = result.error as? ServerErrorEvent,
                            isErrorBlockCard = true,
                            isLoadingBlockCard = false
                        )
                    }
                    is Resource.Loading -> {
                        _state.value = state.value.copy(
                            blockCardServerError = null,
                            isErrorBlockCard = false,
                            isLoadingBlockCard = true
                        )
                    }
                    is Resource.Success -> {
                        // If data is null, blockCardResult stays null and the next
                        // blockCard(false) call passes the guard again.
                        _state.value = state.value.copy(
                            blockCardServerError = null,
                            blockCardResult = result.data,
                            isErrorBlockCard = false,
                            isLoadingBlockCard = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Clearing all four block fields makes the next blockCard(false) call pass the guard, because
     * the result is null and nothing is loading.
     */
    fun clearBlockCard() {
        _state.value = state.value.copy(
            blockCardServerError = null,
            blockCardResult = null,
            isErrorBlockCard = false,
            isLoadingBlockCard = false
        )
    }

    /**
     * Touches only the tracking id fields; the other operations keep their results and flags.
     */
    fun reset() {
        _state.value = state.value.copy(
            lastOrderTrackingIdResult = null,
            isErrorLastOrderTrackingId = false,
            isLoadingLastOrderTrackingId = false
        )
    }

    /**
     * installmentId defaults to 0 and is passed to the use case unchanged.
     */
    fun getCreditWithSign(forceLoad: Boolean = false, installmentId: Long = 0) {
        // Unlike the other loaders, the guard is checked inside a launched coroutine, so it reads
        // the state when that coroutine runs rather than at the moment of the call.
        viewModelScope.launch {
            if (state.value.isErrorCredit ||
                (!state.value.isLoadingCredit && (state.value.creditResult == null || forceLoad))
            ) {
                // launchIn starts a second coroutine for collection, so the outer launch only
                // evaluates the guard and starts the collector.
                getCreditWithSignUseCase.fetchCreditWithSign(installmentId).onEach { result ->
                    when (result) {
                        is Resource.Error -> {
                            _state.value = state.value.copy(
                                isErrorCredit = true,
                                isLoadingCredit = false
                            )
                        }
                        is Resource.Loading -> {
                            _state.value = state.value.copy(
                                isErrorCredit = false,
                                isLoadingCredit = true
                            )
                        }
                        is Resource.Success -> {
                            // The sheba and number values are written to preferences before the
                            // state update; when data is null, null is passed for both keys.
                            AppPreferences.set("shnmy", result.data?.sheba)
                            AppPreferences.set("actnmr", result.data?.number)
                            _state.value = state.value.copy(
                                creditResult = result.data,
                                isErrorCredit = false,
                                isLoadingCredit = false
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Same guard rule as blockCard, applied to the tracking id fields; reset clears them so a
     * later call with forceLoad false can run.
     */
    fun getLastOrderTrackingId(forceLoad: Boolean) {
        if (state.value.isErrorLastOrderTrackingId ||
            (!state.value.isLoadingLastOrderTrackingId && (state.value.lastOrderTrackingIdResult == null || forceLoad))
        ) {
            getLastOrderTrackingIdUseCase().onEach { result ->
                when (result) {
                    is Resource.Error -> {
                        // An error keeps any earlier lastOrderTrackingIdResult; only the two flags
                        // change.
                        _state.value = state.value.copy(
                            isErrorLastOrderTrackingId = true,
                            isLoadingLastOrderTrackingId = false
                        )
                    }
                    is Resource.Loading -> {
                        _state.value = state.value.copy(
                            isErrorLastOrderTrackingId = false,
                            isLoadingLastOrderTrackingId = true
                        )
                    }
                    is Resource.Success -> {
                        _state.value = state.value.copy(
                            isErrorLastOrderTrackingId = false,
                            isLoadingLastOrderTrackingId = false,
                            lastOrderTrackingIdResult = result.data
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Uses the same guard and state updates as the other loaders, storing the Order in
     * shippingOrderResult.
     */
    fun getOrder(forceLoad: Boolean) {
        if (state.value.isErrorShippingOrder ||
            (!state.value.isLoadingShippingOrder && (state.value.shippingOrderResult == null || forceLoad))
        ) {
            getOrderUseCase().onEach { result ->
                when (result) {
                    is Resource.Error -> {
                        _state.value = state.value.copy(
                            isErrorShippingOrder = true,
                            isLoadingShippingOrder = false
                        )
                    }
                    is Resource.Loading -> {
                        _state.value = state.value.copy(
                            isErrorShippingOrder = false,
                            isLoadingShippingOrder = true
                        )
                    }
                    is Resource.Success -> {
                        _state.value = state.value.copy(
                            shippingOrderResult = result.data,
                            isErrorShippingOrder = false,
                            isLoadingShippingOrder = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Uses the same guard and state updates as the other loaders; the result is stored untyped as
     * Any?.
     */
    fun requestDigitalCard(forceLoad: Boolean) {
        if (state.value.isErrorRequestDigitalCard ||
            (!state.value.isLoadingRequestDigitalCard && (state.value.requestDigitalCardResult == null || forceLoad))
        ) {
            requestDigitalCardUseCase().onEach { result ->
                when (result) {
                    is Resource.Error -> {
                        _state.value = state.value.copy(
                            isErrorRequestDigitalCard = true,
                            isLoadingRequestDigitalCard = false
                        )
                    }
                    is Resource.Loading -> {
                        _state.value = state.value.copy(
                            isErrorRequestDigitalCard = false,
                            isLoadingRequestDigitalCard = true
                        )
                    }
                    is Resource.Success -> {
                        _state.value = state.value.copy(
                            requestDigitalCardResult = result.data,
                            isErrorRequestDigitalCard = false,
                            isLoadingRequestDigitalCard = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Fills credit data locally without calling the use case. Afterwards, getCreditWithSign(false)
     * skips the network, because creditResult is non-null and no flags are set.
     */
    fun setCreditInfo(shebaNumber: String, accountNumber: String) {
        // The model is built positionally with null in its first and fourth arguments, and
        // accountNumber placed before shebaNumber.
        _state.value = state.value.copy(
            creditResult = CreditResponseModel(null, accountNumber, shebaNumber, null),
            isLoadingCredit = false,
            isErrorCredit = false
        )
    }

    /**
     * Holds one result, loading and error field per operation, plus a server error for the block
     * operation; the handlers above never set loading and error to true at the same time.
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

        val shippingOrderResult: Order? = null,
        val isLoadingShippingOrder: Boolean = false,
        val isErrorShippingOrder: Boolean = false,

        val lastOrderTrackingIdResult: PhysicalCardTrackingIdResponse? = null,
        val isLoadingLastOrderTrackingId: Boolean = false,
        val isErrorLastOrderTrackingId: Boolean = false,
    ) {
        /**
         * True only when a result is present and that operation is neither loading nor in error.
         */
        val isBlockCardLoaded get() = !isLoadingBlockCard && !isErrorBlockCard && blockCardResult != null

        /**
         * Matches the blockCard guard with forceLoad false. For example, with error false, loading
         * false and a null result, this is true; with loading true and no error, it is false.
         */
        val blockCardNeedsRefresh get() = isErrorBlockCard || (!isLoadingBlockCard && !isBlockCardLoaded)

        val isShippingOrderLoaded get() = !isLoadingShippingOrder && !isErrorShippingOrder && shippingOrderResult != null

        val isCreditLoaded get() = !isLoadingCredit && !isErrorCredit && creditResult != null

        val isLastOrderTrackingIdLoaded get() = !isLoadingLastOrderTrackingId && !isErrorLastOrderTrackingId && lastOrderTrackingIdResult != null

        val isRequestDigitalCardLoaded get() = !isLoadingRequestDigitalCard && !isErrorRequestDigitalCard && requestDigitalCardResult != null

        /**
         * Same rule as blockCardNeedsRefresh, applied to the digital card request fields, so it
         * mirrors requestDigitalCard(false).
         */
        val requestDigitalCardNeedsRefresh get() = isErrorRequestDigitalCard || (!isLoadingRequestDigitalCard && !isRequestDigitalCardLoaded)
    }
}
