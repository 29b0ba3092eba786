/*
 * Builds the settings screen in Jetpack Compose and routes each of its rows to an action.
 * SettingScreen gathers values from UserProfileHolder, SecurePrefs, the two view models and the
 * update handler, then passes plain values and callbacks to ContentSection, which lays out stacked
 * cards of rows. Row taps go to private helpers that navigate from settingFragment through
 * NavigationHelper and SettingFragmentDirections, share the app, or call SettingsActionHelper.
 * Whether two-factor settings are visible is cached in SecurePrefs and refreshed after a status
 * fetch issued once per saved screen state. The dark-mode switch writes a preference, sets the
 * AppCompat night mode and then updates the view model, while the exit card asks for confirmation
 * before calling AuthManager.logout.
 */
package com.evridor.wepod.ui.screens.setting

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.response.ReferralConfig
import com.evridor.wepod.system.autoupdate.AppUpdateHandler
import com.evridor.wepod.system.enums.DestinationAccountBookType
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.system.util.SettingsActionHelper
import com.evridor.wepod.system.util.ShareContentUtils
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.button.ButtonWithDividerVertical
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.authentication.securityfactors.enums.TwoFactorAuthenticationStatus
import com.evridor.wepod.ui.screens.authentication.viewmodel.TwoFactorStatusViewModel
import com.evridor.wepod.ui.screens.setting.viewmodel.SettingViewModel
import com.evridor.wepod.ui.theme.DialogConfirmColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.errorText
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.AppCurrency
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.dialog
import com.evridor.wepod.view.fragments.authentication.AuthManager
import com.evridor.wepod.view.fragments.setting.SettingFragmentDirections
import events.RequestIdStore

/**
 * Stateful entry point that reads preferences, profile data and view model state, wires the side
 * effects, and hands ContentSection only values and callbacks so that the layout below stays
 * stateless. updateHandler, isLoggedIn and configs have no defaults and must be supplied.
 * actionHelper and authManager may be null, in which case the currency, notification and logout
 * actions do nothing.
 */
