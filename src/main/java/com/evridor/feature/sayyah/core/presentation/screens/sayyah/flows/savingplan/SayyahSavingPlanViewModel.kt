/*
 * Drives a screen that looks up a saving plan's Sayyah status, requests a Sayyah code and verifies
 * it with an OTP. Each of the three public methods collects a flow of Response values from its own
 * injected use case in viewModelScope. Each emission is folded into the single ScreenState held in
 * state, touching only that operation's fields. The screen reads the derived flags isLoading,
 * isInWaitingState and isInOtpState, and a successful verification leaves a navigation Event.
 * Nothing here enforces an order between the calls; each guards only against re-entering itself.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.DetailUseCase
import app.fetch.ItemUseCase
import app.fetch.TextSource
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SayyahSavingPlanViewModel @Inject constructor(
    private val getSavingPlanDetailUseCase: TextSource,
    private val requestSayyahUseCase: ItemUseCase,
    private val verifySayyahWIthOtpUseCase: DetailUseCase,
) : ViewModel() {

    /**
     * Every update replaces the whole value through copy on the current value, so fields owned by
     * the other operations are carried over unchanged.
     */
    val state = MutableStateFlow(ScreenState())

    fun inquiry(filter: String) {
        // Skips a new inquiry while the latest state is the last one's Loading. The flag turns
        // true only once the use case emits Loading, and false again on Success or Failed.
        if (state.value.isInquiryLoading) return

        getSavingPlanDetailUseCase.search(filter)
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // Success stores the fetched plan, which feeds isInWaitingState and
                        // isInOtpState.
                        state.value = state.value.copy(
                            isInquiryLoading = false,
                            isInquiryError = false,
                            isInquirySuccess = true,
                            inquiryResult = response.data,
                        )
                    }
                    is Response.Failed -> {
                        // A failure leaves the previous inquiryResult in place, so the
                        // status-derived flags keep reflecting the last successful lookup.
                        state.value = state.value.copy(
                            isInquiryLoading = false,
                            isInquiryError = true,
                            isInquirySuccess = false,
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isInquiryLoading = true,
                            isInquiryError = false,
                            isInquirySuccess = false,
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun requestSayyah(filter: String) {
        // The guard is keyed on the request flag only, so a request may run alongside an inquiry
        // or a verification.
        if (state.value.isRequestSayyahLoading) return

        requestSayyahUseCase.itemFetch(filter)
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // Each successful request raises otpResendCount by one, so after a first
                        // request and one resend it reads 2. Nothing here resets it.
                        state.value = state.value.copy(
                            isRequestSayyahLoading = false,
                            isRequestSayyahError = false,
                            isRequestSayyahSuccess = true,
                            requestSayyahResult = response.data,
                            otpResendCount = state.value.otpResendCount + 1,
                        )
                    }
                    is Response.Failed -> {
                        // Failure keeps the last requestSayyahResult and otpResendCount unchanged.
                        state.value = state.value.copy(
                            isRequestSayyahLoading = false,
                            isRequestSayyahError = true,
                            isRequestSayyahSuccess = false,
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isRequestSayyahLoading = true,
                            isRequestSayyahError = false,
                            isRequestSayyahSuccess = false,
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun verifySayyahWithOtp(netCode: String, otp: String) {
        if (state.value.isVerifySayyahLoading) return

        verifySayyahWIthOtpUseCase.detailFetch(netCode, otp)
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        // A new Event wrapping a bare Any is made on each success, so two
                        // successes give two distinct navigation events. The payload carries no
                        // data.
                        state.value = state.value.copy(
                            isVerifySayyahLoading = false,
                            isVerifySayyahError = false,
                            isVerifySayyahSuccess = true,
                            navigationEvent = Event(Any())
                        )
                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(
                            isVerifySayyahLoading = false,
                            isVerifySayyahError = true,
                            isVerifySayyahSuccess = false,
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isVerifySayyahLoading = true,
                            isVerifySayyahError = false,
                            isVerifySayyahSuccess = false,
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The private fields are readable only inside ScreenState and reach the screen only through
     * the derived properties below. They still take part in copy and equality.
     */
    data class ScreenState(
        val isInquiryLoading: Boolean = false,
        val isInquiryError: Boolean = false,
        val isInquirySuccess: Boolean = false,
        private val inquiryResult: MySavingPlanModel? = null,

        val isRequestSayyahLoading: Boolean = false,
        private val isRequestSayyahError: Boolean = false,
        private val isRequestSayyahSuccess: Boolean = false,
        private val requestSayyahResult: Any? = null,
        val otpResendCount: Int = 0,

        val isVerifySayyahLoading: Boolean = false,
        private val isVerifySayyahError: Boolean = false,
        private val isVerifySayyahSuccess: Boolean = false,

        val navigationEvent: Event<Any>? = null,
    ) {
        /**
         * True while any of the three operations last emitted Loading. For example, a finished
         * inquiry with a request still loading gives true.
         */
        val isLoading: Boolean
            get() = isInquiryLoading ||
                    isVerifySayyahLoading ||
                    isRequestSayyahLoading

        // Sayyah status codes 1, 6 and 7 count as waiting
        val isInWaitingState: Boolean
            get() {
                // Before any successful inquiry, inquiryResult is null, every comparison is false
                // and the state is not waiting. A status of 6 gives true.
                return (inquiryResult?.sayyahStatus == 1) ||
                        (inquiryResult?.sayyahStatus == 6) ||
                        (inquiryResult?.sayyahStatus == 7)
            }

        // Sayyah status code 8 means an OTP is expected
        val isInOtpState: Boolean
            get() {
                // A null result, or any other code such as 1, gives false, so the waiting and OTP
                // flags never hold at once.
                return (inquiryResult?.sayyahStatus == 8)
            }
    }
}
