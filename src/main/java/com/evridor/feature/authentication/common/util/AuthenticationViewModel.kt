package com.evridor.feature.authentication.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.app.Activity
import app.ActivityRestarter
import app.AttachActivity
import app.AuthStep
import app.AuthTimeout
import app.AuthUrlReceived
import app.AwaitAuthentication
import app.CheckSession
import app.ExchangeAuthCode
import app.ForgotPasswordFinished
import app.LoginCompletedEvent
import app.RequestLogin
import app.fetch.AuthEvent
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.AuthorizationResponse
import com.evridor.wepod.data.model.TokenModel
import com.evridor.wepod.domain.usecase.authentication.BreakLoginUseCase
import com.evridor.wepod.domain.usecase.authentication.GetUserDataUseCase
import com.evridor.wepod.domain.usecase.authentication.UpdateAutoLogoutUseCase
import com.evridor.wepod.domain.usecase.authentication.LogoutUseCase
import com.evridor.wepod.domain.usecase.authentication.UpdateTokenUseCase
import com.evridor.wepod.presentation.screens.authentication.BiometricHelper
import app.fetch.UserAccountService
import com.evridor.core.common.util.UserDataHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The session of the current version, shared by the graphs (splash, login, OTP, security
 * factors, profile wizard, settings): the screens send [AuthEvent]s to [onEvent] and watch
 * [state]. The session itself is the user_data_cache row behind the use cases. MainActivity
 * drives the session's steps through [startProcess]: the SSO return (its code exchange, time-out
 * and forgot-password end), the session check on each resume and the requests to sign in again.
 */