@Composable
fun SettingScreen(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    viewModel: SettingViewModel = hiltViewModel(),
    twoFactorStatusViewModel: TwoFactorStatusViewModel = hiltViewModel(),
    updateHandler: AppUpdateHandler,
    actionHelper: SettingsActionHelper? = null,
    authManager: AuthManager? = null,
    isLoggedIn: Boolean,
    configs: ReferralConfig?,
) {

    val context = LocalContext.current

    // Reads the current notification setting on every recomposition. If the query throws, the
    // result falls back to true, so the notification-permission row stays hidden rather than being
    // offered on an unknown state.
    val addOnEnable = try {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    } catch (e: Exception) {
        true
    }
    // Read directly on each recomposition rather than observed, so changes show only when
    // something else triggers recomposition. A null profile leaves the name, image and phone
    // number null, and ProfileSection falls back to placeholders.
    val userProfile = UserProfileHolder.getUserProfile()
    // rememberSaveable keeps this flag false across configuration changes and saved-state
    // restores, so the fetch in the second effect runs once per screen instance rather than after
    // every rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Starts from the last cached answer under the "tfaal" key, defaulting to false. The
    // security-factors row is therefore hidden on a first visit until a successful fetch turns it
    // on.
    var isTfaEnabled by remember { mutableStateOf(SecurePrefs.getBoolean("tfaal", false)) }

    //Observe TFA Status
    LaunchedEffect(twoFactorStatusViewModel.state) {
        // The effect is keyed on the state object, so it reruns whenever the view model publishes
        // a new state. Loading and error states are ignored and leave the cached value in place.
        if (twoFactorStatusViewModel.state.status == CallStatus.SUCCESS) {
            val twoFactorResponse = twoFactorStatusViewModel.state.data
            // Only an explicit NOT_ALLOWED hides the row. For example, data with that status gives
            // false, while any other status, or a successful state with null data, gives true.
            isTfaEnabled =
                !(twoFactorResponse != null && twoFactorResponse.status == TwoFactorAuthenticationStatus.NOT_ALLOWED.value)
            // Persisting the result lets the next visit render the correct rows immediately,
            // before its own fetch completes.
            SecurePrefs.putBoolean("tfaal", isTfaEnabled)
        }
    }

    // Refreshes the two-factor status once when the screen is first created
    LaunchedEffect(onCreate) {
        // Setting onCreate to false restarts this effect because its key changed, so this guard is
        // what keeps the second run from fetching and logging again.
        if (onCreate) {
            // Passes false to fetchTwoFactorStatus. Its result arrives through
            // twoFactorStatusViewModel.state and is handled by the effect above.
            twoFactorStatusViewModel.fetchTwoFactorStatus(false)
            RequestIdStore.settingOpened()
            onCreate = false
        }
    }
    val userFullName = userProfile?.fullName()
    val userProfileImage = userProfile?.profileImage
    val userCellphoneNumber = userProfile?.cellphoneNumber

    // Sampled at composition time. The update button appears or disappears only when this screen
    // recomposes.
    val showUpdateButtonState = updateHandler.isUpdateAvailable()
    // Falls back to the Toman currency code when the view model has none yet, so the currency
    // subtitle always has a value to format.
    val currency = viewModel.state.currency ?: AppCurrency.TOMAN.get()
    val isDarkThemeSelected = viewModel.state.isDarkMode

    // Remembered per view model, so ContentSection receives a stable lambda across recompositions.
    // It reads viewModel.state at tap time, not a captured value, so each tap toggles from the
    // current mode.
    val onLightDarkChange = remember(viewModel) {
        {
            // Worked case: if the state says light, the flag "isdten" is stored as true and night
            // mode is forced to YES. If it says dark, the flag is stored as false and night mode
            // is forced to NO. The app-wide mode is set explicitly instead of following the
            // system.
            if (!viewModel.state.isDarkMode) {
                SecurePrefs.putBoolean("isdten", true)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                SecurePrefs.putBoolean("isdten", false)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            // Runs after the preference write and the night-mode call so the view model state
            // flips to match, and the switch then redraws with the new value.
            viewModel.updateDarkMode()
        }
    }

    // The update callback records the click with RequestIdStore before starting the update, so the
    // event is logged even when no activity can be found to host the update flow.
    ContentSection(
        isDarkMode = isDarkMode,
        currency = currency,
        isDarkThemeSelected = isDarkThemeSelected,
        isTwoFaEnabled = isTfaEnabled,
        showUpdateButtonState = showUpdateButtonState,
        onUpdateClick = { RequestIdStore.updateClicked(); launchAppUpdate(context, updateHandler) },
        actionHelper = actionHelper,
        authManager = authManager,
        isLoggedIn = isLoggedIn,
        fullName = userFullName,
        profileImage = userProfileImage,
        cellphoneNumber = userCellphoneNumber,
        configs = configs,
        isNotificationPermission = addOnEnable,
        onLightDarkChange = onLightDarkChange,
    )

}

/**
 * Stateless layout of the settings page: a scrollable column holding the profile card and six
 * rounded cards of rows. Each card clips and shadows with the same 12dp corner radius. Within a
 * card, the first visible row drops its top divider and the last drops its bottom divider, which
 * is why some divider flags depend on which optional rows are shown.
 */
@Composable
private fun ContentSection(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    currency: Int,
    isDarkThemeSelected: Boolean,
    isTwoFaEnabled: Boolean,
    showUpdateButtonState: Boolean,
    onUpdateClick: () -> Unit,
    actionHelper: SettingsActionHelper? = null,
    authManager: AuthManager? = null,
    isLoggedIn: Boolean,
    fullName: String?,
    profileImage: String?,
    cellphoneNumber: String?,
    configs: ReferralConfig?,
    isNotificationPermission: Boolean,
    onLightDarkChange: () -> Unit,
) {

    val context = LocalContext.current
    // The Scaffold's top bar is empty, and everything is placed in one vertically scrolling column
    // on the screen background.
    Scaffold(topBar = { }) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.screenBackground)
            .verticalScroll(rememberScrollState())
        ) {

            // Taps anywhere on the card open the profile page, while the update button inside it
            // has its own click handler.
            ProfileSection(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .shadow(1.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp)),
                fullName = fullName,
                profileImage = profileImage,
                cellphoneNumber = cellphoneNumber,
                shouldShowUpdateButton = showUpdateButtonState,
                onClick = { openMyProfilePage(context) },
                onUpdateClick = onUpdateClick
            )

            Column(modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.cardBackground)
            ) {

                // Shown only when the cached or fetched two-factor flag is true.
                if (isTwoFaEnabled) {
                    ButtonWithDividerVertical(
                        //2FA Icon
                        title = stringResource(R.string.security_factors_management),
                        showTopDivider = false,
                        icon = painterResource(if (isDarkMode) R.drawable.ic_secure_lock_dark else R.drawable.ic_secure_lock),
                        onClick = { openSecurityFactorsPage(context) }
                    )
                }
                // Takes a top divider only when the security row above it is present, so the card
                // never starts with a divider line.
                ButtonWithDividerVertical(
                    //changemobile number Icon
                    title = stringResource(id = R.string.change_mobile_number),
                    showTopDivider = isTwoFaEnabled,
                    icon = painterResource(if (isDarkMode) R.drawable.ic_setting_change_mobile_dark else R.drawable.ic_setting_change_mobile),
                    onClick = { openChangeMobileNumberPage(context) }
                )
                // Sessions and block list are composed only when isLoggedIn is false. With
                // isLoggedIn true, the change-number row is the last row in this card.
                if (!isLoggedIn) {
                    ButtonWithDividerVertical(
                        //session Icon
                        title = stringResource(id = R.string.sessions),
                        icon = painterResource(if (isDarkMode) R.drawable.ic_mobile_tick_dark else R.drawable.ic_mobile_tick),
                        onClick = { openSessionsPage(context) }
                    )
                    ButtonWithDividerVertical(
                        //blockList Icon
                        title = stringResource(id = R.string.blockList),
                        showBottomDivider = false,
                        icon = painterResource(if (isDarkMode) R.drawable.ic_setting_blocked_people_dark else R.drawable.ic_setting_blocked_people),
                        onClick = { openBlockListPage(context) }
                    )
                }
            }

            Column(modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.cardBackground)
            ) {

                // The subtitle is the formatted title of the current currency code. Selection is
                // delegated to actionHelper and does nothing when no helper was given.
                ButtonWithDividerVertical(
                    //DefaultCurrency Icon
                    subTitle = AmountFormatter.getCurrencyTitle(currency),
                    title = stringResource(id = R.string.default_currency),
                    showTopDivider = false,
                    icon = painterResource(if (isDarkMode) R.drawable.ic_currency_change_dark else R.drawable.ic_currency_change),
                    onClick = { actionHelper?.showCurrencySelection(context) }
                )

                // The switch position comes from the view model's dark-mode state, while the icon
                // variant follows the isDarkMode parameter. showArrow is off because this row is a
                // toggle rather than a link.
                ButtonWithDividerVertical(
                    //LightDarkSelection Icon
                    title = stringResource(id = R.string.light_dark_selection),
                    icon = painterResource(if (isDarkMode) R.drawable.ic_dark_setting_dark else R.drawable.ic_dark_setting),
                    showArrow = false,
                    switchChecked = isDarkThemeSelected,
                    onClick = { onLightDarkChange.invoke() }
                )
            }

            Column(modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.cardBackground)
            ) {

                // Android 13 (TIRAMISU, API 33) introduced a runtime notification permission. For
                // example, API 34 with notifications disabled shows the row, while API 32 never
                // shows it, whatever the setting.
                val showNotificationPermission =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isNotificationPermission
                if (showNotificationPermission) {
                    ButtonWithDividerVertical(
                        //NotificationsPermission Icon
                        title = stringResource(R.string.notification_permission),
                        showTopDivider = false,
                        icon = painterResource(if (isDarkMode) R.drawable.ic_setting_notification_dark else R.drawable.ic_setting_notification),
                        onClick = { actionHelper?.requestNotificationPermission(context) }
                    )
                }
                // Takes a top divider only when the permission row sits above it, and it always
                // closes the card without a bottom divider.
                ButtonWithDividerVertical(
                    //ChatNotifications Icon
                    title = stringResource(id = R.string.chat_notifcations),
                    showTopDivider = showNotificationPermission,
                    showBottomDivider = false,
                    icon = painterResource(if (isDarkMode) R.drawable.ic_setting_notification_dark else R.drawable.ic_setting_notification),
                    onClick = { actionHelper?.openChatNotificationSettings(context) }
                )
            }

            Column(modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.cardBackground)
            ) {

                ButtonWithDividerVertical(
                    //OnlineSupport Icon
                    title = stringResource(id = R.string.online_support),
                    showTopDivider = false,
                    icon = painterResource(if (isDarkMode) R.drawable.ic_setting_support_dark else R.drawable.ic_setting_support),
                    onClick = { openOnlineSupportPage(context) }
                )

                ButtonWithDividerVertical(
                    //SourceCardsText Icon
                    title = stringResource(id = R.string.source_cards_text),
                    icon = painterResource(if (isDarkMode) R.drawable.ic_setting_my_cards_dark else R.drawable.ic_setting_my_cards),
                    onClick = { openCardsPage(context) }
                )

                // Passing null opens the destination book in all-destinations mode with nothing
                // preselected.
                ButtonWithDividerVertical(
                    //DestinationAccount Icon
                    title = stringResource(id = R.string.DestinationBooklet),
                    icon = painterResource(if (isDarkMode) R.drawable.ic_setting_destination_book_dark else R.drawable.ic_setting_destination_book),
                    onClick = { openDestinationAccountBookPage(context, null) }
                )

                // What this row does depends on the referral configuration; see
                // openReferralSharing.
                ButtonWithDividerVertical(
                    //Refer Friend Icon
                    title = stringResource(R.string.settings_inviteFriends),
                    showBottomDivider = false,
                    icon = painterResource(if (isDarkMode) R.drawable.ic_setting_referal_dark else R.drawable.ic_setting_referal),
                    onClick = { openReferralSharing(context, configs) }
                )
            }

            Column(modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.cardBackground)
            ) {

                ButtonWithDividerVertical(
                    //FAQ Icon
                    title = stringResource(R.string.faq),
                    showTopDivider = false,
                    icon = painterResource(if (isDarkMode) R.drawable.ic_setting_faq_dark else R.drawable.ic_setting_faq),
                    onClick = { }
                )

                ButtonWithDividerVertical(
                    //AboutWePod Icon
                    title = stringResource(id = R.string.aboutWepod),
                    showBottomDivider = false,
                    icon = painterResource(if (isDarkMode) R.drawable.ic_setting_about_dark else R.drawable.ic_setting_about),
                    onClick = { openAboutPage(context) }
                )
            }
            // Vertical rather than top-only padding gives the last card a bottom margin so it does
            // not touch the end of the scroll area.
            Column(modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.cardBackground)
            ) {

                ExitAppSection(isDarkMode = isDarkMode, context = context, authManager = authManager)
            }

        }
    }
}

