/*
 * Drives the one-time-code step of sign-in and password reset: it collects the code, verifies it,
 * and routes the user on when a result arrives. OtpCodeScreen reads the screen state from
 * OtpCodeViewModel and the authentication state from AuthenticationViewModel. A single
 * LaunchedEffect keyed on the screen state turns each new result into an Authorized event or a
 * timer restart. ContentSection, TimerSection and LogoutSection only draw the screen and pass user
 * actions back up as lambdas. The resend countdown lives in TimerSection and is restarted when the
 * parent sets resetTimer and then waits for timerResetFinished.
 */
package com.evridor.wepod.presentation.screens.authentication.otp

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.textfield.separatedTextFields
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.AuthenticationEvent
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.screens.authentication.enums.ResetPasswordType
import com.evridor.wepod.presentation.screens.authentication.viewmodel.OtpCodeViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.wepod.presentation.util.LaunchOnce
import com.evridor.wepod.presentation.util.OtpTextMatcher
import com.evridor.wepod.presentation.util.SheetCallbacks
import com.evridor.wepod.presentation.util.isDarkModeEnabled
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import dialog.OtpInfoDialog
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.roundedCorners
import com.evridor.wepod.presentation.theme.activeColor
import com.evridor.wepod.presentation.theme.buttonBackground
import com.evridor.wepod.presentation.theme.primaryContent
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.whiteColor
import validation.MobileNumberMatcher

