/*
 * Holds the loading, error and result state of four independent requests in one immutable
 * ScreenState inside a MutableStateFlow: request causes and issuance cost for a secondary card,
 * and the same two for a reprinted card. Each load method first checks the current state and skips
 * the call unless that slot has no result, has failed, or a reload is forced. It then collects the
 * use case's flow in viewModelScope, turning every Loading, Success or Error emission into a copy
 * of the state with only that slot's fields changed. The two clear methods empty the cost slots so
 * the next load fetches them again.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetRePrintCardIssuanceCostUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.GetRePrintCardRequestCausesUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.GetSecondaryCardIssuanceCostUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.GetSecondaryCardRequestCausesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class RePrintReasonsViewModel @Inject constructor(
    private val secondaryCardRequestCausesUseCase: GetSecondaryCardRequestCausesUseCase,
    private val secondaryCardIssuanceCostUseCase: GetSecondaryCardIssuanceCostUseCase,
    private val rePrintCardRequestCausesUseCase: GetRePrintCardRequestCausesUseCase,
    private val rePrintCardIssuanceCostUseCase: GetRePrintCardIssuanceCostUseCase
) : ViewModel() {

    /**
     * Every writer replaces the value with a copy of whatever is current at that moment, so
     * concurrent loads of different slots keep each other's fields instead of overwriting them
     * with an older snapshot.
     */
    val remainCardState = MutableStateFlow(ScreenState())

    fun loadSecondaryCardRequestCauses(forceReload: Boolean) {
        val currentState = remainCardState.value
        // The request starts only if none is in flight for this slot and one of three holds: the
        // last attempt failed, nothing has loaded yet, or forceReload is true. For example, with a
        // loaded list and no error, forceReload = false does nothing, while forceReload = true
        // fetches again.
        if (!currentState.isGetSecondaryCardCausesLoading &&
            (currentState.isGetSecondaryCardCausesError || currentState.getSecondaryCardCausesResult == null || forceReload)
        )
            // Error clears the loading flag but leaves any earlier result in place, so the list
            // from a previous success stays readable after a failed reload. Loading resets the
            // error flag, so the error and loading flags are never set together.
            secondaryCardRequestCausesUseCase().onEach { result ->
                when (result) {
                    is Resource2.Success -> remainCardState.value = remainCardState.value.copy(
                        isGetSecondaryCardCausesLoading = false,
                        isGetSecondaryCardCausesError = false,
                        getSecondaryCardCausesResult = result.data
                    )
                    is Resource2.Error -> remainCardState.value = remainCardState.value.copy(
                        isGetSecondaryCardCausesLoading = false,
                        isGetSecondaryCardCausesError = true
                    )
                    is Resource2.Loading -> remainCardState.value = remainCardState.value.copy(
                        isGetSecondaryCardCausesLoading = true,
                        isGetSecondaryCardCausesError = false
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Uses the same guard as the causes loader, applied to the cost slot, so a cached cost is
     * reused unless it failed or forceReload is set.
     */
    fun loadSecondaryCardIssuanceCost(forceReload: Boolean) {
        val currentState = remainCardState.value
        if (!currentState.isGetSecondaryCardCostLoading &&
            (currentState.isGetSecondaryCardCostError || currentState.getSecondaryCardCostResult == null || forceReload)
        )
            secondaryCardIssuanceCostUseCase().onEach { result ->
                when (result) {
                    is Resource2.Success -> {
                        // Stores the cost response, which is what makes
                        // isSecondaryCardCostLoaded() turn true.
                        remainCardState.value = remainCardState.value.copy(
                            isGetSecondaryCardCostLoading = false,
                            isGetSecondaryCardCostError = false,
                            getSecondaryCardCostResult = result.data
                        )
                    }
                    is Resource2.Error -> {
                        // A failed cost request keeps any earlier cost response;
                        // isSecondaryCardCostLoaded() still reports false because the error flag
                        // is set.
                        remainCardState.value = remainCardState.value.copy(
                            isGetSecondaryCardCostLoading = false,
                            isGetSecondaryCardCostError = true
                        )
                    }
                    is Resource2.Loading -> remainCardState.value = remainCardState.value.copy(
                        isGetSecondaryCardCostLoading = true,
                        isGetSecondaryCardCostError = false
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Follows the same guard and state mapping as loadSecondaryCardRequestCauses, but writes only
     * the reprint-request fields.
     */
    fun loadRePrintCardRequestCauses(forceReload: Boolean) {
        val currentState = remainCardState.value
        if (!currentState.isGetRePrintCardRequestLoading &&
            (currentState.isGetRePrintCardRequestError || currentState.getRePrintCardRequestResult == null || forceReload)
        )
            rePrintCardRequestCausesUseCase().onEach { result ->
                when (result) {
                    is Resource2.Success -> remainCardState.value = remainCardState.value.copy(
                        isGetRePrintCardRequestLoading = false,
                        isGetRePrintCardRequestError = false,
                        getRePrintCardRequestResult = result.data
                    )
                    is Resource2.Error -> remainCardState.value = remainCardState.value.copy(
                        isGetRePrintCardRequestLoading = false,
                        isGetRePrintCardRequestError = true
                    )
                    is Resource2.Loading -> remainCardState.value = remainCardState.value.copy(
                        isGetRePrintCardRequestLoading = true,
                        isGetRePrintCardRequestError = false
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Follows the same pattern for the reprint cost. Its result has the same response type as the
     * secondary-card cost, and both are stored in separate fields.
     */
    fun loadRePrintCardIssuanceCost(forceReload: Boolean) {
        val currentState = remainCardState.value
        if (!currentState.isGetRePrintCardCostLoading &&
            (currentState.isGetRePrintCardCostError || currentState.getRePrintCardCostResult == null || forceReload)
        )
            rePrintCardIssuanceCostUseCase().onEach { result ->
                when (result) {
                    is Resource2.Success -> {
                        remainCardState.value = remainCardState.value.copy(
                            isGetRePrintCardCostLoading = false,
                            isGetRePrintCardCostError = false,
                            getRePrintCardCostResult = result.data
                        )
                    }
                    is Resource2.Error -> {
                        remainCardState.value = remainCardState.value.copy(
                            isGetRePrintCardCostLoading = false,
                            isGetRePrintCardCostError = true
                        )
                    }
                    is Resource2.Loading -> remainCardState.value = remainCardState.value.copy(
                        isGetRePrintCardCostLoading = true,
                        isGetRePrintCardCostError = false
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Resets the reprint cost slot to its initial state. With a null result and no loading flag,
     * the next loadRePrintCardIssuanceCost(false) passes the guard and fetches again.
     */
    fun clearRePrintCardCostState() {
        remainCardState.value = remainCardState.value.copy(
            isGetRePrintCardCostLoading = false,
            isGetRePrintCardCostError = false,
            getRePrintCardCostResult = null
        )
    }

    /**
     * Resets the secondary-card cost slot in the same way, so isSecondaryCardCostLoaded() becomes
     * false and a non-forced load requests the cost again.
     */
    fun clearSecondaryCardCostState() {
        remainCardState.value = remainCardState.value.copy(
            isGetSecondaryCardCostLoading = false,
            isGetSecondaryCardCostError = false,
            getSecondaryCardCostResult = null
        )
    }

    /**
     * Groups three fields per request: the result, a loading flag and an error flag. The defaults
     * (null, false, false) mean "not requested yet", which is exactly the case the load guards
     * treat as needing a fetch. The two cause lists are untyped ArrayList<*>.
     */
    data class ScreenState(
        val getSecondaryCardCausesResult: ArrayList<*>? = null,
        val isGetSecondaryCardCausesLoading: Boolean = false,
        val isGetSecondaryCardCausesError: Boolean = false,
        val getSecondaryCardCostResult: RequestSecondaryCardCostResponse? = null,
        val isGetSecondaryCardCostLoading: Boolean = false,
        val isGetSecondaryCardCostError: Boolean = false,
        val getRePrintCardRequestResult: ArrayList<*>? = null,
        val isGetRePrintCardRequestLoading: Boolean = false,
        val isGetRePrintCardRequestError: Boolean = false,
        val getRePrintCardCostResult: RequestSecondaryCardCostResponse? = null,
        val isGetRePrintCardCostLoading: Boolean = false,
        val isGetRePrintCardCostError: Boolean = false
    ) {
        /**
         * True while either secondary-card request is in flight. The error states are not
         * included.
         */
        fun isSecondaryCardLoading() =
            isGetSecondaryCardCausesLoading || isGetSecondaryCardCostLoading

        /**
         * A cost counts as loaded only when it is neither loading nor failed and a response is
         * present. A stale response left after an error therefore does not count.
         */
        fun isSecondaryCardCostLoaded() =
            !isGetSecondaryCardCostLoading && !isGetSecondaryCardCostError && getSecondaryCardCostResult != null

        fun isRePrintCardCostLoaded() =
            !isGetRePrintCardCostLoading && !isGetRePrintCardCostError && getRePrintCardCostResult != null

        /**
         * True while either reprint request is in flight, mirroring isSecondaryCardLoading for the
         * reprint slots.
         */
        fun isRePrintLoading() = isGetRePrintCardRequestLoading || isGetRePrintCardCostLoading
    }
}
