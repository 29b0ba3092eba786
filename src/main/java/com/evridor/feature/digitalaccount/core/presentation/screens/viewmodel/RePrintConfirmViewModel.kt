/*
 * Runs two independent card requests and reports their progress to the UI through one shared state
 * flow. Each public method first checks the current state to decide whether to start, then
 * collects its use case's flow in viewModelScope and turns every Response into a new set of
 * loading, error and success flags. Both methods write disjoint fields of the same ScreenState,
 * and each update copies the latest value, so one request's progress never resets the other's.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.feature.digitalaccount.common.data.model.RequestRePrintCardResponse
import com.evridor.feature.digitalaccount.common.data.model.RequestSecondaryCardResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.FetchUseCase
import app.fetch.SearchSourceHolder

/**
 * ViewModel for managing the state of the secondary card request and card renewal processes.
 * It handles the use cases for making requests and manages the UI state based on the responses.
 */
@Suppress("LongParameterList")
@HiltViewModel
class RePrintConfirmViewModel @Inject constructor(
    private val requestSecondaryCardUseCase: FetchUseCase,
    private val requestCardRenewalUseCase: SearchSourceHolder,
) : ViewModel() {

    /**
     * Holds the single ScreenState; every update goes through copy, so fields not named in a
     * branch keep their values.
     */
    val state = MutableStateFlow(ScreenState())

    fun requestSecondaryCard(number: String, secondNumber: String?, count: Int?, forceRefresh: Boolean) {
        // The early-return guard only applies when the last attempt did not fail, so a failed
        // request can always be retried.
        if (state.value.isErrorRequestSecondaryCard.not()) {
            // Because && binds tighter than ||, this reads as loading || (result present &&
            // !forceRefresh). For example, a call made while loading returns even with
            // forceRefresh = true, but one made after a success runs again when forceRefresh =
            // true.
            if (state.value.isLoadingRequestSecondaryCard || state.value.requestSecondaryCardResult != null && forceRefresh.not()) {
                return
            }
        }
        // Each call that passes the guard starts a new collection tied to viewModelScope, which
        // stops when the ViewModel is cleared.
        requestSecondaryCardUseCase.serviceRequestFlow(number, secondNumber, count).onEach {
            when (it) {
                is Response.Failed -> {
                    // A failure leaves any earlier requestSecondaryCardResult in place and only
                    // changes the flags.
                    state.value = state.value.copy(
                        isLoadingRequestSecondaryCard = false,
                        isErrorRequestSecondaryCard = true,
                        isSuccessRequestSecondaryCard = false
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isLoadingRequestSecondaryCard = true,
                        isErrorRequestSecondaryCard = false,
                        isSuccessRequestSecondaryCard = false
                    )
                }

                is Response.Success -> {
                    // Only a success replaces the stored result, so the result seen by the UI is
                    // always the latest successful one.
                    state.value = state.value.copy(
                        requestSecondaryCardResult = it.data,
                        isLoadingRequestSecondaryCard = false,
                        isErrorRequestSecondaryCard = false,
                        isSuccessRequestSecondaryCard = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Mirrors requestSecondaryCard, with the same guard and Response mapping, but reads and writes
     * only the renewal fields.
     */
    fun requestCardRenewal(number: String, secondNumber: String?, count: Int?, forceRefresh: Boolean) {
        if (state.value.isErrorRequestCardRenewal.not()) {
            if (state.value.isLoadingRequestCardRenewal || state.value.requestCardRenewalResult != null && forceRefresh.not()) {
                return
            }
        }
        // The flow from searchFlow is collected the same way, one new collection per call that
        // passes the guard.
        requestCardRenewalUseCase.searchFlow(number, secondNumber, count).onEach {
            when (it) {
                is Response.Failed -> {
                    state.value = state.value.copy(
                        isLoadingRequestCardRenewal = false,
                        isErrorRequestCardRenewal = true,
                        isSuccessRequestCardRenewal = false
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(
                        isLoadingRequestCardRenewal = true,
                        isErrorRequestCardRenewal = false,
                        isSuccessRequestCardRenewal = false
                    )
                }

                is Response.Success -> {
                    state.value = state.value.copy(
                        requestCardRenewalResult = it.data,
                        isLoadingRequestCardRenewal = false,
                        isErrorRequestCardRenewal = false,
                        isSuccessRequestCardRenewal = true
                    )
                }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Holds two groups of four fields, one for each request. A stored result survives later
     * loading or failed states until another success overwrites it.
     */
    data class ScreenState(

        val requestSecondaryCardResult: RequestSecondaryCardResponse? = null,
        val isLoadingRequestSecondaryCard: Boolean = false,
        val isErrorRequestSecondaryCard: Boolean = false,
        val isSuccessRequestSecondaryCard: Boolean = false,

        val requestCardRenewalResult: RequestRePrintCardResponse? = null,
        val isLoadingRequestCardRenewal: Boolean = false,
        val isErrorRequestCardRenewal: Boolean = false,
        val isSuccessRequestCardRenewal: Boolean = false
    )
}