/**
 * Exit row that asks for confirmation and then delegates to AuthManager.logout. isInProgress lives
 * only in this composable, so it resets if the section leaves the composition.
 */
@Composable
private fun ExitAppSection(
    modifier: Modifier = Modifier,
    isDarkMode: Boolean = isSystemInDarkTheme(),
    context: Context,
    authManager: AuthManager?,
) {

    // Becomes true once the user confirms, and it switches the label to a waiting message and
    // disables further taps.
    var isInProgress by remember { mutableStateOf(false) }

    Column(modifier = modifier
        .fillMaxWidth()
        .background(color = MaterialTheme.colors.cardBackground)
        .clickable {
            // Ignores taps while a logout is in progress, so a second confirmation dialog cannot
            // be opened.
            if (!isInProgress) {
                exitAccount(context, isDarkMode, authManager) { logoutSuccessfully ->
                    isInProgress = logoutSuccessfully
                }
            }
        }, horizontalAlignment = Alignment.CenterHorizontally) {

        // While in progress the text changes from the exit label in error colour to the
        // please-wait label in secondary colour.
        Text(
            text = stringResource(id = if (isInProgress) R.string.please_wait else R.string.exit),
            modifier = Modifier.padding(vertical = 12.dp),
            color = if (isInProgress) MaterialTheme.colors.secondaryText else MaterialTheme.colors.errorText,
            style = MaterialTheme.typography.h3)

    }
}

