/*
 * Hosts the profile wizard: it reads the wizard state from ProfileWizardViewModel, picks which
 * wizard step to draw and turns user actions on each step into view-model calls and step changes.
 * ProfileWizardHomeScreen owns the dialog flags and the side effects. ContentSection holds no
 * state of its own and only renders the top bar, the header, the current step and a bottom
 * progress bar from its parameters. Steps advance in two ways: the user starts the wizard from the
 * introduction, or the state-keyed effect reacts to profile-update and video-verification events.
 * Confirming logout sets a local flag that hides the step content and keeps the progress bar in
 * its loading state.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard

import analytics.AnalyticsEvents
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
import androidx.compose.foundation.layout.width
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
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.AuthenticationEvent
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.enums.ProfileWizardStep
import com.evridor.wepod.presentation.screens.authentication.profilewizard.steps.ProfileWizardAddressScreen
import com.evridor.wepod.presentation.screens.authentication.profilewizard.steps.ProfileWizardInquiryStatusScreen
import com.evridor.wepod.presentation.screens.authentication.profilewizard.steps.ProfileWizardIntroductionScreen
import com.evridor.wepod.presentation.screens.authentication.profilewizard.steps.ProfileWizardNationalCardSerialScreen
import com.evridor.wepod.presentation.screens.authentication.profilewizard.steps.ProfileWizardNationalCodeScreen
import com.evridor.wepod.presentation.screens.authentication.profilewizard.steps.ProfileWizardVideoScreen
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddEditAddressViewModel
import com.evridor.wepod.presentation.screens.referral.ReferralCodeSubmitBottomSheetScreen
import com.evridor.wepod.presentation.screens.setting.logger.LoggerDialog
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.LaunchedEffectOnce
import com.evridor.wepod.presentation.util.currentIsMainAddress
import com.evridor.wepod.presentation.util.openSmartSupport
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import com.evridor.wepod.presentation.theme.LogoTint
import com.evridor.wepod.presentation.theme.screenBackground
import wizard.ProfileWizardHeader

/**
 * Wires the wizard view model to the stateless ContentSection, and adds the logger dialog and the
 * referral bottom sheet on top of it when their flags are set. isMainAddress is only passed on, to
 * the header and the status step.
 */
