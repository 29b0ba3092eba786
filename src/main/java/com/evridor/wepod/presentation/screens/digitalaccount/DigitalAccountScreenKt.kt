/*
 * Renders the detail screen for one account type and runs the card flows on it: loading, blocking,
 * activation, PIN, tracking and card requests. DigitalAccountScreen collects UI state from
 * DigitalAccountViewModel, UserViewModel and AppConfigHolder. It starts the initial profile,
 * account and card loads. It then reacts to state changes by showing result dialogs, opening the
 * tracking sheet and updating the push-notification activation flags. It owns the visibility flag
 * of every bottom sheet and passes those flags to ContentSection, along with callbacks that flip
 * them. ContentSection shows at most one sheet at a time, chosen by the order of an if/else chain,
 * and lays out the scrolling sections beneath. The private helpers above it each wrap one
 * view-model call or one alert dialog, which keeps the callbacks short.
 */
package com.evridor.wepod.presentation.screens.digitalaccount

import analytics.AnalyticsTracker
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import cardtracking.PhysicalCardTrackingIdBottomSheet
import com.evridor.wepod.R
import com.evridor.wepod.common.pushnotification.PushNotificationHandler
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.data.model.ProfileAccountType
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.data.model.response.Configuration
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.ScreenToolbar
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.digitalaccount.components.AccountInfoSection
import com.evridor.wepod.presentation.screens.digitalaccount.components.AutoPhysicalCardRequestStatusWidget
import com.evridor.wepod.presentation.screens.digitalaccount.components.CardActionsSection
import com.evridor.wepod.presentation.screens.digitalaccount.components.DigitalAccountHeader
import com.evridor.wepod.presentation.screens.digitalaccount.components.DigitalCardActivationSection
import com.evridor.wepod.presentation.screens.digitalaccount.components.DigitalCardRequestSection
import com.evridor.wepod.presentation.screens.digitalaccount.components.DigitalCardSection
import com.evridor.wepod.presentation.screens.digitalaccount.components.PhysicalCardActivationSection
import com.evridor.wepod.presentation.screens.digitalaccount.components.PhysicalCardRequestSection
import com.evridor.wepod.presentation.screens.digitalaccount.components.PhysicalCardStatusComponent
import com.evridor.wepod.presentation.screens.digitalaccount.components.PhysicalCardTrackingButton
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.digital.DigitalCardActivationOtpBottomSheetScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.physical.PhysicalCardActivationDeliveryCodeBottomSheetScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.physical.PhysicalCardActivationOtpBottomSheetScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.pin.CardPinBottomSheetScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint.CardRequestTypeBottomSheetScreen
import com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint.RePrintReasonsBottomSheetScreen
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.CardPinViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DigitalAccountViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DigitalCardActivationOtpViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.PhysicalCardActivationDeliveryCodeViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.PhysicalCardActivationOtpViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.RePrintReasonsViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceStoreCategoryList
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.core.common.util.OnCreate as LaunchedEffectOnce
import com.evridor.wepod.presentation.util.SheetCallbacks
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import com.evridor.wepod.presentation.util.showAlertDialog
import com.evridor.wepod.presentation.util.showResultDialog
import config.AppConfigHolder
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Passes true to fetchDigitalAccount. It is used in two places: on first load, when either stored
 * preference value is empty, and as the retry callback that AccountInfoSection receives.
 */
private fun loadDigitalAccount(
    viewModel: DigitalAccountViewModel
) {
    viewModel.fetchDigitalAccount(true)
}

/**
 * Calls fetchUserInfo, not fetchUserProfile. It serves as the retry callback for both
 * AccountInfoSection and DigitalCardSection.
 */
private fun loadUserProfile(
    viewModel: UserViewModel
) {
    viewModel.fetchUserInfo(true)
}

/**
 * Logs the request-card click and then forwards the three arguments unchanged. This means every
 * request-card button routed through ContentSection is counted. Both callers there pass
 * REQUEST_PHYSICAL_CARD, account id 0 and a null branch name.
 */
private fun onRequestFlowSelected(
    navigateToCardRequestFlow: (Int, Long, String?) -> Unit,
    requestFlowType: Int,
    accountId: Long,
    accountBranchName: String?
) {
    AnalyticsTracker.logRequestPhysicalCardClicked()
    navigateToCardRequestFlow(requestFlowType, accountId, accountBranchName)
}

