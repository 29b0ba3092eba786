/*
 * Builds the OTP verification screen. OtpCodeScreen collects the OTP view model's state and the
 * SMS handler's state, reacts to their changes in keyed effects, and sends ContentSection's user
 * events to the view models or to the navigation lambdas. SMS handling is enabled from the
 * HandlePermissions callback and again on every ON_RESUME. A handled SMS message is copied into
 * the OTP field, and the handler is reset after a verification error. ContentSection turns the
 * call statuses into a single submitting flag and shows either the info panel or the code entry.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.OtpCodeViewModel
import java.lang.reflect.Method
import org.koin.androidx.compose.koinActivityViewModel
import org.koin.androidx.compose.koinViewModel
import app.fetch.AuthEvent
import app.fetch.MethodLookup

/**
 * Successful verification dispatches SignIn when the user is not logged in, then calls lambda2 or
 * lambda1. The back event calls lambda3 with ("login", "").
 */
@Composable
fun OtpCodeScreen(
    recIntendedRoute: String? = null,
    lambda1: () -> Unit,
    lambda2: () -> Unit,
    lambda3: (String, String) -> Unit,
    otpCodeViewModel: OtpCodeViewModel = koinViewModel(),
    smsHandlerViewModel: SmsHandlerViewModel = koinActivityViewModel(),
    authViewModel: AuthenticationViewModel? = null
) {
    // When no view model is passed, the activity-scoped one is used, so SignIn, Logout and the
    // intended route reach a view model shared across the activity.
    val safeViewModel = authViewModel ?: koinActivityViewModel<AuthenticationViewModel>()
    val state1 by otpCodeViewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Enabling happens in this callback and again in the ON_RESUME observer below, so returning to
    // the foreground turns SMS handling back on.
    HandlePermissions {
        smsHandlerViewModel.enable()
    }

    // This check runs in an effect keyed on the combined condition, so lambda2 is invoked once each
    // time both conditions start to hold.
    LaunchedEffect(state1.isRedirectToDashboard && state1.verifyOtpStatus == CallStatus.SUCCESS) {
        // The key also changes when the condition turns false, which restarts the effect, so this
        // check keeps that restart from navigating.
        if (state1.isRedirectToDashboard && state1.verifyOtpStatus == CallStatus.SUCCESS) {
            if (!state1.isLoggedIn) safeViewModel.onEvent(AuthEvent.SignIn)
            lambda2()
        }
    }

    // rememberUpdatedState hands the long-running effects below a holder whose value is always the
    // newest state1, not the snapshot taken when the effect launched.
    val state2 = rememberUpdatedState(state1)
    
    val state3 by smsHandlerViewModel.state.collectAsStateWithLifecycle()
    // The SMS effect reads through this holder, so it sees the latest message even if the state
    // changes while it runs.
    val state4 = rememberUpdatedState(state3)

    // This runs in an effect, so the handled SMS text is pushed into the OTP field once per handled
    // message.
    LaunchedEffect(state3.isHandled, state3.message) {
        // Because message is also a key, a second handled message such as "654321" after "123456"
        // triggers onOtpChanged again even though isHandled stays true.
        if (state4.value.isHandled) {
            otpCodeViewModel.onOtpChanged(state4.value.message)
        }
    }

    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(lifecycleOwner, smsHandlerViewModel) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                smsHandlerViewModel.enable()
            }
        }
        // The observer is removed in onDispose, so it does not outlive the screen's composition.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    // chsValue is never written in this function, so every use here passes 0 to authorize,
    // verifyOtp and ContentSection.
    val chsValue by remember { mutableIntStateOf(0) }

    // Set by OnInfoClicked and cleared by back, it chooses between the info panel and the code
    // entry.
    var showInfo by remember { mutableStateOf(false) }

    // Set when logout is requested and passed as isNumberCorrect, it counts toward isSubmitting
    // until the logout takes effect.
    var isLoggedOut by remember { mutableStateOf(false) }

    // Passed as isTimerFinished; here it is only cleared by OnTimerResetFinished.
    var isTimerReset by remember { mutableStateOf(false) }

    // Passed as isVerificationFailed and cleared at the start of every OnAuthorize.
    var isAuthorizeRequired by remember { mutableStateOf(false) }

    // This handler is always enabled, so system back only hides the info panel and never leaves
    // the screen; leaving goes through OnBackPressed.
    BackHandler {
        showInfo = false
    }

    // The isLoggedOut flag set by this screen is cleared once the logout has taken effect.
    LaunchedEffect(state1.isLoggedOut) {
        // The flag is cleared only when this screen started the logout; a logout state that
        // arrives without it leaves the flag false.
        if (state1.isLoggedOut && isLoggedOut) {
            isLoggedOut = false
        }
    }

    LaunchedEffect(recIntendedRoute) {
        // A null route leaves whatever route the shared view model already holds.
        if (recIntendedRoute != null) {
            safeViewModel.setRecIntendedRoute(recIntendedRoute)
        }
    }

    // Keyed on the boolean, so the effect restarts only when success flips, not on every state
    // emission. When verification succeeds without a dashboard redirect and the user is not logged
    // in yet, SignIn is dispatched before navigating. A non-null recIntendedRoute leads to lambda2,
    // otherwise lambda1.
    LaunchedEffect(state2.value.verifyOtpStatus == CallStatus.SUCCESS) {
        // Example: on success with no redirect, a route "x" and the user not logged in, SignIn is
        // dispatched and then lambda2 runs. With a null route and the user logged in, only lambda1
        // runs. Redirect cases are left to the earlier effect, so a single success does not
        // navigate twice.
        if (state2.value.verifyOtpStatus == CallStatus.SUCCESS && !state2.value.isRedirectToDashboard) {
            if (recIntendedRoute != null) {
                if (state1.isLoggedIn) {
                    lambda2()
                } else {
                    safeViewModel.onEvent(
                        AuthEvent.SignIn
                    )
                    lambda2()
                }
            } else {
                val isLoggedIn = state1.isLoggedIn
                if (isLoggedIn) {
                    lambda1()
                } else {
                    safeViewModel.onEvent(
                        AuthEvent.SignIn
                    )
                    lambda1()
                }
            }
        }
    }

    LaunchedEffect(state2.value.verifyOtpStatus == CallStatus.ERROR) {
        // The handler is reset only when it has processed a message, so a code filled from an SMS
        // does not stay marked as handled after it fails.
        if (state2.value.verifyOtpStatus == CallStatus.ERROR && smsHandlerViewModel.isHandled) {
            smsHandlerViewModel.resetState()
        }
    }

    LaunchedEffect(state2.value.verifyOtpError) {
        // This effect is keyed on the error value itself, so each new error object triggers the
        // reset, even while the status stays ERROR.
        if (state2.value.verifyOtpError != null && smsHandlerViewModel.isHandled) {
            smsHandlerViewModel.resetState()
        }
    }

    ContentSection(
        state = state1,
        showInfo = showInfo,
        chsValue = chsValue,
        challengeId = recIntendedRoute.orEmpty(),
        isVerificationFailed = isAuthorizeRequired,
        isNumberCorrect = isLoggedOut,
        isTimerFinished = isTimerReset,
        onEvents = { events ->
            when (events) {
                is OtpCodeScreenEvents.OnAuthorize -> {
                    isAuthorizeRequired = false
                    // Arguments are the route or "", the first entry from getAppSignatures(),
                    // chsValue and true; indexing [0] throws when that list is empty.
                    otpCodeViewModel.authorize(
                        recIntendedRoute.orEmpty(),
                        context.appSignatureHashHelper.getAppSignatures()[0],
                        chsValue,
                        true
                    )
                }

                is OtpCodeScreenEvents.OnBackPressed -> lambda3("login", "")

                is OtpCodeScreenEvents.OnConfirmClicked -> {
                    // Static call resolved at runtime through a cached reflective lookup
                    try {
                        // A static no-argument method is taken from MethodLookup's cache or
                        // resolved, then invoked with a null receiver. The catch rethrows the
                        // cause of a wrapped exception, so any failure propagates and verifyOtp is
                        // not reached.
                        val cached = MethodLookup.lookup(-562409264)
                        ((cached ?: MethodLookup.resolve(
                            4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            5 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            1259727077,
                            false,
                            "T",
                            arrayOf()
                        )) as Method).invoke(null)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // keyId comes from the authorize result if present, otherwise from the SMS
                    // handler state, otherwise "".
                    otpCodeViewModel.verifyOtp(
                        true,
                        recIntendedRoute.orEmpty(),
                        state1.authorizeResult?.keyId ?: state3.keyId ?: "",
                        chsValue
                    )
                }

                is OtpCodeScreenEvents.OnInfoClicked -> showInfo = true

                is OtpCodeScreenEvents.OnLogoutClicked -> {
                    isLoggedOut = true
                    safeViewModel.onEvent(AuthEvent.Logout)
                }

                is OtpCodeScreenEvents.OnOtpChange -> otpCodeViewModel.onOtpChanged(events.text)

                is OtpCodeScreenEvents.OnTimerResetFinished -> isTimerReset = false
            }
        }
    )
}

