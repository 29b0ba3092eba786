/*
 * Tracks two independent card requests, renewal and secondary card, for a confirmation screen, and
 * publishes their progress as one flow of ScreenState. Each request method first checks the
 * current state to decide whether to start. It then collects its use case's flow of Resource
 * values in viewModelScope, copying loading, error and result values into the state as each one
 * arrives. The two requests write separate fields, so one can run while the other is in flight.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.response.RequestRePrintCardResponse
import com.evridor.wepod.domain.usecase.digitalaccount.RequestCardRenewalUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.RequestSecondaryCardUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RePrintConfirmViewModel(
    private val requestSecondaryCardUseCase: RequestSecondaryCardUseCase,
    private val requestCardRenewalUseCase: RequestCardRenewalUseCase
) : ViewModel() {

    /**
     * The state property returns this same flow object, so reads of state.value see every write
     * made through _state.
     */
    private var _state = MutableStateFlow(ScreenState())
    val state: MutableStateFlow<ScreenState>
        get() = _state

    fun requestCardRenewal(requestReason: String, force: Boolean) {
        // Runs after an error, or when idle and either no result exists yet or force is set
        if (state.value.isErrorRequestCardRenewal ||
            !state.value.isLoadingRequestCardRenewal &&
            (state.value.requestCardRenewalResult == null || force)
        ) {
            // Each accepted call starts a collection that lasts until the flow ends or
            // viewModelScope is cancelled. For example, while loading is true and error is false,
            // a call does nothing even when force is true.
            requestCardRenewalUseCase.invoke(requestReason).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // Storing the data and clearing both flags in one copy makes
                        // isRequestCardRenewalSuccessful true in a single emission.
                        _state.value = state.value.copy(
                            requestCardRenewalResult = result.data,
                            isLoadingRequestCardRenewal = false,
                            isErrorRequestCardRenewal = false
                        )
                    }
                    is Resource.Error -> {
                        // A failure keeps any earlier result. After a forced retry fails, the old
                        // result stays stored but the success check returns false.
                        _state.value = state.value.copy(
                            isLoadingRequestCardRenewal = false,
                            isErrorRequestCardRenewal = true
                        )
                    }
                    is Resource.Loading -> {
                        // Clearing the error flag here also closes the error branch of the guard,
                        // so repeat calls are ignored until this run finishes.
                        _state.value = state.value.copy(
                            isLoadingRequestCardRenewal = true,
                            isErrorRequestCardRenewal = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun requestSecondaryCard(requestReason: String, force: Boolean) {
        // Runs after an error, or when idle and either no result exists yet or force is set
        if (state.value.isErrorRequestSecondaryCard ||
            !state.value.isLoadingRequestSecondaryCard &&
            (state.value.requestSecondaryCardResult == null || force)
        ) {
            // Follows the same guard and flag updates as the renewal request, but on the
            // secondary-card fields.
            requestSecondaryCardUseCase.invoke(requestReason).onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        _state.value = state.value.copy(
                            requestSecondaryCardResult = result.data,
                            isLoadingRequestSecondaryCard = false,
                            isErrorRequestSecondaryCard = false
                        )
                    }
                    is Resource.Error -> {
                        _state.value = state.value.copy(
                            isLoadingRequestSecondaryCard = false,
                            isErrorRequestSecondaryCard = true
                        )
                    }
                    is Resource.Loading -> {
                        _state.value = state.value.copy(
                            isLoadingRequestSecondaryCard = true,
                            isErrorRequestSecondaryCard = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Holds one group of result, loading and error fields per request. The default instance means
     * both requests are idle with no result.
     */
    data class ScreenState(
        val requestSecondaryCardResult: Any? = null,
        val isLoadingRequestSecondaryCard: Boolean = false,
        val isErrorRequestSecondaryCard: Boolean = false,
        val requestCardRenewalResult: RequestRePrintCardResponse? = null,
        val isLoadingRequestCardRenewal: Boolean = false,
        val isErrorRequestCardRenewal: Boolean = false
    ) {
        /**
         * Success needs all three conditions at once. For example, a stored result plus an error
         * flag from a later failed retry yields false.
         */
        fun isRequestCardRenewalSuccessful(): Boolean {
            return !isLoadingRequestCardRenewal &&
                !isErrorRequestCardRenewal &&
                requestCardRenewalResult != null
        }

        /**
         * The result is typed Any?, so any non-null data from the use case counts toward success.
         */
        fun isRequestSecondaryCardSuccessful(): Boolean {
            return !isLoadingRequestSecondaryCard &&
                !isErrorRequestSecondaryCard &&
                requestSecondaryCardResult != null
        }
    }
}
