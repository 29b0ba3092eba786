/*
 * Loads the cheque agreement through the use case and keeps it in one observable screen state with
 * loading and error flags. getChequeAgreement acts as a cached load: it starts a request only when
 * none is running and nothing is stored, unless it is forced or follows an error. It collects the
 * flow in viewModelScope.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.AgreementModel
import com.evridor.wepod.domain.usecase.agreement.GetChequeAgreementUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GetChequeAgreementViewModel(
    private val getChequeAgreementUseCase: GetChequeAgreementUseCase
) : ViewModel() {

    data class ScreenState(
        val result: AgreementModel? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        val isSuccess: Boolean
            get() = !isLoading && !isError && result != null
    }

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun getChequeAgreement(forceRefresh: Boolean = false) {
        // With isError=false and an AgreementModel already held, getChequeAgreement() returns
        // early, while getChequeAgreement(true) fetches again.
        if (!state.value.isError) {
            if (state.value.isLoading) {
                return
            }
            if (state.value.result != null && !forceRefresh) {
                return
            }
        }

        getChequeAgreementUseCase()
            .onEach {
                when (it) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            result = it.data as AgreementModel?,
                            isLoading = false,
                            isError = false
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(isLoading = true, isError = false)
                    }

                    is Resource2.Error -> {
                        // copy keeps the earlier agreement, so the screen can still read it while
                        // isSuccess reports false.
                        state.value = state.value.copy(isLoading = false, isError = true)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