@Composable
fun OtpCodeScreen(
    isDarkTheme: Boolean = isDarkModeEnabled(),
    model: OtpCodeViewModel = hiltViewModel(),
    sheetCallbacks: SheetCallbacks = hiltViewModel(),
    authenticationViewModel: AuthenticationViewModel,
    mobileNumber: String,
    sessionId: String?,
    flowType: Int,
    resetPasswordType: Int,
    initialTimerSeconds: Int,
    isResetFlow: Boolean,
    navigateToSplash: () -> Unit,
    navigateToChangePassword: () -> Unit,
    navigateToForgotPassword: () -> Unit,
    onBack: () -> Unit
) {
    // The Android context is kept for the automatic sign-up dialog, which is built outside
    // composition and reads its strings through it.
    val context = LocalContext.current
    val state = model.screenState.collectAsState().value
    // Seconds handed to TimerSection as its starting value; it changes only when a new code is
    // sent, and TimerSection reloads it only while resetTimer is true.
    var timerSeconds by remember { mutableIntStateOf(initialTimerSeconds) }
    var isLoggingOut by remember { mutableStateOf(false) }
    // Starts as true so that TimerSection loads timerSeconds on first composition; TimerSection
    // sets it back to false through timerResetFinished.
    var resetTimer by remember { mutableStateOf(true) }
    val authState = authenticationViewModel.state.collectAsState().value
    var showInfoDialog by remember { mutableStateOf(false) }
    // Verify status seen on the previous run of the state effect, so that a failure is tracked
    // once per change rather than once per emission.
    var lastVerifyStatus by remember { mutableStateOf<CallStatus?>(null) }
    // rememberUpdatedState, together with the DisposableEffect key, moves the observer to the new
    // lifecycle if the owner is replaced.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Forwards each ON_RESUME to sheetCallbacks. The observer is removed on dispose, so a screen
    // that has left composition no longer receives resume events.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                sheetCallbacks.onResume()
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // One-time setup: it registers the SMS listener and, in a reset flow, starts the first code
    // request. When isResetFlow is false neither branch runs, so this block starts no authorize
    // request.
    LaunchOnce {
        // Extracts a six-digit code from incoming messages
        sheetCallbacks.setOnSmsReceived { message ->
            OtpTextMatcher.findOtp(
                text = message,
                regex = "\\b\\d{6}\\b",
                expectedLength = 6
            ) { otp ->
                if (otp != null) {
                    // Only a match of the expected length is passed on. updateSms is expected to
                    // fill the code and may set shouldAutoVerify, which the state effect below
                    // acts on.
                    model.updateSms(otp)
                }
            }
        }
        // In the NORMAL flow the user must first confirm the number in a dialog, where "yes"
        // requests a code and "no" logs out. In the RESET_PASSWORD flow the code is requested at
        // once, without asking.
        if (isResetFlow) {
            if (flowType == FlowType.NORMAL.get()) {
                displayAutomaticSignUp(
                    context,
                    isDarkTheme,
                    mobileNumber,
                    { model.authorize(mobileNumber, flowType) },
                    {
                        // Set before the logout event so that the screen switches to its loading
                        // layout while logout runs.
                        isLoggingOut = true
                        authenticationViewModel.onEvent(AuthenticationEvent.LogoutEvent)
                    }
                )
            } else if (flowType == FlowType.RESET_PASSWORD.get()) {
                model.authorize(mobileNumber, flowType)
            }
        }
    }

    // Runs again on every new screen state, so each branch must tolerate being seen more than
    // once. The result branches go through getContentIfNotHandled in their condition and then read
    // the value with peekContent, rather than calling getContentIfNotHandled again.
    LaunchedEffect(state) {
        if (state.verifyResult?.getContentIfNotHandled() != null) {
            val response = state.verifyResult.peekContent()
            // The session key prefers the keyId from the latest authorize call over the sessionId
            // passed in, and falls back to an empty string when neither exists. Navigation happens
            // in the callback, after the authentication view model has handled the result.
            authenticationViewModel.onEvent(
                AuthenticationEvent.Authorized(
                    flowType,
                    mobileNumber,
                    state.authorizeResult?.keyId ?: sessionId ?: "",
                    response
                ) {
                    // The analytics user id is set only when a profile came back. Sign-up is
                    // tracked only when isNewUser is explicitly true.
                    if (response?.profile != null) {
                        AnalyticsTracker.setUserId(response.profile.userId)
                    }
                    if (response?.isNewUser == true) {
                        AnalyticsTracker.trackSignUp()
                    }
                    // The NORMAL flow goes to the splash screen. RESET_PASSWORD branches on
                    // resetPasswordType. Any other combination of values navigates nowhere.
                    if (flowType == FlowType.NORMAL.get()) {
                        navigateToSplash()
                    } else if (flowType == FlowType.RESET_PASSWORD.get()) {
                        if (resetPasswordType == ResetPasswordType.FORGOT_PASSWORD.get()) {
                            navigateToForgotPassword()
                        } else if (resetPasswordType == ResetPasswordType.CHANGE_PASSWORD.get()) {
                            navigateToChangePassword()
                        }
                    }
                }
            )
        }
        // This is not a one-shot event, so the failure is tracked only when verifyStatus turns
        // FAILURE, not on later states that still carry it.
        if (state.verifyStatus == CallStatus.FAILURE && lastVerifyStatus != CallStatus.FAILURE) {
            AnalyticsTracker.trackVerifyOtpFailure()
        }
        // Saved after the failure check so that the next run compares against this emission's
        // status.
        lastVerifyStatus = state.verifyStatus
        // Login results, reached through the demo-number path in onConfirmClicked, always lead to
        // the splash screen, whatever the flow type.
        if (state.loginResult?.getContentIfNotHandled() != null) {
            val response = state.loginResult.peekContent()
            authenticationViewModel.onEvent(
                AuthenticationEvent.Authorized(
                    flowType,
                    mobileNumber,
                    state.authorizeResult?.keyId ?: sessionId ?: "",
                    response
                ) {
                    navigateToSplash()
                }
            )
        }
        // A freshly sent code restarts the countdown with the server's expireIn. If expireIn is
        // null, the timer gets 0 and the retry button is enabled at once.
        if (state.otpSentResult?.getContentIfNotHandled() != null) {
            timerSeconds = state.authorizeResult?.expireIn ?: 0
            resetTimer = true
        }
        // The flag is cleared before confirming, so that the state change this causes, which runs
        // this effect again, does not trigger a second verification.
        if (state.shouldAutoVerify) {
            model.clearAutoVerify()
            onConfirmClicked(mobileNumber, state, model, sessionId, flowType)
        }
    }

    // Both logout and session end lead to the splash screen. Each has its own effect, keyed on its
    // own result, so an unrelated change in authState does not re-check them.
    LaunchedEffect(authState.logoutResult) {
        if (authState.logoutResult?.getContentIfNotHandled() != null) {
            navigateToSplash()
        }
    }

    LaunchedEffect(authState.sessionEndResult) {
        if (authState.sessionEndResult?.getContentIfNotHandled() != null) {
            navigateToSplash()
        }
    }

    if (showInfoDialog) {
        OtpInfoDialog {
            showInfoDialog = false
        }
    }

    // The logout option is shown only for a reset flow of type NORMAL, the same case that opened
    // the automatic sign-up dialog.
    ContentSection(
        isDarkTheme = isDarkTheme,
        state = state,
        timerSeconds = timerSeconds,
        mobileNumber = mobileNumber,
        isResetFlow = isResetFlow && flowType == FlowType.NORMAL.get(),
        isLoading = isLoggingOut,
        onAuthorize = { model.authorize(mobileNumber, flowType) },
        onOtpChanged = { text -> model.updateOtp(text) },
        onConfirm = { onConfirmClicked(mobileNumber, state, model, sessionId, flowType) },
        onBackPressed = { onBack() },
        onInfoClicked = { showInfoDialog = true },
        onLogout = {
            isLoggingOut = true
            authenticationViewModel.onEvent(AuthenticationEvent.LogoutEvent)
        },
        resetTimer = resetTimer,
        timerResetFinished = { resetTimer = false }
    )
}

