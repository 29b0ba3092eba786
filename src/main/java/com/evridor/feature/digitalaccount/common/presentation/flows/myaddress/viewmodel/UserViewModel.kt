/*
 * Holds one screen state for three independent server loads: a digital card whose CVV2 arrives
 * encrypted, the user profile, and a flow-state inquiry. Each load collects a use-case flow and
 * copies its Loading, Success and Failed emissions into the matching ScreenState fields. Every
 * write replaces state.value with a copy of the current value, so a load changes only its own
 * fields. The card path creates a UUID per request and reuses it to decrypt CVV2. The flow-state
 * methods chain a process call with a fresh inquiry and may emit a one-shot navigation Event
 * instead of display data.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.EncryptionUtil
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.data.model.SayyahFlowStateResponse
import com.evridor.core.data.model.UserProfileModel
import com.evridor.feature.digitalaccount.common.data.model.DigitalCardModel
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.GetDigitalCardUseCase
import app.fetch.ProfileSource as GetProfileUseCase
import app.fetch.InitialFlowStateInquiryUseCase
import app.fetch.ProcessSayyahStateUseCase
import app.fetch.SayyahFlowState

@HiltViewModel
class UserViewModel @Inject constructor(
    private val getDigitalCardUseCase: GetDigitalCardUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val initialFlowStateInquiryUseCase: InitialFlowStateInquiryUseCase,
    private val processSayyahStateUseCase: ProcessSayyahStateUseCase,
) : ViewModel() {

    /**
     * The UI observes this state. Only the property is read-only from outside; its value is still
     * written through copy by every method below.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * Loads the card once and reuses it unless force is true. The delay is passed unchanged to the
     * use case.
     */
    fun getDigitalCard(
        force: Boolean = false,
        delay: Long = 0L
    ) {
        // Guard against duplicate requests
        if (state.value.isDigitalCardError.not() &&
            (state.value.isDigitalCardLoading || (state.value.digitalCardResult != null && force.not()))
        ) {
            // Skips the call when a load is in flight, or when a card is held and force is false.
            // A prior error bypasses the whole guard. For example, error=false, loading=false,
            // result set and force=false returns here, while force=true refetches.
            return
        }

        // Generate UUID for encryption
        val uuid = UUID.randomUUID().toString()

        // The uuid is created before launching so that the request and its decryption share one
        // value.
        viewModelScope.launch {
            // The same uuid goes to the use case and to decryptCvv2, so each response is decrypted
            // with the value of the request that produced it.
            getDigitalCardUseCase(uuid, delay).collect { response ->
                when (response) {
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isDigitalCardLoading = true,
                            isDigitalCardError = false
                        )
                    }
                    is Response.Success -> {
                        // Decrypt CVV2 using UUID
                        val decryptedCvv2 = decryptCvv2(response.data?.cvv2, uuid)

                        // If data is null, the result is cleared and decryptCvv2 receives null
                        // along with the current uuid.
                        state.value = state.value.copy(
                            digitalCardResult = response.data,
                            isDigitalCardLoading = false,
                            isDigitalCardError = false,
                            cvv2 = decryptedCvv2
                        )
                    }
                    is Response.Failed -> {
                        // The previous card and cvv2 are kept. Setting the error flag lets the
                        // next getDigitalCard call through the guard.
                        state.value = state.value.copy(
                            isDigitalCardLoading = false,
                            isDigitalCardError = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the same guard and state pattern as getDigitalCard, using the profile fields and
     * loadProfileFlow.
     */
    fun getProfile(
        force: Boolean = false,
        delay: Long = 0L
    ) {
        // Guard against duplicate requests
        if (state.value.isProfileError.not() &&
            (state.value.isProfileLoading || (state.value.profileResult != null && force.not()))
        ) {
            return
        }

        viewModelScope.launch {
            getProfileUseCase.loadProfileFlow(delay).collect { response ->
                when (response) {
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isProfileLoading = true,
                            isProfileError = false
                        )
                    }
                    is Response.Success -> {
                        state.value = state.value.copy(
                            profileResult = response.data,
                            isProfileLoading = false,
                            isProfileError = false
                        )
                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(
                            isProfileLoading = false,
                            isProfileError = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Updates the profile state directly
     */
    fun setProfile(profile: UserProfileModel?) {
        // Clears loading and error, so a non-null profile immediately counts as isProfileSuccess,
        // and null leaves both isProfileSuccess and showProfileResult false.
        state.value = state.value.copy(
            profileResult = profile,
            isProfileLoading = false,
            isProfileError = false
        )
    }

    /**
     * Unlike the other loaders, force has no default and no delay is passed.
     */
    fun getSayyahFlowState(force: Boolean) {
        // Guard against duplicate requests
        if (state.value.isSayyahFlowStateError.not()
            && (state.value.isSayyahFlowStateLoading
                    || (state.value.sayyahFlowStateResult != null && force.not()))
        ) return

        viewModelScope.launch {
            initialFlowStateInquiryUseCase.loadLanding().collect { response ->
                when (response) {
                    is Response.Loading -> {
                        state.value = state.value.copy(isSayyahFlowStateLoading = true, isSayyahFlowStateError = false)
                    }

                    is Response.Success -> {
                        state.value = state.value.copy(
                            sayyahFlowStateResult = response.data,
                            isSayyahFlowStateLoading = false,
                            isSayyahFlowStateError = false
                        )
                    }

                    is Response.Failed -> {
                        state.value = state.value.copy(isSayyahFlowStateLoading = false, isSayyahFlowStateError = true)
                    }
                }
            }
        }
    }

    /**
     * Processes the SAYYAH_FAILED flow state.
     * On success, fetches the initial flow state and either emits it as a navigation event
     * (actionable state) or stores it for display.
     */
    fun processSayyahFailedState() {
        viewModelScope.launch {
            // Only a Success emission triggers the follow-up inquiry. Loading and Failed emissions
            // change no state, and no loading flag is set during this chain.
            processSayyahStateUseCase(SayyahFlowState.SAYYAH_FAILED.code).collect { processResponse ->
                if (processResponse is Response.Success) {
                    viewModelScope.launch {
                        initialFlowStateInquiryUseCase.loadLanding().collect { response ->
                            if (response is Response.Success) {
                                // An unrecognised code yields null, and the == true check below
                                // treats it as passive.
                                val responseState = SayyahFlowState.fromCode(response.data?.state)
                                // Actionable states are wrapped in an Event so the observer
                                // handles the navigation once. sayyahFlowStateResult is then left
                                // unchanged.
                                if (responseState?.isActionable == true) {
                                    // Actionable state — emit navigation event
                                    state.value = state.value.copy(
                                        sayyahFlowNavigationEvent = Event(response.data)
                                    )
                                } else {
                                    // Passive state — update display data
                                    state.value = state.value.copy(
                                        sayyahFlowStateResult = response.data,
                                        isSayyahFlowStateLoading = false,
                                        isSayyahFlowStateError = false
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Processes the AUTO_CARD_REQUEST_FAILED flow state after an auto card request,
     * only when the profile allows the initial flow state inquiry and the cached state
     * is AUTO_CARD_REQUEST_FAILED. The result is ignored.
     */
    fun notifySayyahFlowAfterAutoCardRequest() {
        // The profile comes from the UserDataHolder singleton, not from state.profileResult, so
        // getProfile need not have run.
        val profile = UserDataHolder.getInstance().getProfile()
        if (profile == null || profile.allowCallingInitialFlowStateInquiryService != true) return

        // Uses the last stored inquiry result. This acts only after getSayyahFlowState, or a
        // passive result from processSayyahFailedState, has stored AUTO_CARD_REQUEST_FAILED.
        val cachedState = SayyahFlowState.fromCode(state.value.sayyahFlowStateResult?.state)
        if (cachedState != SayyahFlowState.AUTO_CARD_REQUEST_FAILED) return

        viewModelScope.launch {
            // The empty collector subscribes so the flow runs. Its emissions are discarded and
            // state is not touched.
            processSayyahStateUseCase(SayyahFlowState.AUTO_CARD_REQUEST_FAILED.code).collect { }
        }
    }

    /**
     * Decrypt CVV2 from API response using AES decryption
     * with the first 16 characters of keyId and of the request UUID;
     * returns "***" when keyId is shorter than 16 characters
     */
    private fun decryptCvv2(encryptedCvv2: String?, uuid: String): String {
        val userDataHolder = UserDataHolder.getInstance()
        val keyId = userDataHolder.getKeyId()

        // For example, a 20-character keyId uses its first 16 characters, while a 10-character
        // keyId returns "***" without attempting decryption.
        return if (keyId.length >= 16) {
            // A canonical UUID string has 36 characters, so take(16) always yields 16: eight hex
            // digits, a hyphen, four hex digits, a hyphen and two more hex digits.
            EncryptionUtil.decryptAES(
                encryptedCvv2,
                keyId.substring(0, 16),
                uuid.take(16)
            )
        } else {
            "***"
        }
    }

    fun clearDigitalCard() {
        // With the result null and no error, the next getDigitalCard call passes the guard and
        // fetches again, even without force.
        state.value = state.value.copy(
            digitalCardResult = null,
            isDigitalCardLoading = false,
            isDigitalCardError = false,
            cvv2 = ""
        )
    }

    /**
     * Each load owns a result, a loading flag and an error flag. Only the setters above write
     * them, always together.
     */
    data class ScreenState(
        val digitalCardResult: DigitalCardModel? = null,
        val isDigitalCardLoading: Boolean = false,
        val isDigitalCardError: Boolean = false,
        val profileResult: com.evridor.core.data.model.UserProfileModel? = null,
        val isProfileLoading: Boolean = false,
        val isProfileError: Boolean = false,
        val sayyahFlowStateResult: SayyahFlowStateResponse? = null,
        val isSayyahFlowStateLoading: Boolean = false,
        val isSayyahFlowStateError: Boolean = false,
        val sayyahFlowNavigationEvent: Event<SayyahFlowStateResponse>? = null,
        val cvv2: String = ""
    ) {
        /**
         * These are true only after a finished, non-failed load with data. A failed reload that
         * keeps old data reports false.
         */
        val isDigitalCardSuccess: Boolean
            get() = !isDigitalCardLoading && !isDigitalCardError && digitalCardResult != null

        /**
         * showProfileResult below is true once a profile load has ended either way, and false
         * while loading or before any result.
         */
        val isProfileSuccess: Boolean
            get() = !isProfileLoading && !isProfileError && profileResult != null

        val isSayyahFlowStateSuccess: Boolean
            get() = !isSayyahFlowStateLoading && !isSayyahFlowStateError && sayyahFlowStateResult != null

        /**
         * Returns true if profile result should be displayed
         */
        val showProfileResult: Boolean
            get() = isProfileSuccess || isProfileError
    }
}
