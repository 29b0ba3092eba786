/*
 * Runs the forgot-password flow as a Compose screen. ForgotPasswordHomeScreen reads state from
 * ForgotPasswordViewModel and AuthenticationViewModel, reacts to their one-shot events in effects,
 * and passes callbacks to ContentSection. ContentSection is stateless and checks the state's
 * predicates in a fixed order to choose a progress view, the inquiry screen, the smart-support
 * step or the video step. User actions go back through the callbacks to view-model methods. The
 * local showQuitDialog flag, once set, blocks most callbacks and forces the progress views to show
 * LOADING.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.forgotpassword

import analytics.AnalyticsTracker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBarScreen
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.AuthenticationEvent
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.enums.ResetPasswordStatus
import com.evridor.wepod.presentation.screens.setting.logger.LoggerBottomSheet
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppExitUtil
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.isDesignMode
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import com.evridor.wepod.presentation.theme.logoTint
import com.evridor.wepod.presentation.theme.screenBackground
import widgets.ForgotPasswordStepHeader

/**
 * Wires view-model calls, dialogs, analytics and navigation into the callbacks that ContentSection
 * takes. isDesign defaults to isDesignMode() and viewModel defaults to a Hilt-provided instance.
 */
@Composable
fun ForgotPasswordHomeScreen(
    isDesign: Boolean = isDesignMode(),
    appViewModel: AppViewModel,
    authenticationViewModel: AuthenticationViewModel,
    viewModel: ForgotPasswordViewModel = hiltViewModel(),
    navigateToVideoRecorder: () -> Unit,
    navigateToSupport: () -> Unit,
) {
    val context = LocalContext.current
    // Starts false and becomes true only when the quit dialog opened from the top-bar back icon is
    // confirmed. Because it is remembered, it stays true for the rest of this composition and
    // blocks the support, retry, back and logo callbacks.
    var showQuitDialog by remember { mutableStateOf(false) }
    // Reads the current snapshot, and each new emission recomposes the screen. The second
    // LaunchedEffect uses this whole object as its key, so it runs again on every state change.
    val state = viewModel.screenState.collectAsState().value
    val authState = authenticationViewModel.state.collectAsState().value

    // The handler is always enabled, so system back never pops navigation here. It only shows the
    // quit dialog while no quit has been confirmed, and confirming sends LogoutEvent. Unlike the
    // top-bar path, it does not set showQuitDialog.
    BackHandler(
        true, onBack = {
            if (showQuitDialog.not()) {
                val dialogMessage = context.getString(R.string.quit_forgot_password_description)
                showAlertDialogWithDefaults(
                    title = context.getString(R.string.quit_app_title),
                    message = dialogMessage,
                    icon = R.drawable.ic_logout,
                    positiveButtonText = context.getString(R.string.quit_app_title),
                    positiveButtonClicked = {
                        authenticationViewModel.onEvent(AuthenticationEvent.LogoutEvent)
                    },
                )
            }
        })

    // Runs again whenever the tokenRefreshEvent object changes. The token expiry is reset only
    // when getContentIfNotHandled returns a non-null value.
    LaunchedEffect(key1 = authState.tokenRefreshEvent) {
        if (authState.tokenRefreshEvent?.getContentIfNotHandled() != null) {
            viewModel.resetTokenExpireTime()
        }
    }

    // breakLoginEvent is checked first, so authorizationEvent is read only when the break event
    // yields null. The inquiry check below runs on every pass regardless of those two branches.
    LaunchedEffect(key1 = state) {
        if (state.breakLoginEvent?.getContentIfNotHandled() != null) {
            authenticationViewModel.onEvent(AuthenticationEvent.BreakLoginEvent {
                AppExitUtil.finish(context)
            })
        } else if (state.authorizationEvent?.getContentIfNotHandled() != null) {
            // Opens the authorization URL by posting to the default EventBus. peekContent is used
            // because the condition above already called getContentIfNotHandled. The URL passed is
            // null if any link in the actionUrl chain is null.
            EventBus.getDefault().post(
                UiEvent.OpenUrl(
                    state.authorizationEvent?.peekContent()?.actionUrl?.url,
                    false
                )
            )
        }
        // While the inquiry is in the waiting state, every state emission resets the token expiry
        // again.
        state.inquiryChangePassword?.let {
            if (it.isWaiting()) {
                viewModel.resetTokenExpireTime()
            }
        }
    }

    // Only onLogoClick sets this flag, and the sheet's dismiss callback clears it.
    var isBottomSheetShown by remember { mutableStateOf(false) }

    if (isBottomSheetShown) {
        LoggerBottomSheet {
            isBottomSheetShown = false
        }
    }

    // Used by the WAITING branch. It sends the same BreakLoginEvent as the effect above, with
    // finishing the app as the callback.
    fun requestAppExit() {
        authenticationViewModel.onEvent(AuthenticationEvent.BreakLoginEvent {
            AppExitUtil.finish(context)
        })
    }

    // isPreview is fixed to false here, so the real view-model-backed screens render.
    ContentSection(
        isPreview = false,
        isDesign = isDesign,
        appViewModel = appViewModel,
        state = state,
        showQuitDialog = showQuitDialog,
        onDismissErrorDialog = {
            if (showQuitDialog.not()) {
                // Dismissing an error re-runs the change-password inquiry, unless a quit has been
                // confirmed.
                viewModel.inquiryChangePassword()
            }
        },
        onReInquiryResetPassword = {
            if (showQuitDialog.not()) {
                // Compares videoStatus with each ResetPasswordStatus value's get() result. A null
                // or unmatched status falls through to the empty else, so nothing happens.
                // UNSPECIFIED and REJECTED both reset the request status so the flow can start
                // again.
                when (state.inquiryChangePassword?.videoStatus) {
                    ResetPasswordStatus.UNSPECIFIED.get() -> {
                        viewModel.resetRequestChangePasswordStatus()
                    }

                    // An accepted reset ends the login session and finishes the app.
                    ResetPasswordStatus.ACCEPTED.get() -> {
                        authenticationViewModel.onEvent(AuthenticationEvent.BreakLoginEvent {
                            AppExitUtil.finish(context)
                        })
                    }

                    ResetPasswordStatus.REJECTED.get() -> {
                        viewModel.resetRequestChangePasswordStatus()
                    }

                    // A request still waiting asks for confirmation before leaving, through
                    // requestAppExit.
                    ResetPasswordStatus.WAITING.get() -> {
                        val dialogMessage =
                            context.getString(R.string.quit_forgot_password_description)
                        showAlertDialogWithDefaults(
                            title = context.getString(R.string.quit_app_title),
                            message = dialogMessage,
                            icon = R.drawable.ic_logout,
                            positiveButtonText = context.getString(R.string.quit_app_title),
                            positiveButtonClicked = {
                                requestAppExit()
                            },
                        )
                    }

                    else -> {}
                }
            }
        },
        onSupportClicked = {
            if (showQuitDialog.not() && state.isRequestChangePasswordPending().not()) {
                // Support opens only when no quit is confirmed and no change-password request is
                // pending.
                navigateToSupport()
            }
        },
        onBackClicked = {
            if (showQuitDialog.not() && state.isRequestChangePasswordPending()
                    .not()
            ) {
                // Confirming here sends LogoutEvent and also sets showQuitDialog. That switches
                // the progress views to LOADING and hides the smart-support and video steps.
                val dialogMessage = context.getString(R.string.quit_forgot_password_description)
                showAlertDialogWithDefaults(
                    title = context.getString(R.string.quit_app_title),
                    message = dialogMessage,
                    icon = R.drawable.ic_logout,
                    positiveButtonText = context.getString(R.string.quit_app_title),
                    positiveButtonClicked = {
                        authenticationViewModel.onEvent(event = AuthenticationEvent.LogoutEvent)
                        showQuitDialog = true
                    },
                )
            }
        },
        onLogoClick = {
            // The logger sheet is only reachable on beta versions
            if (showQuitDialog.not() && context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName
                    ?.contains("beta") == true
            ) isBottomSheetShown = true
        },
        onSmartSupport = {
            AnalyticsTracker.logTextSubmitted()
            viewModel.updateProfile(it)
        },
        onVideoChallenge = { videoHash ->
            AnalyticsTracker.logVerificationSubmitted()
            viewModel.updateVideoHash(videoHash)
            viewModel.changePassword()
        },
        onTrackingVideoRetryClick = {
            AnalyticsTracker.logVerificationSubmitted()
            viewModel.changePassword()
        },
        onRecordVideoClicked = navigateToVideoRecorder,
        onRetryClick = {
            if (showQuitDialog.not()) {
                // Retrying reloads the service store configuration, which is the action taken when
                // configurationStatus is FAILURE.
                viewModel.getServiceStoreWithConfiguration()
            }
        },
    )
}

