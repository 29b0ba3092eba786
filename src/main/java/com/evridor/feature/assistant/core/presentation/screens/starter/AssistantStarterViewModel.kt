/*
 * Drives the assistant starter screen: it fetches service info, joins the service when the user is
 * not yet joined, and polls until a thread id exists, then publishes a navigation event. Each use
 * case returns a flow that is collected in viewModelScope, and its Loading, Failed and Success
 * emissions map onto the matching pair of flags in a single ScreenState flow. Every success path
 * goes through handleThreadInfo, which picks the next call, so calls chain getServiceInfo,
 * joinService, getServiceInfo and so on until a thread id arrives. isFirstServiceInfoCall and
 * pollDelayMillis persist across those chained calls.
 */
package com.evridor.feature.assistant.core.presentation.screens.starter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServiceInfoResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.GetServiceInfoUserUseCase
import domain.JoinServiceUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AssistantStarterViewModel @Inject constructor(
    private val getServiceInfoUserUseCase: GetServiceInfoUserUseCase,
    private val joinServiceUseCase: JoinServiceUseCase,
) : ViewModel() {

    /**
     * Each remote call has its own loading/failed pair; sendDefaultPrompt is set once, from the
     * first successful service info response.
     */
    data class ScreenState(
        val serviceInfoLoading: Boolean = false,
        val serviceInfoFailed: Boolean = false,
        val joinServiceLoading: Boolean = false,
        val joinServiceFailed: Boolean = false,
        val navigateToThreadEvent: Event<ServiceInfoResponse>? = null,
        val sendDefaultPrompt: Boolean = false,
    )

    /**
     * Every update copies the current value, so fields not named in a copy keep their earlier
     * values.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * Only the first successful service info response decides sendDefaultPrompt; later polls leave
     * it unchanged.
     */
    private var isFirstServiceInfoCall = true

    /** Delay between polls, as last given to getServiceInfo. */
    private var pollDelayMillis = 0L

    fun getServiceInfo(
        serviceId: Long,
        inquiryDelayMillis: Long,
    ) {
        // Ignores a new call while one is loading and has not failed; Success and Failed both
        // clear serviceInfoLoading, so retries and chained polls get through.
        if (state.value.serviceInfoLoading && !state.value.serviceInfoFailed) return
        // Stored so that polls chained after joinService, which passes a delay of 0, still wait
        // the interval given here.
        pollDelayMillis = inquiryDelayMillis
        log("calling get service info...")
        getServiceInfoUserUseCase(serviceId)
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // Keeps the loading state for one more second before the flags are
                        // cleared.
                        delay(1000)
                        state.value = state.value.copy(
                            serviceInfoLoading = false,
                            serviceInfoFailed = false
                        )

                        val data = response.data
                        if (isFirstServiceInfoCall) {
                            isFirstServiceInfoCall = false
                            // A threadId that is null, empty or "0" means no thread, so "0" gives
                            // hasExistingThread=false and sendDefaultPrompt=true.
                            val hasExistingThread = !data?.threadId.isNullOrEmpty() && data?.threadId != "0"
                            log("first service info resolved, hasExistingThread=$hasExistingThread")
                            state.value = state.value.copy(sendDefaultPrompt = !hasExistingThread)
                        }

                        log("service info successfully received")
                        // Null data counts as not joined, which routes to joinService.
                        handleThreadInfo(
                            isJoined = data?.alreadyJoined ?: false,
                            serviceId = serviceId,
                            inquiryDelayMillis = inquiryDelayMillis,
                            threadId = data?.threadId,
                            contactTypeCode = data?.contactTypeCode,
                        )
                    }

                    is Response.Failed -> {
                        log("service info failed")
                        state.value = state.value.copy(
                            serviceInfoLoading = false,
                            serviceInfoFailed = true
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            serviceInfoLoading = true,
                            serviceInfoFailed = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun joinService(serviceId: Long) {
        // Same guard as getServiceInfo, applied to the join flags.
        if (state.value.joinServiceLoading && !state.value.joinServiceFailed) return
        log("calling join service...")
        joinServiceUseCase(serviceId)
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            joinServiceLoading = false,
                            joinServiceFailed = false
                        )
                        log("user successfully joined")
                        // A join success counts as joined with a zero wait, so if there is no
                        // thread yet, service info is queried again at once and later polls use
                        // pollDelayMillis.
                        handleThreadInfo(
                            isJoined = true,
                            serviceId = serviceId,
                            inquiryDelayMillis = 0,
                            threadId = response.data?.threadId,
                            contactTypeCode = response.data?.contactTypeCode,
                        )
                    }

                    is Response.Failed -> {
                        log("join service failed")
                        state.value = state.value.copy(
                            joinServiceLoading = false,
                            joinServiceFailed = true
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            joinServiceLoading = true,
                            joinServiceFailed = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Chooses the next step: not joined leads to joinService, joined without a thread waits and
     * polls again, and joined with a thread emits navigation. It runs inside the collecting
     * coroutine, so the delay suspends collection of that flow.
     */
    private suspend fun handleThreadInfo(
        isJoined: Boolean,
        serviceId: Long,
        inquiryDelayMillis: Long,
        threadId: String?,
        contactTypeCode: String?,
    ) {
        if (!isJoined) {
            log("user not joined")
            joinService(serviceId = serviceId)
        } else {
            // Uses the same no-thread rule as the first-call check, where "0" counts as empty.
            if (threadId.isNullOrEmpty() || threadId == "0") {
                log("user joined, but thread not created yet, wait after $inquiryDelayMillis millis to call service info again...")
                delay(inquiryDelayMillis)
                getServiceInfo(serviceId, pollDelayMillis)
            } else {
                log("thread id available!, navigate to to thread... id: $threadId")
                // The navigation event carries only threadId and contactTypeCode; other
                // ServiceInfoResponse fields take their defaults.
                state.value = state.value.copy(
                    navigateToThreadEvent = Event(
                        ServiceInfoResponse(
                            threadId = threadId,
                            contactTypeCode = contactTypeCode,
                        )
                    )
                )
            }
        }
    }

    // Logging is currently a no-op.
    private fun log(message: String, isError: Boolean = false) {}
}
