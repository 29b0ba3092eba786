/*
 * Drives the issue step of auto-withdraw through a single StateFlow of ScreenState. issue() builds
 * a Response flow from the holder and its amount, match code and broker code, then collects it in
 * viewModelScope. Each Loading, Success or Failed emission is copied into the state, and the guard
 * at the top decides whether a call starts a new collection.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.HistoryFetchFlow
import app.fetch.HistoryHolder
import kotlinx.coroutines.flow.flow

@HiltViewModel
class IssueAutoWithdrawInquiryViewModel @Inject constructor(
    private val issueAutoWithdrawUseCase: HistoryHolder
) : ViewModel() {

    /**
     * The result is untyped because the issue response is only checked for presence; nothing here
     * reads its fields.
     */
    data class ScreenState(
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        /**
         * For example, Loading then Success(data = x) gives isLoading false, isError false and
         * result x, so this is true; Success with null data keeps it false.
         */
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    private var _state = MutableStateFlow(ScreenState())
    val state get() = _state

    fun issue(forceRefresh: Boolean, amount: Long, matchCode: Long, brokerCode: String) {
        // Only a failed state always retries; otherwise skip while loading or when a result exists and no refresh is forced
        if (!state.value.isError && (state.value.isLoading || (state.value.result != null && !forceRefresh))) return
        // All four arguments go to the flow object as given, and the builder passes it the
        // collector that receives each emission.
        flow<Response<Any>> { HistoryFetchFlow(issueAutoWithdrawUseCase, amount, matchCode, brokerCode)(this) }
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        _state.value = _state.value.copy(
                            result = response.data,
                            isLoading = false,
                            isError = false
                        )
                    }
                    is Response.Failed -> {
                        // The flags change but a result from an earlier success stays, which the
                        // guard ignores because isError lets the next call through.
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
}
