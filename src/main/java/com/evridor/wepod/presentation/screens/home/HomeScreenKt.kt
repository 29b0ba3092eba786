/*
 * Builds the home screen. HomeScreen collects the UI state of many view models and derives flags
 * and service lists from client configuration, authentication and user state. It hands these, with
 * navigation lambdas, to ContentSection, which puts a header and the main content into a
 * ScreenScaffold. Effects handle the rest: startup calls, a two-step back-press exit, a lifecycle
 * observer and a login-event effect that mark the screen ready, and a permission request that
 * waits for that readiness. Stored preference flags seed the loan-debit and fingerprint-badge
 * state and are written back when a debits inquiry succeeds or the badge sheet is dismissed.
 */
package com.evridor.wepod.presentation.screens.home

import analytics.AnalyticsEvents
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import clientconfig.ClientConfigurationViewModel
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.HomePageMessageConfig
import com.evridor.wepod.data.model.response.ServiceStore
import com.evridor.wepod.data.model.response.SupportConfig
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.chat.enums.ChatNotifyType
import com.evridor.wepod.presentation.screens.chat.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.home.components.FingerprintBadgeBottomSheet
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.home.viewmodel.AccountCreditViewModel
import com.evridor.wepod.presentation.screens.home.viewmodel.CreditViewModel
import com.evridor.wepod.presentation.screens.home.viewmodel.InboxViewModel
import com.evridor.wepod.presentation.screens.home.viewmodel.UserTotalDebitsViewModel
import com.evridor.wepod.presentation.screens.inapprating.viewmodel.InAppRateViewModel
import com.evridor.wepod.presentation.screens.referral.ReferralCodeSubmitBottomSheetScreen
import com.evridor.feature.referral.common.presentation.ReferralHandler
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceStoreComponent
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags
import com.evridor.wepod.presentation.screens.story.viewmodel.StoriesViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.wepod.presentation.util.OnFirstLaunch
import com.evridor.wepod.presentation.util.onPermissionGranted
import com.evridor.wepod.presentation.util.rememberPermissionRequest
import com.evridor.wepod.presentation.util.requestPermission
import com.evridor.wepod.presentation.util.shouldRequestPermission
import kotlinx.coroutines.delay
import java.util.ArrayList

/**
 * The view models with a hiltViewModel() default are resolved by Hilt when the caller leaves them
 * out; the rest must be passed in. The screen never navigates on its own; every move to another
 * screen goes through one of the navigate lambdas.
 */
