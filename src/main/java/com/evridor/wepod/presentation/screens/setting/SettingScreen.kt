/*
 * Builds the app's settings screen in Jetpack Compose and turns remote client configuration,
 * view-model state and the stored user profile into a scrollable list of rounded setting cards.
 * SettingScreen collects the state flows, reads the notification-permission status and the user
 * profile, and derives the visibility flags. It then hands plain values and callbacks to
 * ContentSection, which lays out the cards using ProfileSection and ExitAppSection. Clicks either
 * go to navigation lambdas from the caller or flip local flags that show the update sheet, the
 * currency picker, the theme sheet or the logout spinner. The theme sheet, logout confirmation and
 * referral fallback run from click callbacks, outside composition, so the values they need are
 * captured while composing.
 */
package com.evridor.wepod.presentation.screens.setting

import analytics.AnalyticsTracker
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import clientconfig.ClientConfigurationViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.common.util.ShareContentUtils
import com.evridor.wepod.data.model.SelectableItemWithIcon
import com.evridor.wepod.data.model.response.ReferralConfig
import com.evridor.wepod.presentation.components.bottomsheet.SelectableItemViewType
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.ArrowIcon
import com.evridor.wepod.presentation.screens.authentication.AuthenticationEvent
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.autoupdate.AutoUpdateBottomSheetScreen
import com.evridor.wepod.presentation.screens.setting.currency.SelectAppCurrencyScreen
import com.evridor.wepod.presentation.screens.setting.viewmodel.SettingViewModel
import com.evridor.wepod.presentation.util.AppCurrency
import com.evridor.core.common.util.AppThemeState
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.OneTimeEffect
import com.evridor.wepod.presentation.util.ThemeManager
import com.evridor.wepod.presentation.util.getCurrencyName
import com.evridor.wepod.presentation.util.isDarkThemeEnabled
import com.evridor.wepod.presentation.util.showConfirmationDialog
import com.evridor.wepod.presentation.util.showSelectableBottomSheet
import kotlinx.coroutines.launch
import permission.RequestNotificationPermission
import settingitem.SettingItem
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.errorTextColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * Draws the full-width exit row as a single centred label in the error text colour on the card
 * background. The whole column is clickable and forwards to onClick, so the tap target is the
 * entire row and not just the text.
 */
@Composable
private fun ExitAppSection(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.cardBackground())
            .clickable {
                onClick()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(vertical = 12.dp),
            text = stringResource(id = R.string.exit),
            color = MaterialTheme.colorScheme.errorTextColor(),
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

/**
 * Draws the profile card: a row with an arrow, the name and phone number, and a round avatar. When
 * showAutoUpdate is true, an update row sits below it behind a short divider. The whole column is
 * clickable through onProfileClick, and the update row has its own onAutoUpdateClick handler.
 */
@Composable
private fun ProfileSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isDarkThemeEnabled(),
    fullName: String?,
    profileImage: String?,
    cellphoneNumber: String?,
    showAutoUpdate: Boolean,
    onProfileClick: () -> Unit,
    onAutoUpdateClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.cardBackground())
            .clickable {
                onProfileClick()
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrowIcon()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // A null full name becomes an empty string, so the line keeps its place in the
                // layout even without a name.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = fullName ?: "",
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    style = MaterialTheme.typography.headlineSmall,
                )
                // A null phone number shows the literal "---" placeholder instead of an empty
                // line.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    text = cellphoneNumber ?: "---",
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // The avatar is cropped into a 50dp circle, because the corner radius equals the size.
            // The default-contact drawable for the current theme is shown while the image loads
            // and if it fails, so a null or broken URL still draws a picture.
            ContractImage(
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(50.dp)),
                url = profileImage,
                imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                contentPadding = PaddingValues(0.dp),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                placeholder = if (isDarkTheme) painterResource(R.drawable.default_contact_dark)
                else painterResource(R.drawable.default_contact),
                showPlaceholderOnLoading = true,
                showPlaceholderOnError = true
            )
        }
        // The divider and update row appear only when the caller reports a required update. They
        // sit inside the same clickable column, so the update row is composed on top of the
        // profile's click area.
        if (showAutoUpdate) {
            // The padding comes before the background, so the 1dp divider line stops 74dp short of
            // the end edge instead of spanning the card.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(end = 74.dp)
                    .background(MaterialTheme.colorScheme.dividerColor())
            )
            SettingItem(
                height = 40.dp,
                centerTitle = true,
                title = stringResource(id = R.string.updateWePod),
                isNew = false,
                showDivider = false,
                onClick = { onAutoUpdateClick() }
            )
        }
    }
}

