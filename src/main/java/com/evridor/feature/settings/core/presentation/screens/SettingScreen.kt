/*
 * Renders the settings screen and routes each row click to a navigation callback or an in-screen
 * action. SettingScreen collects state from the client-configuration, setting and app view models
 * and works out which optional rows to show. It passes these values to ContentSection, which wraps
 * Content and its SettingRow entries in a scaffold. Each row calls a small helper that emits one
 * SettingScreenEvents value, and SettingScreen's lambda hands it to settingScreenOnEvent for
 * dispatch. SettingScreen owns three MutableState flags that settingScreenOnEvent receives under
 * other names: isLogout as showDialog, isShowAutoUpdate as startLoading and
 * isShowCurrencySelection as showLangDialog.
 */
package com.evridor.feature.settings.core.presentation.screens

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.AuthEvent
import app.fetch.MethodCache
import app.fetch.SettingsResources
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ShareContentUtils
import com.evridor.core.common.util.ThemeHandler
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showSelectableItemWithIconBottomSheet
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.ReferralConfig
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.settings.core.presentation.screens.currency.SelectAppCurrencyScreen
import com.evridor.feature.settings.core.presentation.screens.notification.NotificationPermissionSettingDialogScreen
import com.evridor.feature.settings.core.presentation.screens.viewmodel.SettingViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.bottomsheet.SelectableItemViewType
import android.view.View
import com.evridor.wepod.ui.util.AppCurrency
import java.lang.reflect.Method
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click handlers for the settings content section. Each one forwards a single navigation or
// action event to the caller's event handler.

private fun onGoToProfileClick(onEvent: (SettingScreenEvents) -> Unit) {
    // Emitted by the profile row, which is always the first row; settingScreenOnEvent answers it
    // with goToProfile.
    onEvent(SettingScreenEvents.OnGoToProfile)
}

private fun onUpdateClick(onEvent: (SettingScreenEvents) -> Unit) {
    // Emitted by the update row, which Content shows only when isUpdateRequired is true.
    onEvent(SettingScreenEvents.OnUpdateClick)
}

private fun onGoToSecurityFactorsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToSecurityFactors)
}

private fun onGoToChangeMobileClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToChangeMobile)
}

private fun onGoToSessionsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToSessions)
}

private fun onGoToBlockListClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToBlockList)
}

private fun onGoToCurrencySelectionClick(onEvent: (SettingScreenEvents) -> Unit) {
    // Does not navigate: settingScreenOnEvent answers it by setting isShowCurrencySelection, which
    // composes SelectAppCurrencyScreen.
    onEvent(SettingScreenEvents.OnGoToCurrencySelection)
}

private fun onDarkModeChange(onEvent: (SettingScreenEvents) -> Unit) {
    // Opens the theme bottom sheet in settingScreenOnEvent rather than switching the theme
    // directly.
    onEvent(SettingScreenEvents.OnDarkModeChange)
}

private fun onGoToSmsSettingsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToSmsSettings)
}

private fun onShowNotificationPermissionSettingClick(onEvent: (SettingScreenEvents) -> Unit) {
    // Its row appears only while notifications are disabled, and what happens next depends on the
    // API level, as settingScreenOnEvent shows.
    onEvent(SettingScreenEvents.OnShowNotificationPermissionSetting)
}

private fun onGoToSupportClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToSupport)
}

private fun onGoToMyCardsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToMyCards)
}

private fun onQrCodeClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnQRCodeClick)
}

// The destination book screen receives its title as a resolved string.
private fun onGoToDestinationBookClick(
    onEvent: (SettingScreenEvents) -> Unit,
    resources: Resources
) {
    // Uses the same string id as the row's title, so the destination screen gets the label the
    // user tapped.
    val title = resources.getString(SettingsResources.StringIds.DestinationBooklet)
    onEvent(SettingScreenEvents.OnGoToDestinationBook(title))
}

private fun onMyAddressClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnMyAddressClick)
}

private fun onGoToReferralClick(
    onEvent: (SettingScreenEvents) -> Unit,
    config: ReferralConfig
) {
    // Content substitutes ReferralConfig() when the configuration has none, so this event is never
    // built with a null config from the row.
    onEvent(SettingScreenEvents.OnGoToReferral(config))
}