@Composable
fun HomeScreen(
    appViewModel: AppViewModel,
    authenticationViewModel: AuthenticationViewModel,
    chatViewModel: ChatViewModel,
    inAppRateViewModel: InAppRateViewModel = hiltViewModel(),
    inboxViewModel: InboxViewModel,
    chatThreadsViewModel: ChatThreadsViewModel,
    storiesViewModel: StoriesViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    userViewModel: UserViewModel,
    creditViewModel: CreditViewModel = hiltViewModel(),
    accountCreditViewModel: AccountCreditViewModel = hiltViewModel(),
    userTotalDebitsViewModel: UserTotalDebitsViewModel = hiltViewModel(),
    referralHandler: ReferralHandler,
    bankInfoHandler: BankInfoHandler,
    navigateToDigitalAccount: (AccountType?) -> Unit,
    navigateToInstallments: (String?) -> Unit,
    navigateToChat: () -> Unit,
    navigateToDeveloperTools: () -> Unit,
    navigateToTransfer: (AccountType) -> Unit,
    navigateToDeposit: () -> Unit,
    navigateToTransactionReport: (AccountType) -> Unit,
    navigateToInbox: () -> Unit,
    navigateToBiometricActivation: () -> Unit,
    navigateToSecurityFactors: () -> Unit,
    navigateToSetting: () -> Unit,
) {
    // Each collectAsState().value below reads the flow's current value, and every new emission
    // recomposes HomeScreen, so every derived value further down is recomputed from fresh state.
    val context = LocalContext.current
    val userState = userViewModel.uiState.collectAsState().value
    val chatThreadsState = chatThreadsViewModel.uiState.collectAsState().value
    val creditState = creditViewModel.uiState.collectAsState().value
    val accountCreditState = accountCreditViewModel.uiState.collectAsState().value
    val debitsState = userTotalDebitsViewModel.uiState.collectAsState().value
    val clientConfigState = clientConfigurationViewModel.uiState.collectAsState().value
    val appUiState = appViewModel.uiState.collectAsState().value
    val authScreenState = authenticationViewModel.uiState.collectAsState().value

    // Seeded once from the shared UserProfileHolder; after that it is replaced only by the
    // user-state effect below, and only with a non-null profile from a successful load.
    var userProfile by remember { mutableStateOf(UserProfileHolder.getInstance().userProfile) }
    // Keyed on userProfile, so a new profile object rebuilds this value; it is never assigned
    // otherwise, so it always mirrors the current profile's accountTypes.
    val accountTypes by remember(userProfile) { mutableStateOf(userProfile?.accountTypes) }
    // Seeded from the stored flag, so the last known result shows before a new debits inquiry
    // returns.
    var hasLoanDebit by remember { mutableStateOf(AppPreferences.getBoolean("lidwam", false)) }
    // Comparing with == true makes a missing response, configuration or loanConfig count as
    // disabled.
    val isLoanDebitsInquiryEnabled =
        clientConfigState.response?.configuration?.loanConfig?.enableHomePageTotalDebitsInquiry == true
    val storiesScreenState = storiesViewModel.uiState.collectAsState().value
    // Set to true by the resume observer or the login-event effect, and the permission effect
    // below is keyed on it.
    var isScreenReady by remember { mutableStateOf(false) }
    // Guards against asking again while this composition lives; being remembered, it resets if
    // HomeScreen leaves composition.
    var isPermissionRequested by remember { mutableStateOf(false) }
    var isReferralSubmitSheetVisible by remember { mutableStateOf(false) }
    var isFingerprintSheetVisible by remember { mutableStateOf(false) }
    // Persisted so a dismissed fingerprint badge stays hidden on later launches.
    var isFingerprintBadgeDismissed by remember {
        mutableStateOf(AppPreferences.getBoolean("insfrrwds", false))
    }
    // The two-factor badge needs both two-factor authentication off and the badge enabled in
    // config; a missing config yields false.
    val isTwoFactorBadgeEnabled = !authScreenState.isTwoFactorEnabled &&
        clientConfigState.response?.configuration?.homePageMessageConfig?.twoFactorBadge?.enabled == true
    // All three conditions must hold: biometrics off, the badge not dismissed, and the badge
    // enabled in config. Dismissing the sheet flips the second one and hides the badge.
    val isNativeFingerPrintBadgeEnabled = !authScreenState.isBiometricEnabled &&
        !isFingerprintBadgeDismissed &&
        clientConfigState.response?.configuration?.homePageMessageConfig?.nativeFingerPrintBadge?.enabled == true
    // rememberUpdatedState keeps the newest owner, and the DisposableEffect keyed on it
    // re-registers the observer when the owner changes.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // True only during the short window after a first back press; the BackHandler and the reset
    // effect below share it.
    var isBackPressFirstTime by remember { mutableStateOf(false) }

    // The first back press only warns; a second one closes the app.
    BackHandler {
        if (!isBackPressFirstTime) {
            isBackPressFirstTime = true
            ToastHelper.show(
                ContextUtils.findActivity(context)?.resources?.getString(StringRes.clickBackAgain),
                ToastType.WARNING,
            )
        } else {
            ContextUtils.findActivity(context)?.finish()
        }
    }

    // Relaunches whenever the flag changes. Example: a press at 0 s shows the toast and sets the
    // flag; a press at 1.5 s finishes the activity; with no second press, the flag returns to
    // false at 2 s, and a press at 2.5 s only warns again.
    LaunchedEffect(isBackPressFirstTime) {
        if (isBackPressFirstTime) {
            delay(2000L)
            isBackPressFirstTime = false
        }
    }

    // The observer lambda captures the authScreenState of the composition in which this effect
    // started, and the effect restarts only when lifecycleOwner changes, not when that state
    // changes.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        // On each resume the screen becomes ready only if no login event is pending, i.e.
        // peekContent() returns null. A lifecycle registry delivers the events up to its current
        // state when an observer is added, so an already-resumed owner triggers this at once.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                if (authScreenState.loginEvent?.peekContent() == null) {
                    isScreenReady = true
                }
            }
        }
        lifecycle.addObserver(observer)
        // Removes the observer when the owner changes or HomeScreen leaves composition, so it
        // never outlives the screen.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // The first callback calls onPermissionGranted with the current context; the second is empty,
    // so nothing runs for the other outcome.
    val permissionRequest = rememberPermissionRequest({ onPermissionGranted(context) }, {})

    // Startup work for the screen: stories, client version check, chat init, three analytics
    // events, the user profile, the in-app rating check and bank info.
    OnFirstLaunch {
        storiesViewModel.fetchStories(false, true, 0L, true)
        appViewModel.checkClientVersion()
        chatViewModel.initChat()
        AnalyticsEvents.trackHomeScreenView()
        AnalyticsEvents.trackHomeScreenOpen()
        AnalyticsEvents.trackHomeScreenStart()
        // Uses the same holder profile that seeds the local userProfile, so the view model and the
        // screen start from one source.
        userViewModel.setUserProfile(UserProfileHolder.getInstance().userProfile)
        inAppRateViewModel.checkInAppRate()
        refreshBankInfo(bankInfoHandler)
    }

    // Runs on first composition and whenever the login event object changes. If biometric
    // activation is required, the screen navigates there and stays not ready. Readiness then comes
    // only from a resume with no pending login event.
    LaunchedEffect(authScreenState.loginEvent) {
        if (authScreenState.shouldActivateBiometric) {
            navigateToBiometricActivation()
        } else {
            isScreenReady = true
        }
    }

    // Fires only when readiness changes and all three checks pass. The callback sets
    // isPermissionRequested, and since that flag is not a key, setting it does not relaunch this
    // effect.
    LaunchedEffect(isScreenReady) {
        if (!isPermissionRequested && isScreenReady && shouldRequestPermission(context)) {
            requestPermission(context, permissionRequest) { isPermissionRequested = true }
        }
    }

    // Only successful results change and store the flag, so a failed inquiry keeps the last stored
    // value. A null amount counts as 0L, and only an amount above 0L sets the flag to true.
    LaunchedEffect(debitsState) {
        if (debitsState.isSuccess) {
            hasLoanDebit = (debitsState.response?.amount ?: 0L) > 0L
            AppPreferences.putBoolean("lidwam", hasLoanDebit)
        }
    }

    // A failed load or a null profile leaves the current profile in place; a new one also updates
    // accountTypes and hasPhysicalCardOrder.
    LaunchedEffect(userState) {
        if (userState.isSuccess && userState.userProfile != null) {
            userProfile = userState.userProfile
        }
    }

    // Keyed on the whole config state, so every new state value runs both steps again. The
    // referral handler gets a callback that opens the referral sheet, and the debits fetch uses
    // the enable flag computed from this same state.
    LaunchedEffect(clientConfigState) {
        if (clientConfigState.response != null) {
            referralHandler.check { isReferralSubmitSheetVisible = true }
        }
        if (isLoanDebitsInquiryEnabled) {
            userTotalDebitsViewModel.fetchTotalDebits(false)
        }
    }

    // The sheet shows while the flag is true; its dismissal clears the flag, which removes it on
    // the next recomposition.
    if (isReferralSubmitSheetVisible) {
        ReferralCodeSubmitBottomSheetScreen(
            onDismiss = { isReferralSubmitSheetVisible = false },
        )
    }

    // On dismissal the flag is stored first, then the local flag hides the badge and the sheet
    // closes, so the badge stays hidden after a restart.
    if (isFingerprintSheetVisible) {
        FingerprintBadgeBottomSheet {
            AppPreferences.putBoolean("insfrrwds", true)
            isFingerprintBadgeDismissed = true
            isFingerprintSheetVisible = false
        }
    }

    val isBeta = "4.7.2".contains("beta")
    val isTwoFactorEnabled = authScreenState.isTwoFactorEnabled
    val isBiometricEnabled = authScreenState.isBiometricEnabled
    // A missing response, configuration or chatConfig counts as disabled.
    val isInboxHomePageEnabled =
        clientConfigState.response?.configuration?.chatConfig?.passargadInboxEnabled ?: false
    // Both lookups give null when no config response has arrived yet, and a null home list makes
    // ServiceStoreSection draw nothing.
    val homeAlertList = clientConfigState.response?.getServiceStoreByTag(ServiceStoreTags.HOME_ALERT.get())
    val homeList = clientConfigState.response?.getServiceStoreByTag(ServiceStoreTags.HOME.get())
    // A stored true flag is shown only while the config enables the inquiry; turning the inquiry
    // off hides it without clearing the stored value.
    val hasLoanDebits = isLoanDebitsInquiryEnabled && hasLoanDebit
    val notifyType = chatThreadsState.notifyType
    val supportConfig = clientConfigState.response?.configuration?.supportConfig
    // A force update is signalled only when a client version is present and it reports that an
    // update is required.
    val isForceUpdate = appUiState.clientVersion?.isUpdateRequired == true
    val isHomeButtonEnabled =
        clientConfigState.response?.configuration?.supportConfig?.homeButtonEnabled == true
    // The support button needs both the home button enabled and a non-empty deep link. Example:
    // enabled with a null or empty link gives false; enabled with a set link gives true.
    val isSupportButtonVisible = if (isHomeButtonEnabled) {
        !clientConfigState.response?.configuration?.supportConfig?.homeButtonDeepLink.isNullOrEmpty()
    } else {
        false
    }
    val homePageMessageConfig = clientConfigState.response?.configuration?.homePageMessageConfig
    // Read straight from the holder on each recomposition, not from the local userProfile, so a
    // profile loaded by the user-state effect does not change this value unless the holder also
    // holds it.
    val allowToCallAutoCardRequestStatusService =
        UserProfileHolder.getInstance().userProfile?.allowCallingAutoCardRequestStatusService ?: false
    // True once the current local profile carries any order tracking id.
    val hasPhysicalCardOrder = userProfile?.lastOrderTrackingId != null
    // Called again on every recomposition of HomeScreen.
    val hasUnreadInbox = inboxViewModel.hasUnreadMessages()

    // Every derived value and callback passes through here. The onClickDebits callback sends the
    // debits title, which may be null, and onDepositClick ignores the account type it receives and
    // opens the general deposit screen.
    ContentSection(
        userState = userState,
        storiesScreenState = storiesScreenState,
        onRefreshStories = { storiesViewModel.fetchStories(true, true) },
        isBeta = isBeta,
        isInboxHomePageEnabled = isInboxHomePageEnabled,
        notifyType = notifyType,
        isForceUpdate = isForceUpdate,
        isSupportButtonVisible = isSupportButtonVisible,
        hasLoanDebits = hasLoanDebits,
        allowToCallAutoCardRequestStatusService = allowToCallAutoCardRequestStatusService,
        hasPhysicalCardOrder = hasPhysicalCardOrder,
        isTwoFactorEnabled = isTwoFactorEnabled,
        isBiometricEnabled = isBiometricEnabled,
        homePageMessageConfig = homePageMessageConfig,
        isTwoFactorBadgeEnabled = isTwoFactorBadgeEnabled,
        isNativeFingerPrintBadgeEnabled = isNativeFingerPrintBadgeEnabled,
        hasUnreadInbox = hasUnreadInbox,
        userProfile = userProfile,
        accountTypes = accountTypes,
        supportConfig = supportConfig,
        homeAlertList = homeAlertList,
        homeList = homeList,
        userTotalDebitsState = debitsState,
        onRefreshTotalDebits = { userTotalDebitsViewModel.fetchTotalDebits(true) },
        creditState = creditState,
        accountCreditState = accountCreditState,
        onRefreshCredit = { accountType ->
            if (accountType == null) {
                // A null account type refreshes the general credit view model; any other type
                // refreshes the per-account view model, using the type's get() value as its key.
                creditViewModel.fetchCredit(true)
            } else {
                accountCreditViewModel.fetchCredit(accountType.get(), true)
            }
        },
        onRefreshUser = { userViewModel.fetchUserProfile(true) },
        onClickDebits = { navigateToInstallments(debitsState.response?.title) },
        onDigitalAccountClick = { accountType ->
            AnalyticsEvents.trackDigitalAccountClick()
            navigateToDigitalAccount(accountType)
        },
        onDigitalAccountShortcutClick = { navigateToDigitalAccount(AccountType.DIGITAL_ACCOUNT) },
        onRefreshAccountCredit = { accountCreditViewModel.refresh() },
        onInboxClick = { navigateToInbox() },
        onChatClick = { navigateToChat() },
        onDeveloperToolsClick = { navigateToDeveloperTools() },
        onTransferClick = { navigateToTransfer(it) },
        onClickTransactionReport = { navigateToTransactionReport(it) },
        onDepositClick = { navigateToDeposit() },
        onTwoFactorBadgeClick = { navigateToSecurityFactors() },
        onSetupBiometricClick = { navigateToBiometricActivation() },
        onNativeFingerPrintBadgeClick = { isFingerprintSheetVisible = true },
        onSettingClick = navigateToSetting,
    )
}