@Composable
fun ProfileWizardHomeScreen(
    isMainAddress: Boolean = currentIsMainAddress(),
    appViewModel: AppViewModel,
    addEditAddressViewModel: AddEditAddressViewModel,
    chatViewModel: ChatViewModel,
    authenticationViewModel: AuthenticationViewModel,
    profileWizardViewModel: ProfileWizardViewModel = hiltViewModel(),
    navigateToVideoRecorder: () -> Unit,
    navigateToSupport: () -> Unit,
    navigateToStates: () -> Unit,
    navigateToCities: (String) -> Unit,
    navigateToPhysicalCardRequestInfoScreen: (String, String) -> Unit
) {
    val context = LocalContext.current
    // Becomes true once logout has been confirmed; further actions are ignored afterwards.
    var showDialog by remember { mutableStateOf(false) }
    // Reading .value here makes the whole composable recompose on each state emission, and hands
    // the LaunchedEffect below a new key each time the state changes.
    val profileWizardState = profileWizardViewModel.state.collectAsState().value
    // Set only through the callback given to checkStepProgression; the bottom sheet clears it when
    // it is dismissed.
    var openWelcomeDialog by remember { mutableStateOf(false) }
    var showLoggerDialog by remember { mutableStateOf(false) }

    // Startup work: the chat icon request, the analytics event, a feature-info request and the
    // step check. The welcome flag is the only local state this block changes, and only through
    // the callback.
    LaunchedEffectOnce {
        chatViewModel.getFirstPageChatIcon()
        AnalyticsEvents.logProfileWizardOpened()
        profileWizardViewModel.requestAdmissionFeatureInfo()
        profileWizardViewModel.checkStepProgression {
            openWelcomeDialog = true
        }
    }
    // Reacts to one-shot events carried in the state. Each event is handled only when
    // getContentIfNotHandled returns non-null, so a state that is collected again does not repeat
    // the step change.
    LaunchedEffect(profileWizardState) {
        if(profileWizardState.updateProfileEvent?.getContentIfNotHandled() != null) {
            // A profile update sent from the card-serial step moves the wizard straight to the
            // video step. An update sent from any other step, e.g. S2 after the national code and
            // birth date, instead re-requests feature info.
            if(profileWizardState.currentStep == ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get()) {
                profileWizardViewModel.setCurrentStep(
                    ProfileWizardStep.S4_VIDEO.get()
                )
            } else {
                profileWizardViewModel.requestAdmissionFeatureInfo()
            }
            // Ends this run, so a video event present in the same state is not handled in this
            // pass.
            return@LaunchedEffect
        }

        if(profileWizardState.verifyVideoEvent?.getContentIfNotHandled() != null) {
            // peekContent is read for the boolean, since the value from getContentIfNotHandled
            // above was only null-checked. The toast appears only when that boolean is true.
            if(profileWizardState.verifyVideoEvent.peekContent()) {
                ToastHelper.showToast(
                    message = context.getString(R.string.validating_video_hint),
                    type = ToastType.INFO
                )
            }

            // Both outcomes of video verification refresh the feature info and move to the status
            // page.
            profileWizardViewModel.requestAdmissionFeatureInfo()
            profileWizardViewModel.setCurrentStep(
                ProfileWizardStep.S5_STATUS_PAGE.get()
            )
        }
    }
    if (showLoggerDialog) {
        LoggerDialog {
            showLoggerDialog = false
        }
    }
    if (openWelcomeDialog) {
        ReferralCodeSubmitBottomSheetScreen {
            openWelcomeDialog = false
        }
    }
    // The retry, support, quit, logo and start-wizard callbacks do nothing once logout has been
    // confirmed. The quit callback opens a confirm dialog whose positive button sends LogoutEvent
    // and then sets showDialog.
    ContentSection(
        isMainAddress = isMainAddress,
        appViewModel = appViewModel,
        addEditAddressViewModel = addEditAddressViewModel,
        screenState = profileWizardState,
        isQuitAppDialogVisible = showDialog,
        onRetry = {
            if (showDialog.not()) profileWizardViewModel.requestAdmissionFeatureInfo()
        },
        navigateToSupport = {
            if (showDialog.not()) navigateToSupport()
        },
        onQuitAppRequested = {
            if (showDialog.not()) showAlertDialogWithDefaults(
                title = context.getString(R.string.quit_app_title),
                description = context.getString(R.string.quit_app_description),
                icon = R.drawable.ic_logout,
                positiveButtonText = context.getString(R.string.quit_app_title),
                onPositiveButtonClicked = {
                    authenticationViewModel.onEvent(AuthenticationEvent.LogoutEvent)
                    showDialog = true
                }
            )
        },
        onLogoClicked = {
            // The logger dialog is only reachable in beta builds.
            if (showDialog.not() && context.packageManager.getPackageInfo(context.packageName, 0).versionName?.contains("beta") == true)
                showLoggerDialog = true
        },
        onStartWizard = {
            if (showDialog.not()) {
                // The analytics event is logged before the step changes from the introduction to
                // the national-code step.
                AnalyticsEvents.logProfileWizardStarted()
                profileWizardViewModel.setCurrentStep(ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get())
            }
        },
        onSubmit = { nationalCode: String, birthDate: String ->
            AnalyticsEvents.logNationalCodeSubmitted()
            profileWizardViewModel.updateProfile(nationalCode, birthDate)
        },
        onCardSerialSubmitted = { cardSerial ->
            AnalyticsEvents.logNationalCardSerialSubmitted()
            profileWizardViewModel.updateProfile(
                cardSerial = cardSerial
            )
            profileWizardViewModel.setNationalCardSerial(cardSerial)
        },
        onCompleteVideo = { hashCode: String ->
            AnalyticsEvents.logVideoSubmitted()
            profileWizardViewModel.setVideoHash(hashCode)
            profileWizardViewModel.verifyUserImage()
        },
        onSmartSupportClicked = {
            authenticationViewModel.onEvent(
                event = AuthenticationEvent.BreakLoginEvent {
                    // The view model receives this as a lambda inside BreakLoginEvent, so it
                    // decides when openSmartSupport runs.
                    openSmartSupport(context)
                }
            )
        },
        navigateToVideoRecorder = navigateToVideoRecorder,
        navigateToStates = navigateToStates,
        navigateToCities = navigateToCities,
        navigateToPhysicalCardRequestInfoScreen = navigateToPhysicalCardRequestInfoScreen
    )
}

/**
 * Draws the wizard from the state and callbacks it is given, and holds no state of its own. The
 * view models default to null so the step screens can be built without them.
 */
