/*
 * Keeps the state of a screen that turns two-factor sign-in on and off and reads the TOTP status,
 * all in one ScreenState published through screenState. Each request method first checks the
 * current state to decide whether to start a call at all. It then collects the use case or service
 * flow in viewModelScope and writes a copy of the state on every emission. The enable and disable
 * paths each track a CallStatus plus their last result. The TOTP path tracks loading and success
 * flags plus a message that the screen clears with removeTotpGetStatusMessage.
 */
package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.authentication.DisableBiometricUseCase
import com.evridor.wepod.domain.usecase.authentication.TwoFactorDisableUseCase
import com.evridor.wepod.domain.usecase.authentication.TwoFactorEnableUseCase
import com.evridor.core.common.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.TotpGetStatusResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecurityFactorsViewModel @Inject constructor(
    private val twoFactorEnableUseCase: TwoFactorEnableUseCase,
    private val twoFactorDisableUseCase: TwoFactorDisableUseCase,
    private val disableBiometricUseCase: DisableBiometricUseCase,
    private val userAccountService: UserAccountService,
) : ViewModel() {

    /**
     * A result field becomes non-null only on a Success, and the request methods treat a non-null
     * result as an answered call; the paired status tells loading and failure apart.
     */
    data class ScreenState(
        val twoFactorEnableResult: Any? = null,
        val twoFactorEnableStatus: CallStatus = CallStatus.NOTHING,
        val twoFactorDisableResult: Any? = null,
        val twoFactorDisableStatus: CallStatus = CallStatus.NOTHING,
        val disableBiometricResult: Any? = null,
        val disableBiometricStatus: CallStatus = CallStatus.NOTHING,
        val totpGetStatusResult: TotpGetStatusResponse? = null,
        val totpGetStatusIsLoading: Boolean = false,
        val totpGetStatusIsSuccess: Boolean = false,
        val totpGetStatusMessage: String? = null,
        /** Read by the screen's revoke effect; no call of this model sets it. */
        val totpRevokeIsSuccess: Boolean = false,
    )

    /**
     * Every update here reads value, copies it with some fields changed and assigns it back, so
     * fields that a method does not name keep their values.
     */
    val screenState = MutableStateFlow(
        ScreenState()
    )

    fun disableTwoFactor(
        force: Boolean,
    ) {

        /**
         * The order of the checks matters. FAILURE always retries, even with an older result
         * stored and force false. LOADING drops the call, so two collectors never run for the same
         * request. Otherwise a stored result blocks unless force is set. For example, with a
         * result stored, status SUCCESS and force false, the method returns; with force true, a
         * new request starts.
         */
        if (screenState.value.twoFactorDisableStatus == CallStatus.FAILURE) {
            // continue to send method request
        } else if (screenState.value.twoFactorDisableStatus == CallStatus.LOADING) {
            return
        } else if (screenState.value.twoFactorDisableResult != null && !force) {
            return
        }

        /**
         * Each accepted call launches a new collector, and the status follows the emissions, for
         * example LOADING then SUCCESS. The previous result stays in state until a new Success
         * replaces it.
         */
        twoFactorDisableUseCase()
            .onEach { result ->
                when (result) {
                    is Resource2.Error -> {
                        // Error keeps any earlier result, and because FAILURE is checked first,
                        // the next call goes through whatever force is.
                        screenState.value = screenState.value.copy(
                            twoFactorDisableStatus = CallStatus.FAILURE,
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            twoFactorDisableStatus = CallStatus.LOADING,
                        )
                    }
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            twoFactorDisableResult = result.data,
                            twoFactorDisableStatus = CallStatus.SUCCESS,
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun twoFactorEnable(
        force: Boolean,
    ) {

        // This is the same gate as in disableTwoFactor but reads only the enable fields, so an
        // enable and a disable request do not block each other.
        if (screenState.value.twoFactorEnableStatus == CallStatus.FAILURE) {
            // continue to send method request
        } else if (screenState.value.twoFactorEnableStatus == CallStatus.LOADING) {
            return
        } else if (screenState.value.twoFactorEnableResult != null && !force) {
            return
        }

        twoFactorEnableUseCase()
            .onEach { result ->
                when (result) {
                    is Resource2.Error -> {
                        screenState.value = screenState.value.copy(
                            twoFactorEnableStatus = CallStatus.FAILURE,
                        )
                    }
                    is Resource2.Loading -> {
                        screenState.value = screenState.value.copy(
                            twoFactorEnableStatus = CallStatus.LOADING,
                        )
                    }
                    is Resource2.Success -> {
                        screenState.value = screenState.value.copy(
                            twoFactorEnableResult = result.data,
                            twoFactorEnableStatus = CallStatus.SUCCESS,
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Asks for the TOTP status, under the same gate as the calls above (a load in flight blocks,
     * a stored answer is asked again only when forced); on success [message], if any, is kept
     * for the screen to show once.
     */
    fun totpGetStatus(force: Boolean, message: String?) {
        if (screenState.value.totpGetStatusIsLoading) return
        // There is no failure branch here. After a Failed, the loading flag is false and any
        // earlier result remains, so an unforced retry still stops at this line when an older
        // status is stored.
        if (screenState.value.totpGetStatusResult != null && !force) return

        // Each Response sets the loading and success flags together, so loading never shows as
        // successful. Failed leaves the result and the message as they were.
        responseFlow { userAccountService.totpGetStatus() }
            .onEach { result ->
                screenState.value = when (result) {
                    is Response.Success -> screenState.value.copy(
                        totpGetStatusResult = result.data,
                        totpGetStatusIsLoading = false,
                        totpGetStatusIsSuccess = true,
                        totpGetStatusMessage = message,
                    )
                    is Response.Failed -> screenState.value.copy(totpGetStatusIsLoading = false, totpGetStatusIsSuccess = false)
                    is Response.Loading -> screenState.value.copy(totpGetStatusIsLoading = true, totpGetStatusIsSuccess = false)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Clears only the message; the TOTP result and flags stay as they are.
     */
    fun removeTotpGetStatusMessage() {
        screenState.value = screenState.value.copy(totpGetStatusMessage = null)
    }

    fun resetTotpRevokeState() {
        screenState.value = screenState.value.copy(totpRevokeIsSuccess = false)
    }
}