/**
 * Profile card with name, phone number and avatar in one tappable row. Below it, an optional
 * update button is shown after a short divider.
 */
@Composable
private fun ProfileSection(
    modifier: Modifier = Modifier,
    isDarkMode: Boolean = isSystemInDarkTheme(),
    fullName: String?,
    profileImage: String?,
    cellphoneNumber: String?,
    shouldShowUpdateButton: Boolean,
    onClick: () -> Unit,
    onUpdateClick: () -> Unit,
) {
    Column(modifier = modifier
        .background(color = MaterialTheme.colors.cardBackground)
        .clickable { onClick.invoke() }) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            ArrowLeft()
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // A missing name renders as an empty line, which keeps the phone number in the
                // same position.
                Text(text = fullName ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.primaryText,
                    style = MaterialTheme.typography.h3
                )
                // A missing phone number shows three dashes instead of an empty caption.
                Text(text = cellphoneNumber ?: "---",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    color = MaterialTheme.colors.secondaryText,
                    style = MaterialTheme.typography.caption
                )
            }
            // A 50dp circular avatar that requests the small image size, crops to fill, and uses
            // the default contact drawable for the current theme when the URL is null or still
            // loading.
            ImageLoader(
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(50.dp)),
                url = profileImage,
                imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                contentPadding = PaddingValues(0.dp),
                contentDescription = null,
                placeholder = painterResource(
                    if (isDarkMode) R.drawable.default_contact_dark else R.drawable.default_contact
                ),
                contentScale = ContentScale.Crop,
                crossfade = true,
                cache = true
            )
        }
        if (shouldShowUpdateButton) {
            // Because the end padding is applied before the background, only the start part of
            // this 1dp line is coloured and the last 74dp stay blank.
            Spacer(Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(end = 74.dp)
                .background(color = MaterialTheme.colors.dividerColor))
            // A compact 40dp centred button without dividers, whose click is forwarded to the
            // callback built in SettingScreen.
            ButtonWithDividerVertical(
                height = 40.dp,
                centerTitle = true,
                title = stringResource(R.string.updateWePod),
                showTopDivider = false,
                showBottomDivider = false,
                onClick = { onUpdateClick() }
            )
        }
    }
}