/**
 * isRealTime defaults to the app's dark-theme check and selects the primary-colored background and
 * header variant.
 */
@Composable
fun ContentSection(
    isRealTime: Boolean = isAppDarkTheme(),
    state: OtpCodeViewModel.ScreenState,
    showInfo: Boolean,
    chsValue: Int,
    challengeId: String,
    isVerificationFailed: Boolean,
    isNumberCorrect: Boolean,
    isTimerFinished: Boolean,
    onEvents: (OtpCodeScreenEvents) -> Unit
) {
    // Example: once verifyOtp reports SUCCESS, controls stay busy while navigation runs. A pending
    // logout or a loading or successful financial-status call has the same effect.
    val isSubmitting = state.verifyOtpStatus == CallStatus.SUCCESS
            || state.verifyOtpStatus == CallStatus.LOADING || state.authorizeStatus == CallStatus.LOADING || isNumberCorrect || state.financialStatusStatus == CallStatus.LOADING || state.financialStatusStatus == CallStatus.SUCCESS

    // The second background is drawn over the first, so when isRealTime is true PRIMARY_COLOR
    // covers everything. Otherwise it is transparent and the first color shows, which is
    // PRIMARY_COLOR only for SAHAM_OTP_TYPE with chsValue above 0.
    AppScaffold(
        true,
        content = { paddingValues ->
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxSize()
                    .background(
                        if (challengeId == SAHAM_OTP_TYPE && chsValue > 0) PRIMARY_COLOR else WHITE
                    )
                    .background(
                        if (isRealTime) PRIMARY_COLOR else Color.Transparent
                    )
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
            ) {
                OtpHeaderContent(
                    isRealTime,
                    challengeId,
                    chsValue
                )
                ColumnSpacer(16.dp)
                if (showInfo) {
                    ShowInfo(
                        onEvents = { event ->
                            when (event) {
                                // The info panel's only event, submit, becomes OnAuthorize, which
                                // starts the authorize call.
                                InfoScreenEvents.OnSubmitClicked -> onEvents(OtpCodeScreenEvents.OnAuthorize)
                            }
                        },
                        isLoading = isSubmitting
                    )
                } else {
                    // isVerificationFailed is passed as a lambda, so OtpCodeContent reads the
                    // current value. The second lambda opens the info panel, and the third
                    // forwards all other events unchanged.
                    OtpCodeContent(
                        isRealTime = isRealTime,
                        awaitingOtpStatus = state.awaitingOverlayResultStatus,
                        isTimerFinished = isTimerFinished,
                        lambda = { isVerificationFailed },
                        state = {
                            onEvents(OtpCodeScreenEvents.OnInfoClicked)
                        },
                        state1 = { events ->
                            onEvents(events)
                        },
                        chsValue = chsValue,
                        isSubmitting = isSubmitting
                    )
                }
            }
        }
    )
}
