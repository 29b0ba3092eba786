package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import app.fetch.BaseViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.data.model.UserProfileModel
import com.evridor.wepod.data.model.UserFinancialStatusModel

class ProfileWizardViewModel : BaseViewModel() {

    // State shown by the profile wizard screens.
    data class ScreenState constructor(
        val showReferralBottomSheet: Boolean = false,
        val videoHash: String = "",
        val profileResult: UserProfileModel = UserProfileModel(),
        val profileStatus: CallStatus = CallStatus(status = CallStatus.LOADING),
        val financialStatusStatus: CallStatus = CallStatus(status = CallStatus.SUCCESS),
        val financialStatus: UserFinancialStatusModel = UserFinancialStatusModel(),
        val updateProfileStatus: CallStatus = CallStatus(status = CallStatus.SUCCESS),
        val updateProfileEvent: Event<Any> = Event(Any()),
        val verifyUserImageStatus: CallStatus = CallStatus(status = CallStatus.SUCCESS),
        val verifyUserImageEvent: Event<Boolean> = Event(true),
        val clientConfigurationStatus: CallStatus = CallStatus(status = CallStatus.SUCCESS),
        val serviceStoreStatus: CallStatus = CallStatus(status = CallStatus.SUCCESS),
        val responseComponentsStatus: CallStatus = CallStatus(status = CallStatus.SUCCESS),
        val currentStep: Int = 0,
        val nationalCardSerial: String = "",
        val pendingNationalCode: String = ""
    )
}