/**
 * Holds no state of its own: it only lays out what HomeScreen passes, so every state change and
 * action goes back through HomeScreen's values and lambdas.
 */
@Composable
private fun ContentSection(
    userState: UserViewModel.UserState,
    storiesScreenState: StoriesViewModel.ScreenState,
    onRefreshStories: () -> Unit,
    isBeta: Boolean,
    isInboxHomePageEnabled: Boolean,
    notifyType: ChatNotifyType,
    isForceUpdate: Boolean,
    isSupportButtonVisible: Boolean,
    hasLoanDebits: Boolean,
    allowToCallAutoCardRequestStatusService: Boolean,
    hasPhysicalCardOrder: Boolean,
    isTwoFactorEnabled: Boolean,
    isBiometricEnabled: Boolean,
    homePageMessageConfig: HomePageMessageConfig?,
    isTwoFactorBadgeEnabled: Boolean,
    isNativeFingerPrintBadgeEnabled: Boolean,
    hasUnreadInbox: Boolean,
    userProfile: UserProfileModel?,
    accountTypes: List<String>?,
    supportConfig: SupportConfig?,
    homeAlertList: ArrayList<ServiceStore>?,
    homeList: ArrayList<ServiceStore>?,
    userTotalDebitsState: UserTotalDebitsViewModel.ScreenState,
    onRefreshTotalDebits: () -> Unit,
    creditState: CreditViewModel.ScreenState,
    accountCreditState: AccountCreditViewModel.ScreenState,
    onRefreshCredit: (AccountType?) -> Unit,
    onRefreshUser: () -> Unit,
    onClickDebits: () -> Unit,
    onDigitalAccountClick: (AccountType?) -> Unit,
    onDigitalAccountShortcutClick: () -> Unit,
    onRefreshAccountCredit: () -> Unit,
    onInboxClick: () -> Unit,
    onChatClick: () -> Unit,
    onDeveloperToolsClick: () -> Unit,
    onTransferClick: (AccountType) -> Unit,
    onClickTransactionReport: (AccountType) -> Unit,
    onDepositClick: (AccountType) -> Unit,
    onTwoFactorBadgeClick: () -> Unit,
    onSetupBiometricClick: () -> Unit,
    onNativeFingerPrintBadgeClick: () -> Unit,
    onSettingClick: () -> Unit,
) {
    // The header receives this context directly instead of reading LocalContext itself.
    val context = LocalContext.current
    // The home page has no overscroll effect.
    CompositionLocalProvider(LocalOverscrollFactory provides null) {
        // The header goes in the scaffold's top bar slot and HomeScreenContent goes in its body,
        // inside the provider that removes overscroll.
        ScreenScaffold(
            topBar = {
                HomeScreenHeader(
                    notifyType = notifyType,
                    isSupportButtonVisible = isSupportButtonVisible,
                    isBeta = isBeta,
                    isForceUpdate = isForceUpdate,
                    isInboxHomePageEnabled = isInboxHomePageEnabled,
                    hasUnreadInbox = hasUnreadInbox,
                    onInboxClick = onInboxClick,
                    userProfile = userProfile,
                    storiesScreenState = storiesScreenState,
                    onRefreshStories = onRefreshStories,
                    onChatClick = onChatClick,
                    supportConfig = supportConfig,
                    context = context,
                    onDeveloperToolsClick = onDeveloperToolsClick,
                    onSettingClick = onSettingClick,
                )
            },
        ) {
            // Gets the badge, account, credit, debits, card-order and service-list inputs; the
            // header gets the rest.
            HomeScreenContent(
                isTwoFactorBadgeEnabled = isTwoFactorBadgeEnabled,
                isNativeFingerPrintBadgeEnabled = isNativeFingerPrintBadgeEnabled,
                homeAlertList = homeAlertList,
                homePageMessageConfig = homePageMessageConfig,
                isTwoFactorEnabled = isTwoFactorEnabled,
                isBiometricEnabled = isBiometricEnabled,
                onTwoFactorBadgeClick = onTwoFactorBadgeClick,
                onSetupBiometricClick = onSetupBiometricClick,
                onNativeFingerPrintBadgeClick = onNativeFingerPrintBadgeClick,
                accountTypes = accountTypes,
                onTransferClick = onTransferClick,
                onClickTransactionReport = onClickTransactionReport,
                onDepositClick = onDepositClick,
                creditState = creditState,
                accountCreditState = accountCreditState,
                onRefreshCredit = onRefreshCredit,
                onDigitalAccountClick = onDigitalAccountClick,
                onRefreshAccountCredit = onRefreshAccountCredit,
                hasLoanDebits = hasLoanDebits,
                userTotalDebitsState = userTotalDebitsState,
                onRefreshTotalDebits = onRefreshTotalDebits,
                onClickDebits = onClickDebits,
                hasPhysicalCardOrder = hasPhysicalCardOrder,
                userProfile = userProfile,
                userState = userState,
                allowToCallAutoCardRequestStatusService = allowToCallAutoCardRequestStatusService,
                onRefreshUser = onRefreshUser,
                onDigitalAccountShortcutClick = onDigitalAccountShortcutClick,
                homeList = homeList,
            )
        }
    }
}

/**
 * Called from the startup block; it forwards directly to the handler's bank-info fetch.
 */
private fun refreshBankInfo(handler: BankInfoHandler) {
    handler.fetchBankInfo()
}

/**
 * Draws the service store grid for the given list. A null list draws nothing, while an empty list
 * is still passed on to ServiceStoreComponent.
 */
@Composable
private fun ServiceStoreSection(
    modifier: Modifier = Modifier,
    homeList: ArrayList<ServiceStore>?,
) {
    if (homeList != null) {
        ServiceStoreComponent(
            modifier = modifier,
            items = homeList,
            verticalSpaceSize = 0.dp,
            count = 2,
        )
    }
}
