/*
 * Holds the screen state for requesting a secondary card or reprinting a card, where each flow has
 * a list of reasons and an issuance cost to fetch. The four fetch methods share one pattern: they
 * check guard flags, call a use case that returns a flow of Response values, and map its Loading,
 * Success and Failed emissions onto one slice of a single ScreenState. Collection runs in
 * viewModelScope. Every update replaces the whole state with a copy, so collectors see a new
 * snapshot. The clear methods reset a cost slice so the next fetch starts fresh.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.RequestSecondaryCardReasonResponse
import com.evridor.wepod.data.model.RequestSecondaryCardCostResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.GetRePrintCardIssuanceCostUseCase
import usecase.GetRePrintCardRequestCausesUseCase
import usecase.GetSecondaryCardIssuanceCostUseCase
import usecase.GetSecondaryCardRequestCausesUseCase

@HiltViewModel
class RePrintReasonsViewModel @Inject constructor(
    private val getSecondaryCardRequestCausesUseCase: GetSecondaryCardRequestCausesUseCase,
    private val getSecondaryCardIssuanceCostUseCase: GetSecondaryCardIssuanceCostUseCase,
    private val getRePrintCardRequestCausesUseCase: GetRePrintCardRequestCausesUseCase,
    private val getRePrintCardIssuanceCostUseCase: GetRePrintCardIssuanceCostUseCase,
) : ViewModel() {

    /**
     * Single state shared by all four fetch methods. Each method only changes its own result,
     * loading and error fields through copy, so the other slices are kept.
     */
    private var state: MutableStateFlow<ScreenState> =
        MutableStateFlow(
            ScreenState(),
        )

    /**
     * Exposes the flow itself, so callers can collect it and can also assign new values to it.
     */
    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    /**
     * Fetches the secondary card reasons unless a fetch is running or a good result is cached.
     * With a result present and no error, refresh=false returns early and refresh=true fetches
     * again. After a failure, the error flag is true, so even refresh=false fetches again.
     */
    fun getSecondaryCardRequestCauses(refresh: Boolean) {
        // Skipping while loading keeps a second collection from starting on top of one that is
        // still running.
        if (state.value.isGetSecondaryCardCausesLoading) return
        if (!state.value.isGetSecondaryCardCausesError && state.value.getSecondaryCardCausesResult != null && !refresh) return

        // Nothing runs here yet. The flow only starts when launchIn collects it below.
        val res = getSecondaryCardRequestCausesUseCase()

        res.onEach {
            when (it) {
                is Response.Success -> {
                    // The cast assumes the payload is an ArrayList of reason responses. Success
                    // clears both the loading and error flags together.
                    state.value = state.value.copy(
                        getSecondaryCardCausesResult = it.data as ArrayList<RequestSecondaryCardReasonResponse>,
                        isGetSecondaryCardCausesLoading = false,
                        isGetSecondaryCardCausesError = false,
                    )
                }

                is Response.Failed -> {
                    // On failure the earlier result is not cleared, so an old list can sit
                    // alongside a true error flag.
                    state.value = state.value.copy(
                        isGetSecondaryCardCausesLoading = false,
                        isGetSecondaryCardCausesError = true,
                    )
                }

                is Response.Loading -> {
                    // Loading clears the error flag but keeps any old result, so the UI can still
                    // show the last list while it refreshes.
                    state.value = state.value.copy(
                        isGetSecondaryCardCausesLoading = true,
                        isGetSecondaryCardCausesError = false,
                    )
                }
            }
        }.launchIn(this@RePrintReasonsViewModel.viewModelScope)
    }

    /**
     * Same guard, refresh and caching rules as the reasons fetch, applied to the secondary card
     * cost slice.
     */
    fun getSecondaryCardIssuanceCost(refresh: Boolean) {
        if (state.value.isGetSecondaryCardCostLoading) return
        if (!state.value.isGetSecondaryCardCostError && state.value.getSecondaryCardCostResult != null && !refresh) return

        val res = getSecondaryCardIssuanceCostUseCase()

        res.onEach {
            when (it) {
                is Response.Success -> {
                    // Storing a non-null cost here, with both flags false, is what makes
                    // isGetSecondaryCardCostSuccess true.
                    state.value = state.value.copy(
                        getSecondaryCardCostResult = it.data as RequestSecondaryCardCostResponse,
                        isGetSecondaryCardCostLoading = false,
                        isGetSecondaryCardCostError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isGetSecondaryCardCostLoading = false,
                        isGetSecondaryCardCostError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isGetSecondaryCardCostLoading = true,
                        isGetSecondaryCardCostError = false,
                    )
                }
            }
        }.launchIn(this@RePrintReasonsViewModel.viewModelScope)
    }

    /**
     * Same pattern for the reprint reasons, stored in the getRePrintCardRequest fields.
     */
    fun getRePrintCardRequestCauses(refresh: Boolean) {
        if (state.value.isGetRePrintCardRequestLoading) return
        if (!state.value.isGetRePrintCardRequestError && state.value.getRePrintCardRequestResult != null && !refresh) return

        val res = getRePrintCardRequestCausesUseCase()

        res.onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        getRePrintCardRequestResult = it.data as ArrayList<RequestSecondaryCardReasonResponse>,
                        isGetRePrintCardRequestLoading = false,
                        isGetRePrintCardRequestError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isGetRePrintCardRequestLoading = false,
                        isGetRePrintCardRequestError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isGetRePrintCardRequestLoading = true,
                        isGetRePrintCardRequestError = false,
                    )
                }
            }
        }.launchIn(this@RePrintReasonsViewModel.viewModelScope)
    }

    /**
     * Same pattern for the reprint cost. Call clearRePrintCost first if a refresh=false call must
     * fetch again.
     */
    fun getRePrintCardIssuanceCost(refresh: Boolean) {
        if (state.value.isGetRePrintCardCostLoading) return
        if (!state.value.isGetRePrintCardCostError && state.value.getRePrintCardCostResult != null && !refresh) return

        val res = getRePrintCardIssuanceCostUseCase()

        res.onEach {
            when (it) {
                is Response.Success -> {
                    state.value = state.value.copy(
                        getRePrintCardCostResult = it.data as RequestSecondaryCardCostResponse,
                        isGetRePrintCardCostLoading = false,
                        isGetRePrintCardCostError = false,
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        isGetRePrintCardCostLoading = false,
                        isGetRePrintCardCostError = true,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isGetRePrintCardCostLoading = true,
                        isGetRePrintCardCostError = false,
                    )
                }
            }
        }.launchIn(this@RePrintReasonsViewModel.viewModelScope)
    }

    /**
     * Resets the reprint cost slice, so the next getRePrintCardIssuanceCost(false) passes both
     * guards and isGetRePrintCardCostSuccess becomes false. It does not cancel a collection
     * already launched, so a later emission from one can still write a result.
     */
    fun clearRePrintCost() {
        state.value =
            state.value.copy(
                getRePrintCardCostResult = null,
                isGetRePrintCardCostLoading = false,
                isGetRePrintCardCostError = false,
            )
    }

    /**
     * The secondary card counterpart of clearRePrintCost, with the same effect on its guards and
     * on its success flag.
     */
    fun clearSecondaryCardCost() {
        state.value =
            state.value.copy(
                getSecondaryCardCostResult = null,
                isGetSecondaryCardCostLoading = false,
                isGetSecondaryCardCostError = false,
            )
    }

    /**
     * Four slices, each made of a result, a loading flag and an error flag. Results are null until
     * the first success and stay null on failure unless a success came earlier.
     */
    data class ScreenState(
        val getSecondaryCardCausesResult: ArrayList<RequestSecondaryCardReasonResponse>? = null,
        val isGetSecondaryCardCausesLoading: Boolean = false,
        val isGetSecondaryCardCausesError: Boolean = false,

        val getSecondaryCardCostResult: RequestSecondaryCardCostResponse? = null,
        val isGetSecondaryCardCostLoading: Boolean = false,
        val isGetSecondaryCardCostError: Boolean = false,

        val getRePrintCardRequestResult: ArrayList<RequestSecondaryCardReasonResponse>? = null,
        val isGetRePrintCardRequestLoading: Boolean = false,
        val isGetRePrintCardRequestError: Boolean = false,

        val getRePrintCardCostResult: RequestSecondaryCardCostResponse? = null,
        val isGetRePrintCardCostLoading: Boolean = false,
        val isGetRePrintCardCostError: Boolean = false,
    ) {
        /**
         * True only for a finished, error-free fetch that holds a cost. For example,
         * loading=false, error=false and a result present gives true. A fetch that is still
         * loading with an old result gives false.
         */
        val isGetSecondaryCardCostSuccess: Boolean
            get() = isGetSecondaryCardCostLoading.not() &&
                    isGetSecondaryCardCostError.not() &&
                    getSecondaryCardCostResult != null

        /**
         * Same rule for the reprint cost. clearRePrintCost makes it false by nulling the result.
         */
        val isGetRePrintCardCostSuccess: Boolean
            get() = isGetRePrintCardCostLoading.not() &&
                    isGetRePrintCardCostError.not() &&
                    getRePrintCardCostResult != null


        /**
         * True while either the reasons or the cost fetch for a secondary card is running, so one
         * indicator can cover both.
         */
        val isGetSecondaryCardLoading: Boolean
            get() = isGetSecondaryCardCausesLoading ||
                    isGetSecondaryCardCostLoading

        /**
         * Same combination for the reprint flow, covering both its reasons and cost fetches.
         */
        val isGetRePrintCardLoading: Boolean
            get() = isGetRePrintCardRequestLoading ||
                    isGetRePrintCardCostLoading
    }
}
