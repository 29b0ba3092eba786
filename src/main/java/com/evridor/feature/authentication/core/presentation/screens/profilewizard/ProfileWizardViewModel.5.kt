package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.GetUserFinancialStatusUseCase
import app.fetch.RegistrationStep
import app.fetch.RegistrationUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileWizardViewModel(
    private val getUserFinancialStatusUseCase: GetUserFinancialStatusUseCase,
) : ViewModel() {

    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun getUserFinancialStatus() {
        if (state.value.financialStatusStatus != CallStatus.LOADING) {
            getUserFinancialStatusUseCase()
                .onEach {
                    when (it) {
                        is Response.Loading ->
                                state.value =
                                        state.value.copy(financialStatusStatus = CallStatus.LOADING)

                        is Response.Failed ->
                                state.value =
                                        state.value.copy(financialStatusStatus = CallStatus.FAILURE)

                        is Response.Success -> {
                            var step = RegistrationUtils.getRegistrationStep(it.data)
                            // Stay on the extra profile info step once reached; otherwise jump to it
                            // on the first load if the financial status is already finished
                            if (step != RegistrationStep.S6_EXTRA_PROFILE_INFO.value) {
                                if (state.value.financialStatus == null) {
                                    val isProfileCompleted = it.data?.isFinished ?: false
                                    if (isProfileCompleted) step = RegistrationStep.S6_EXTRA_PROFILE_INFO.value
                                }
                            } else {
                                step = RegistrationStep.S6_EXTRA_PROFILE_INFO.value
                            }

                            state.value =
                                    state.value.copy(
                                            financialStatusStatus = CallStatus.SUCCESS,
                                            financialStatus = it.data,
                                            currentStep = step
                                    )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun setStep(step: Int) {
        state.value = state.value.copy(currentStep = step)
    }
}