/**
 * Shows the logout confirmation dialog and reports the outcome through response. true means the
 * user confirmed and logout was requested, and false means building or showing the dialog threw.
 * Declining calls nothing, so the caller stays idle.
 */
private fun exitAccount(
    context: Context,
    isDarkMode: Boolean,
    authManager: AuthManager?,
    response: (Boolean) -> Unit,
) {
    try {
        val title = context.getString(R.string.terminateCurrentSessionMessage)
        val icon = if (isDarkMode) R.drawable.ic_reset_password_logout_dark
        else R.drawable.ic_reset_password_logout
        val yes = context.getString(R.string.yes)
        val backgroundColor = DialogConfirmColor
        val no = context.getString(R.string.no)

        // response(true) is called before logout, so the exit row shows its waiting state as soon
        // as the user confirms. The logout call receives the hosting activity found from the
        // context.
        dialog(
            title = title,
            detailIconRes = icon,
            yesText = yes,
            backgroundColor = backgroundColor,
            noText = no,
            onYesAction = {
                response(true)
                authManager?.logout(ActivityUtils.findActivity(context) as AppCompatActivity, true, true)
            },
        )
    } catch (e: Exception) {
        // Resets the exit row to its normal state when the dialog could not be shown.
        response(false)
    }
}

/**
 * Like the other page openers below, it navigates with settingFragment passed as the expected
 * current destination, together with a generated direction.
 */