private fun onGoToFaqClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToFaq)
}

private fun onGoToAboutUsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToAboutUs)
}

private fun onLogoutClick(onEvent: (SettingScreenEvents) -> Unit) {
    // Only asks for confirmation; logout itself starts after the user taps yes in the dialog.
    onEvent(SettingScreenEvents.OnLogout)
}

/**
 * Reads the view models' state on every composition and shows either a full-screen loader during
 * logout or the settings list. The currency screen and the notification dialog are composed before
 * that branch, so they appear alongside whichever one is showing.
 */
@Composable
fun SettingScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: ClientConfigurationViewModel,
    settingViewModel: SettingViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    authenticationViewModel: AuthenticationViewModel,
    navigateToMyAddress: () -> Unit,
    goToProfile: () -> Unit,
    goToSecurityFactorsFragment: () -> Unit,
    goToChangeMobile: () -> Unit,
    goToSessions: () -> Unit,
    goToBlockList: () -> Unit,
    goToSmsSettingsScreen: () -> Unit,
    goToSupport: () -> Unit,
    goToMyCards: () -> Unit,
    goToDestinationBook: (txt: String?) -> Unit,
    goToReferral: () -> Unit,
    goToAboutUsFragment: () -> Unit,
    goToFaq: () -> Unit,
    goToQRCodePayment: () -> Unit
) {
    // configuration may be null before it loads; each flag below then falls back to its default:
    // chat, FAQ and QR rows hidden, address row shown.
    val configState by viewModel.state.collectAsState()
    val sc = configState
    val referralConfig = sc.configuration?.referralConfig
    val settingState by settingViewModel.state.collectAsState()
    val ss = settingState
    val chatConfig = sc.configuration?.chatConfig
    val showChatSetting =
        chatConfig?.showMessageConfig ?: false

    val showAddressSetting =
        sc.configuration?.appConfig?.showAddressSetting ?: true
    val showFaqOption = sc.configuration?.supportConfig?.showFaqOption ?: false
    // Reads transferConfig from the same state flow; false hides the My QR row.
    val showTransferWithQRButton =
        viewModel.state.collectAsState().value.configuration?.transferConfig?.showTransferWithQRButton ?: false

    val appState by appViewModel.state.collectAsState()
    val appScreenState = appState

    val localResources = LocalResources.current


    // Null until the setting view model holds a currency; ContentSection then gets TOMAN.get(), so
    // the currency row's subtitle reads toman.
    val currency = ss.currency

    val context = LocalContext.current
    // If the notification manager query throws, notifications count as enabled, which hides the
    // notification-permission row in Content.
    val isNotificationEnabled = try {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    } catch (_: Exception) {
        true
    }

    // Read from the singleton on each composition; a null profile leaves the profile row with an
    // empty title and no subtitle.
    val userProfile = UserDataHolder.getInstance().getProfile()
    // remember, not rememberSaveable: the logout flag is not restored after recreation, while the
    // update and currency flags are.
    val isLogout = remember { mutableStateOf(false) }
    val isShowAutoUpdate = rememberSaveable { mutableStateOf(false) }
    val isShowCurrencySelection = rememberSaveable { mutableStateOf(false) }

    // Passed to the event handler as primaryDark and used as the tint of each theme option icon.
    val iconsTint: Color = MaterialTheme.colorScheme.secondaryText
    OnCreate { }

    val coroutineScope = rememberCoroutineScope()

    // The update sheet (V3 in no file; V2's twin stands on names no file holds) is not shown: the update
    // row that opens it needs a client version that AppViewModel's state does not hold.

    if (isShowCurrencySelection.value) {
        // The dismiss lambda clears the flag, which removes this screen on the next composition.
        SelectAppCurrencyScreen(
            { isShowCurrencySelection.value = false },
            settingViewModel
        )
    }

    // Show notification permission setting dialog
    if (ss.showNotificationPermissionSetting) {
        // Below API 33 the row's event opens system settings instead of setting this flag; the
        // dialog's callback calls the same toggleNotificationPermissionSetting the row uses to
        // show it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationPermissionSettingDialogScreen {
                settingViewModel.toggleNotificationPermissionSetting()
            }
        }
    }

    // Set only by the yes button of the logout dialog; from then on the whole list is replaced by
    // a centered loader.
    if (isLogout.value) {
        // Back navigation is blocked while logging out
        BackHandler { }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressBar(
                status = CallStatus.LOADING,
                contentDescription = "setting_loading",
                retryLabel = "setting_retry"
            )
        }
    } else {
        val userFullName = userProfile?.fullName()
        val profileImage = userProfile?.profileImage
        val userMobile = userProfile?.cellphoneNumber

        // AppViewModel's state holds no client version (the splash's view model keeps it), so no
        // update is offered here.
        val isUpdateRequired = false

        // The theme sheet compares a choice against ThemeHandler.get() again at click time, not
        // against this value.
        val themeMode = ThemeHandler.get()

        // Arguments are positional and must follow ContentSection's parameter order. The event
        // lambda forwards callbacks under different names, so goToSecurityFactorsFragment arrives
        // as onGoToLevelUp and goToChangeMobile as onGoToChangeUsername.
        ContentSection(
            isDarkTheme,
            currency ?: AppCurrency.TOMAN.get(),
            isUpdateRequired,
            showChatSetting,
            themeMode,
            userFullName,
            profileImage,
            userMobile,
            referralConfig,
            isNotificationEnabled,
            showAddressSetting,
            showFaqOption,
            showTransferWithQRButton
        ) { event ->
            settingScreenOnEvent(
                localResources,
                isDarkTheme,
                iconsTint,
                navigateToMyAddress,
                settingViewModel,
                goToProfile,
                goToSecurityFactorsFragment,
                goToChangeMobile,
                goToSessions,
                goToBlockList,
                goToSmsSettingsScreen,
                goToSupport,
                goToMyCards,
                goToDestinationBook,
                goToReferral,
                context,
                goToAboutUsFragment,
                goToFaq,
                goToQRCodePayment,
                isLogout,
                authenticationViewModel,
                isShowAutoUpdate,
                coroutineScope,
                appViewModel,
                isShowCurrencySelection,
                event
            )
        }
    }
}