@Composable
private fun ContentSection(
    isMainAddress: Boolean,
    appViewModel: AppViewModel? = null,
    addEditAddressViewModel: AddEditAddressViewModel? = null,
    screenState: ProfileWizardViewModel.ScreenState,
    isQuitAppDialogVisible: Boolean,
    onRetry: () -> Unit,
    navigateToSupport: () -> Unit,
    onQuitAppRequested: () -> Unit,
    onLogoClicked: () -> Unit,
    onStartWizard: () -> Unit,
    onSubmit: (String, String) -> Unit,
    onCardSerialSubmitted: (String) -> Unit,
    onCompleteVideo: (String) -> Unit,
    onSmartSupportClicked: () -> Unit,
    navigateToVideoRecorder: () -> Unit,
    navigateToStates: () -> Unit,
    navigateToCities: (String) -> Unit,
    navigateToPhysicalCardRequestInfoScreen: (String, String) -> Unit
) {
    ScreenScaffold(
        topBar = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The back icon does not navigate back: it calls onQuitAppRequested, so leaving
                // this screen always goes through the quit-app confirmation. The title is empty
                // because the logo in the same Box stands in its place.
                AppTopBar(
                    backgroundColor = MaterialTheme.colorScheme.screenBackground(),
                    title = "",
                    navigationIcon = painterResource(R.drawable.ic_back_white_svg),
                    onNavigationClick = onQuitAppRequested,
                    showDivider = false,
                    actionIcon = painterResource(R.drawable.ic_smart_support_new),
                    featureInfoTag = FeatureInfoTags.ProfileWizardHomeScreen.tag,
                    onActionClick = navigateToSupport
                )
                // Sits on top of the top bar, centered by the Box, and is clickable with no ripple
                // because indication is null.
                Image(
                    painter = painterResource(R.drawable.ic_pod_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .width(30.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onLogoClicked()
                        },
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(LogoTint)
                )
            }
        }
    ) {
        // SpaceBetween keeps the progress bar at the bottom, below the header and step content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
                .height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header and step are drawn only when logout has not been confirmed and the call
            // succeeded. The status page is the exception: S5 is drawn even while callStatus is
            // loading or failed, so its own retry and support actions stay visible.
            if (isQuitAppDialogVisible.not() &&
                (screenState.callStatus == CallStatus.SUCCESS ||
                        screenState.currentStep == ProfileWizardStep.S5_STATUS_PAGE.get())
            ) {
                ProfileWizardHeader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    isMainAddress = isMainAddress,
                    state = screenState
                )
                // The current step is compared with each ProfileWizardStep value's get(). A value
                // that matches none of them draws the header only.
                when (screenState.currentStep) {
                    ProfileWizardStep.S1_INTRODUCTION.get() -> {
                        ProfileWizardIntroductionScreen(
                            modifier = Modifier.fillMaxSize(),
                            onNextClick = onStartWizard
                        )
                    }

                    ProfileWizardStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.get() -> {
                        // Back on this step opens the same quit-app confirmation as the top bar.
                        ProfileWizardNationalCodeScreen(
                            modifier = Modifier.fillMaxSize(),
                            state = screenState,
                            onSubmit = onSubmit,
                            onBackClick = onQuitAppRequested
                        )
                    }

                    ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.get() -> {
                        ProfileWizardNationalCardSerialScreen(
                            modifier = Modifier.fillMaxSize(),
                            state = screenState,
                            onSubmit = onCardSerialSubmitted
                        )
                    }

                    ProfileWizardStep.S4_VIDEO.get() -> {
                        // appViewModel may be null here, as ContentSection allows.
                        ProfileWizardVideoScreen(
                            modifier = Modifier.fillMaxSize(),
                            appViewModel = appViewModel,
                            state = screenState,
                            onCompleteVideo = onCompleteVideo,
                            navigateToVideoRecorder = navigateToVideoRecorder
                        )
                    }

                    ProfileWizardStep.S5_STATUS_PAGE.get() -> {
                        // The status step receives the same onRetry as the progress bar, so both
                        // re-request the feature info.
                        ProfileWizardInquiryStatusScreen(
                            modifier = Modifier.fillMaxSize(),
                            isMainAddress = isMainAddress,
                            profileWizardScreenState = screenState,
                            onRetry = onRetry,
                            onSmartSupportClicked = onSmartSupportClicked
                        )
                    }

                    ProfileWizardStep.S6_ADDRESS.get() -> {
                        ProfileWizardAddressScreen(
                            modifier = Modifier.fillMaxSize(),
                            addEditAddressViewModel = addEditAddressViewModel,
                            appViewModel = appViewModel,
                            navigateToStates = navigateToStates,
                            navigateToCities = navigateToCities,
                            navigateToPhysicalCardRequestInfoScreen = navigateToPhysicalCardRequestInfoScreen
                        )
                    }

                    else -> {}
                }
            }
            // After logout is confirmed, the bar shows LOADING whatever the call status is.
            // Otherwise it mirrors callStatus and offers onRetry.
            ProgressBar(
                modifier = Modifier.padding(bottom = 40.dp),
                status = if (isQuitAppDialogVisible) CallStatus.LOADING else screenState.callStatus,
                onRetry = onRetry
            )
        }
    }
}
