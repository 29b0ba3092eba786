/*
 * Holds the auto-withdraw rule screen's state in a StateFlow and fills it by collecting the
 * loader's Response flow for the given regNo and ibanNo. getRule starts a load, and each Loading,
 * Failed or Success emission is folded into one ScreenState snapshot that the screen reads.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.MessageLoader
import com.evridor.core.common.util.Response
import com.evridor.feature.autowithdraw.core.data.model.WithdrawInquiryRuleResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class WithdrawRuleViewModel @Inject constructor(
    private val getAutoWithdrawRuleUseCase: MessageLoader,
) : ViewModel() {

    /**
     * Public and mutable so the screen can observe it, and every emission replaces the whole value
     * through copy.
     */
    val state = MutableStateFlow(ScreenState())

    fun getRule(forceCall: Boolean, regNo: Long, ibanNo: Long) {
        // Skip while a request is running or a result is already cached, unless retrying after an error or forced
        if (state.value.isError || (!state.value.isLoading && (state.value.result == null || forceCall))) {
            // Collected in viewModelScope, so the collection is cancelled when the view model is
            // cleared.
            getAutoWithdrawRuleUseCase.load(regNo, ibanNo).onEach {
                // Failed keeps any earlier result, so a failed refresh still holds the cached
                // rule.
                when (it) {
                    is Response.Failed -> state.value = state.value.copy(isLoading = false, isError = true)
                    is Response.Loading -> state.value = state.value.copy(isLoading = true, isError = false)
                    is Response.Success -> state.value = state.value.copy(
                        isLoading = false, isError = false, result = it.data
                    )
                }
            }.launchIn(viewModelScope)
        }
    }


    data class ScreenState(
        val result: WithdrawInquiryRuleResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * A Failed emission after a Success keeps result, but isError makes this false.
         */
        val isSuccess: Boolean
            get() = result != null && !isLoading && !isError
    }
}
