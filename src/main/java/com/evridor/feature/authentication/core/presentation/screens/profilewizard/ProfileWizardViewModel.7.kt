package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.UserProfileModel
import com.evridor.wepod.data.model.UserFinancialStatusModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import shared.VerifyUserImageUseCase

internal class ProfileWizardViewModel(
    private val verifyUserImageUseCase: VerifyUserImageUseCase,
) : ViewModel() {

    data class ScreenState(
        val showReferralBottomSheet: Boolean = false,
        val videoHash: String? = null,
        val profileResult: UserProfileModel? = null,
        val profileStatus: CallStatus? = null,
        val financialStatusStatus: CallStatus? = null,
        val financialStatus: UserFinancialStatusModel? = null,
        val updateProfileStatus: CallStatus? = null,
        val updateProfileEvent: Event<Any>? = null,
        val verifyUserImageStatus: CallStatus? = null,
        val verifyUserImageEvent: Event<Boolean>? = null,
        val clientConfigurationStatus: CallStatus? = null,
        val serviceStoreStatus: CallStatus? = null,
        val responseComponentsStatus: CallStatus? = null,
        val currentStep: Int = 0,
        val nationalCardSerial: String? = null,
    )

    var state = MutableStateFlow(ScreenState())
        private set

    fun verifyUserImage() {
        if (state.value.verifyUserImageStatus == CallStatus.LOADING) return
        val result = verifyUserImageUseCase.run(
            state.value.financialStatus?.nationalCode,
            state.value.videoHash,
            state.value.nationalCardSerial ?: state.value.financialStatus?.nationalCardSerial,
        )
        viewModelScope.launch {
            result.collect {
                when (it) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            verifyUserImageEvent = Event(true),
                            verifyUserImageStatus = CallStatus.SUCCESS,
                        )
                    }

                    is Response.Failed -> {
                        state.value = state.value.copy(
                            verifyUserImageEvent = Event(false),
                            verifyUserImageStatus = CallStatus.FAILURE,
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            verifyUserImageStatus = CallStatus.LOADING,
                        )
                    }
                }
            }
        }
    }

    fun setNationalCardSerial(serial: String?) {
        state.value = state.value.copy(nationalCardSerial = serial)
    }

}