/**
 * Lays out every settings card in a vertically scrolling column inside AppScaffold with an empty
 * top bar. It holds no state of its own: each flag decides whether a row is composed, and each
 * row's onClick forwards to one of the lambdas passed in. The card order is profile, security,
 * currency and theme, notifications, support and cards, help and about, then exit. Every card uses
 * the same 16dp side padding, 12dp rounded shadow and clip.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isDarkThemeEnabled(),
    currency: Int,
    isUpdateAvailable: Boolean,
    isChatEnabled: Boolean,
    appTheme: Int,
    onAutoUpdateClick: () -> Unit,
    onExitClick: () -> Unit = {},
    hideSessionSettings: Boolean,
    fullName: String?,
    profileImage: String?,
    cellphoneNumber: String?,
    referralConfig: ReferralConfig?,
    notificationPermissionGranted: Boolean,
    onThemeChangeClick: () -> Unit,
    showAddressSetting: Boolean,
    showFaqOption: Boolean,
    onMyAddressClick: () -> Unit = {},
    onRequestNotificationPermission: () -> Unit,
    onCurrencyClick: () -> Unit = {},
    onProfileClick: () -> Unit,
    onSecurityFactorsFragment: () -> Unit,
    onChangeMobile: () -> Unit,
    onSessions: () -> Unit,
    onBlockList: () -> Unit,
    onSmsSettingsScreen: () -> Unit,
    onSupport: () -> Unit,
    onMyCardsClick: () -> Unit,
    onDestinationBookClick: (title: String) -> Unit,
    onReferralClick: (ReferralConfig?) -> Unit,
    onAboutUsFragmentClick: () -> Unit,
    onMoreHelpClick: () -> Unit
) {
    // The context is captured during composition because the destination-book click runs later,
    // outside composition. There it has to use context.getString instead of stringResource.
    val context = LocalContext.current
    AppScaffold(topBar = {}) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
                .verticalScroll(rememberScrollState())
        ) {
            // profile section
            ProfileSection(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp)),
                fullName = fullName,
                profileImage = profileImage,
                cellphoneNumber = cellphoneNumber,
                showAutoUpdate = isUpdateAvailable,
                onProfileClick = { onProfileClick() },
                onAutoUpdateClick = onAutoUpdateClick
            )

            // security section
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.cardBackground())
            ) {
                SettingItem(
                    title = stringResource(id = R.string.security_factors_management),
                    isNew = false,
                    icon = if (isDarkTheme) painterResource(R.drawable.ic_secure_lock_dark)
                    else painterResource(R.drawable.ic_secure_lock),
                    onClick = { onSecurityFactorsFragment() }
                )
                SettingItem(
                    title = stringResource(id = R.string.change_mobile_number),
                    isNew = true,
                    icon = if (isDarkTheme) painterResource(R.drawable.ic_setting_change_mobile_dark)
                    else painterResource(R.drawable.ic_setting_change_mobile),
                    onClick = { onChangeMobile() }
                )
                // A single flag hides both the sessions and block-list rows. When it is set, the
                // security card ends with the change-mobile row.
                if (!hideSessionSettings) {
                    SettingItem(
                        title = stringResource(id = R.string.sessions),
                        icon = if (isDarkTheme) painterResource(R.drawable.ic_mobile_tick_dark)
                        else painterResource(R.drawable.ic_mobile_tick),
                        onClick = { onSessions() }
                    )
                    SettingItem(
                        title = stringResource(id = R.string.blockList),
                        showDivider = false,
                        icon = if (isDarkTheme) painterResource(R.drawable.ic_setting_blocked_people_dark)
                        else painterResource(R.drawable.ic_setting_blocked_people),
                        onClick = { onBlockList() }
                    )
                }
            }

            // currency and theme section
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.cardBackground())
            ) {
                // The subtitle shows the selected currency's name, which getCurrencyName resolves
                // from the integer code passed down from SettingScreen.
                SettingItem(
                    subtitle = getCurrencyName(currency),
                    title = stringResource(id = R.string.default_currency),
                    isNew = false,
                    icon = if (isDarkTheme) painterResource(R.drawable.ic_currency_change_dark)
                    else painterResource(R.drawable.ic_currency_change),
                    onClick = { onCurrencyClick() }
                )
                // The row title shows the current theme. An appTheme value that matches neither
                // the night nor the device constant falls through to the light-mode label, so
                // unknown values display as light.
                SettingItem(
                    title = when (appTheme) {
                        AppThemeState.NIGHT_THEME.get() -> stringResource(id = R.string.dark_mode)
                        AppThemeState.DEVICE_THEME.get() -> stringResource(id = R.string.device_app_theme)
                        else -> stringResource(id = R.string.light_mode)
                    },
                    icon = if (isDarkTheme) painterResource(R.drawable.ic_dark_setting_dark)
                    else painterResource(R.drawable.ic_dark_setting),
                    showArrow = true,
                    onClick = { onThemeChangeClick() }
                )
            }

            // notification section
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.cardBackground())
            ) {
                // the permission item is only offered on Android 13+ while notifications are off
                val showNotificationPermission =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPermissionGranted
                // The notification-settings row is composed only when chat is enabled. Its divider
                // is drawn only when the permission row will follow it in the same card.
                if ((isChatEnabled || showNotificationPermission) && isChatEnabled) {
                    SettingItem(
                        title = stringResource(id = R.string.notifications_settings),
                        isNew = false,
                        showDivider = showNotificationPermission,
                        icon = if (isDarkTheme) painterResource(R.drawable.ic_sms_settings_dark)
                        else painterResource(R.drawable.ic_sms_settings),
                        onClick = { onSmsSettingsScreen() }
                    )
                }
                // This row appears only on Android 13 and later while notifications are off.
                // Tapping it asks the view model to start the permission request.
                if (showNotificationPermission) {
                    SettingItem(
                        title = stringResource(id = R.string.notification_permission),
                        isNew = false,
                        icon = if (isDarkTheme) painterResource(R.drawable.ic_setting_notification_dark)
                        else painterResource(R.drawable.ic_setting_notification),
                        onClick = { onRequestNotificationPermission() }
                    )
                }
            }

            // support, cards, addresses and referral section
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.cardBackground())
            ) {
                SettingItem(
                    title = stringResource(id = R.string.online_support),
                    isNew = false,
                    icon = if (isDarkTheme) painterResource(R.drawable.ic_setting_support_dark)
                    else painterResource(R.drawable.ic_setting_support),
                    onClick = { onSupport() }
                )
                SettingItem(
                    title = stringResource(id = R.string.source_cards_text),
                    icon = if (isDarkTheme) painterResource(R.drawable.ic_setting_my_cards_dark)
                    else painterResource(R.drawable.ic_setting_my_cards),
                    onClick = { onMyCardsClick() }
                )
                // The callback receives the resolved title text rather than a resource id, so the
                // destination screen gets a ready string.
                SettingItem(
                    title = stringResource(id = R.string.DestinationBooklet),
                    icon = if (isDarkTheme) painterResource(R.drawable.ic_setting_destination_book_dark)
                    else painterResource(R.drawable.ic_setting_destination_book),
                    onClick = {
                        onDestinationBookClick(
                            context.getString(
                                R.string.DestinationBooklet
                            )
                        )
                    }
                )
                // The addresses row depends on showAddressSetting. SettingScreen sets that flag
                // true whenever the config does not explicitly disable it.
                if (showAddressSetting) {
                    SettingItem(
                        title = stringResource(id = R.string.my_addresses),
                        icon = if (isDarkTheme) painterResource(R.drawable.ic_location_dark)
                        else painterResource(R.drawable.ic_location),
                        onClick = { onMyAddressClick() }
                    )
                }
                // referralConfig is passed through unchanged and may be null. SettingScreen's
                // handler decides between the referral screen and a plain share.
                SettingItem(
                    title = stringResource(id = R.string.settings_inviteFriends),
                    showDivider = false,
                    icon = if (isDarkTheme) painterResource(R.drawable.ic_setting_referal_dark)
                    else painterResource(R.drawable.ic_setting_referal),
                    onClick = { onReferralClick(referralConfig) }
                )
            }

            // help and about section
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.cardBackground())
            ) {
                // The FAQ row always draws its divider because the about row always follows it.
                // When the FAQ row is hidden, the about row stands alone without a divider.
                if (showFaqOption) {
                    SettingItem(
                        title = stringResource(id = R.string.wepod_more_help),
                        isNew = false,
                        showDivider = true,
                        icon = if (isDarkTheme) painterResource(R.drawable.ic_setting_more_help_dark)
                        else painterResource(R.drawable.ic_setting_more_help),
                        onClick = { onMoreHelpClick() }
                    )
                }
                SettingItem(
                    title = stringResource(id = R.string.aboutWepod),
                    isNew = false,
                    showDivider = false,
                    icon = if (isDarkTheme) painterResource(R.drawable.ic_setting_about_dark)
                    else painterResource(R.drawable.ic_setting_about),
                    onClick = { onAboutUsFragmentClick() }
                )
            }

            // exit section
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp)
                    .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.cardBackground())
            ) {
                // The exit row gets the default modifier, so it fills the card's width inside the
                // shared rounded container.
                ExitAppSection(onClick = onExitClick)
            }
        }
    }
}

/**
 * Entry point for the settings screen. It combines client configuration, app state, settings state
 * and the stored user profile into the values ContentSection needs. It owns the local flags for
 * the update sheet, currency picker and logout spinner, and composes the sheets and permission
 * request when their flags or state ask for them. Navigation is left to the goTo lambdas from the
 * caller. While logout is in progress, the whole content is replaced with a loading indicator.
 */
