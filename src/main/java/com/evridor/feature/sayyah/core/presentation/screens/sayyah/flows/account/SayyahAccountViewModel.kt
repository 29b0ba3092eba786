/*
 * Runs three use-case flows for the account screen and folds each emitted Response into one
 * immutable ScreenState held in a MutableStateFlow. initialFlowStateInquiry and processState both
 * write currentResult, currentState and a navigation Event from the latest flow result, so
 * whichever finishes last decides where the screen goes. getUserInitInfo fills a separate group of
 * user-info fields. Every update copies the current value, so fields owned by the other calls
 * survive.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.SayyahFlowStateResponse
import com.evridor.feature.digitalaccount.common.data.model.LandingUserInitialInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.GetUserInitInfoUseCase
import app.fetch.InitialFlowStateInquiryUseCase
import app.fetch.ProcessSayyahStateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import shared.StateValue

@HiltViewModel
class SayyahAccountViewModel @Inject constructor(
    private val initialFlowStateInquiryUseCase: InitialFlowStateInquiryUseCase,
    private val processSayyahStateUseCase: ProcessSayyahStateUseCase,
    private val getUserInitInfoUseCase: GetUserInitInfoUseCase,

    ) : ViewModel() {

    /**
     * Single value the UI observes; handlers replace it with a copy rather than mutating it.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun initialFlowStateInquiry() {
        // The flag is set only when the flow emits Loading, so this guard stops calls made after
        // that emission, not ones made before it.
        if (state.value.isInquiryLoading) {
            return
        }


        viewModelScope.launch {
            initialFlowStateInquiryUseCase.loadLanding().collect { result ->
                when (result) {
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isInquiryLoading = true,
                            isInquiryError = false
                        )
                    }

                    is Response.Success -> {
                        // currentState and navigationEvent both come from StateValue.of on the
                        // same state code, which may be null when data is null; a new Event
                        // instance is posted on each success.
                        state.value = state.value.copy(
                            isInquiryLoading = false,
                            isInquiryError = false,
                            isInquirySuccess = true,
                            currentResult = result.data,
                            currentState = StateValue.of(result.data?.state),
                            navigationEvent = Event(StateValue.of(result.data?.state))
                        )
                    }

                    is Response.Failed -> {
                        // isInquirySuccess and currentResult are left as they were, so a failure
                        // after an earlier success still reports success with the old result.
                        state.value = state.value.copy(
                            isInquiryLoading = false,
                            isInquiryError = true
                        )
                    }
                }
            }
        }
    }

    /**
     * The parameter named state shadows the state property, which is why the body reaches the flow
     * through this@SayyahAccountViewModel. There is no loading guard here, so repeated calls run
     * side by side and each result overwrites currentResult in arrival order.
     */
    fun processState(
        state: Int,
        phoneVerified: Boolean? = null,
        email: String? = null
    ) {
        viewModelScope.launch {
            processSayyahStateUseCase(state, phoneVerified, email).collect { result ->
                when (result) {
                    is Response.Loading -> {
                        this@SayyahAccountViewModel.state.value = this@SayyahAccountViewModel.state.value.copy(
                            isProcessLoading = true,
                            isProcessError = false
                        )
                    }

                    is Response.Success -> {
                        // isInquirySuccess is not touched, so it reflects only the inquiry path.
                        this@SayyahAccountViewModel.state.value = this@SayyahAccountViewModel.state.value.copy(
                            isProcessLoading = false,
                            isProcessError = false,
                            currentResult = result.data,
                            currentState = StateValue.of(result.data?.state),
                            navigationEvent = Event(StateValue.of(result.data?.state))
                        )
                    }

                    is Response.Failed -> {
                        // A fresh Any() makes each failure a distinct event with no payload;
                        // inquiry failures set only a flag.
                        this@SayyahAccountViewModel.state.value = this@SayyahAccountViewModel.state.value.copy(
                            isProcessLoading = false,
                            isProcessError = true,
                            processErrorEvent = Event(Any())
                        )
                    }
                }
            }
        }
    }

    fun getUserInitInfo() {
        // Same guard as the inquiry: it only holds once Loading has been emitted.
        if (state.value.isUserInitInfoLoading) return

        viewModelScope.launch {
            getUserInitInfoUseCase.landingInfoLoader().collect { result ->
                when (result) {
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isUserInitInfoLoading = true,
                            isUserInitInfoError = false
                        )
                    }

                    is Response.Success -> {
                        // result.data may be null, in which case isUserInitInfoSuccess stays
                        // false.
                        state.value = state.value.copy(
                            isUserInitInfoLoading = false,
                            isUserInitInfoError = false,
                            userInitInfoResult = result.data
                        )
                    }

                    is Response.Failed -> {
                        state.value = state.value.copy(
                            isUserInitInfoLoading = false,
                            isUserInitInfoError = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Flags are grouped per operation so the three calls can be loading or failing independently.
     */
    data class ScreenState(
        val currentResult: SayyahFlowStateResponse? = null,
        val currentState: StateValue? = null,
        val isInquiryLoading: Boolean = false,
        val isInquiryError: Boolean = false,
        val isInquirySuccess: Boolean = false,
        val isProcessLoading: Boolean = false,
        val isProcessError: Boolean = false,
        val isUserInitInfoLoading: Boolean = false,
        val isUserInitInfoError: Boolean = false,
        val userInitInfoResult: LandingUserInitialInfoResponse? = null,
        val navigationEvent: Event<StateValue>? = null,
        val processErrorEvent: Event<Any>? = null
    ) {
        /**
         * Derived on each read: after a Success with non-null data it is true; a later Loading or
         * Failed makes it false even though userInitInfoResult keeps the old data.
         */
        val isUserInitInfoSuccess: Boolean
            get() = !isUserInitInfoLoading && !isUserInitInfoError && userInitInfoResult != null
    }
}
