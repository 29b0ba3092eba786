/*
 * Fetches one saving plan agreement by id on request and publishes it through a mutable state flow
 * of ScreenState. Nothing loads at construction: the screen calls getSavingPlanAgreement, and the
 * flow of Resource2 values it starts updates the result and the loading and failure flags in the
 * order they are emitted.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.AgreementModel
import com.evridor.wepod.domain.usecase.agreement.GetSavingPlanAgreementUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SavingPlanAgreementViewModel(
    private val getSavingPlanAgreementUseCase: GetSavingPlanAgreementUseCase
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * The id goes unchanged to the use case. A call made while a load is running and nothing has
     * failed does nothing: with isLoading true, even refresh true skips.
     */
    fun getSavingPlanAgreement(refresh: Boolean = false, id: Long?) {
        // The guard is checked inside this launched coroutine, so it sees the state at the time
        // the coroutine runs; launchIn then collects in a second coroutine.
        viewModelScope.launch {
            // Load after a failure, or when not loading and there is no result yet or a refresh is asked for
            if (state.value.isFailure
                || !state.value.isLoading && (state.value.result == null || refresh)
            ) {

                val agreementModel: Flow<Resource2<Any?>> =
                    getSavingPlanAgreementUseCase(id)
                agreementModel.onEach { result ->
                    when (result) {
                        is Resource2.Success -> {
                            // The payload is typed Any?, so it is cast to AgreementModel? before
                            // being stored; a null payload leaves result null.
                            state.value = state.value.copy(
                                result = result.data as AgreementModel?,
                                isLoading = false,
                                isFailure = false
                            )
                        }
                        is Resource2.Error -> state.value = state.value.copy(
                            isLoading = false,
                            isFailure = true
                        )
                        is Resource2.Loading -> state.value = state.value.copy(
                            isLoading = true,
                            isFailure = false
                        )
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    data class ScreenState(
        val result: AgreementModel? = null,
        val isLoading: Boolean = false,
        val isFailure: Boolean = false
    ) {
        /**
         * Becomes false during a reload even though result still holds the previous agreement,
         * because Loading keeps result.
         */
        val isLoaded get() = !isFailure && !isLoading && result != null
    }
}
