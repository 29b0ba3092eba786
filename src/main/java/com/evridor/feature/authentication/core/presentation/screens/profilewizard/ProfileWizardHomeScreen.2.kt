/*
 * Runs a multi-step profile wizard screen. It collects state from the wizard, authentication and
 * client configuration view models, reacts to one-shot events carried in that state, and shows
 * dialogs and bottom sheets controlled by local flags. Rendering is handed to ContentSection
 * together with a callback that routes user events. Each routed event goes first to
 * viewModel.onEvent, then through a when that navigates, logs out or moves between wizard steps.
 * The routing reads the current step from viewModel.state.value. Startup work runs once through
 * OnCreate.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.Address
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel
import com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel
import com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel
import com.evridor.feature.referral.common.presentation.ReferralCodeSubmitBottomSheetScreen
import com.evridor.feature.settings.common.presentation.logger.NetworkStatusLoggerDialog
import app.fetch.ProfileWizardStep
import com.evridor.wepod.R

/**
 * Parameters with hiltViewModel() defaults are resolved from the current ViewModel store when the
 * caller omits them; the other view models must be passed in. The lambda parameters are navigation
 * hooks called from the event router below.
 */
@Composable
fun ProfileWizardHomeScreen(
    showBackButton: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
    addEditAddressViewModel: AddEditAddressViewModel,
    chatViewModel: ChatViewModel,
    authenticationViewModel: AuthenticationViewModel,
    viewModel: ProfileWizardViewModel = hiltViewModel(),
    userViewModel: UserViewModel,
    editJobAndEducationViewModel: EditJobAndEducationViewModel = hiltViewModel(),
    editJobViewModel: SelectJobTitleViewModel = hiltViewModel(),
    editEducationViewModel: SelectEducationTitleViewModel = hiltViewModel(),
    openUserGuideScreen: () -> Unit,
    openReferralScreen: () -> Unit,
    openBrowser: () -> Unit,
    onAddressSelected: (Address) -> Unit,
    onOpenDeepLink: (String) -> Unit,
    clientConfigurationViewModel: ClientConfigurationViewModel,
) {
    val context = LocalContext.current
    val resources = LocalResources.current

    // These flags survive recomposition through remember, but not configuration changes, because
    // rememberSaveable is not used.
    var showSpecialCaseBottomSheetScreen by remember {
        mutableStateOf(false)
    }
    // This is a snapshot taken at each emission. Where the router needs the latest step, it reads
    // viewModel.state.value directly instead of this value.
    val state = viewModel.state.collectAsState().value
    val authenticationState = authenticationViewModel.state.collectAsState().value
    var showReferralBottomSheet by remember {
        mutableStateOf(false)
    }
    var networkDialog by remember {
        mutableStateOf(false)
    }
    var showMobileNumberDuplicatedBottomSheet by remember {
        mutableStateOf(false)
    }
    // Starts empty and is filled from the duplicated-number event's payload before the sheet
    // opens; it is passed to the sheet as nationalCode.
    var mobileNumberDuplicatedErrorDescription by remember {
        mutableStateOf("")
    }
    // configuration may be null until it loads. The safe-call chain then falls back to false, so
    // allConfigurations holds only the showPostalCodeInquiryButton flag and defaults to hidden.
    val configuration = clientConfigurationViewModel.state.collectAsState().value.configuration
    val allConfigurations = configuration?.addressSettingConfig
        ?.showPostalCodeInquiryButton
        ?: false


    // Runs once on first composition. The checkReferral callback only sets the flag that shows the
    // referral sheet further down.
    OnCreate(doOnCreate = {
        chatViewModel.enableRefresh()
        clearCaches()
        viewModel.getUserFinancialStatus()
        viewModel.checkReferral {
            showReferralBottomSheet = true
        }
    })

    // Keyed on the whole state, so this effect relaunches whenever any field changes.
    // getContentIfNotHandled hands out each event once, so relaunches caused by unrelated fields
    // find nothing new to handle.
    LaunchedEffect(state) {
        with(state) {
            // An unhandled update event on step S3 advances the wizard to S4_VIDEO; on any other
            // step it refetches the financial status instead.
            if (updateProfileEvent?.getContentIfNotHandled() != null) {
                if (currentStep == ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.value) {
                    viewModel.setStep(ProfileWizardStep.S4_VIDEO.value)
                } else {
                    viewModel.getUserFinancialStatus()
                }
            } else {
                // The image verification event is only checked in passes where no update event was
                // pending. Once it is consumed, the status is refreshed and the step jumps to S5.
                val receivedEvent = verifyUserImageEvent?.getContentIfNotHandled()
                receivedEvent?.let {
                    // peekContent still returns the Boolean payload after it has been consumed; a
                    // true payload shows the validating-video info toast first.
                    if (verifyUserImageEvent!!.peekContent()) {
                        NotificationUtil.customMessageToast(
                            message = resources.getString(
                                R.string.validating_video_hint
                            ),
                            type = ToastType.INFO
                        )
                    }
                    viewModel.getUserFinancialStatus()
                    viewModel.setStep(ProfileWizardStep.S5_STATUS_PAGE.value)
                }
            }
        }
    }
    // Keyed on the event object, so each new duplicated-number event relaunches this effect. The
    // consumed payload becomes the sheet's text, and the sheet is then opened.
    LaunchedEffect(authenticationState.mobileNumberDuplicatedEvent) {
        with(authenticationState) {
            mobileNumberDuplicatedEvent?.let { event ->
                event.getContentIfNotHandled()?.let {
                    mobileNumberDuplicatedErrorDescription = event.peekContent()
                    showMobileNumberDuplicatedBottomSheet = true
                }
            }
        }
    }

    // Each overlay shows while its flag is true, and its dismiss callback clears that flag.
    if (networkDialog) {
        NetworkStatusLoggerDialog {
            networkDialog = false
        }
    }

    if (showReferralBottomSheet) {
        ReferralCodeSubmitBottomSheetScreen {
            showReferralBottomSheet = false
        }
    }

    if (showMobileNumberDuplicatedBottomSheet) {
        // onChangeNationalCode passes state.mobileNumber from the snapshot to the deep-link
        // callback; it does not clear the sheet's visibility flag.
        NationalCodeDuplicatedBottomSheetScreen(
            nationalCode = mobileNumberDuplicatedErrorDescription,
            onDismiss = {
                showMobileNumberDuplicatedBottomSheet = false
            },
            onChangeNationalCode = {
                onOpenDeepLink.invoke(state.mobileNumber)
            }
        )
    }
    // The arguments are positional, including three Booleans in a row, so changing their order
    // here or in the callee's parameter list can swap them without a compile error.
    ContentSection(
        showBackButton,
        appViewModel,
        addEditAddressViewModel,
        userViewModel,
        editJobAndEducationViewModel,
        editJobViewModel,
        editEducationViewModel,
        state,
        showSpecialCaseBottomSheetScreen,
        allConfigurations,
        { event ->
            viewModel.onEvent(event)
            // The view model has already seen the event at this point; this when adds screen-level
            // handling, and unlisted events fall into else.
            when (event) {
                is ProfileWizardHomeScreenEvents.OnItemClicked -> {
                    // Menu items other than these four are left to the view model.
                    when (event.item) {
                        ProfileWizardMenuItem.GoToUserGuide -> {
                            openUserGuideScreen.invoke()
                        }

                        ProfileWizardMenuItem.GoToReferral -> {
                            openReferralScreen.invoke()
                        }

                        ProfileWizardMenuItem.GoToWebBrowser -> {
                            openBrowser.invoke()
                        }

                        ProfileWizardMenuItem.Logout -> {
                            authenticationViewModel.logout()
                        }

                        else -> Unit
                    }
                }

                is ProfileWizardHomeScreenEvents.OnBackButtonClicked -> {
                    // Going back keeps the given mobile number state, marks it as showing no
                    // error, and returns to S1.
                    viewModel.setInputMobileNumberState(
                        mobileNumberState = event.mobileNumberState,
                        mobileNumberErrorState = MobileNumberErrorState.SHOW_WITH_NO_ERROR
                    )
                    viewModel.setStep(ProfileWizardStep.S1_MOBILE_NUMBER.value)
                }

                ProfileWizardHomeScreenEvents.OnNetworkStatusClicked -> {
                    networkDialog = true
                }

                ProfileWizardHomeScreenEvents.OnNeverShowAgainReferral -> {
                    viewModel.checkNeverShowReferral()
                }

                is ProfileWizardHomeScreenEvents.OnNextButtonClicked -> {
                    // Reads the live step, not the collected snapshot. Steps not listed here do
                    // nothing.
                    when (viewModel.state.value.currentStep) {
                        ProfileWizardStep.S1_MOBILE_NUMBER.value -> {
                            // The else path sends a duration-0 success event straight to
                            // viewModel.onEvent. That bypasses this router, so the
                            // OnSuccessOtpResponse branch below does not run for it.
                            if (event.mobileNumberState == MobileNumberState.SEND_OTP) {
                                viewModel.sendOTP()
                            } else {
                                viewModel.onEvent(
                                    ProfileWizardHomeScreenEvents.OnSuccessOtpResponse(
                                        0
                                    )
                                )
                            }
                        }

                        ProfileWizardStep.S3_NATIONAL_CARD_SERIAL.value -> {
                            viewModel.uploadUserFinancialInformation()
                        }

                        ProfileWizardStep.S4_VIDEO.value -> {
                            viewModel.verifyUserFinancialInformation()
                        }

                        ProfileWizardStep.S5_STATUS_PAGE.value -> {
                            viewModel.resetProcessToSendOTP()
                        }

                        ProfileWizardStep.S2_BASIC_INFORMATION.value -> {
                            // Passes null and an empty callback, so any reaction to the validation
                            // result has to come from the view model's own state.
                            viewModel.validateUserBasicInformation(null) {}
                        }
                    }
                }

                // Only this line sets the flag passed to ContentSection; nothing in this function
                // resets it to false.
                ProfileWizardHomeScreenEvents.OnShowOptionsClicked -> showSpecialCaseBottomSheetScreen = true
                is ProfileWizardHomeScreenEvents.OnSuccessOtpResponse -> {
                    // A duration of 0 selects S2_BASIC_INFORMATION, and any other value, such as
                    // 120, selects S1_MOBILE_NUMBER_VERIFICATION.
                    val step = event.duration.let { int ->
                        if (int == 0) {
                            ProfileWizardStep.S2_BASIC_INFORMATION.value
                        } else {
                            ProfileWizardStep.S1_MOBILE_NUMBER_VERIFICATION.value
                        }
                    }
                    viewModel.setStep(step)
                }

                ProfileWizardHomeScreenEvents.OnTryAgainClicked -> {
                    // A retry turns logout off before refetching the status; the special-case OTP
                    // failure below turns it back on.
                    viewModel.enableLogout(false)
                    viewModel.getUserFinancialStatus()
                }

                is ProfileWizardHomeScreenEvents.OnFailureVideoUpload -> {
                    viewModel.setStep(event.currentStep)
                }

                ProfileWizardHomeScreenEvents.OnLogoutButtonClicked -> authenticationViewModel.logout()

                is ProfileWizardHomeScreenEvents.OnWebViewBackClicked -> {
                    viewModel.setStep(event.currentStep)
                }

                is ProfileWizardHomeScreenEvents.OnSpecialCaseFailureVerifyOtp -> {
                    // Keeps the current mobile number input state but marks it with an error, then
                    // moves to the step carried by the event.
                    viewModel.enableLogout(true)
                    viewModel.setInputMobileNumberState(
                        viewModel.state.value.inputMobileNumberState,
                        MobileNumberErrorState.SHOW_WITH_ERROR
                    )
                    viewModel.setStep(event.currentStep)
                }

                is ProfileWizardHomeScreenEvents.OnAddressSelected -> {
                    // Selecting an address is handed to the caller's callback, not to the view
                    // model.
                    onAddressSelected.invoke(event.address)
                }

                else -> Unit
            }
        },
    )
}