/**
 * Reads the logout flag; the OnLogout branch checks it so no second confirmation opens once logout
 * has begun.
 */
private fun showDialogValue(showDialog: MutableState<Boolean>): Boolean = showDialog.value

/**
 * These helpers create a fresh state outside remember; a state made this way during composition
 * would reset to false on every recomposition.
 */
private fun createStartLoadingState(): MutableState<Boolean> = mutableStateOf(false)

private fun startLoadingValue(startLoading: MutableState<Boolean>): Boolean = startLoading.value

private fun createShowLangDialogState(): MutableState<Boolean> = mutableStateOf(false)

private fun showLangDialogValue(showLangDialog: MutableState<Boolean>): Boolean = showLangDialog.value

/**
 * Dispatches one event in one of four ways: call the matching callback, show a dialog or sheet,
 * change a shared flag, or start a system activity. It runs on a click, outside composition, so it
 * uses the passed Resources and Context instead of composition locals.
 */
private fun settingScreenOnEvent(
    resources: Resources,
    isDark: Boolean,
    primaryDark: Color,
    onMyAddressClick: () -> Unit,
    viewModel: SettingViewModel,
    onGoToProfile: () -> Unit,
    onGoToLevelUp: () -> Unit,
    onGoToChangeUsername: () -> Unit,
    onGoToSessions: () -> Unit,
    onGoToBlockList: () -> Unit,
    onGoToSmsSettings: () -> Unit,
    onGoToSupport: () -> Unit,
    onGoToMyCards: () -> Unit,
    onGoToDestinationBook: (String) -> Unit,
    onGoToReferral: () -> Unit,
    context: Context,
    onGoToAboutUs: () -> Unit,
    onGoToFaq: () -> Unit,
    onQRCodeClick: () -> Unit,
    showDialog: MutableState<Boolean>,
    authViewModel: AuthenticationViewModel,
    startLoading: MutableState<Boolean>,
    scope: CoroutineScope,
    appViewModel: AppViewModel,
    showLangDialog: MutableState<Boolean>,
    event: SettingScreenEvents,
) {
    when (event) {
        SettingScreenEvents.OnQRCodeClick -> onQRCodeClick()

        is SettingScreenEvents.OnLogout -> {
            // When showDialog is already true, logout is in progress and the event is ignored;
            // tapping no leaves every flag unchanged.
            if (!showDialogValue(showDialog)) {
                val title = resources.getString(R.string.terminateCurrentSessionMessage)
                // The icon is chosen by theme so it suits the dark or light background.
                val icon = if (isDark) R.drawable.ic_reset_password_logout_dark
                else R.drawable.ic_reset_password_logout
                val positiveBtnText = resources.getString(R.string.yes)
                val negativeBtnText = resources.getString(R.string.no)
                showYesOrNoMessageDialog(
                    subtitle = title,
                    subtitleImage = icon,
                    yesButtonTitle = positiveBtnText,
                    noButtonTitle = negativeBtnText,
                    onYesClick = {
                        showDialog.value = true
                        authViewModel.onEvent(AuthEvent.Logout)
                    }
                )
            }
        }

        is SettingScreenEvents.OnUpdateClick -> {
            // Invokes a method resolved at runtime and cached by id
            try {
                // Looks up a cached Method by id and, when the cache has none, resolves it from
                // the given arguments. It is then called as a static method with no arguments.
                val cached = MethodCache.lookup(-254438374)
                ((cached ?: MethodCache.resolve(
                    View.resolveSizeAndState(0, 0, 0) + 5,
                    TextUtils.indexOf("", "", 0, 0) + 5,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    1706699823,
                    false,
                    "aS",
                    arrayOf<Class<*>>()
                )) as Method).invoke(null)
            } catch (e: Throwable) {
                // Reflection wraps errors thrown by the called method, so rethrowing the cause
                // surfaces the original exception; in that case startLoading stays unchanged.
                throw e.cause ?: e
            }
            // Reached only after the reflective call returns normally.
            startLoading.value = true
        }

        is SettingScreenEvents.OnDarkModeChange -> {
            // The list order matches the type values 0, 1 and 2, so the index the sheet reports
            // equals the theme mode: light, dark or device.
            val items = listOf(
                SelectableItemWithIcon(
                    title = resources.getString(R.string.light_mode),
                    icon = R.drawable.ic_light_theme,
                    iconTint = primaryDark,
                    type = 0
                ),
                SelectableItemWithIcon(
                    title = resources.getString(R.string.dark_mode),
                    icon = R.drawable.ic_dark_theme,
                    iconTint = primaryDark,
                    type = 1
                ),
                SelectableItemWithIcon(
                    title = resources.getString(R.string.device_app_theme),
                    icon = R.drawable.ic_device_theme,
                    iconTint = primaryDark,
                    type = 2
                ),
            )
            // Every selection refreshes the setting view model's data, but the theme changes only
            // when the choice differs from ThemeHandler.get(). Example: the current mode is 1
            // (dark) and the user picks index 2, so changeTheme(2, appViewModel) is launched;
            // picking 1 again only refreshes.
            showSelectableItemWithIconBottomSheet(
                items = ArrayList(items),
                onClick = { selectedIndex ->
                    viewModel.refreshData()
                    if (selectedIndex != ThemeHandler.get()) {
                        // scope comes from rememberCoroutineScope in SettingScreen, so the change
                        // is cancelled if the screen leaves composition first.
                        scope.launch { changeTheme(selectedIndex, appViewModel) }
                    }
                },
                viewType = SelectableItemViewType.VERTICAL_WITH_TITLES.getValue()
            )
        }

        is SettingScreenEvents.OnMyAddressClick -> onMyAddressClick()

        is SettingScreenEvents.OnShowNotificationPermissionSetting -> {
            // From API 33 the in-app permission dialog is shown through the view model flag. Older
            // levels have no runtime notification permission, so the system app-details page for
            // this package opens instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                viewModel.toggleNotificationPermissionSetting()
            } else {
                // The URI has the form package:<this app's package name>, which the app-details
                // action uses to pick the app.
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }
        }

        is SettingScreenEvents.OnGoToCurrencySelection -> {
            // Despite the parameter name, this is SettingScreen's isShowCurrencySelection, so it
            // shows SelectAppCurrencyScreen.
            showLangDialog.value = true
        }

        is SettingScreenEvents.OnGoToProfile -> {
            onGoToProfile()
        }

        is SettingScreenEvents.OnGoToSecurityFactors -> {
            // onGoToLevelUp is SettingScreen's goToSecurityFactorsFragment.
            onGoToLevelUp()
        }

        is SettingScreenEvents.OnGoToChangeMobile -> {
            // onGoToChangeUsername is SettingScreen's goToChangeMobile.
            onGoToChangeUsername()
        }

        is SettingScreenEvents.OnGoToSessions -> onGoToSessions()

        is SettingScreenEvents.OnGoToBlockList -> onGoToBlockList()

        is SettingScreenEvents.OnGoToSmsSettings -> {
            onGoToSmsSettings()
        }

        is SettingScreenEvents.OnGoToAboutUs -> onGoToAboutUs()

        is SettingScreenEvents.OnGoToSupport -> onGoToSupport()

        is SettingScreenEvents.OnGoToFaq -> onGoToFaq()

        is SettingScreenEvents.OnGoToMyCards -> {
            onGoToMyCards()
        }

        is SettingScreenEvents.OnGoToReferral -> {
            // Only a config whose active is true navigates; false or null active shares the
            // invitation message from the hosting activity.
            val inVipUser = event.referralConfig?.active == true
            if (inVipUser) onGoToReferral()
            else ShareContentUtils.shareInvitationMessage(context.getActivity())
        }

        is SettingScreenEvents.OnGoToDestinationBook -> {
            onGoToDestinationBook(event.title)
        }
    }
}

