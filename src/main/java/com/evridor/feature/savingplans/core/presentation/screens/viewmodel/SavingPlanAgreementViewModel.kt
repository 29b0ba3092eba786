/*
 * Loads one saving-plan agreement by id and exposes its progress as a ScreenState flow for a
 * screen to observe. Each call to getSavingPlanAgreement starts a coroutine in viewModelScope and
 * checks the current state. If a load is allowed, it collects the use case's Response flow and
 * maps each Loading, Failed or Success emission onto a copy of the state.
 */
package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.AgreementModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.BaseViewModel
import app.fetch.GetSavingPlanAgreementUseCase
import javax.inject.Inject
import androidx.lifecycle.viewModelScope

@HiltViewModel
class SavingPlanAgreementViewModel @Inject constructor(private val getSavingPlanAgreementUseCase: GetSavingPlanAgreementUseCase) :
    BaseViewModel() {

    /**
     * Failed and Loading copies keep the previous result, so old data can still be present while
     * isLoading or isFailure is set.
     */
    data class ScreenState(val result: AgreementModel? = null, val isLoading: Boolean = false, val isFailure: Boolean = false) {
        /**
         * During a reload after a success this reads false even though result is still set.
         */
        val isSuccess: Boolean get() = !isLoading && !isFailure && result != null
    }

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    /**
     * The guard runs inside the launched coroutine, so it reads the state when the coroutine runs.
     * A null agreementId is passed straight to loadById.
     */
    fun getSavingPlanAgreement(ignoreCache: Boolean = false, agreementId: Long?) {
        viewModelScope.launch {
            // Load after a failure, or when idle and there is no result yet (or the cached one is ignored)
            if (state.value.isFailure || (!state.value.isLoading && (state.value.result == null || ignoreCache))) {
                getSavingPlanAgreementUseCase.loadById(agreementId).collect { response ->
                    when (response) {
                        is Response.Failed -> {
                            state.value = state.value.copy(isLoading = false, isFailure = true)
                        }
                        is Response.Loading -> {
                            state.value = state.value.copy(isLoading = true, isFailure = false)
                        }
                        is Response.Success -> {
                            state.value = state.value.copy(
                                result = response.data, isLoading = false, isFailure = false
                            )
                        }
                    }
                }
            }
        }
    }
}
