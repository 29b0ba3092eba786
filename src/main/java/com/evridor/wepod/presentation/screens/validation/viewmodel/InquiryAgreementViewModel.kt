/*
 * Fetches the inquiry agreement as an AgreementModel and keeps it, with a call status, in screen
 * state that Compose can observe. call() runs in viewModelScope and sets LOADING. It collects the
 * repository flow so each emission replaces the result and sets SUCCESS. An error sets FAILURE
 * without clearing an earlier result.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.data.model.AgreementModel
import com.evridor.wepod.presentation.screens.validation.repository.InquiryAgreementRepository
import com.evridor.wepod.presentation.util.CallStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InquiryAgreementViewModel(
    private val repository: InquiryAgreementRepository
) : ViewModel() {

    private val state = mutableStateOf(ScreenState())
    var screenState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    data class ScreenState(
        val result: AgreementModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * With force false, a state that already holds a result with SUCCESS makes this a no-op. With
     * force true it reloads unless a load is already in progress.
     */
    fun call(force: Boolean = false) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a reload is forced
            if (screenState.status == CallStatus.FAILURE ||
                (screenState.status != CallStatus.LOADING && (screenState.result == null || force))
            ) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.inquiryAgreement()
                    .catch {
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
