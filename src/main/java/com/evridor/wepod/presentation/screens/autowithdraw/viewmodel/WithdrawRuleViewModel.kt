/*
 * Loads the auto-withdraw rule for a certificate and issuance through the use case and publishes
 * the outcome as a typed ScreenState in a MutableStateFlow. The getRule call launches collection
 * in viewModelScope only when the guard lets it through. Loading and Error emissions flip the
 * flags on a copy of the state, and Success stores the WithdrawInquiryRuleResponse, so readers see
 * the last loaded rule even while a refresh runs.
 */
package com.evridor.wepod.presentation.screens.autowithdraw.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.WithdrawInquiryRuleResponse
import com.evridor.wepod.domain.usecase.autowithdraw.GetAutoWithdrawRuleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WithdrawRuleViewModel(
    private val getAutoWithdrawRuleUseCase: GetAutoWithdrawRuleUseCase
) : ViewModel() {

    var screenState = MutableStateFlow(ScreenState())

    fun getRule(force: Boolean, certificateId: Long, issuanceId: Long) {
        // Fetches after an error, or when idle and either no rule is held or force is true; e.g.
        // with a rule already loaded and force=false the call does nothing, and while loading it
        // is ignored even with force=true.
        if (screenState.value.isError || (!screenState.value.isLoading && (screenState.value.result == null || force)))
            getAutoWithdrawRuleUseCase.invoke(certificateId, issuanceId)
                .onEach { resource ->
                    when (resource) {
                        is Resource2.Error -> {
                            screenState.value = screenState.value.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                        is Resource2.Loading -> {
                            screenState.value = screenState.value.copy(
                                isLoading = true,
                                isError = false
                            )
                        }
                        is Resource2.Success -> {
                            // Storing resource.data here is the only place result changes, which
                            // is what lets the guard skip refetching when force is false.
                            screenState.value = screenState.value.copy(
                                isLoading = false,
                                isError = false,
                                result = resource.data
                            )
                        }
                    }
                }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val result: WithdrawInquiryRuleResponse? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        val isSuccess get() = !isLoading && !isError && result != null
    }
}