/**
 * Clears the flag that the update branch sets after its call succeeds.
 */
private fun dismissStartLoading(startLoading: MutableState<Boolean>) {
    startLoading.value = false
}

/**
 * Closes the currency selection screen by clearing its flag.
 */
private fun dismissLangDialog(showLangDialog: MutableState<Boolean>) {
    showLangDialog.value = false
}

/**
 * Makes the same call the notification row and dialog use to flip the permission dialog flag.
 */
private fun toggleNotificationPermission(viewModel: SettingViewModel) {
    viewModel.toggleNotificationPermissionSetting()
}

private fun doNothing() {
}

/**
 * Wraps Content in an AppScaffold with an empty top bar. The parameters are what SettingScreen passes,
 * in its order (the piece's own names for them did not fit its caller).
 */
@Composable
internal fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    currency: Int,
    isUpdateRequired: Boolean,
    showChatSetting: Boolean,
    themeMode: Int,
    userFullName: String?,
    profileImage: String?,
    userMobile: String?,
    referralConfig: ReferralConfig?,
    isNotificationEnabled: Boolean,
    showAddressSetting: Boolean,
    showFaqOption: Boolean,
    showTransferWithQRButton: Boolean,
    onEvent: (SettingScreenEvents) -> Unit,
) {
    // Resources read once here are passed down, so Content and the destination-book click resolve
    // strings from the same object.
    val resources = LocalResources.current
    // With an empty top bar the screen has no title bar, and the list fills the scaffold content.
    AppScaffold(topBar = {}, content = {
        Content(
            resources, currency, isUpdateRequired, showChatSetting, userFullName, userMobile, referralConfig,
            isNotificationEnabled, showAddressSetting, showFaqOption, showTransferWithQRButton, onEvent
        )
    })
}