@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val updateTokenUseCase: UpdateTokenUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val breakLoginUseCase: BreakLoginUseCase,
    private val accountService: UserAccountService,
    private val updateAutoLogoutUseCase: UpdateAutoLogoutUseCase,
) : ViewModel() {

    val state = MutableStateFlow(AuthState())

    /** What waits for the session step under way (AwaitAuthentication), run in order when it ends. */
    private val awaiting = ArrayList<() -> Unit>()

    /**
     * The activity of the session's screens, started again at the splash when the user must sign in
     * again (RequestLogin); weak, so the view model does not keep it alive.
     */
    private var host: WeakReference<Activity>? = null

    /** The session's requests (logout, logout then an action) as the screens send them. */
    fun startProcess(event: AuthEvent) {
        onEvent(event)
        endAuthenticating()
    }

    fun startProcess(step: AuthStep) {
        when (step) {
            AuthUrlReceived -> state.value = state.value.copy(isAuthenticating = true)
            is ExchangeAuthCode -> exchangeAuthCode(step.code)
            AuthTimeout, ForgotPasswordFinished -> {
                state.value = state.value.copy(sessionExpiredEvent = Event(Any()))
                endAuthenticating()
            }
            RequestLogin -> breakLogin {
                state.value = state.value.copy(tokenState = TokenState(false), sessionExpiredEvent = Event(Any()))
                endAuthenticating()
                host?.get()?.let { ActivityRestarter.restart(it) }
            }
            is AwaitAuthentication ->
                if (state.value.isAuthenticating) awaiting.add(step.onAuthenticated) else step.onAuthenticated()
            is AttachActivity -> host = WeakReference(step.activity)
            CheckSession -> checkSession()
        }
    }

    /** The session step has ended: what waited for it runs. */
    private fun endAuthenticating() {
        state.value = state.value.copy(isAuthenticating = false)
        val waiting = ArrayList(awaiting)
        awaiting.clear()
        waiting.forEach { it() }
    }

    /** The stored session counts as signed in when it holds a token. */
    private fun checkSession() {
        state.value = state.value.copy(isAuthenticating = true)
        viewModelScope.launch {
            val userData = getUserDataUseCase().firstOrNull()
            val signedIn = userData != null && userData.isLogin && !userData.token.isNullOrEmpty()
            if (signedIn) UserDataHolder.getInstance().setToken(userData?.token)
            state.value = state.value.copy(tokenState = TokenState(signedIn))
            endAuthenticating()
        }
    }

    /**
     * The SSO return's code is exchanged for a token under the session's key id; the token is stored
     * as a login's is. A refused exchange sends the user to sign in again.
     */
    private fun exchangeAuthCode(code: String) {
        state.value = state.value.copy(isAuthenticating = true)
        viewModelScope.launch {
            val keyId = getUserDataUseCase().firstOrNull()?.keyId.orEmpty()
            val response = try {
                accountService.getTokenByAuthCode(code, keyId)
            } catch (e: Exception) {
                null
            }
            if (response != null) {
                storeToken(response.token) { endAuthenticating() }
            } else {
                state.value = state.value.copy(sessionExpiredEvent = Event(Any()))
                endAuthenticating()
            }
        }
    }

    fun onEvent(event: AuthEvent) {
        when (event) {
            AuthEvent.Logout, AuthEvent.PayCommission -> endSession(clearPreferences = false) {}
            AuthEvent.ResetApp -> endSession(clearPreferences = true) {}
            AuthEvent.SignIn -> signIn()
            is AuthEvent.Action -> endSession(clearPreferences = false, onEnded = event.action)
            is AuthEvent.Callback -> breakLogin(event.callback)
            is AuthEvent.AuthorizationReceived -> storeAuthorization(event.response, event.onComplete)
            AuthEvent.RegisterBiometric -> registerBiometric()
            is AuthEvent.BiometricResult -> if (event.success) endAuthenticating()
            is AuthEvent.AutoLogout -> viewModelScope.launch {
                updateAutoLogoutUseCase(event.timeoutMinutes != null, event.timeoutMinutes ?: 0).collect {
                    if (it is Resource2.Success) state.value = state.value.copy(autoLogoutMinutes = event.timeoutMinutes)
                }
            }
        }
    }

    /** Reads the stored auto-logout choice into [AuthState.autoLogoutMinutes] (the auto-logout screen). */
    fun loadAutoLogout() {
        viewModelScope.launch {
            val userData = getUserDataUseCase().firstOrNull() ?: return@launch
            state.value = state.value.copy(autoLogoutMinutes = userData.autoLogoutThresholdDays.takeIf { userData.autoLogoutEnabled })
        }
    }

    fun logout() = onEvent(AuthEvent.Logout)

    /** The mobile number of the stored session, for the flows that send a code to it again. */
    suspend fun storedMobileNumber(): String? = getUserDataUseCase().firstOrNull()?.mobileNumber

    /**
     * The row is cleared by the logout call; on success the screens get [AuthState.logoutEvent]
     * and [onEnded] runs. A failed call leaves the session as it was.
     */
    private fun endSession(clearPreferences: Boolean, onEnded: () -> Unit) {
        if (state.value.isLoggingOut) return
        state.value = state.value.copy(isLoggingOut = true)
        viewModelScope.launch {
            logoutUseCase.logout().collect { result ->
                when (result) {
                    is Resource2.Success -> {
                        if (clearPreferences) PreferenceUtil.clearSession()
                        state.value = state.value.copy(isLoggingOut = false, logoutEvent = Event(Any()))
                        onEnded()
                    }
                    is Resource2.Error -> state.value = state.value.copy(isLoggingOut = false)
                    is Resource2.Loading -> Unit
                }
            }
        }
    }

    /**
     * Sends the screens on to the main graph when the stored session holds a token, else to the
     * login ([AuthState.navigateToLoginEvent]).
     */
    private fun signIn() {
        viewModelScope.launch {
            val userData = getUserDataUseCase().firstOrNull()
            val signedIn = userData != null && userData.isLogin && !userData.token.isNullOrEmpty()
            if (signedIn) UserDataHolder.getInstance().setToken(userData?.token)
            state.value = state.value.copy(
                navigateToMainEvent = if (signedIn) Event(Any()) else null,
                navigateToLoginEvent = if (signedIn) null else Event(Any()),
            )
        }
    }

    /**
     * Makes the device's biometric credential and registers it with the server; a registered
     * credential sets [AuthState.onCancel], which sends the activation screen back. A failure
     * leaves the state as it was.
     */
    private fun registerBiometric() {
        if (state.value.isRegisteringBiometric) return
        state.value = state.value.copy(isRegisteringBiometric = true)
        viewModelScope.launch {
            val registered = try {
                val credential = BiometricHelper.createCredential()
                accountService.registerBiometric(
                    credential.id, credential.publicKey, credential.algorithm, credential.format, false
                )
                true
            } catch (e: Exception) {
                false
            }
            state.value = state.value.copy(
                isRegisteringBiometric = false,
                onCancel = if (registered) Event(Any()) else state.value.onCancel,
            )
        }
    }

    /** Ends the login on this device; [callback] runs once the call has answered either way. */
    private fun breakLogin(callback: () -> Unit) {
        viewModelScope.launch {
            breakLoginUseCase.breakLogin().collect { result ->
                if (result !is Resource.Loading) callback()
            }
        }
    }

    /**
     * A token in the answer is stored (its idle threshold kept from the stored session) and then
     * [onComplete] runs; no answer at all means the session has expired.
     */
    private fun storeAuthorization(response: AuthorizationResponse?, onComplete: () -> Unit) {
        if (response == null) {
            state.value = state.value.copy(sessionExpiredEvent = Event(Any()))
            return
        }
        storeToken(response.token, onComplete)
    }

    /**
     * Stores [token] (its idle threshold kept from the stored session); then the session is signed
     * in, the host hears of it (LoginCompletedEvent) and [onComplete] runs.
     */
    private fun storeToken(token: TokenModel?, onComplete: () -> Unit) {
        if (token == null || token.accessToken.isEmpty()) return
        state.value = state.value.copy(isAuthorizing = true)
        viewModelScope.launch {
            val idleTime = getUserDataUseCase().firstOrNull()?.idleThresholdSeconds ?: 0
            updateTokenUseCase(token.accessToken, token.tokenType ?: 0, token.expiresIn, idleTime).collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // The interceptors (HeaderInterceptor, AuthTokenInterceptor) send the holder's token.
                        UserDataHolder.getInstance().setToken(token.accessToken)
                        state.value = state.value.copy(
                            isAuthorizing = false, authorizationEvent = Event(Any()), tokenState = TokenState(true)
                        )
                        EventBus.getDefault().post(LoginCompletedEvent)
                        onComplete()
                    }
                    is Resource.Error -> state.value = state.value.copy(isAuthorizing = false)
                    is Resource.Loading -> Unit
                }
            }
        }
    }

    /** What the screens watch; each Event is taken once. */
    data class AuthState(
        val isAuthorizing: Boolean = false,
        val isLoggingOut: Boolean = false,
        val authorizationEvent: Event<Any>? = null,
        val navigateToMainEvent: Event<Any>? = null,
        val navigateToLoginEvent: Event<Any>? = null,
        val logoutEvent: Event<Any>? = null,
        val sessionExpiredEvent: Event<Any>? = null,
        /** Set once the biometric registration has succeeded; the activation screen goes back. */
        val onCancel: Event<Any>? = null,
        /** The biometric registration is under way. */
        val isRegisteringBiometric: Boolean = false,
        /** A session step is under way (the session check, an SSO return); intents wait for it. */
        val isAuthenticating: Boolean = false,
        val tokenState: TokenState = TokenState(),
        /** The stored auto-logout period; null while it is off or not read yet. */
        val autoLogoutMinutes: Int? = null,
    ) {
        fun isLoggedIn() = tokenState.isValid
    }

    /** Whether the session holds a token that the app may use. */
    data class TokenState(val isValid: Boolean = false)

    companion object {
        /**
         * Read by the Java graphs where the Compose compiler reads a class's `$stable` mask (next
         * to SmsHandlerViewModel.$stable); 8 is the mask of a class with mutable state.
         */
        const val DEFAULT_TIMEOUT = 8
    }
}
