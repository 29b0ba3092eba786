/*
 * Drives the forgot-password screen by running several use-case flows and folding each emitted
 * Resource2 into one immutable ScreenState held in screenState. Creating the view model starts the
 * service store fetch. When that fetch reports a false second value, an observer waits on
 * ResourceManager's first-sync status, and only after the sync is done are the response components
 * and the password-change inquiry loaded. changePassword sends whatever videoHash holds, and an
 * error there turns on inquiry mode, so a later inquiry success raises
 * newInquiryResultAvailableEvent. Each network method skips a new call while its own status is
 * LOADING.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.forgotpassword

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.InquiryChangePasswordResponse
import com.evridor.wepod.domain.usecase.authentication.InquiryChangePasswordUseCase
import com.evridor.wepod.domain.usecase.authentication.RequestChangePasswordUseCase
import com.evridor.wepod.domain.usecase.profile.UpdateProfileUseCase
import com.evridor.wepod.domain.usecase.servicestore.GetResponseComponentsUseCase
import com.evridor.wepod.domain.usecase.servicestore.GetServiceStoreWIthConfigurationUseCase
import com.evridor.wepod.presentation.screens.authentication.enums.ResetPasswordStatus
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Every state change replaces screenState.value with a copy, so collectors see each step as a new
 * ScreenState.
 */
