/*
 * Fetches an AgreementModel through the repository's inquireAgreement flow and publishes request
 * progress as a Compose-observed ScreenState. Each call passes the same guard as
 * ConfirmSelfDeclarationViewModel, sets LOADING, then maps each emitted model to SUCCESS and an
 * upstream error to FAILURE.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.ui.screens.validation.repository.InquiryAgreementRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InquiryAgreementViewModel(private val repository: InquiryAgreementRepository) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    /**
     * result stays null until the first successful emission.
     */
    data class ScreenState(
        val result: AgreementModel? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    /**
     * Defaults to false, so a plain call() loads only when nothing is loading and no model is held
     * yet, or when the last attempt failed.
     */
    fun call(isFirstLoad: Boolean = false) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and there is no result yet or a reload is requested
            if (state.status == CallStatus.FAILURE ||
                (
                        state.status != CallStatus.LOADING &&
                                (state.result == null || isFirstLoad)
                        )
            ) {
                state = state.copy(status = CallStatus.LOADING)
                // On an error, status becomes FAILURE but any earlier model stays in result.
                repository.inquireAgreement().catch {
                    state = state.copy(
                        status = CallStatus.FAILURE
                    )
                }.collectLatest {
                    state = state.copy(
                        result = it,
                        status = CallStatus.SUCCESS
                    )
                }
            }
        }
    }
}