/**
 * Asks for confirmation before blocking. The dialog icon follows the theme. The result does not
 * come back here: the LaunchedEffect keyed on digitalAccountState picks it up through
 * isBlockCardSucceeded or isBlockCardFailed.
 */
private fun showBlockCardDialog(
    isDarkTheme: Boolean,
    context: Context,
    digitalAccountViewModel: DigitalAccountViewModel
) {
    val icon = if (isDarkTheme) R.drawable.ic_block_card_dark else R.drawable.ic_block_card

    showAlertDialog(
        title = context.getString(R.string.block_card_confirm_title),
        desc = null,
        iconResId = icon,
        onPosClick = { blockDigitalCard(digitalAccountViewModel) }
    )
}

/**
 * The same call is also the positive action of the block-failure dialog, so a retry simply repeats
 * this request.
 */
private fun blockDigitalCard(digitalAccountViewModel: DigitalAccountViewModel) {
    digitalAccountViewModel.blockCard(true)
}

/**
 * Confirming makes no view-model call. It only runs onConfirm, which the screen uses to open the
 * physical card OTP sheet. With desc set to null, the dialog shows just the title and the
 * theme-dependent icon.
 */
private fun showActivateCardDialog(
    isDarkTheme: Boolean,
    context: Context,
    onConfirm: () -> Unit
) {
    val icon = if (isDarkTheme) R.drawable.ic_activate_card_dark else R.drawable.ic_activate_card_light

    showAlertDialog(
        title = context.getString(R.string.activate_card_confirm_title),
        desc = null,
        iconResId = icon,
        onPosClick = { onConfirm() }
    )
}

/**
 * Called directly from the secondary card button, with no confirmation dialog. The digital card
 * request, by contrast, goes through showConfirmDigitalCardDialog.
 */
private fun openSecondaryCardRequest(
    digitalAccountViewModel: DigitalAccountViewModel
) {
    digitalAccountViewModel.requestSecondaryCard(true)
}

/**
 * Unlike the other dialogs, this one passes a description and no icon. Its positive action goes
 * through confirmSecondaryCardRequest, which calls requestDigitalCard.
 */
private fun showConfirmDigitalCardDialog(
    context: Context,
    digitalAccountViewModel: DigitalAccountViewModel
) {
    showAlertDialog(
        title = context.getString(R.string.confirm_digital_card_request),
        desc = context.getString(R.string.confirm_digital_card_request_description),
        onPosClick = { confirmSecondaryCardRequest(digitalAccountViewModel) }
    )
}

private fun confirmSecondaryCardRequest(digitalAccountViewModel: DigitalAccountViewModel) {
    digitalAccountViewModel.requestDigitalCard(true)
}

/**
 * Clears any earlier tracking result before requesting a new tracking id. The sheet then opens
 * only when the LaunchedEffect keyed on digitalAccountState sees isTrackingIdReceived from this
 * fetch.
 */
private fun resetAndFetchAccount(
    viewModel: DigitalAccountViewModel
) {
    viewModel.resetPhysicalCardTrackingState()
    viewModel.fetchPhysicalCardTrackingId(true)
}

/**
 * accountTypeCode selects the matching account type from the profile and decides whether this is
 * the digital account. Most view models default to hiltViewModel(). userViewModel, appViewModel,
 * smsHandlerViewModel and clientConfigurationViewModel have no defaults and must be supplied by
 * the caller.
 */