class ForgotPasswordViewModel(
    private val inquiryChangePasswordUseCase: InquiryChangePasswordUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val requestChangePassword: RequestChangePasswordUseCase,
    private val getServiceStoreWIthConfigurationUseCase: GetServiceStoreWIthConfigurationUseCase,
    private val getResponseComponentsUseCase: GetResponseComponentsUseCase,
    private val resourceManager: ResourceManager,
) : ViewModel() {

    /**
     * Holds one CallStatus per use case plus its last payloads; the derived getters below combine
     * these statuses and are recomputed on every read.
     */
    data class ScreenState(
        val videoHash: String? = null,
        val inquiryChangePasswordStatus: CallStatus = CallStatus.NOTHING,
        val inquiryChangePassword: InquiryChangePasswordResponse? = null,
        val updateProfileStatus: CallStatus = CallStatus.NOTHING,
        val updateProfileEvent: Event<Any>? = null,
        val requestChangePasswordStatus: CallStatus = CallStatus.NOTHING,
        val requestChangePasswordEvent: Event<Any>? = null,
        val serviceStoreWithConfigurationStatus: CallStatus = CallStatus.NOTHING,
        val responseComponentsStatus: CallStatus = CallStatus.NOTHING,
        val isInquiryMode: Boolean = false,
        val newInquiryResultAvailableEvent: Event<Any>? = null,
    ) {

        /**
         * True while the inquiry has not succeeded outside inquiry mode, or while the service
         * store has not succeeded. For example, with serviceStoreWithConfigurationStatus at
         * SUCCESS, isInquiryMode true and the inquiry FAILURE, the result is false.
         */
        val needsInquiryResult
            get() = (!isInquiryMode && inquiryChangePasswordStatus != CallStatus.SUCCESS) ||
                    serviceStoreWithConfigurationStatus != CallStatus.SUCCESS

        /**
         * A response is accepted as ready when it is missing or not waiting, but only once the
         * inquiry call itself reports SUCCESS.
         */
        val isInquiryReady get() = (inquiryChangePassword == null || !inquiryChangePassword.isWaiting) && inquiryChangePasswordStatus == CallStatus.SUCCESS

        /**
         * Covers only the profile, inquiry and change-password calls; the service store and
         * response-component calls do not count here.
         */
        val isLoading
            get() = (updateProfileStatus == CallStatus.LOADING) ||
                    (inquiryChangePasswordStatus == CallStatus.LOADING) ||
                    (requestChangePasswordStatus == CallStatus.LOADING)

        /**
         * True when the inquiry is ready, not waiting, and either has no response or has a
         * nationalCardSerialStatus that differs from the value of
         * ResetPasswordStatus.ACCEPTED.get().
         */
        val isResultAccepted
            get() = this.isInquiryReady && (this.inquiryChangePassword == null || !this.inquiryChangePassword.isWaiting) && (this.inquiryChangePassword == null || this.inquiryChangePassword.nationalCardSerialStatus != ResetPasswordStatus.ACCEPTED.get())

        /**
         * Stays true after a ready inquiry until a change-password status of SUCCESS is stored,
         * which changePassword writes on both its success and error branches.
         */
        val isInquiryCompleted
            get() = this.isInquiryReady && this.requestChangePasswordStatus != CallStatus.SUCCESS

        val isRequestChangePasswordLoadingOrFailed
            get() = this.requestChangePasswordStatus == CallStatus.LOADING || this.requestChangePasswordStatus == CallStatus.FAILURE

        /**
         * The service store status masks the inquiry status until it reaches SUCCESS. For example,
         * a LOADING store with a FAILURE inquiry yields LOADING, and a SUCCESS store with a
         * FAILURE inquiry yields FAILURE.
         */
        val overallStatus
            get() =
                if (this.serviceStoreWithConfigurationStatus != CallStatus.SUCCESS)
                    this.serviceStoreWithConfigurationStatus
                else
                    this.inquiryChangePasswordStatus

        /**
         * True for any status other than NOTHING or SUCCESS. resetRequestChangePasswordStatus
         * returns it to false.
         */
        val isRequestChangePasswordPending
            get() = this.requestChangePasswordStatus != CallStatus.NOTHING && this.requestChangePasswordStatus != CallStatus.SUCCESS

    }

    /**
     * Public and mutable; the methods below are the only writers shown.
     */
    val screenState = MutableStateFlow(ScreenState())

    /**
     * Keeps the observer attached by checkResources so that a later run of checkResources, or
     * onCleared, can detach it. An observer added with observeForever has no lifecycle to remove
     * it.
     */
    private var syncObserver: Observer<ResourceManager.FirstSyncStatus>? = null

    /**
     * The service store fetch is the entry point; the sync check and the inquiry only start from
     * its success branch.
     */
    init {
        getServiceStoreWithConfiguration()
    }

    override fun onCleared() {
        // Detaches a still-registered sync observer so that it cannot keep writing state after the
        // view model is gone.
        syncObserver?.let { resourceManager.getSyncStatus().removeObserver(it) }
        super.onCleared()
    }

    private fun checkResources() {
        // observeForever needs the main thread, and with no lifecycle owner the observer stays
        // registered until the sync-done or sync-failed branch removes it, or the view model is
        // cleared. Earlier statuses leave it attached.
        viewModelScope.launch(Dispatchers.Main) {
            val observer = object : Observer<ResourceManager.FirstSyncStatus> {
                override fun onChanged(value: ResourceManager.FirstSyncStatus) {
                    // While a first sync is still required, this only triggers a sync and keeps
                    // listening for the next status.
                    if (resourceManager.isFirstSyncRequired()) {
                        resourceManager.sync()
                    } else if (resourceManager.isSyncDone()) {
                        // Once the sync is done, sync is called again, the observer detaches
                        // itself, and the service store is marked SUCCESS. This branch is the only
                        // place that status becomes SUCCESS.
                        resourceManager.sync()
                        resourceManager.getSyncStatus().removeObserver(this)
                        screenState.value = screenState.value.copy(
                            serviceStoreWithConfigurationStatus = CallStatus.SUCCESS
                        )
                        // load rest of checking information
                        getResponseComponents()
                        // Runs after the SUCCESS write above, so needsInquiryResult already
                        // depends only on the inquiry when these calls start.
                        inquiryChangePassword()

                    } else if (resourceManager.isSyncFailed()) {
                        // On a failed sync, the observer detaches and reports FAILURE;
                        // getServiceStoreWithConfiguration can start the whole chain again.
                        resourceManager.getSyncStatus().removeObserver(this)
                        screenState.value = screenState.value.copy(
                            serviceStoreWithConfigurationStatus = CallStatus.FAILURE
                        )
                    }
                }
            }

            // Replaces any earlier observer so that repeated checks never stack up listeners that
            // would each start their own inquiry.
            syncObserver?.let { resourceManager.getSyncStatus().removeObserver(it) }
            syncObserver = observer
            resourceManager.getSyncStatus().observeForever(observer)
        }
    }

    private fun getResponseComponents() {
        // The guard only compares the current status, so a call made while LOADING is dropped
        // rather than queued.
        if (screenState.value.responseComponentsStatus != CallStatus.LOADING) {
            getResponseComponentsUseCase.invoke()
                .onEach { resource ->
                    when (resource) {

                        is Resource2.Success -> {
                            screenState.value = screenState.value.copy(
                                responseComponentsStatus = CallStatus.SUCCESS
                            )
                        }

                        is Resource2.Error -> {
                            screenState.value = screenState.value.copy(
                                responseComponentsStatus = CallStatus.FAILURE
                            )
                        }

                        is Resource2.Loading -> {
                            screenState.value = screenState.value.copy(
                                responseComponentsStatus = CallStatus.LOADING
                            )
                        }
                    }

                }.launchIn(viewModelScope)
        }

    }

    fun changePassword() {
        if (screenState.value.requestChangePasswordStatus != CallStatus.LOADING) {
            // The trailing false is a fixed argument to the use case. videoHash is null unless
            // updateVideoHash ran first.
            requestChangePassword(
                FlavorHandler().getClientIssuer(),
                screenState.value.videoHash, false
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            requestChangePasswordEvent = Event(resource.data),
                            requestChangePasswordStatus = CallStatus.SUCCESS
                        )
                    }

                    is Resource2.Error -> {
                        // An error still stores SUCCESS and then turns on inquiry mode, so
                        // afterwards isRequestChangePasswordPending and isInquiryCompleted both
                        // read false.
                        screenState.value = screenState.value.copy(
                            requestChangePasswordStatus = CallStatus.SUCCESS
                        )
                        enableInquiryMode()
                    }

                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            requestChangePasswordStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Clears both the request status and inquiry mode, so the screen returns to the state it had
     * before changePassword.
     */
    fun resetRequestChangePasswordStatus() {
        screenState.value = screenState.value.copy(
            requestChangePasswordStatus = CallStatus.NOTHING,
            isInquiryMode = false
        )
    }

    /**
     * Changes only the flag; it starts no inquiry itself, but inquiryChangePassword reads it when
     * its result arrives.
     */
    fun enableInquiryMode() {
        screenState.value = screenState.value.copy(isInquiryMode = true)
    }

    fun getServiceStoreWithConfiguration() {
        if (screenState.value.serviceStoreWithConfigurationStatus != CallStatus.LOADING) {
            getServiceStoreWIthConfigurationUseCase.invoke()
                .onEach { resource ->
                    when (resource) {

                        is Resource2.Success -> {
                            // Posted on every success, before the result is examined, including
                            // when no resource check follows.
                            EventBus.getDefault().post(UiEvent.ServiceStoreUpdate)
                            val result = resource.data

                            // Only an explicit false in second starts the resource check. A null
                            // result or true leaves serviceStoreWithConfigurationStatus as it was
                            // before this branch.
                            if (result?.second == false) {
                                checkResources()
                            }

                        }

                        is Resource2.Error -> {
                            screenState.value = screenState.value.copy(
                                serviceStoreWithConfigurationStatus = CallStatus.FAILURE
                            )
                        }

                        is Resource2.Loading -> {
                            screenState.value = screenState.value.copy(
                                serviceStoreWithConfigurationStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Callable from the screen, and also called automatically once the sync completes in
     * checkResources.
     */
    fun inquiryChangePassword() {
        if (screenState.value.inquiryChangePasswordStatus != CallStatus.LOADING) {
            inquiryChangePasswordUseCase
                .invoke(FlavorHandler().getClientIssuer())
                .onEach { resource ->
                    when (resource) {

                        is Resource2.Success -> {
                            // isInquiryMode is read when the result arrives, not when the call
                            // started. Outside inquiry mode the event field is reset to null,
                            // which drops any event a previous inquiry set.
                            screenState.value = screenState.value.copy(
                                inquiryChangePasswordStatus = CallStatus.SUCCESS,
                                inquiryChangePassword = resource.data,
                                newInquiryResultAvailableEvent = if (screenState.value.isInquiryMode) Event(
                                    Any()
                                ) else null
                            )
                        }

                        is Resource2.Error -> {
                            // A failure keeps the previous inquiryChangePassword payload, so
                            // isInquiryReady turns false only because the status changed.
                            screenState.value = screenState.value.copy(
                                inquiryChangePasswordStatus = CallStatus.FAILURE
                            )
                        }

                        is Resource2.Loading -> {
                            screenState.value = screenState.value.copy(
                                inquiryChangePasswordStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Stores the hash that the next changePassword call sends; it triggers no request itself.
     */
    fun updateVideoHash(hashCode: String) {
        screenState.value = screenState.value.copy(
            videoHash = hashCode
        )
    }

    /**
     * The value is passed through unchanged, null included, and each success stores a new Event
     * for the screen to react to.
     */
    fun updateProfile(value: String?) {
        if (screenState.value.updateProfileStatus != CallStatus.LOADING) {
            updateProfileUseCase.updateProfile(value).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            updateProfileEvent = Event(Any()),
                            updateProfileStatus = CallStatus.SUCCESS
                        )
                    }

                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            updateProfileStatus = CallStatus.FAILURE
                        )
                    }

                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            updateProfileStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
