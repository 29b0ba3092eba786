/*
 * Runs the auto-withdraw issue request through the use case and mirrors its Resource2 emissions
 * into one MutableStateFlow of ScreenState for the screen to observe. Calling issue starts
 * collecting in viewModelScope only when the guard allows it. Each Error, Loading or Success
 * emission replaces the state with a copy, so a result from an earlier success survives later
 * Loading or Error updates.
 */
package com.evridor.wepod.presentation.screens.autowithdraw.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.autowithdraw.IssueAutoWithdrawUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IssueAutoWithdrawInquiryViewModel(
    private val issueAutoWithdrawUseCase: IssueAutoWithdrawUseCase
) : ViewModel() {

    var screenState = MutableStateFlow(ScreenState())

    fun issue(force: Boolean, certificateId: Long, ruleId: Long, expireDate: String) {
        // A new request starts after an error, or when the screen is idle and either nothing has
        // loaded yet or force is set. For example, isLoading=true with isError=false blocks the
        // call even with force=true, so a running request is not doubled.
        if (screenState.value.isError || (!screenState.value.isLoading && (screenState.value.result == null || force)))
            issueAutoWithdrawUseCase.invoke(certificateId, ruleId, expireDate)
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
        val result: Any? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    ) {
        /**
         * True only when a request has finished without error and result holds data, so a stale
         * result alongside isError=true reports false.
         */
        val isSuccess get() = !isLoading && !isError && result != null
    }
}