/**
 * Shared by the Confirm button and auto-verify. When the entered mobile number matches the demo
 * number from the screen state, it calls googleLogin(true) instead of verifying a code, and
 * trackVerifyOtp is not sent. Matching is left to MobileNumberMatcher.isSame, not plain string
 * equality.
 */
private fun onConfirmClicked(
    mobileNumber: String,
    screenState: OtpCodeViewModel.ScreenState,
    authModel: OtpCodeViewModel,
    sessionId: String?,
    flowType: Int
) {
    if (MobileNumberMatcher.isSame(mobileNumber, screenState.demoMobileNumber)) {
        authModel.googleLogin(true)
    } else {
        AnalyticsTracker.trackVerifyOtp()
        verifyOtpCode(mobileNumber, screenState, authModel, sessionId, flowType)
    }
}

/**
 * Shows either the countdown or the retry button next to the "not delivered" text. The internal
 * timerSeconds is seeded once from initialSeconds. A later change to initialSeconds takes effect
 * only while resetTimer is true.
 */
@Composable
fun TimerSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onAuthorizeCall: () -> Unit,
    initialSeconds: Int,
    resetTimer: Boolean,
    timerResetFinished: () -> Unit
) {
    var timerSeconds by remember { mutableIntStateOf(initialSeconds) }

    // Keyed on resetTimer, so it acts only when the flag becomes true. Calling timerResetFinished
    // lets the parent drop the flag, which makes the next reset possible.
    LaunchedEffect(resetTimer) {
        if (resetTimer) {
            timerSeconds = initialSeconds
            timerResetFinished()
        }
    }

    // Counts down one second per recomposition of the key
    LaunchedEffect(timerSeconds) {
        // Each decrement changes the key, which restarts this effect for the next second. At 0 the
        // chain stops, so the value never goes negative from here.
        if (timerSeconds > 0) {
            delay(1000L)
            timerSeconds -= 1
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While busy, a spinner replaces the button, so the retry button cannot be pressed during
        // a pending call.
        if (isLoading) {
            Box(
                modifier = Modifier.height(32.dp),
            )
            ThreeDotsLoading()
        } else {
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(roundedCorners(8.dp))
                    .border(
                        1.dp,
                        if (timerSeconds > 0) MaterialTheme.colorScheme.primaryContent else activeColor,
                        roundedCorners(8.dp),
                    )
                    .clickable(enabled = timerSeconds <= 0) {
                        onAuthorizeCall()
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = getTimerText(timerSeconds),
                    modifier = Modifier,
                    color = if (timerSeconds > 0) MaterialTheme.colorScheme.primaryContent else activeColor,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Text(
            text = stringResource(StringRes.verify_refresh_otp_code_not_delivered),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Positive values are shown as zero-padded minutes and seconds: for example, 125 gives minutes 2
 * and seconds 5, shown as "02:05". Zero or less gives the retry label instead. Minutes are not
 * capped, so 6000 seconds gives "100:00".
 */
@Composable
private fun getTimerText(timerSeconds: Int): String {
    val timerText = if (timerSeconds > 0) {
        val minutes = timerSeconds / 60
        val seconds = timerSeconds % 60
        val minutesPrefix = if (minutes < 10) "0" else ""
        val secondsPrefix = if (seconds < 10) "0" else ""
        "$minutesPrefix$minutes:$secondsPrefix$seconds"
    } else {
        stringResource(StringRes.otp_retry_button)
    }
    return timerText
}

/**
 * Stateless layout of the code screen. Every action goes out through the callbacks, and all
 * enablement is worked out from state and isLoading.
 */
@Composable
fun ContentSection(
    isDarkTheme: Boolean = isDarkModeEnabled(),
    state: OtpCodeViewModel.ScreenState,
    timerSeconds: Int,
    mobileNumber: String,
    isResetFlow: Boolean,
    isLoading: Boolean,
    onAuthorize: () -> Unit,
    onOtpChanged: (String) -> Unit,
    onConfirm: () -> Unit,
    onBackPressed: () -> Unit,
    onInfoClicked: () -> Unit,
    onLogout: () -> Unit,
    resetTimer: Boolean,
    timerResetFinished: () -> Unit
) {
    // A successful verify or login also counts as busy, so the inputs stay disabled after success
    // while the Authorized event is handled, not just while a call is loading. A pending authorize
    // or logout disables them too.
    val isBusy = state.verifyStatus == CallStatus.SUCCESS ||
        state.verifyStatus == CallStatus.LOADING ||
        state.loginStatus == CallStatus.SUCCESS ||
        state.loginStatus == CallStatus.LOADING ||
        state.authorizeStatus == CallStatus.LOADING ||
        isLoading

    ScreenScaffold(true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
        ) {
            Image(
                painter = painterResource(
                    if (isDarkTheme) {
                        DrawableRes.splash_top_white_back_ground_dark
                    } else {
                        DrawableRes.splash_top_white_back_ground
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.FillWidth
            )
            // Insets are applied before verticalScroll, so the scrolling content stays clear of
            // the status and navigation bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .verticalScroll(rememberScrollState()),
            ) {
                Image(
                    painter = painterResource(DrawableRes.ic_back_white_svg),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(40.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onBackPressed()
                        }
                        .padding(end = 26.dp)
                        .align(Alignment.TopStart),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryContent)
                )
                Image(
                    painter = painterResource(DrawableRes.ic_info_square),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(40.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onInfoClicked()
                        }
                        .padding(start = 16.dp)
                        .align(Alignment.TopEnd),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryContent)
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp)
                        .imePadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(
                            if (isDarkTheme) DrawableRes.ic_mobile_verify_otp_dark else DrawableRes.ic_mobile_verify_otp
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(16.dp)
                            .size(68.dp)
                    )
                    // The hint text is built from a prefix resource, the raw mobile number and a
                    // suffix resource, with single spaces in between.
                    Text(
                        text = stringResource(StringRes.auth_otp_code_hint_prefix) + " " + mobileNumber + " " +
                            stringResource(StringRes.auth_otp_code_hint_suffix),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // Six separate fields are bound to state.otp. Typing is blocked while isBusy,
                    // and each edit goes to onOtpChanged.
                    separatedTextFields(
                        Modifier
                            .padding(top = 24.dp)
                            .height(52.dp)
                            .fillMaxWidth(),
                        false,
                        true,
                        state.otp,
                        6,
                        !isBusy,
                        onOtpChanged
                    )
                    // Confirm requires a complete code from the view model and no call in flight.
                    // While busy, its label changes to "please wait" instead.
                    ActionButton(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .padding(top = 16.dp)
                            .height(52.dp)
                            .fillMaxWidth(),
                        text = stringResource(if (isBusy) StringRes.please_wait else StringRes.confirm),
                        textStyle = MaterialTheme.typography.headlineSmall,
                        enabled = state.isOtpComplete && !isBusy,
                        onClick = onConfirm
                    )
                    // During logout the timer row is removed entirely. The logout row then takes a
                    // larger top padding to make up the spacing.
                    if (!isLoading) {
                        TimerSection(
                            Modifier
                                .padding(top = 16.dp)
                                .padding(horizontal = 4.dp),
                            isBusy,
                            onAuthorize,
                            timerSeconds,
                            resetTimer,
                            timerResetFinished
                        )
                    }
                    if (isResetFlow) {
                        LogoutSection(
                            Modifier
                                .padding(top = if (isLoading) 16.dp else 8.dp)
                                .padding(horizontal = 4.dp),
                            isBusy
                        ) {
                            onLogout()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Row offering to sign in with a different account. While isLoading it shows a spinner in place of
 * the button, so a second logout cannot be started during a pending call.
 */
@Composable
fun LogoutSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onLogout: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isLoading) {
            Box(
                modifier = Modifier.height(32.dp),
            )
            ThreeDotsLoading()
        } else {
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(roundedCorners(8.dp))
                    .background(MaterialTheme.colorScheme.buttonBackground, roundedCorners(8.dp))
                    .clickable {
                        onLogout()
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(StringRes.login_to_other_account),
                    modifier = Modifier,
                    color = whiteColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Text(
            text = stringResource(StringRes.login_with_other_account),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Verification uses the same session key order as the Authorized event: the authorize keyId first,
 * then the sessionId passed in, then an empty string.
 */
private fun verifyOtpCode(
    mobileNumber: String,
    screenState: OtpCodeViewModel.ScreenState,
    authModel: OtpCodeViewModel,
    sessionId: String?,
    flowType: Int
) {
    val otpVerificationValue = screenState.authorizeResult?.keyId ?: sessionId ?: ""
    authModel.verifyOtp(true, mobileNumber, otpVerificationValue, flowType)
}

/**
 * Builds the confirmation text as a prefix resource, the mobile number padded with spaces, and a
 * suffix resource. The resources are read from the unwrapped context, then handed to the dialog.
 */
private fun displayAutomaticSignUp(
    context: Context,
    isDarkTheme: Boolean,
    mobileNumber: String,
    onYes: () -> Unit,
    onNo: () -> Unit
) {
    val message = ContextUtils.unwrapContext(context)?.resources?.getString(StringRes.automatic_sign_up_prefix) +
            " $mobileNumber " +
            ContextUtils.unwrapContext(context)?.resources?.getString(StringRes.automatic_sign_up_suffix)

    showAutomaticSignUpDialog(
        context = context,
        isDarkTheme = isDarkTheme,
        message = message,
        onYes = onYes,
        onNo = onNo
    )
}

/**
 * The icon follows the theme, as the on-screen verify image does. isCancelable is false, so the
 * dialog cannot be dismissed without choosing yes or no, and one of the two callbacks runs.
 */
private fun showAutomaticSignUpDialog(
    context: Context,
    isDarkTheme: Boolean,
    message: String,
    onYes: () -> Unit,
    onNo: () -> Unit
) {
    val yesText = ContextUtils.unwrapContext(context)?.resources?.getString(StringRes.automatic_sign_up_yes)
    val noText = ContextUtils.unwrapContext(context)?.resources?.getString(StringRes.automatic_sign_up_no)
    val drawableRes = if (isDarkTheme) {
        DrawableRes.ic_mobile_verify_otp_dark
    } else {
        DrawableRes.ic_mobile_verify_otp
    }

    showAlertDialogWithDefaults(
        isCancelable = false,
        message = message,
        iconRes = drawableRes,
        yesText = yesText,
        noText = noText,
        onYesClick = onYes,
        onNoClick = onNo
    )
}
