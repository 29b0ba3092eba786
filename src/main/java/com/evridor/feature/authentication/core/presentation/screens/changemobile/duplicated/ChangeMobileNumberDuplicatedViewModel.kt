/*
 * Drives a screen for changing a mobile number that is duplicated, keeping all UI-facing data in
 * one ScreenState held by a state flow. Construction starts a startup chain in which configuration
 * is loaded, then the service store, then response components; only when the last succeeds is
 * initStatus set to SUCCESS and the first inquiry fetched. Later calls to updateProfile and
 * requestChangeMobile end, on success, by calling inquiryChangeMobile again, so the screen
 * re-reads the verification status after each action. Each public call checks its own status field
 * first, so a repeat call while that call is LOADING does nothing.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.greenrobot.eventbus.EventBus
import app.fetch.ComponentListRepository
import app.fetch.ConfigSync
import app.fetch.DataRepository
import app.fetch.DetailApiHolder
import app.fetch.MobileInquiryHolder
import app.fetch.ServiceStoreRepository
import app.fetch.VerificationStatus
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.AppFlavor
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.FlavorHandler
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.InquiryChangeMobileDuplicatedResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangeMobileNumberDuplicatedViewModel @Inject constructor(
    private val inquiryChangeMobileUseCase: MobileInquiryHolder,
    private val updateProfileUseCase: DetailApiHolder,
    private val requestChangeMobileDuplicatedUseCase: DataRepository,
    private val getServiceStoreUseCase: ServiceStoreRepository,
    private val getClientConfigurationUseCase: ConfigSync,
    private val getResponseComponentsUseCase: ComponentListRepository,
    private val resourceManager: Any,
) : ViewModel() {

    /**
     * Immutable snapshot of the screen; every change is made by copying it into the state flow,
     * and the helper functions derive the UI mode from data and inquiryBypass.
     */
    data class ScreenState(
        val videoHash: String? = null,
        val data: InquiryChangeMobileDuplicatedResponse? = null,
        val inquiryBypass: Boolean = false,
        val initStatus: CallStatus = CallStatus.NOTHING,
        val inquiryChangeMobileStatus: CallStatus = CallStatus.NOTHING,
        val updateProfileStatus: CallStatus = CallStatus.NOTHING,
        val requestChangeMobileDuplicatedStatus: CallStatus = CallStatus.NOTHING,
        val newInquiryResultAvailableEvent: Event<Any>? = null,
    ) {
        /**
         * True for NOTHING, LOADING and FAILURE, so a failed startup still counts as initiating.
         */
        fun isInitiating() = initStatus != CallStatus.SUCCESS

        fun isInquiryMode() = isInquirySerialMode() || isInquiryVideoMode()

        fun isInquirySerialMode() =
            data?.nationalCardSerialStatus == VerificationStatus.WAITING.get()

        /**
         * Serial mode and bypass both rule out video mode. With no inquiry data yet and no bypass
         * this returns true, so the screen starts in video mode before the first response.
         */
        fun isInquiryVideoMode() =
            if (isInquirySerialMode()) {
                false
            } else if (inquiryBypass) {
                false
            } else {
                // Only an UNSPECIFIED video status leaves video mode; any other value, including
                // ACCEPTED or REJECTED, keeps it.
                data?.let {
                    it.videoStatus != VerificationStatus.UNSPECIFIED.get()
                } ?: true
            }

        fun isLoading() =
            updateProfileStatus == CallStatus.LOADING ||
                inquiryChangeMobileStatus == CallStatus.LOADING ||
                requestChangeMobileDuplicatedStatus == CallStatus.LOADING

        /**
         * Serial mode always waits for the timer; otherwise only a WAITING video status does, and
         * missing data does not.
         */
        fun isInquiryButtonWaitingForTimer() =
            if (isInquirySerialMode()) {
                true
            } else {
                data?.let {
                    it.videoStatus == VerificationStatus.WAITING.get()
                } ?: false
            }

        /**
         * In serial mode the button depends only on the timer. Otherwise REJECTED or ACCEPTED
         * enable it at once, while WAITING needs isInquiryFinished; for example, WAITING with
         * isInquiryFinished false gives false.
         */
        fun isInquiryButtonEnabled(isInquiryFinished: Boolean) =
            if (isInquirySerialMode()) {
                isInquiryFinished
            } else {
                val isVideoStatusDenied =
                    data?.videoStatus == VerificationStatus.REJECTED.get()
                val isVideoStatusVerified =
                    data?.videoStatus == VerificationStatus.ACCEPTED.get()
                val isVideoStatusPending =
                    data?.videoStatus == VerificationStatus.WAITING.get() && isInquiryFinished

                isVideoStatusDenied || isVideoStatusVerified || isVideoStatusPending
            }

        /**
         * Counts FAILURE as well as LOADING, so this stays true after a failed request.
         */
        fun isRequestChangeMobileLoading() =
            requestChangeMobileDuplicatedStatus == CallStatus.LOADING || requestChangeMobileDuplicatedStatus == CallStatus.FAILURE
    }

    /**
     * Single source of truth for the screen; every method below replaces its value with a copy.
     */
    private var state = MutableStateFlow(ScreenState())

    init {
        getConfiguration()
    }

    /**
     * Returns the MutableStateFlow itself rather than a read-only view.
     */
    fun getState() = state

    /**
     * The guard relies on the Loading emission to set LOADING, because this method does not set it
     * before starting the flow.
     */
    fun inquiryChangeMobile() {
        if (state.value.inquiryChangeMobileStatus != CallStatus.LOADING) {
            // The client issuer for the current build flavor is the only argument sent with the
            // inquiry.
            inquiryChangeMobileUseCase.run(FlavorHandler().getClientIssuer(AppFlavor.flavor))
                .onEach {
                    when (it) {
                        is Response.Loading -> state.value =
                            state.value.copy(inquiryChangeMobileStatus = CallStatus.LOADING)

                        is Response.Success -> state.value =
                            state.value.copy(
                                data = it.data,
                                inquiryChangeMobileStatus = CallStatus.SUCCESS,
                                newInquiryResultAvailableEvent = if (state.value.isInquiryMode()) Event(
                                    Any()
                                ) else null
                            )

                        is Response.Failed -> state.value =
                            state.value.copy(inquiryChangeMobileStatus = CallStatus.FAILURE)
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Stored for the next requestChangeMobile call, which sends it with the description.
     */
    fun setVideoHash(videoHash: String) {
        state.value = state.value.copy(videoHash = videoHash)
    }

    fun requestChangeMobile(description: String) {
        if (state.value.requestChangeMobileDuplicatedStatus != CallStatus.LOADING) {
            // Set before the flow starts so a second call made before the first emission is
            // ignored.
            state.value = state.value.copy(requestChangeMobileDuplicatedStatus = CallStatus.LOADING)

            requestChangeMobileDuplicatedUseCase.run(state.value.videoHash, description)
                .onEach {
                    when (it) {
                        is Response.Loading -> state.value =
                            state.value.copy(requestChangeMobileDuplicatedStatus = CallStatus.LOADING)

                        is Response.Success -> {
                            // WAITING is passed as the first constructor parameter of the existing
                            // response copy, and bypass is cleared so the mode helpers read the
                            // response data again; nothing changes if data is still null.
                            state.value =
                                state.value.copy(
                                    data = state.value.data?.copy(VerificationStatus.WAITING.get()),
                                    inquiryBypass = false,
                                    requestChangeMobileDuplicatedStatus = CallStatus.SUCCESS
                                )
                            // Refreshes the inquiry so the server's view of the new request
                            // replaces the locally set status.
                            inquiryChangeMobile()
                        }

                        // A failed request is handled like a finished one and the inquiry is refreshed.
                        is Response.Failed -> {
                            state.value =
                                state.value.copy(
                                    data = state.value.data?.copy(VerificationStatus.WAITING.get()),
                                    inquiryBypass = false,
                                    requestChangeMobileDuplicatedStatus = CallStatus.SUCCESS
                                )
                            inquiryChangeMobile()
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun updateProfile(description: String) {
        if (state.value.updateProfileStatus != CallStatus.LOADING) {
            // Set before the flow starts so repeated taps are ignored until the call finishes.
            state.value = state.value.copy(updateProfileStatus = CallStatus.LOADING)

            updateProfileUseCase.run(description)
                .onEach {
                    when (it) {
                        is Response.Loading -> state.value =
                            state.value.copy(updateProfileStatus = CallStatus.LOADING)

                        is Response.Success -> {
                            state.value =
                                state.value.copy(updateProfileStatus = CallStatus.SUCCESS)
                            // A failed profile update does not refresh the inquiry; only success
                            // does.
                            inquiryChangeMobile()
                        }

                        is Response.Failed -> state.value =
                            state.value.copy(updateProfileStatus = CallStatus.FAILURE)
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * First step of the startup chain, also callable again by the UI, which only re-enters while
     * initStatus is not LOADING.
     */
    fun getConfiguration() {
        if (state.value.initStatus != CallStatus.LOADING) {
            state.value = state.value.copy(initStatus = CallStatus.LOADING)
            getClientConfigurationUseCase.load()
                .onEach {
                    when (it) {
                        is Response.Loading -> {}
                        is Response.Failed -> {
                            state.value = state.value.copy(initStatus = CallStatus.FAILURE)
                            getServiceStore()
                        }
                        is Response.Success -> {
                            // A null payload counts as not true, so it proceeds; only a first
                            // value of true stops the chain here without posting the event.
                            if (it.data?.first != true) {
                                EventBus.get().post(AppEvent.GetConfigurationFinished)
                                // Failure also continues to the service store, so the chain goes
                                // on even after initStatus becomes FAILURE.
                                getServiceStore()
                            }
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Second startup step; it advances only when the payload's first value is exactly false, so a
     * null payload or true stops the chain without marking failure.
     */
    private fun getServiceStore() {
        getServiceStoreUseCase.items()
            .onEach {
                when (it) {
                    is Response.Loading -> {}
                    is Response.Failed -> {
                        state.value = state.value.copy(initStatus = CallStatus.FAILURE)
                    }
                    is Response.Success -> {
                        if (it.data?.first == false) {
                            checkResources()
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun checkResources() {
        // Only the load() call runs on the IO dispatcher; launchIn still collects the flow in
        // viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            getResponseComponents()
        }
    }

    private fun getResponseComponents() {
        getResponseComponentsUseCase.load()
            .onEach {
                when (it) {
                    is Response.Loading -> {}
                    is Response.Failed -> {
                        state.value = state.value.copy(initStatus = CallStatus.FAILURE)
                    }
                    is Response.Success -> {
                        // The only place initStatus becomes SUCCESS, after which the first inquiry
                        // is requested.
                        state.value = state.value.copy(initStatus = CallStatus.SUCCESS)
                        inquiryChangeMobile()
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Forces isInquiryVideoMode to false until a successful or failed change request clears the
     * flag.
     */
    fun bypassInquiry() {
        state.value = state.value.copy(inquiryBypass = true)
    }
}
