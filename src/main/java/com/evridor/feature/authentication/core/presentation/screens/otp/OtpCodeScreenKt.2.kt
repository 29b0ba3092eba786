/*
 * Drives the OTP verification screen as a composable. It collects state from OtpCodeViewModel and
 * AuthenticationViewModel, starts the SMS retriever and sends the first OTP on creation, and stops
 * the retriever when the lifecycle owner is destroyed. A LaunchedEffect keyed on the OTP state
 * reacts to each emission. Verification results go to the authentication view model, whose
 * callback picks the next step from flowType and resetPasswordType. Authorize results reload the
 * countdown and may switch into TOTP mode. User actions from ContentSection come back through one
 * lambda that verifies, resends, switches to TOTP or opens the support sheet.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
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
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.authentication.common.presentation.support.SupportBottomSheet
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.OtpCodeViewModel
import java.lang.reflect.Method
import app.fetch.AuthenticationEvent
import app.fetch.MethodLookup
import app.fetch.OtpFlowType
import app.fetch.ResetPasswordType

@Composable
fun OtpCodeScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: OtpCodeViewModel = hiltViewModel(),
    smsHandlerViewModel: SmsHandlerViewModel = hiltViewModel(),
    authenticationViewModel: AuthenticationViewModel,
    mobileNumber: String,
    keyId: String?,
    password: String?,
    flowType: Int,
    isTotpEnabled: Boolean?,
    resetPasswordType: Int,
    expireIn: Int,
    hasPassword: Boolean,
    navigateToSplash: () -> Unit,
    navigateToChangePassword: () -> Unit,
    navigateToForgotPassword: () -> Unit,
    navigateToChangeMobile: () -> Unit,
    navigateToProfileWizard: () -> Unit,
    navigateToTotpCode: () -> Unit,
) {
    val context = LocalContext.current
    val state = viewModel.state.collectAsState().value
    // Seeded from the expireIn argument, and remember keeps that first value across
    // recompositions. Later values come only from authorize results handled in the state effect.
    var expireInValue by remember { mutableIntStateOf(expireIn) }
    var snackBarRequested by remember { mutableStateOf(false) }
    // Passed to ContentSection. Resend clears it and each authorize event sets it back to true, so
    // it flips between sends.
    var resetTimer by remember { mutableStateOf(true) }
    val authenticationState = authenticationViewModel.state.collectAsState().value
    var shouldShowSupportSheet by remember { mutableStateOf(false) }
    // Reading through rememberUpdatedState lets the DisposableEffect key follow the current owner,
    // so the observer is re-registered when the owner changes.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // A null isTotpEnabled is treated as false.
    var isTotpMode by remember { mutableStateOf(isTotpEnabled ?: false) }
    // Lets an authorize result turn TOTP mode on only once. A later authorize event, for example
    // after a resend, cannot force it back on.
    var isFirstTimeTotpRequired by remember { mutableStateOf(true) }

    // Removing the observer on dispose stops an old owner from calling stopSmsRetriever after this
    // composable leaves or the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                smsHandlerViewModel.stopSmsRetriever()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // The SMS retriever is started before the OTP is sent, so it is already listening when the
    // message may arrive.
    OnCreate {
        smsHandlerViewModel.startSmsRetriever(context)
        viewModel.sendOtp(mobileNumber, password, flowType)
    }

    // Keyed on the whole state, so every check below runs again on each emission. Event fields are
    // gated by getContentIfNotHandled, and automaticVerifyOtpCallRequired is cleared before
    // acting.
    LaunchedEffect(state) {
        if (state.verifyOtpResult?.getContentIfNotHandled() != null) {
            // verifyOtpResult is known non-null here, and peekContent reads the value again after
            // the check above.
            val response = state.verifyOtpResult.peekContent()
            authenticationViewModel.onEvent(
                AuthenticationEvent.OnOtpVerified(
                    flowType,
                    mobileNumber,
                    state.authorizeResult?.keyId ?: keyId ?: "",
                    response
                ) {
                    // Runs as the OnOtpVerified callback. When a profile is present, the looked-up
                    // method receives its userId, which may still be null.
                    if (response?.profile != null) {
                        val userId = response.profile?.userId
                        // Target is resolved at runtime through the method lookup table
                        try {
                            val method = MethodLookup.find(-119555415) ?: MethodLookup.load(
                                5 - Color.blue(0),
                                (ViewConfiguration.getTouchSlop() shr 8) + 5,
                                (Process.myTid() shr 22).toChar(),
                                1840251548,
                                false,
                                "",
                                arrayOf<Class<*>>(Long::class.javaObjectType)
                            )
                            (method as Method).invoke(null, userId)
                        } catch (e: Throwable) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original failure. Throwables without a cause are rethrown as they
                            // are.
                            throw e.cause ?: e
                        }
                    }
                    if (response != null) {
                        // Only an explicit true runs the new-user call; null counts as not new.
                        if (response.isNewUser == true) {
                            try {
                                val method = MethodLookup.find(-254447023) ?: MethodLookup.load(
                                    4 - TextUtils.lastIndexOf("", '0', 0),
                                    4 - TextUtils.lastIndexOf("", '0'),
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    1706740324,
                                    false,
                                    "",
                                    arrayOf<Class<*>>()
                                )
                                (method as Method).invoke(null)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    // Runs after the calls above. A flowType outside these three values navigates
                    // nowhere, and so does a resetPasswordType that matches neither value.
                    when (flowType) {
                        OtpFlowType.NORMAL.get() -> navigateToSplash()
                        OtpFlowType.RESET_PASSWORD.get() -> when (resetPasswordType) {
                            ResetPasswordType.FORGOT_PASSWORD.value -> navigateToForgotPassword()
                            ResetPasswordType.CHANGE_PASSWORD.value -> navigateToChangePassword()
                        }
                        // Instead of navigating, this branch asks the view model for the user's
                        // financial status.
                        OtpFlowType.CHANGE_MOBILE_DUPLICATED.get() -> viewModel.getUserFinancialStatus()
                    }
                }
            )
        }
        if (state.needsToGoToChangeMobileDuplicatedEvent?.getContentIfNotHandled() != null) {
            navigateToChangeMobile()
        }
        if (state.needsToGoToProfileWizardEvent?.getContentIfNotHandled() != null) {
            navigateToProfileWizard()
        }
        // This is a status, not an event, so the call runs on every state emission for as long as
        // verifyOtpStatus stays FAILURE.
        if (state.verifyOtpStatus == CallStatus.FAILURE) {
            try {
                val method = MethodLookup.find(-562383317) ?: MethodLookup.load(
                    TextUtils.indexOf("", "", 0, 0) + 5,
                    5 - KeyEvent.keyCodeFromString(""),
                    (-1 - MotionEvent.axisFromString("")).toChar(),
                    1259671070,
                    false,
                    "",
                    arrayOf<Class<*>>()
                )
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        if (state.authorizeEvent?.getContentIfNotHandled() != null) {
            // TOTP mode is switched on automatically only when no keyId was passed in, the
            // authorize result has totpEnabled, and this has not happened before.
            if (keyId == null) {
                val authorizeResult = state.authorizeResult
                if (authorizeResult != null) {
                    if (authorizeResult.totpEnabled && isFirstTimeTotpRequired) {
                        isTotpMode = true
                        isFirstTimeTotpRequired = false
                    }
                }
            }
            // A missing authorize result sets the countdown to 0.
            expireInValue = state.authorizeResult?.expireIn ?: 0
            resetTimer = true
        }
        if (state.automaticVerifyOtpCallRequired) {
            // Cleared before verifying, so the next state emission does not start a second
            // automatic verification.
            viewModel.disableAutomaticVerifyOtpCallRequired()
            try {
                val method = MethodLookup.find(-562409264) ?: MethodLookup.load(
                    Color.alpha(0) + 5,
                    5 - TextUtils.indexOf("", "", 0),
                    TextUtils.getTrimmedLength("").toChar(),
                    1259727077,
                    false,
                    "",
                    arrayOf<Class<*>>()
                )
                (method as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Passes true here, whereas the Verify action passes false for the same call.
            viewModel.verifyOtp(true, mobileNumber, state.authorizeResult?.keyId ?: keyId ?: "", flowType)
        }
    }

    // Keyed on the event object, so a new logout event re-runs the effect and returns to the
    // splash screen.
    LaunchedEffect(authenticationState.logoutEvent) {
        if (authenticationState.logoutEvent?.getContentIfNotHandled() != null) {
            navigateToSplash()
        }
    }

    // Same pattern as logout: each new session-expiry event leads back to the splash screen.
    LaunchedEffect(authenticationState.sessionExpiredEvent) {
        if (authenticationState.sessionExpiredEvent?.getContentIfNotHandled() != null) {
            navigateToSplash()
        }
    }

    // The sheet's dismiss callback clears the flag, which removes the sheet from composition.
    if (shouldShowSupportSheet) {
        SupportBottomSheet { shouldShowSupportSheet = false }
    }

    // Render View
    ContentSection(
        isDarkTheme,
        state,
        isTotpMode,
        expireInValue,
        mobileNumber,
        hasPassword && flowType == OtpFlowType.NORMAL.get(),
        snackBarRequested,
        resetTimer
    ) { action ->
        when (action) {
            OtpAction.Verify ->
                viewModel.verifyOtp(false, mobileNumber, state.authorizeResult?.keyId ?: keyId ?: "", flowType)
            // Clears resetTimer and requests a snackbar before sending again. The next authorize
            // event sets resetTimer back and reloads expireInValue.
            OtpAction.Resend -> {
                resetTimer = false
                snackBarRequested = true
                viewModel.sendOtp(mobileNumber, password, flowType)
            }
            // TOTP mode is turned off before navigating away. isFirstTimeTotpRequired stays false,
            // so authorize events on this screen do not turn it back on.
            OtpAction.SwitchToTotp -> {
                isTotpMode = false
                navigateToTotpCode()
            }
            OtpAction.Support -> shouldShowSupportSheet = true
        }
    }
}