@Composable
fun DigitalAccountScreen(
    accountTypeCode: Int,
    isDark: Boolean = isDarkTheme(),
    clientConfigurationViewModel: AppConfigHolder,
    digitalCardActivationOtpViewModel: DigitalCardActivationOtpViewModel = hiltViewModel(),
    physicalCardActivationOtpViewModel: PhysicalCardActivationOtpViewModel = hiltViewModel(),
    physicalCardActivationDeliveryCodeViewModel: PhysicalCardActivationDeliveryCodeViewModel =
        hiltViewModel(),
    rePrintReasonsViewModel: RePrintReasonsViewModel = hiltViewModel(),
    cardPinViewModel: CardPinViewModel = hiltViewModel(),
    smsHandlerViewModel: SheetCallbacks,
    digitalAccountViewModel: DigitalAccountViewModel = hiltViewModel(),
    userViewModel: UserViewModel,
    appViewModel: AppViewModel,
    navigateToCardRequestFlow: (Int, Long, String?) -> Unit,
    navigateToDigitalAccount: () -> Unit,
    navigateToRequestSecondaryConfirmScreen: (Int, Long?, String) -> Unit,
    navigateToChangePin1: () -> Unit,
    navigateToChangePin2: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Each .value is the snapshot read during this composition. Any emission from the three flows
    // recomposes the whole screen and re-keys the effects below.
    val digitalAccountState = digitalAccountViewModel.uiState.collectAsState().value
    val userState = userViewModel.uiState.collectAsState().value
    val clientConfigurationState = clientConfigurationViewModel.config.collectAsState().value

    // Seeded once from the UserProfileHolder singleton. After that, it changes only when userState
    // reports isUserProfileLoaded, because the remember has no key.
    var userProfile by remember { mutableStateOf(UserProfileHolder.getInstance().getUserProfile()) }
    // Recomputed whenever userProfile changes. firstOrNull returns null when the profile is null
    // or no entry matches. For example, accountTypeCode 3 against entries with codes 1 and 3 picks
    // the second entry.
    val accountType by remember(userProfile) {
        mutableStateOf(userProfile?.accountTypes?.firstOrNull { it.typeCode == accountTypeCode })
    }
    // Fixed at first composition because remember has no key, so a later change to accountTypeCode
    // is not picked up here.
    val isDigitalAccount by remember { mutableStateOf(accountTypeCode == AccountType.DIGITAL_ACCOUNT.get()) }
    // Starts true. It becomes false when the user refreshes the auto card request widget, and
    // returns to true when card info loads. While it is false, a loaded auto status may trigger
    // another card info fetch.
    var isCardInfoFresh by remember { mutableStateOf(true) }
    var showDigitalCardActivationOtpSheet by remember { mutableStateOf(false) }
    var showPhysicalCardActivationOtpSheet by remember { mutableStateOf(false) }
    var showDeliveryCodeSheet by remember { mutableStateOf(false) }
    var showTrackingIdSheet by remember { mutableStateOf(false) }
    // The tracking id and link are copied into local state because the view-model tracking state
    // is reset as soon as they are read.
    var trackingId by remember { mutableStateOf("") }
    var trackingLink by remember { mutableStateOf("") }
    var showCardRequestTypeSheet by remember { mutableStateOf(false) }
    var showRePrintReasonsSheet by remember { mutableStateOf(false) }
    // Carries the type chosen in the card request type sheet over to the reprint reasons sheet.
    var selectedRequestType by remember { mutableIntStateOf(0) }
    var showCardPinSheet by remember { mutableStateOf(false) }

    // Profile and accounts are always requested. The remaining loads apply only to the digital
    // account. accountType here is derived from the holder's profile at first composition, not
    // from the profile fetched just above.
    LaunchedEffectOnce {
        userViewModel.fetchUserProfile()
        userViewModel.fetchUserAccounts()
        if (isDigitalAccount) {
            // Without an account number or IBAN in the profile the account is fetched again
            if (accountType == null || accountType!!.number == null || accountType!!.iban == null) {
                // Two values are read from preferences under fixed keys. If either is empty, the
                // full account fetch runs instead. Otherwise both values are passed to
                // fetchDigitalAccountInfo.
                val firstStoredValue = AppPreferences.getString("shnmy")
                val secondStoredValue = AppPreferences.getString("actnmr")
                if (firstStoredValue.isEmpty() || secondStoredValue.isEmpty()) {
                    loadDigitalAccount(digitalAccountViewModel)
                } else {
                    digitalAccountViewModel.fetchDigitalAccountInfo(firstStoredValue, secondStoredValue)
                }
            }
        }
        // Card info is fetched here only when the auto card request service is not allowed, or the
        // profile is null. With the flag true, card info is not requested in this block.
        if (isDigitalAccount && userProfile?.allowCallingAutoCardRequestStatusService != true) {
            userViewModel.fetchCardInfo(true, 1000L)
        }
        // Runs for every digital account. The boolean is true only when the profile explicitly
        // allows the service; a null profile passes false.
        if (isDigitalAccount) {
            userViewModel.fetchAutoCardRequestStatus(
                userProfile?.allowCallingAutoCardRequestStatusService == true,
                1500L
            )
        }
    }

    // Re-runs whenever userState changes, so each branch must tolerate being evaluated again on
    // later emissions.
    LaunchedEffect(userState) {
        if (userState.isCardInfoLoaded) {
            isCardInfoFresh = true
            // The push handler flags mirror the two activation statuses. A null digitalCard sets
            // both to false.
            PushNotificationHandler.setDigitalCardActivated(
                userState.digitalCard?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
            )
            PushNotificationHandler.setPhysicalCardActivated(
                userState.digitalCard?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
            )
        }
        if (userState.isUserProfileLoaded) {
            // Replacing userProfile re-keys accountType and changes showCardActions and
            // isAutoCardRequestEnabled on the next composition.
            userProfile = userState.userProfile
        }
        // Only after a user-driven refresh (isCardInfoFresh false) can a loaded auto status
        // trigger a card info refetch. If manual action is enabled, it always refetches. Otherwise
        // it refetches only when both the message and the title are null or empty. For example, a
        // status titled "X" with manual action disabled causes no fetch. Once card info loads, the
        // flag returns to true and stops further refetches.
        if (!isCardInfoFresh && userState.isAutoCardRequestStatusLoaded) {
            if (userState.autoCardRequestStatus?.enableUserManualCardAction != true) {
                if (userState.autoCardRequestStatus?.statusMessage.isNullOrEmpty() &&
                    userState.autoCardRequestStatus?.statusTitle.isNullOrEmpty()
                ) {
                    userViewModel.fetchCardInfo(true, 1000L)
                }
            } else {
                userViewModel.fetchCardInfo(true, 1000L)
            }
        }
    }

    // Each block-card branch resets its flag after handling. Without that reset, the next emission
    // of an unchanged flag would show the dialog again.
    LaunchedEffect(digitalAccountState) {
        // On success, the click is logged and a result dialog is shown. Its button navigates to
        // the digital account screen.
        if (digitalAccountState.isBlockCardSucceeded) {
            AnalyticsTracker.logBlockCardSucceeded()
            val icon = if (isDark) R.drawable.ic_block_card_dark else R.drawable.ic_block_card
            showResultDialog(
                title = context.getString(R.string.block_card_success_title),
                desc = context.getString(R.string.block_card_success_description),
                iconResId = icon,
                buttonText = context.getString(R.string.undrestood),
                onButtonClick = { navigateToDigitalAccount() }
            )
            digitalAccountViewModel.resetBlockCardState()
        } else if (digitalAccountState.isBlockCardFailed) {
            // The retry dialog appears only when an error object is present. BlockCardFailed is
            // sent and the state is reset either way. The dialog's positive button repeats
            // blockDigitalCard.
            if (digitalAccountState.blockCardError != null) {
                val icon = if (isDark) R.drawable.ic_block_card_dark else R.drawable.ic_block_card
                showAlertDialog(
                    title = context.getString(R.string.block_physical_card),
                    desc = context.getString(R.string.block_card_error_title),
                    iconResId = icon,
                    onPosClick = { blockDigitalCard(digitalAccountViewModel) }
                )
            }
            appViewModel.sendEvent(UiEvent.BlockCardFailed)
            digitalAccountViewModel.resetBlockCardState()
        }
        if (digitalAccountState.shouldNavigateToDigitalAccount) {
            navigateToDigitalAccount()
        }
        // Missing id or link falls back to an empty string. The sheet flag is local, and the
        // view-model state is reset right away, so later emissions do not reopen the sheet after
        // it is dismissed.
        if (digitalAccountState.isTrackingIdReceived) {
            trackingId = digitalAccountState.physicalCardTrackingId?.trackingId ?: ""
            trackingLink = digitalAccountState.physicalCardTrackingId?.link ?: ""
            showTrackingIdSheet = true
            digitalAccountViewModel.resetPhysicalCardTrackingState()
        }
    }

    // Null until the configuration has loaded. It is passed to CardActionsSection and
    // PhysicalCardTrackingButton as is.
    val configuration = clientConfigurationState.config?.configuration
    // Manual card actions stay available unless the automatic card request flow disables them
    val showCardActions = if (userProfile?.allowCallingAutoCardRequestStatusService == true) {
        // When the service is allowed but the status has not loaded yet, the null status yields
        // false, so the card sections stay hidden until it arrives.
        userState.autoCardRequestStatus?.enableUserManualCardAction == true
    } else {
        true
    }
    // Null when there is no configuration or no store for the DIGITAL_WALLET tag; ContentSection
    // then skips the category list.
    val serviceStoreCategories =
        clientConfigurationState.config?.getServiceStoreByTag(ServiceStoreTags.DIGITAL_WALLET.get())

    // The screen keeps all flags and data state. ContentSection only reads them and calls back. A
    // missing profile flag becomes false for isAutoCardRequestEnabled, and a missing card becomes
    // an empty card number and false request flags.
    ContentSection(
        isDark = isDark,
        digitalAccountState = digitalAccountState,
        userProfile = userProfile,
        isDigitalAccount = isDigitalAccount,
        accountType = accountType,
        configuration = configuration,
        serviceStoreCategories = serviceStoreCategories,
        isAutoCardRequestEnabled = userProfile?.allowCallingAutoCardRequestStatusService ?: false,
        showCardActions = showCardActions,
        onRetryDigitalAccount = { loadDigitalAccount(digitalAccountViewModel) },
        userState = userState,
        onRetryUserInfo = { loadUserProfile(userViewModel) },
        onRefreshAutoCardRequestStatus = {
            isCardInfoFresh = false
            userViewModel.refreshAutoCardRequestStatus(true)
        },
        onNavigateToCardRequestFlow = { requestFlowType, accountId, accountBranchName ->
            onRequestFlowSelected(
                navigateToCardRequestFlow = navigateToCardRequestFlow,
                requestFlowType = requestFlowType,
                accountId = accountId,
                accountBranchName = accountBranchName
            )
        },
        onCardRequestTypesClick = { showCardRequestTypeSheet = true },
        onBlockCardClick = {
            showBlockCardDialog(
                isDarkTheme = isDark,
                context = context,
                digitalAccountViewModel = digitalAccountViewModel
            )
        },
        onActivateCardClick = {
            showActivateCardDialog(
                isDarkTheme = isDark,
                context = context,
                onConfirm = { showPhysicalCardActivationOtpSheet = true }
            )
        },
        onCardPinClick = { showCardPinSheet = true },
        onSecondaryCardRequestClick = { openSecondaryCardRequest(digitalAccountViewModel) },
        onActivateDigitalCardClick = {
            AnalyticsTracker.logActivateDigitalCardClicked()
            showDigitalCardActivationOtpSheet = true
        },
        onActivatePhysicalCardClick = {
            if (clientConfigurationState.config?.configuration?.cardConfig?.deliveryCodeEnable == true) {
                // With delivery codes enabled, the delivery code sheet opens first, and its
                // confirmation then opens the OTP sheet. This check applies only to this
                // activation button. The confirm dialog reached from the card actions opens the
                // OTP sheet directly.
                showDeliveryCodeSheet = true
            } else {
                // Also reached when the configuration or its cardConfig is null, because the
                // comparison with true then fails.
                showPhysicalCardActivationOtpSheet = true
            }
        },
        onDigitalCardRequestClick = {
            showConfirmDigitalCardDialog(
                context = context,
                digitalAccountViewModel = digitalAccountViewModel
            )
        },
        onTrackingIdClick = { resetAndFetchAccount(digitalAccountViewModel) },
        showDigitalCardActivationOtpSheet = showDigitalCardActivationOtpSheet,
        cardNumber = userState.digitalCard?.cardNumber ?: "",
        smsHandlerViewModel = smsHandlerViewModel,
        digitalCardActivationOtpViewModel = digitalCardActivationOtpViewModel,
        onDismissDigitalCardActivationOtp = { showDigitalCardActivationOtpSheet = false },
        onCardActivated = navigateToDigitalAccount,
        physicalCardActivationOtpViewModel = physicalCardActivationOtpViewModel,
        onDismissPhysicalCardActivationOtp = { showPhysicalCardActivationOtpSheet = false },
        showPhysicalCardActivationOtpSheet = showPhysicalCardActivationOtpSheet,
        showDeliveryCodeSheet = showDeliveryCodeSheet,
        onDismissDeliveryCode = { showDeliveryCodeSheet = false },
        physicalCardActivationDeliveryCodeViewModel = physicalCardActivationDeliveryCodeViewModel,
        clientConfigurationViewModel = clientConfigurationViewModel,
        onDeliveryCodeConfirmed = {
            showDeliveryCodeSheet = false
            showPhysicalCardActivationOtpSheet = true
        },
        showTrackingIdSheet = showTrackingIdSheet,
        onDismissTrackingId = { showTrackingIdSheet = false },
        trackingId = trackingId,
        trackingLink = trackingLink,
        showCardRequestTypeSheet = showCardRequestTypeSheet,
        isSecondaryCardRequestEnabled = userState.digitalCard?.secondaryCardRequestEnabled ?: false,
        isRePrintCardRequestEnabled = userState.digitalCard?.rePrintCardRequestEnabled ?: false,
        onDismissCardRequestType = { showCardRequestTypeSheet = false },
        onCardRequestTypeSelected = { requestType ->
            selectedRequestType = requestType
            showRePrintReasonsSheet = true
        },
        showRePrintReasonsSheet = showRePrintReasonsSheet,
        rePrintReasonsViewModel = rePrintReasonsViewModel,
        selectedRequestType = selectedRequestType,
        onDismissRePrintReasons = { showRePrintReasonsSheet = false },
        navigateToRequestSecondaryConfirmScreen = navigateToRequestSecondaryConfirmScreen,
        showCardPinSheet = showCardPinSheet,
        cardPinViewModel = cardPinViewModel,
        userViewModel = userViewModel,
        onDismissCardPin = { showCardPinSheet = false },
        navigateToChangePin1 = navigateToChangePin1,
        navigateToChangePin2 = navigateToChangePin2,
        onBack = onBack
    )
}