private fun openMyProfilePage(context: Context) {
    NavigationHelper.navigate(context,
        R.id.settingFragment,
        SettingFragmentDirections.actionToMyProfile()
    )
}

private fun openSecurityFactorsPage(context: Context) {
    NavigationHelper.navigate(context,
        R.id.settingFragment,
        SettingFragmentDirections.actionToSecurityFactors()
    )
}

private fun openChangeMobileNumberPage(context: Context) {
    NavigationHelper.navigate(context,
        R.id.settingFragment,
        SettingFragmentDirections.actionToChangeMobileNumber()
    )

}

/**
 * Opens the destination book as a settings entry rather than from home, in all-destinations mode,
 * with an optional preselected book.
 */
private fun openDestinationAccountBookPage(context: Context, destinationAccountBook: String?) {
    NavigationHelper.navigate(context,
        R.id.settingFragment,
        SettingFragmentDirections.actionToDestinationAccountBook(
            isFromHome = false,
            mode = DestinationAccountBookType.ALL_DESTINATIONS.get(),
            destinationAccountBook = destinationAccountBook
        )
    )
}

/**
 * The flags mark this as opened from settings, not from the block list or a finalize page.
 */
private fun openSessionsPage(context: Context) {
    NavigationHelper.navigate(context,
        R.id.settingFragment,
        SettingFragmentDirections.actionToSessions(
            isOpenFromBlockListPage = false,
            isFromFinalizePage = false,
            isFromSetting = true
        )
    )
}

private fun openBlockListPage(context: Context) {
    NavigationHelper.navigate(context, R.id.settingFragment, SettingFragmentDirections.actionToBlockList())
}

/**
 * Example: a config with active true opens the in-app referral page, while a null config or active
 * false falls back to the generic app share sheet.
 */
private fun openReferralSharing(context: Context, configs: ReferralConfig?) {
    if (configs != null && configs.active) {
        NavigationHelper.navigate(context,
            R.id.settingFragment,
            SettingFragmentDirections.actionToReferral()
        )
    } else {
        ShareContentUtils.shareApp(context)
    }
}

private fun openAboutPage(context: Context) {
    NavigationHelper.navigate(context,
        R.id.settingFragment,
        SettingFragmentDirections.actionToAbout()
    )
}

private fun openCardsPage(context: Context) {
    NavigationHelper.navigate(context,
        R.id.settingFragment,
        SettingFragmentDirections.actionToMyCards()
    )
}

private fun openOnlineSupportPage(context: Context) {
    NavigationHelper.navigate(context,
        R.id.settingFragment,
        SettingFragmentDirections.actionToOnlineSupport()
    )
}

/**
 * If no activity can be found from the context, the update is not started and the tap has no
 * effect.
 */
private fun launchAppUpdate(context: Context, updater: AppUpdateHandler) {
    ActivityUtils.findActivity(context)?.let {
        updater.startUpdate(it)
    }
}

/**
 * Design-time preview of the dark layout without two-factor, update or referral data. With
 * isLoggedIn true, the sessions and block list rows are left out.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(true) {
        ContentSection(
            isDarkMode = true,
            currency = AppCurrency.TOMAN.get(),
            isDarkThemeSelected = true,
            isTwoFaEnabled = false,
            showUpdateButtonState = false,
            onUpdateClick = {},
            isLoggedIn = true,
            fullName = "TestName",
            profileImage = null,
            cellphoneNumber = "09009009009",
            configs = null,
            isNotificationPermission = false,
            onLightDarkChange = { }
        )
    }
}
