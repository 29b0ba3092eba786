/*
 * Runs a step-by-step profile flow. When it is created it loads the user profile and the client
 * configuration, and configuration results lead on to a service store load and then a response
 * components load. Each request is a Flow of Response values, collected in viewModelScope and
 * mirrored into one immutable ScreenState held by a MutableStateFlow, with a separate CallStatus
 * field per request. Each request starter skips work while its own status is LOADING, and every
 * write replaces the whole state through copy. The financial status load also picks currentStep,
 * and verifyUserImage reads the national code, video hash and card serial already stored, so
 * getUserFinancialStatus and setVideoHash should run before it.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.referral.common.presentation.ReferralHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.fetch.GetClientConfigurationUseCase
import app.fetch.GetProfileUseCase
import app.fetch.GetResponseComponentsUseCase
import app.fetch.GetServiceStoreUseCase
import app.fetch.GetUserFinancialStatusUseCase
import app.fetch.IsUserHasMemberUseCase
import app.fetch.UpdateProfileUseCase
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.RegistrationStep
import app.fetch.RegistrationUtils
import com.evridor.core.common.util.Event
import com.evridor.core.data.model.UserProfileModel
import com.evridor.wepod.data.model.UserFinancialStatusModel

/**
 * Hilt constructs this view model with its use cases and the referral handler, and none of them is
 * created here. Tests can therefore pass fakes through the constructor.
 */