/**
 * Holds no screen data of its own. It keeps only the sheet states and the OTP bookkeeping for the
 * activation hand-off. The nullable view models and defaulted callbacks are forwarded to the
 * sheets unchanged.
 */
@Suppress("LongParameterList", "LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContentSection(
    isDark: Boolean = isDarkTheme(),
    digitalAccountState: DigitalAccountViewModel.UiState,
    userProfile: UserProfileModel?,
    isDigitalAccount: Boolean,
    accountType: ProfileAccountType?,
    configuration: Configuration?,
    serviceStoreCategories: ArrayList<Category>?,
    isAutoCardRequestEnabled: Boolean,
    showCardActions: Boolean,
    onRetryDigitalAccount: () -> Unit,
    userState: UserViewModel.UiState,
    onRetryUserInfo: () -> Unit,
    onRefreshAutoCardRequestStatus: () -> Unit,
    onNavigateToCardRequestFlow: (Int, Long, String?) -> Unit,
    onCardRequestTypesClick: () -> Unit,
    onBlockCardClick: () -> Unit,
    onActivateCardClick: () -> Unit,
    onCardPinClick: () -> Unit,
    onSecondaryCardRequestClick: () -> Unit,
    onActivateDigitalCardClick: () -> Unit,
    onActivatePhysicalCardClick: () -> Unit,
    onDigitalCardRequestClick: () -> Unit,
    onTrackingIdClick: () -> Unit,
    showDigitalCardActivationOtpSheet: Boolean = false,
    cardNumber: String = "",
    smsHandlerViewModel: SheetCallbacks? = null,
    digitalCardActivationOtpViewModel: DigitalCardActivationOtpViewModel? = null,
    onDismissDigitalCardActivationOtp: () -> Unit = {},
    onCardActivated: () -> Unit = {},
    physicalCardActivationOtpViewModel: PhysicalCardActivationOtpViewModel? = null,
    onDismissPhysicalCardActivationOtp: () -> Unit = {},
    showPhysicalCardActivationOtpSheet: Boolean = false,
    showDeliveryCodeSheet: Boolean = false,
    onDismissDeliveryCode: () -> Unit = {},
    physicalCardActivationDeliveryCodeViewModel: PhysicalCardActivationDeliveryCodeViewModel? = null,
    clientConfigurationViewModel: AppConfigHolder? = null,
    onDeliveryCodeConfirmed: () -> Unit = {},
    showTrackingIdSheet: Boolean = false,
    onDismissTrackingId: () -> Unit = {},
    trackingId: String = "",
    trackingLink: String = "",
    showCardRequestTypeSheet: Boolean = false,
    isSecondaryCardRequestEnabled: Boolean = false,
    isRePrintCardRequestEnabled: Boolean = false,
    onDismissCardRequestType: () -> Unit = {},
    onCardRequestTypeSelected: (Int) -> Unit = {},
    showRePrintReasonsSheet: Boolean = false,
    rePrintReasonsViewModel: RePrintReasonsViewModel? = null,
    selectedRequestType: Int = 0,
    onDismissRePrintReasons: () -> Unit = {},
    navigateToRequestSecondaryConfirmScreen: (Int, Long?, String) -> Unit = { _, _, _ -> },
    showCardPinSheet: Boolean = false,
    cardPinViewModel: CardPinViewModel? = null,
    userViewModel: UserViewModel? = null,
    onDismissCardPin: () -> Unit = {},
    navigateToChangePin1: () -> Unit = {},
    navigateToChangePin2: () -> Unit = {},
    onBack: () -> Unit,
) {
    // Each sheet has its own state, remembered even while the sheet is hidden.
    // skipPartiallyExpanded makes every sheet open fully expanded.
    val digitalCardActivationOtpSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val physicalCardActivationOtpSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val deliveryCodeSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val trackingIdSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val cardRequestTypeSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val rePrintReasonsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val cardPinSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Resets to cardNumber whenever that parameter changes. A confirmed delivery code overwrites
    // it with the card value that the delivery code sheet returns.
    var activationCardNumber by remember(cardNumber) { mutableStateOf(cardNumber) }
    // Defaults to a fresh OTP send with a 120-second timer. A confirmed delivery code hands over
    // its remaining time instead. For example, confirming with 87 seconds left opens the OTP sheet
    // with shouldSendOtp false and a timer of 87.
    var shouldSendOtp by remember { mutableStateOf(true) }
    var otpTimerSeconds by remember { mutableIntStateOf(120) }

    // Shows at most one sheet, in this priority order: digital OTP, physical OTP, delivery code,
    // tracking, request type, reprint reasons, PIN. onDeliveryCodeConfirmed clears the delivery
    // flag and sets the OTP flag in one callback. Even if both were set, the OTP sheet would win.
    if (showDigitalCardActivationOtpSheet) {
        DigitalCardActivationOtpBottomSheetScreen(
            isDark,
            digitalCardActivationOtpViewModel,
            smsHandlerViewModel,
            digitalCardActivationOtpSheetState,
            activationCardNumber,
            onDismissDigitalCardActivationOtp,
            onCardActivated
        )
    } else if (showPhysicalCardActivationOtpSheet) {
        PhysicalCardActivationOtpBottomSheetScreen(
            isDark,
            physicalCardActivationOtpViewModel,
            smsHandlerViewModel,
            activationCardNumber,
            shouldSendOtp,
            otpTimerSeconds,
            physicalCardActivationOtpSheetState,
            {
                // Resetting on dismiss means the next time the sheet opens it sends a new OTP with
                // the full 120 seconds.
                shouldSendOtp = true
                otpTimerSeconds = 120
                onDismissPhysicalCardActivationOtp()
            },
            onCardActivated,
            onBack
        )
    } else if (showDeliveryCodeSheet) {
        // The confirmation lambda receives the remaining timer seconds and a card value. It stores
        // both before switching to the OTP sheet, so the OTP sheet reads them on its first
        // composition.
        PhysicalCardActivationDeliveryCodeBottomSheetScreen(
            isDark,
            physicalCardActivationDeliveryCodeViewModel,
            activationCardNumber,
            deliveryCodeSheetState,
            onDismissDeliveryCode,
            { remainingSeconds: Int, card: String ->
                activationCardNumber = card
                shouldSendOtp = false
                otpTimerSeconds = remainingSeconds
                onDeliveryCodeConfirmed()
            }
        )
    } else if (showTrackingIdSheet) {
        // Reads the local copies made in the parent effect, because the view-model tracking data
        // has already been reset.
        PhysicalCardTrackingIdBottomSheet(
            isDark,
            onDismissTrackingId,
            trackingIdSheetState,
            trackingId,
            trackingLink
        )
    } else if (showCardRequestTypeSheet) {
        // Selecting a type sets the reasons flag but leaves this sheet's flag set. Because of the
        // chain order, the reasons sheet appears only once onDismissCardRequestType has cleared
        // it.
        CardRequestTypeBottomSheetScreen(
            isDark,
            isRePrintCardRequestEnabled,
            isSecondaryCardRequestEnabled,
            cardRequestTypeSheetState,
            onDismissCardRequestType,
            onCardRequestTypeSelected,
            onBack
        )
    } else if (showRePrintReasonsSheet) {
        // Receives the type stored by onCardRequestTypeSelected. It forwards the navigation to the
        // secondary confirm screen unchanged.
        RePrintReasonsBottomSheetScreen(
            isDark,
            rePrintReasonsViewModel,
            selectedRequestType,
            rePrintReasonsSheetState,
            onDismissRePrintReasons,
            navigateToRequestSecondaryConfirmScreen
        )
    } else if (showCardPinSheet) {
        // The only sheet that receives the configuration holder and the user view model. It also
        // receives both change-PIN navigation callbacks.
        CardPinBottomSheetScreen(
            isDark,
            clientConfigurationViewModel,
            cardPinViewModel,
            userViewModel,
            cardPinSheetState,
            onDismissCardPin,
            navigateToChangePin1,
            navigateToChangePin2
        )
    }

    // A non-empty account type title is formatted into account_detail_title. A null or empty title
    // falls back to the generic digital account title.
    ScreenScaffold(
        topBar = {
            val title = if (!accountType?.title.isNullOrEmpty()) {
                stringResource(R.string.account_detail_title, accountType?.title ?: "")
            } else {
                stringResource(R.string.digital_account_detail_title)
            }
            ScreenToolbar(
                title = title,
                featureInfoTag = FeatureInfoTags.DigitalAccountScreen.tag
            )
        }
    ) {
        // A single vertically scrolling column. Sections appear in a fixed order, most with 16dp
        // horizontal padding and 16dp bottom spacing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .verticalScroll(rememberScrollState())
        ) {
            DigitalAccountHeader(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
            )
            // Shown for every account type, not only the digital account. It gets both retry
            // callbacks, for account data and for user info.
            AccountInfoSection(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .padding(bottom = 16.dp),
                isDigitalAccount,
                accountType,
                userProfile,
                digitalAccountState,
                userState,
                onRetryDigitalAccount,
                onRetryUserInfo
            )
            // Its refresh callback marks card info as stale in the parent, which lets the
            // userState effect refetch card info once the refreshed status loads.
            if (isDigitalAccount && isAutoCardRequestEnabled) {
                AutoPhysicalCardRequestStatusWidget(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    userState,
                    onRefreshAutoCardRequestStatus,
                    showTitle = false
                )
            }
            // All sections from here to the end of this block share a single gate. When the auto
            // service hides manual actions, every one of them disappears together.
            if (isDigitalAccount && showCardActions) {
                DigitalCardSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    userState,
                    onRetryClick = onRetryUserInfo
                )
                // Its request-card lambda sends REQUEST_PHYSICAL_CARD with account id 0 and no
                // branch name, the same values PhysicalCardRequestSection sends.
                PhysicalCardStatusComponent(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    isDark,
                    digitalAccountState,
                    userState,
                    {
                        onNavigateToCardRequestFlow(
                            RequestPhysicalCardFlowType.REQUEST_PHYSICAL_CARD.value,
                            0L,
                            null
                        )
                    },
                    onSecondaryCardRequestClick
                )
                DigitalCardActivationSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    isDark,
                    userState,
                    onActivateDigitalCardClick
                )
                PhysicalCardActivationSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    isDark,
                    userState,
                    onActivatePhysicalCardClick
                )
                // The only section that takes digitalCardRequestStatus directly from the account
                // state rather than the whole state.
                DigitalCardRequestSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    isDark,
                    digitalAccountState.digitalCardRequestStatus,
                    userState,
                    onDigitalCardRequestClick
                )
                CardActionsSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    isDark,
                    userState,
                    digitalAccountState,
                    configuration,
                    onCardPinClick,
                    onCardRequestTypesClick,
                    onBlockCardClick,
                    onActivateCardClick
                )
                // Fixed at 50dp height. A click only starts the tracking id fetch; the sheet opens
                // later from the parent effect when the id arrives.
                PhysicalCardTrackingButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(50.dp),
                    userState = userState,
                    digitalAccountState = digitalAccountState,
                    configuration = configuration,
                    onClick = onTrackingIdClick
                )
                PhysicalCardRequestSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 16.dp),
                    isDark,
                    userState,
                    {
                        onNavigateToCardRequestFlow(
                            RequestPhysicalCardFlowType.REQUEST_PHYSICAL_CARD.value,
                            0L,
                            null
                        )
                    }
                )
            }
            // Independent of showCardActions. The -16dp offset pulls the list up into the bottom
            // spacing of the section above, and the repeated screen background covers the overlap.
            if (isDigitalAccount && serviceStoreCategories != null) {
                ServiceStoreCategoryList(
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.screenBackground)
                        .offset(y = (-16).dp),
                    categories = serviceStoreCategories,
                    itemSpacing = 4.dp,
                    textStyle = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