@Composable
fun SettingScreen(
    isDarkTheme: Boolean = isDarkThemeEnabled(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    viewModel: SettingViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    authenticationViewModel: AuthenticationViewModel,
    hideSessionSettings: Boolean,
    navigateToMyAddress: () -> Unit,
    goToProfile: () -> Unit,
    goToSecurityFactorsFragment: () -> Unit,
    goToChangeMobile: () -> Unit,
    goToSessions: () -> Unit,
    goToBlockList: () -> Unit,
    goToSmsSettingsScreen: () -> Unit,
    goToSupport: () -> Unit,
    goToMyCards: () -> Unit,
    goToDestinationBook: (title: String) -> Unit,
    goToReferral: () -> Unit,
    goToAboutUsFragment: () -> Unit,
    goToFaq: () -> Unit
) {

    // Every value below is read from the current snapshot of the collected flows. Each new
    // configuration emission recomposes the screen and recomputes the visibility flags.
    val clientConfigurationsState = clientConfigurationViewModel.state.collectAsState().value
    val clientConfig = clientConfigurationsState.clientConfiguration
    val referralConfig = clientConfig?.configuration?.referralConfig
    val isChatEnabled =
        if (clientConfig?.configuration?.chatConfig?.showMessageConfig == true) {
            // The non-null assertions here cannot throw, because reaching this branch means the
            // safe-call chain already found configuration, chatConfig and showMessageConfig all
            // present. For example, a config with no chatConfig makes the test false and yields
            // false through the else branch.
            val chatConfig = clientConfig!!.configuration!!.chatConfig!!
            chatConfig.showMessageConfig!! ||
                chatConfig.showThreadMutablePossibility == true ||
                chatConfig.showInnerAPPTalkNotifConfig == true ||
                chatConfig.showOuterAPPTalkNotifConfig == true
        } else {
            false
        }
    // Comparing with != false makes a missing config count as shown. A null clientConfig,
    // configuration, appConfig or flag all give true, and only an explicit false hides the
    // addresses row.
    val showAddressSettingItem =
        clientConfig?.configuration?.appConfig?.showAddressSetting != false
    // Comparing with == true makes a missing config count as hidden. The FAQ row appears only when
    // the flag is explicitly true, so a null anywhere in the chain gives false.
    val showFaqOptionItem = clientConfig?.configuration?.supportConfig?.showFaqOption == true

    val appState = appViewModel.state.collectAsState().value
    val state = viewModel.state.collectAsState().value
    val context = LocalContext.current
    // The permission status is read on every recomposition instead of being remembered. Returning
    // from system settings therefore shows the new value the next time the screen recomposes.
    val notificationPermissionGranted =
        try {
            NotificationManagerCompat.from(context)
                .areNotificationsEnabled()
        } catch (e: Exception) {
            // Treating a failed check as granted hides the notification-permission row rather than
            // offering a request that may not apply.
            true
        } // assume granted if the check fails
    val profileModel = UserProfileHolder.getInstance().getUserProfile()

    // The logout flag uses plain remember, so it is lost on configuration change. The two sheet
    // flags use rememberSaveable and survive configuration changes and saved-state restore, so an
    // open sheet reopens after rotation.
    var isLogoutShown by remember { mutableStateOf(false) }
    var isUpdateSheetShown by rememberSaveable { mutableStateOf(false) }
    var isCurrencyPickerShown by rememberSaveable { mutableStateOf(false) }
    // The theme colour is read here, during composition, because showThemeSelectionBottomSheet
    // runs from a click callback where MaterialTheme cannot be read.
    val themeColorBg = MaterialTheme.colorScheme.secondaryTextColor()
    // The scope is tied to this composition. The theme change launched from the sheet's listener
    // is cancelled if the screen leaves composition first.
    val coroutineScope = rememberCoroutineScope()

    // Logs the settings-screen view to analytics through OneTimeEffect rather than directly in the
    // composable body.
    OneTimeEffect {
        AnalyticsTracker.logSettingScreenView()
    }

    // The sheet stays composed while the flag is true. Its dismiss callback clears the flag, which
    // removes it on the next recomposition.
    if (isUpdateSheetShown) {
        AutoUpdateBottomSheetScreen(
            isDarkTheme = isDarkTheme,
            versionResponse = appState.clientVersion,
            dismissAutoUpdateBottomSheet = { isUpdateSheetShown = false },
        )
    }

    // The picker receives the same SettingViewModel instance this screen reads state from, and
    // clears its own flag when dismissed.
    if (isCurrencyPickerShown) {
        SelectAppCurrencyScreen(
            dismissCurrencyFragment = { isCurrencyPickerShown = false },
            viewModel
        )
    }

    // The system request is composed only on Android 13 and later. Its callback calls the same
    // toggle that the permission row uses to raise the request.
    if (state.showNotificationPermissionRequest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RequestNotificationPermission {
                viewModel.toggleNotificationPermissionRequest()
            }
        }
    }

    // Builds the three theme choices in the order light, dark, device and shows them in a vertical
    // selectable sheet. Each item carries the theme colour captured during composition, because
    // this function runs from a click handler.
    fun showThemeSelectionBottomSheet() {
        val list =
            arrayListOf(
                SelectableItemWithIcon(
                    context.getString(R.string.light_mode),
                    R.drawable.ic_light_theme, themeColorBg, id = 0
                ),
                SelectableItemWithIcon(
                    context.getString(R.string.dark_mode),
                    R.drawable.ic_dark_theme, themeColorBg, id = 1
                ),
                SelectableItemWithIcon(
                    context.getString(R.string.device_app_theme), R.drawable.ic_device_theme,
                    themeColorBg, id = 2
                )
            )

        // viewModel.onThemeSelected runs for every selection. ThemeManager.applyTheme is launched
        // only when the reported value differs from ThemeManager.currentTheme. For example, with
        // the current theme at 1, a report of 1 does nothing more, while a report of 2 launches
        // applyTheme(context, 2). The reported value goes to applyTheme unchanged, so reordering
        // the list changes which theme each row applies.
        fun resultListener(index: Int) {
            viewModel.onThemeSelected()
            if (index != ThemeManager.currentTheme)
                coroutineScope.launch {
                    ThemeManager.applyTheme(context, index)
                }
        }


        // The listener wraps resultListener so the sheet receives a plain lambda taking the
        // selected value.
        showSelectableBottomSheet(
            list = list,
            listener = { resultListener(it) },
            selectableItemViewType = SelectableItemViewType.VERTICAL_WITH_TITLES.value
        )
    }

    // While logout is running, the settings content is not composed at all. A full-screen loading
    // indicator takes its place, and nothing here ever clears the flag.
    if (isLogoutShown) {
        // blocks back navigation while logging out
        BackHandler(onBack = {})
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground()),
            contentAlignment = Alignment.Center,
        ) {
            ProgressBar(
                callStatus = CallStatus.LOADING
            )
        }
    } else {
        // The profile fields are nullable. A missing profile leaves all three null, and
        // ProfileSection replaces them with an empty name, "---" and the placeholder avatar.
        val fullName: String? = profileModel?.fullName()
        val profileImage: String? = profileModel?.profileImage
        val cellphoneNumber: String? = profileModel?.cellphoneNumber
        // isUpdateAvailable is true only when a client version is present and reports a required
        // update; a null version shows no update row. A null selectedCurrency falls back to Toman.
        ContentSection(
            isDarkTheme = isDarkTheme,
            isUpdateAvailable = (appState.clientVersion?.isUpdateRequired() == true),
            appTheme = ThemeManager.currentTheme,
            currency = state.selectedCurrency ?: AppCurrency.TOMAN.get(),
            isChatEnabled = isChatEnabled,
            onAutoUpdateClick = {
                AnalyticsTracker.logUpdateClick()
                isUpdateSheetShown = true
            },
            onExitClick = {
                if (!isLogoutShown) {
                    // The flag is set before the logout event is sent. The next recomposition
                    // therefore swaps in the spinner and back blocker while logout proceeds.
                    showConfirmationDialog(
                        message = context.getString(R.string.terminateCurrentSessionMessage),
                        icon = if (isDarkTheme) R.drawable.ic_reset_password_logout_dark
                        else R.drawable.ic_reset_password_logout,
                        positiveButtonText = context.getString(R.string.yes),
                        negativeButtonText = context.getString(R.string.no),
                        onPositiveClick = {
                            isLogoutShown = true
                            authenticationViewModel.onEvent(
                                event = AuthenticationEvent.LogoutEvent
                            )
                        }
                    )
                }
            },
            hideSessionSettings = hideSessionSettings,
            fullName = fullName,
            profileImage = profileImage,
            cellphoneNumber = cellphoneNumber,
            referralConfig = referralConfig,
            notificationPermissionGranted = notificationPermissionGranted,
            onThemeChangeClick = { showThemeSelectionBottomSheet() },
            showAddressSetting = showAddressSettingItem,
            showFaqOption = showFaqOptionItem,
            onMyAddressClick = { navigateToMyAddress() },
            onRequestNotificationPermission = { viewModel.toggleNotificationPermissionRequest() },
            onCurrencyClick = { isCurrencyPickerShown = true },
            onProfileClick = goToProfile,
            onSecurityFactorsFragment = goToSecurityFactorsFragment,
            onChangeMobile = goToChangeMobile,
            onSessions = goToSessions,
            onBlockList = goToBlockList,
            onSmsSettingsScreen = goToSmsSettingsScreen,
            onSupport = goToSupport,
            onMyCardsClick = goToMyCards,
            onDestinationBookClick = goToDestinationBook,
            onReferralClick = {
                if (referralConfig != null && referralConfig.active) {
                    // The referral screen opens only for a non-null, active referral config. A
                    // null or inactive config falls back to sharing the app with
                    // ShareContentUtils.
                    goToReferral()
                } else ShareContentUtils.shareApp(context)
            },
            onAboutUsFragmentClick = goToAboutUsFragment,
            onMoreHelpClick = goToFaq
        )
    }
}
