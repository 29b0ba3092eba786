/*
 * Runs a profile wizard screen: on creation it loads the profile and the service-store
 * configuration, and when the configuration succeeds it posts an EventBus notice and then loads
 * response components. Each request is a Flow from a use case, collected in viewModelScope, and
 * each Loading, Error or Success emission is turned into a CallStatus field by copying the single
 * ScreenState held in state. The screen records the video hash, card serial and step through
 * setters, and verifyUserImage reads these together with the loaded financial status. Each request
 * method returns early while its own status is LOADING, so a repeated tap does not start a second
 * call.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.UserFinancialStatusModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.domain.usecase.authentication.GetUserFinancialStatusUseCase
import com.evridor.wepod.domain.usecase.authentication.VerifyUserImageUseCase
import com.evridor.wepod.domain.usecase.profile.GetProfileUseCase
import com.evridor.wepod.domain.usecase.profile.UpdateProfileUseCase
import com.evridor.wepod.domain.usecase.servicestore.GetResponseComponentsUseCase
import com.evridor.wepod.domain.usecase.servicestore.GetServiceStoreWIthConfigurationUseCase
import com.evridor.wepod.presentation.screens.authentication.AuthenticationHelper
import com.evridor.wepod.presentation.screens.authentication.enums.ProfileWizardStep
import com.evridor.feature.referral.common.presentation.ReferralHandler
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus

class ProfileWizardViewModel(
    private val getProfileUseCase: GetProfileUseCase,
    private val getUserFinancialStatusUseCase: GetUserFinancialStatusUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val verifyUserImageUseCase: VerifyUserImageUseCase,
    private val getServiceStoreWIthConfigurationUseCase: GetServiceStoreWIthConfigurationUseCase,
    private val getResponseComponentsUseCase: GetResponseComponentsUseCase,
    private val referralHandler: ReferralHandler
) : ViewModel() {

    /**
     * Immutable snapshot of everything the wizard shows; every change below goes through copy, so
     * observers of state always receive a new whole value with untouched fields carried over.
     */
    data class ScreenState(
        val showReferralBottomSheet: Boolean = false,
        val videoHash: String? = null,
        val profileResult: UserProfileModel? = null,
        val profileStatus: CallStatus = CallStatus.NOTHING,
        val financialStatusStatus: CallStatus = CallStatus.NOTHING,
        val financialStatus: UserFinancialStatusModel? = null,
        val updateProfileStatus: CallStatus = CallStatus.NOTHING,
        val updateProfileEvent: Event<*>? = null,
        val verifyUserImageStatus: CallStatus = CallStatus.NOTHING,
        val verifyUserImageEvent: Event<*>? = null,
        val serviceStoreWithConfigurationStatus: CallStatus = CallStatus.NOTHING,
        val responseComponentsStatus: CallStatus = CallStatus.NOTHING,
        val currentStep: Int = ProfileWizardStep.S1_INTRODUCTION.get(),
        val nationalCardSerial: String? = null
    ) {

        /**
         * Only the update, financial-status and image-verification calls count as loading; the
         * profile, service-store and response-component loads run without setting this flag.
         */
        val isLoading: Boolean
            get() {
                return (updateProfileStatus == CallStatus.LOADING || financialStatusStatus == CallStatus.LOADING
                        || verifyUserImageStatus == CallStatus.LOADING)
            }
    }

    /**
     * Every write in this class reads state.value and stores a copy that changes only the fields
     * of the call that produced the emission.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Response components are not requested here because they are chained after a successful
     * service-store load.
     */
    init {
        getProfile()
        getServiceStoreWithConfiguration()
    }

    /**
     * With the default state (NOTHING, no result) the guard passes. With SUCCESS and a stored
     * profile it returns. With FAILURE it always proceeds, even if an older profile is still
     * stored.
     */
    private fun getProfile() {
        // Reload only after a failure, or when no profile has been loaded and no request is running
        if (state.value.profileStatus != CallStatus.FAILURE && (state.value.profileStatus == CallStatus.LOADING || state.value.profileResult != null)) return
        getProfileUseCase.invoke(0L)
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            profileResult = result.data,
                            profileStatus = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        // A failure leaves any earlier profileResult in place, so the screen may
                        // still show stale data beside a FAILURE status.
                        state.value = state.value.copy(
                            profileStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            profileStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Guarded only against LOADING, so each service-store success triggers a fresh request even
     * after an earlier success.
     */
    private fun getResponseComponents() {
        if (state.value.responseComponentsStatus == CallStatus.LOADING) return
        getResponseComponentsUseCase.invoke()
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // Only the status is recorded; the returned data is not kept in
                        // ScreenState.
                        state.value = state.value.copy(
                            responseComponentsStatus = CallStatus.SUCCESS
                        )
                    }
                    is Resource.Error -> {
                        state.value = state.value.copy(
                            responseComponentsStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            responseComponentsStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun getServiceStoreWithConfiguration() {
        if (state.value.serviceStoreWithConfigurationStatus == CallStatus.LOADING) return
        getServiceStoreWIthConfigurationUseCase.invoke()
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        state.value = state.value.copy(
                            serviceStoreWithConfigurationStatus = CallStatus.SUCCESS
                        )
                        // The notice is posted on the default EventBus before the follow-up
                        // request, so subscribers elsewhere learn of the update even if response
                        // components later fail.
                        EventBus.getDefault().post(UiEvent.ServiceStoreUpdate)
                        getResponseComponents()
                    }
                    is Resource.Error -> {
                        state.value = state.value.copy(
                            serviceStoreWithConfigurationStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            serviceStoreWithConfigurationStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Whether and when the callback runs is decided by referralHandler.checkReferral;
     * showReferralBottomSheet in ScreenState is not changed here.
     */
    fun showReferralDialog(onShowReferralDialog: () -> Unit) {
        referralHandler.checkReferral { onShowReferralDialog() }
    }

    fun getUserFinancialStatus() {
        if (state.value.financialStatusStatus == CallStatus.LOADING) return
        getUserFinancialStatusUseCase.invoke()
            .onEach { result ->
                when (result) {
                    is Resource.Success -> {
                        // The step suggested by AuthenticationHelper from the returned status; the
                        // copy below may override it.
                        val currentStep = AuthenticationHelper.getProfileWizardStep(result.data)
                        // Inside copy, state.value.financialStatus is still the previous value.
                        // For example, on the first load (null before) with isFinished true, the
                        // step jumps to S6_ADDRESS. On a later reload the first branch keeps it
                        // there. Otherwise the helper's step is used.
                        state.value = state.value.copy(
                            financialStatusStatus = CallStatus.SUCCESS,
                            financialStatus = result.data,
                            currentStep = if (state.value.currentStep == ProfileWizardStep.S6_ADDRESS.get()) ProfileWizardStep.S6_ADDRESS.get() else if (state.value.financialStatus == null && result.data?.isFinished == true) ProfileWizardStep.S6_ADDRESS.get() else currentStep
                        )
                    }
                    is Resource.Error -> {
                        // The previous financialStatus and currentStep are kept, so the wizard
                        // stays on its current step after a failed reload.
                        state.value = state.value.copy(
                            financialStatusStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        state.value = state.value.copy(
                            financialStatusStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * A non-null serial set here takes priority over the one in the loaded financial status when
     * verifyUserImage runs; null falls back to it.
     */
    fun setNationalCardSerial(serial: String?) {
        state.value = state.value.copy(nationalCardSerial = serial)
    }

    /**
     * Sets the step directly; a later successful getUserFinancialStatus may replace it unless it
     * is S6_ADDRESS.
     */
    fun setCurrentStep(step: Int) {
        state.value = state.value.copy(currentStep = step)
    }

    /**
     * verifyUserImage sends this value, so it must be set before that call or null is sent.
     */
    fun setVideoHash(hashCode: String) {
        state.value = state.value.copy(videoHash = hashCode)
    }

    /**
     * All fields default to null and are passed through unchanged to the use case.
     */
    fun updateProfile(
        email: String? = null,
        firstName: String? = null,
        lastName: String? = null
    ) {
        if (state.value.updateProfileStatus == CallStatus.LOADING) return
        updateProfileUseCase.updateProfile(
            userName = lastName,
            email = email,
            firstName = firstName
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    // A new Event is created on every success so the screen gets one signal per
                    // completed update.
                    state.value = state.value.copy(
                        updateProfileStatus = CallStatus.SUCCESS,
                        updateProfileEvent = Event(
                            Any()
                        )
                    )
                }
                is Resource.Error -> {
                    // Only the status changes; an Event from an earlier success stays in state.
                    state.value = state.value.copy(
                        updateProfileStatus = CallStatus.FAILURE
                    )
                }
                is Resource.Loading -> {
                    state.value = state.value.copy(
                        updateProfileStatus = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun verifyUserImage() {
        if (state.value.verifyUserImageStatus == CallStatus.LOADING) return
        // Arguments are read once when the call starts, so later setter calls do not affect a
        // request already running; the national code is null if financial status has not loaded.
        verifyUserImageUseCase.invoke(
            nationalCode = state.value.financialStatus?.nationalCode,
            videoHash = state.value.videoHash,
            nationalCardSerial = state.value.nationalCardSerial
                ?: state.value.financialStatus?.nationalCardSerial
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    state.value = state.value.copy(
                        verifyUserImageStatus = CallStatus.SUCCESS,
                        verifyUserImageEvent = Event(true)
                    )
                }
                is Resource.Error -> {
                    // Unlike updateProfile, a failure also emits an Event, carrying false, so the
                    // screen receives an outcome either way.
                    state.value = state.value.copy(
                        verifyUserImageStatus = CallStatus.FAILURE,
                        verifyUserImageEvent = Event(false)
                    )
                }
                is Resource.Loading -> {
                    state.value = state.value.copy(
                        verifyUserImageStatus = CallStatus.LOADING
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