/**
 * Lays out the top bar and picks one body view from state. It holds no state of its own, and every
 * action goes out through the callbacks. appViewModel is nullable so the layout can be built
 * without a real view model.
 */
@Composable
private fun ContentSection(
    isPreview: Boolean,
    isDesign: Boolean,
    appViewModel: AppViewModel? = null,
    state: ForgotPasswordViewModel.ScreenState,
    showQuitDialog: Boolean,
    onDismissErrorDialog: () -> Unit,
    onReInquiryResetPassword: () -> Unit = {},
    onSupportClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onLogoClick: () -> Unit,
    onSmartSupport: (String) -> Unit,
    onVideoChallenge: (String) -> Unit,
    onRecordVideoClicked: () -> Unit,
    onTrackingVideoRetryClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // The Box stacks the centered logo over AppTopBar. The title is empty, so the logo is the only
    // centered content.
    ScreenScaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.screenBackground),
                contentAlignment = Alignment.Center,
            ) {
                AppTopBar(
                    backgroundColor = MaterialTheme.colorScheme.screenBackground,
                    title = "",
                    navigationIcon = painterResource(id = R.drawable.ic_back_white_svg),
                    onNavigationClick = onBackClicked,
                    showShadow = false,
                    actionIcon = painterResource(id = R.drawable.ic_smart_support_new),
                    featureTag = FeatureInfoTags.ForgotPasswordHomeScreen.tag,
                    onActionClick = onSupportClicked,
                )
                // The logo is clickable without a ripple because indication is null. The 26dp top
                // padding sits inside the 30dp size, which leaves the image only a 4dp-tall area
                // to draw in.
                Image(
                    painter = painterResource(id = R.drawable.ic_pod_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(30.dp)
                        .padding(top = 26.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                onLogoClick()
                            },
                        ),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(logoTint),
                )
            }
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .height(intrinsicSize = IntrinsicSize.Max),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // check password request state first
            if (state.isRequestChangePasswordPending()) {
                // The order of these branches sets priority: a pending change-password request
                // wins over every inquiry state. After a quit is confirmed, LOADING replaces the
                // real status, so no error or retry is offered.
                val callStatus = if (showQuitDialog) {
                    CallStatus.LOADING
                } else state.overallStatus
                // Retry depends on what failed: a configuration FAILURE reloads the configuration,
                // and any other status re-runs the inquiry.
                ProgressBarScreen(
                    callStatus = callStatus,
                    onRetry = {
                        if (state.configurationStatus == CallStatus.FAILURE) {
                            onRetryClick()
                        } else {
                            onDismissErrorDialog()
                        }
                    },
                )
            } else if (state.isInquiryReady()) {
                // A ready inquiry shows its own call status. Retry submits changePassword again
                // with the video hash already stored, without recording a new one.
                val callStatus = if (showQuitDialog) {
                    CallStatus.LOADING
                } else {
                    state.inquiryChangePasswordStatus
                }
                ProgressBarScreen(
                    callStatus = callStatus,
                    onRetry = {
                        onTrackingVideoRetryClick()
                    },
                )
            } else if (state.isInquiryMode()) {
                // Inquiry mode shows the inquiry screen, which receives the error-dismiss and
                // re-inquiry callbacks.
                ForgotPasswordInquiryScreen(
                    Modifier.fillMaxSize(),
                    isPreview,
                    isDesign,
                    state,
                    onDismissErrorDialog,
                    onReInquiryResetPassword,
                )
            } else if (showQuitDialog.not() && state.isResultAccepted()) {
                // An accepted result shows the step header with true and then the smart-support
                // form, whose text goes to updateProfile. This branch is skipped once a quit is
                // confirmed.
                ForgotPasswordStepHeader(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    isDesign,
                    true,
                )
                ForgotPasswordSmartSupportScreen(
                    modifier = Modifier
                        .fillMaxSize(),
                    state = state,
                    onSmartSupport = onSmartSupport,
                )
            } else if (showQuitDialog.not() && state.isInquiryCompleted()) {
                // A completed inquiry shows the step header with false and then the video step. If
                // no branch matches, the Column stays empty.
                ForgotPasswordStepHeader(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    isDesign,
                    false,
                )
                ForgotPasswordVideoScreen(
                    Modifier
                        .fillMaxSize(),
                    state,
                    appViewModel,
                    onRecordVideoClicked,
                    onVideoChallenge,
                    onTrackingVideoRetryClick,
                )
            }
        }
    }
}
