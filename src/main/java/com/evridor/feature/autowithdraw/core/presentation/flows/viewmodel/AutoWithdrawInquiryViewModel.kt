/*
 * Keeps the state of an auto-withdraw inquiry screen in one immutable ScreenState behind a
 * StateFlow. inquiry() collects a Response flow in viewModelScope and folds each Loading, Success
 * or Failed emission into that state by copying it. The selection handlers then edit the same
 * state, so they matter only after a result has arrived.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.getPersianDate
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.BalanceFetchFlow
import app.fetch.BalanceHolder
import kotlinx.coroutines.flow.flow

@HiltViewModel
class AutoWithdrawInquiryViewModel @Inject constructor(
    private val inquiryAutoWithdrawUseCase: BalanceHolder
) : ViewModel() {

    data class ScreenState(
        val result: WithdrawInquiryResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val selectedAmount: Long? = null,
        val isRuleChecked: Boolean = false
    ) {
        /**
         * Derived on each read, so a Failed emission after an earlier success makes this false
         * even though the old result is kept.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    private var _state = MutableStateFlow(ScreenState())
    val state get() = _state

    fun inquiry(forceRefresh: Boolean = false, matchCode: Long) {
        // Only a failed state always retries; otherwise skip while loading or when a result exists and no refresh is forced
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !forceRefresh))) return
        // The flow builder hands its collector to the object built from the holder and matchCode,
        // and every Response it emits is handled below; each call that passes the guard starts a
        // new collection in viewModelScope.
        flow<Response<WithdrawInquiryResponse>> { BalanceFetchFlow(inquiryAutoWithdrawUseCase, matchCode)(this) }
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // A success also resets selectedAmount to the response's minimum per
                        // transaction, so a user's earlier pick is lost on refresh; a null data
                        // sets both result and selectedAmount to null, leaving isSuccess false.
                        _state.value = _state.value.copy(
                            result = response.data,
                            isLoading = false,
                            isError = false,
                            selectedAmount = response.data?.minAmountPerTransaction
                        )
                    }
                    is Response.Failed -> {
                        // Only the flags change here, so the previous result and selection stay in
                        // place for the UI.
                        _state.value = _state.value.copy(
                            isLoading = false,
                            isError = true
                        )
                    }
                    is Response.Loading -> {
                        _state.value = _state.value.copy(
                            isLoading = true,
                            isError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun onAmountSelected(amount: Long) {
        _state.value = _state.value.copy(selectedAmount = amount)
    }

    fun onDateSelected(date: String) {
        // With no result yet, the safe call keeps result null, so a picked date is dropped rather
        // than stored.
        _state.value = _state.value.copy(result = _state.value.result?.copy(defaultDateTime = date))
    }

    fun onRuleClicked(isChecked: Boolean) {
        _state.value = _state.value.copy(isRuleChecked = isChecked)
    }

    /**
     * Pure pass-through that reads no state; it only formats the date string given by the caller.
     */
    fun convertToPersianDate(date: String): String {
        return getPersianDate(date)
    }
}