@HiltViewModel
class ProfileWizardViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val getUserFinancialStatusUseCase: GetUserFinancialStatusUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val verifyUserImageUseCase: IsUserHasMemberUseCase,
    private val getServiceStoreUseCase: GetServiceStoreUseCase,
    private val getClientConfigurationUseCase: GetClientConfigurationUseCase,
    private val getResponseComponentsUseCase: GetResponseComponentsUseCase,
    private val referralHandler: ReferralHandler,
) : ViewModel() {
    /**
     * The single source of truth for the screen. Every write reads the current value and replaces
     * it with a copy. MutableStateFlow skips a value equal to the current one, so
     * ScreenState.equals decides whether collectors see an update.
     */
    private var state: MutableStateFlow<ScreenState> = MutableStateFlow(
        ScreenState()
    )
    /**
     * Returns the MutableStateFlow itself rather than a read-only view, so the screen collects the
     * same instance that the collectors below write to.
     */
    fun getState() = state

    init {
        // Both loads start as soon as the view model exists, and their coroutines stop when
        // viewModelScope is cancelled on clear. getProfile has no other caller here, so the
        // profile is requested only at creation.
        getProfile()
        getConfiguration()
    }

    fun checkReferral(onReferralChecked: () -> Unit) {
        // The callback is wrapped in a lambda and handed to the referral handler, which decides
        // when it is invoked.
        referralHandler.checkReferral { onReferralChecked() }
    }

    fun getConfiguration() {
        // Do not start another request while one is still loading
        if (
            state.value.clientConfigurationStatus != CallStatus.LOADING
        ) {
            // The use case returns a Flow, and run makes it the receiver so that collect inside
            // the launched coroutine reads it directly.
            getClientConfigurationUseCase().run {
                viewModelScope.launch {
                    collect {
                        when (it) {
                            is Response.Success -> {
                                state.value = state.value.copy(
                                    clientConfigurationStatus = CallStatus.SUCCESS
                                )

                                // Success alone does not continue the chain. The
                                // GetConfigurationFinished event is posted and the service store
                                // is loaded only when data?.first is not true, which includes null
                                // data. When first is true, only the status changes.
                                if (it.data?.first != true) {
                                    EventBus.getDefault().post(AppEvent.GetConfigurationFinished)
                                    getServiceStore()
                                }

                            }

                            is Response.Loading ->
                                state.value = state.value.copy(clientConfigurationStatus = CallStatus.LOADING)

                            is Response.Failed -> {
                                state.value = state.value.copy(clientConfigurationStatus = CallStatus.FAILURE)
                                // A failed configuration still loads the service store, but it
                                // posts no GetConfigurationFinished event.
                                getServiceStore()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun getServiceStore() {
        // Guards on serviceStoreStatus only. A call after SUCCESS or FAILURE starts a new
        // collection, and a call during LOADING is dropped rather than queued.
        if(state.value.serviceStoreStatus != CallStatus.LOADING){
            val getServiceStoreFlow = getServiceStoreUseCase.observeItems()

            viewModelScope.launch {
                getServiceStoreFlow.collect{
                    when(it){
                        is Response.Success -> {
                            state.value = state.value.copy(
                                serviceStoreStatus = CallStatus.SUCCESS
                            )
                            // Each Success emitted by the store flow starts the components load.
                            // That load's own LOADING check skips it while an earlier one is still
                            // running.
                            getResponseComponents()
                        }
                        is Response.Failed -> {
                            state.value = state.value.copy(serviceStoreStatus = CallStatus.FAILURE)
                        }
                        is Response.Loading -> {
                            state.value = state.value.copy(serviceStoreStatus = CallStatus.LOADING)
                        }
                    }
                }
            }
        }
    }

    // Mirrors the loading, success and failure of the components request into the screen state.
    private fun getResponseComponents() {
        // As with the other loads, a call made while the previous request is LOADING is dropped,
        // not queued.
        if (state.value.responseComponentsStatus != CallStatus.LOADING) {
            getResponseComponentsUseCase.getResponseComponents().onEach { result ->
                when (result) {
                    is Response.Success -> state.value =
                        state.value.copy(responseComponentsStatus = CallStatus.SUCCESS)
                    is Response.Failed -> state.value =
                        state.value.copy(responseComponentsStatus = CallStatus.FAILURE)
                    is Response.Loading -> state.value =
                        state.value.copy(responseComponentsStatus = CallStatus.LOADING)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Decides whether to load. FAILURE falls through to a new request, while LOADING or an already
     * stored profileResult ends here. The remaining cases, NOTHING or SUCCESS with null data, also
     * load. Example: after a Success with null data the status is SUCCESS and profileResult is
     * null, so the next call requests again.
     */
    private fun getProfile() {
        when {
            // A failed load is always retried.
            state.value.profileStatus == CallStatus.FAILURE -> Unit
            state.value.profileStatus == CallStatus.LOADING -> return
            state.value.profileResult != null -> return
        }
        // Success stores data as profileResult together with the status. Failed and Loading keep
        // any profileResult stored earlier.
        getProfileUseCase().onEach { response ->
            when (response) {
                is Response.Failed -> state.value = state.value.copy(profileStatus = CallStatus.FAILURE)
                is Response.Loading -> state.value = state.value.copy(profileStatus = CallStatus.LOADING)
                is Response.Success -> state.value =
                    state.value.copy(profileStatus = CallStatus.SUCCESS, profileResult = response.data)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loads the financial status and, on success, stores it and sets currentStep in the same copy,
     * so the step and the data it was derived from change together.
     */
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
                            // Example of the rule below: on the first Success, while
                            // financialStatus is still null, with isFinished true and a computed
                            // step other than S6_EXTRA_PROFILE_INFO, currentStep becomes
                            // S6_EXTRA_PROFILE_INFO. On any later Success the computed step is
                            // kept as it is, even when isFinished is true.
                            var step = RegistrationUtils.getRegistrationStep(it.data)
                            // Stay on the extra profile info step once reached; otherwise jump to it
                            // on the first load if the financial status is already finished
                            if (step != RegistrationStep.S6_EXTRA_PROFILE_INFO.value) {
                                // The previous state's financialStatus marks the first load. A
                                // Success whose data was null leaves it null, so the next Success
                                // is again treated as the first. A null isFinished counts as
                                // false.
                                if (state.value.financialStatus == null) {
                                    val isProfileCompleted = it.data?.isFinished ?: false
                                    if (isProfileCompleted) step = RegistrationStep.S6_EXTRA_PROFILE_INFO.value
                                }
                            } else {
                                step = RegistrationStep.S6_EXTRA_PROFILE_INFO.value
                            }

                            // Overwrites any step chosen through setStep, so reloading the
                            // financial status moves the wizard to the step derived from the new
                            // data.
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

    /**
     * Sets the step directly, with no range check. The value holds until the next setStep call or
     * the next financial status Success.
     */
    fun setStep(step: Int) {
        state.value = state.value.copy(currentStep = step)
    }

    //region Video Step
    /**
     * Sends the profile update to the server and tracks its status in the screen state.
     * Ignored while a previous update is still loading.
     *
     * @param name The name to store and send, if any.
     * @param surname The surname to send.
     * @param endPointUrl The server endpoint URL.
     */
    fun updateProfile(
        name: String?,
        surname: String?,
        endPointUrl: String?
    ) {

        // Drops a repeated call while an update is in flight. After SUCCESS or FAILURE, a new call
        // sends again.
        if (state.value.updateProfileStatus == CallStatus.LOADING) {
            return
        }
        // The flow is built from the arguments as passed, and any of them may be null.
        val responseFlow = updateProfileUseCase.fetchDetails(
            endPointUrl = endPointUrl,
            name = name,
            surname = surname
        )
        // collect the response
        viewModelScope.launch {
            responseFlow.collect { response: Response<UserProfileModel> ->
                when (response) {
                    is Response.Success -> {
                        // Each Success stores a new Event wrapping a fresh Any object, so the
                        // state carries a distinct event object for every successful update.
                        state.value = state.value.copy(
                            updateProfileStatus = CallStatus.SUCCESS,
                            updateProfileEvent = Event(Any())
                        )
                    }

                    is Response.Failed -> {
                        // Failure leaves updateProfileEvent as it was, and only the status reports
                        // the failure.
                        state.value = state.value.copy(
                            updateProfileStatus = CallStatus.FAILURE
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            updateProfileStatus = CallStatus.LOADING
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores the hash that verifyUserImage later sends. Calling it again replaces the previous
     * hash.
     */
    fun setVideoHash(videoHash: String) {
        state.value = state.value.copy(videoHash = videoHash)
    }

    //endregion

    fun verifyUserImage() {
        if (state.value.verifyUserImageStatus == CallStatus.LOADING) return
        // All three arguments are read from the state at call time. The national code comes from
        // the loaded financial status, the hash from setVideoHash, and the serial from
        // setNationalCardSerial, falling back to the financial status serial when that is null.
        // Example: if setNationalCardSerial was never called, or was called with null, the
        // financial status serial is sent.
        val result = verifyUserImageUseCase.run(
            state.value.financialStatus?.nationalCode,
            state.value.videoHash,
            state.value.nationalCardSerial ?: state.value.financialStatus?.nationalCardSerial,
        )
        viewModelScope.launch {
            result.collect {
                when (it) {
                    is Response.Success -> {
                        // Success and failure each store an Event carrying true or false beside
                        // the status, so the outcome is available as a value as well as a status.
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

    /**
     * Overrides the financial status serial used by verifyUserImage. Passing null restores that
     * fallback.
     */
    fun setNationalCardSerial(serial: String?) {
        state.value = state.value.copy(nationalCardSerial = serial)
    }



    // Holds the wizard's screen values, builds copies of them and compares them.
    class ScreenState(
        val showReferralBottomSheet: Boolean = false,
        val videoHash: String? = null,
        val profileResult: UserProfileModel? = null,
        val profileStatus: CallStatus = CallStatus.NOTHING,
        val financialStatusStatus: CallStatus = CallStatus.NOTHING,
        val financialStatus: UserFinancialStatusModel? = null,
        val updateProfileStatus: CallStatus = CallStatus.NOTHING,
        val updateProfileEvent: Event<Any>? = null,
        val verifyUserImageStatus: CallStatus = CallStatus.NOTHING,
        val verifyUserImageEvent: Event<Boolean>? = null,
        val clientConfigurationStatus: CallStatus = CallStatus.NOTHING,
        val serviceStoreStatus: CallStatus = CallStatus.NOTHING,
        val responseComponentsStatus: CallStatus = CallStatus.NOTHING,
        val currentStep: Int = 0,
        val nationalCardSerial: String? = null,
        val pendingNationalCode: String? = null,
    ) {

        /**
         * Only these three calls count. profileStatus and the configuration, store and component
         * statuses are ignored. All three start at NOTHING, so a fresh state reports loading only
         * while one of these calls runs.
         */
        fun isLoading(): Boolean {
            return updateProfileStatus == CallStatus.LOADING ||
                    financialStatusStatus == CallStatus.LOADING ||
                    verifyUserImageStatus == CallStatus.LOADING
        }

        /**
         * Works like a data class copy. Each parameter defaults to the current value, so callers
         * name only the fields they change and get a new instance while this one stays unchanged.
         */
        fun copy(
            showReferralBottomSheet: Boolean = this.showReferralBottomSheet,
            videoHash: String? = this.videoHash,
            profileResult: UserProfileModel? = this.profileResult,
            profileStatus: CallStatus = this.profileStatus,
            financialStatusStatus: CallStatus = this.financialStatusStatus,
            financialStatus: UserFinancialStatusModel? = this.financialStatus,
            updateProfileStatus: CallStatus = this.updateProfileStatus,
            updateProfileEvent: Event<Any>? = this.updateProfileEvent,
            verifyUserImageStatus: CallStatus = this.verifyUserImageStatus,
            verifyUserImageEvent: Event<Boolean>? = this.verifyUserImageEvent,
            clientConfigurationStatus: CallStatus = this.clientConfigurationStatus,
            serviceStoreStatus: CallStatus = this.serviceStoreStatus,
            responseComponentsStatus: CallStatus = this.responseComponentsStatus,
            currentStep: Int = this.currentStep,
            nationalCardSerial: String? = this.nationalCardSerial,
            pendingNationalCode: String? = this.pendingNationalCode,
        ): ScreenState {
            return ScreenState(
                showReferralBottomSheet = showReferralBottomSheet,
                videoHash = videoHash,
                profileResult = profileResult,
                profileStatus = profileStatus,
                financialStatusStatus = financialStatusStatus,
                financialStatus = financialStatus,
                updateProfileStatus = updateProfileStatus,
                updateProfileEvent = updateProfileEvent,
                verifyUserImageStatus = verifyUserImageStatus,
                verifyUserImageEvent = verifyUserImageEvent,
                clientConfigurationStatus = clientConfigurationStatus,
                serviceStoreStatus = serviceStoreStatus,
                responseComponentsStatus = responseComponentsStatus,
                currentStep = currentStep,
                nationalCardSerial = nationalCardSerial,
                pendingNationalCode = pendingNationalCode,
            )
        }

        /**
         * Compares all sixteen fields, using the field types' own equals. StateFlow relies on this
         * to skip equal values, so a field left out here would hide its changes from collectors.
         * Example: a second Response.Loading produces a state equal to the current one, so no new
         * value is emitted.
         */
        override fun equals(other: Any?): Boolean {
            // The same instance is equal without comparing any fields.
            if (this === other) return true
            if (other !is ScreenState) return false
            if (showReferralBottomSheet != other.showReferralBottomSheet) return false
            if (videoHash != other.videoHash) return false
            if (profileResult != other.profileResult) return false
            if (profileStatus != other.profileStatus) return false
            if (financialStatusStatus != other.financialStatusStatus) return false
            if (financialStatus != other.financialStatus) return false
            if (updateProfileStatus != other.updateProfileStatus) return false
            if (updateProfileEvent != other.updateProfileEvent) return false
            if (verifyUserImageStatus != other.verifyUserImageStatus) return false
            if (verifyUserImageEvent != other.verifyUserImageEvent) return false
            if (clientConfigurationStatus != other.clientConfigurationStatus) return false
            if (serviceStoreStatus != other.serviceStoreStatus) return false
            if (responseComponentsStatus != other.responseComponentsStatus) return false
            if (currentStep != other.currentStep) return false
            if (nationalCardSerial != other.nationalCardSerial) return false
            if (pendingNationalCode != other.pendingNationalCode) return false

            return true
        }

        /**
         * Built from the same sixteen fields as equals, so equal states hash alike. Each step
         * multiplies the running result by 31 and adds the next field's hash, using 0 for a null
         * field, so a null videoHash contributes 31 * result + 0.
         */
        override fun hashCode(): Int {
            var result = showReferralBottomSheet.hashCode()
            result = 31 * result + (videoHash?.hashCode() ?: 0)
            result = 31 * result + (profileResult?.hashCode() ?: 0)
            result = 31 * result + profileStatus.hashCode()
            result = 31 * result + financialStatusStatus.hashCode()
            result = 31 * result + (financialStatus?.hashCode() ?: 0)
            result = 31 * result + updateProfileStatus.hashCode()
            result = 31 * result + (updateProfileEvent?.hashCode() ?: 0)
            result = 31 * result + verifyUserImageStatus.hashCode()
            result = 31 * result + (verifyUserImageEvent?.hashCode() ?: 0)
            result = 31 * result + clientConfigurationStatus.hashCode()
            result = 31 * result + serviceStoreStatus.hashCode()
            result = 31 * result + responseComponentsStatus.hashCode()
            result = 31 * result + currentStep.hashCode()
            result = 31 * result + (nationalCardSerial?.hashCode() ?: 0)
            result = 31 * result + (pendingNationalCode?.hashCode() ?: 0)
            return result
        }
    }

}