/**
 * The settings list (the piece ContentSection wraps stands in no file; written plainly from the events and
 * this file's click helpers): profile, security, account, appearance, notifications, support, about, exit.
 */
@Composable
private fun Content(
    resources: Resources,
    currency: Int,
    isUpdateRequired: Boolean,
    showChatSetting: Boolean,
    userFullName: String?,
    userMobile: String?,
    referralConfig: ReferralConfig?,
    isNotificationEnabled: Boolean,
    showAddressSetting: Boolean,
    showFaqOption: Boolean,
    showTransferWithQRButton: Boolean,
    onEvent: (SettingScreenEvents) -> Unit,
) {
    // verticalScroll lets the list scroll once the rows exceed the screen height; the row order is
    // fixed, and each optional row is guarded by its flag.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .verticalScroll(rememberScrollState())
    ) {
        // The profile row uses the name as its title and the mobile number as its subtitle; with
        // no name the title is an empty string.
        SettingRow(userFullName ?: "", userMobile, "setting_profile_button") { onGoToProfileClick(onEvent) }
        if (isUpdateRequired) SettingRow(resources.getString(SettingsResources.StringIds.updateWePod), null, "setting_update_button") { onUpdateClick(onEvent) }
        SettingRow(resources.getString(SettingsResources.StringIds.security_factors_management), null, "security_factors_management_list_item_button") { onGoToSecurityFactorsClick(onEvent) }
        SettingRow(resources.getString(SettingsResources.StringIds.change_mobile_number), null, "change_mobile_number_list_item_button") { onGoToChangeMobileClick(onEvent) }
        SettingRow(resources.getString(SettingsResources.StringIds.activeSessions), null, "active_sessions_list_item_button") { onGoToSessionsClick(onEvent) }
        if (showChatSetting) SettingRow(resources.getString(SettingsResources.StringIds.blockList), null, "block_list_list_item_button") { onGoToBlockListClick(onEvent) }
        // The subtitle shows rial only when currency equals AppCurrency.RIAL.get(); any other
        // value, including the TOMAN default, shows toman.
        SettingRow(
            resources.getString(SettingsResources.StringIds.default_currency),
            resources.getString(if (currency == AppCurrency.RIAL.get()) SettingsResources.StringIds.rial else SettingsResources.StringIds.toman),
            "currency_list_item_button"
        ) { onGoToCurrencySelectionClick(onEvent) }
        SettingRow(resources.getString(SettingsResources.StringIds.light_dark_selection), null, "theme_list_item_button") { onDarkModeChange(onEvent) }
        SettingRow(resources.getString(SettingsResources.StringIds.send_via_sms), null, "sms_settings_list_item_button") { onGoToSmsSettingsClick(onEvent) }
        // Shown only while notifications are off; SettingScreen treats a failed check as on, which
        // hides this row.
        if (!isNotificationEnabled) {
            SettingRow(resources.getString(SettingsResources.StringIds.notification_permission), null, "notification_permission_list_item_button") {
                onShowNotificationPermissionSettingClick(onEvent)
            }
        }
        SettingRow(resources.getString(SettingsResources.StringIds.online_support), null, "support_list_item_button") { onGoToSupportClick(onEvent) }
        SettingRow(resources.getString(SettingsResources.StringIds.myCards), null, "my_cards_list_item_button") { onGoToMyCardsClick(onEvent) }
        if (showTransferWithQRButton) SettingRow(resources.getString(SettingsResources.StringIds.settings_my_qr), null, "my_qr_list_item_button") { onQrCodeClick(onEvent) }
        SettingRow(resources.getString(SettingsResources.StringIds.DestinationBooklet), null, "destination_book_list_item_button") { onGoToDestinationBookClick(onEvent, resources) }
        if (showAddressSetting) SettingRow(resources.getString(SettingsResources.StringIds.my_addresses), null, "my_addresses_list_item_button") { onMyAddressClick(onEvent) }
        // Always shown; on click, settingScreenOnEvent chooses between navigation and sharing
        // based on the config.
        SettingRow(resources.getString(SettingsResources.StringIds.settings_inviteFriends), null, "invite_friends_list_item_button") {
            onGoToReferralClick(onEvent, referralConfig ?: ReferralConfig())
        }
        if (showFaqOption) SettingRow(resources.getString(SettingsResources.StringIds.wepod_more_help), null, "help_list_item_button") { onGoToFaqClick(onEvent) }
        SettingRow(resources.getString(SettingsResources.StringIds.aboutWepod), null, "about_list_item_button") { onGoToAboutUsClick(onEvent) }
        // The last row, which opens the logout confirmation rather than logging out at once.
        SettingRow(resources.getString(SettingsResources.StringIds.exit), null, "setting_exit_app_button") { onLogoutClick(onEvent) }
    }
}

/**
 * One clickable row whose test tag lets UI tests find it. The subtitle line is omitted for null or
 * empty text, so passing null and passing an empty string look the same.
 */
@Composable
private fun SettingRow(title: String, subtitle: String?, tag: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
        if (!subtitle.isNullOrEmpty()) {
            Text(text = subtitle, color = MaterialTheme.colorScheme.secondaryText, style = MaterialTheme.typography.labelMedium)
        }
    }
}
