package com.evridor.feature.settings.core.presentation.screens

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import com.evridor.wepod.presentation.components.bottomsheet.SelectableItemViewType
import com.evridor.core.common.util.ShareContentUtils
import com.evridor.core.common.util.ThemeHandler
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showSelectableItemWithIconBottomSheet
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.ReferralConfig
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.viewmodel.AppEvents
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.settings.core.presentation.screens.viewmodel.SettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Method
import java.util.ArrayList
import app.fetch.AuthEvent
import app.fetch.MethodCache
import com.evridor.wepod.R

private fun showDialogValue(showDialog: MutableState<Boolean>): Boolean = showDialog.value

private fun createStartLoadingState(): MutableState<Boolean> = mutableStateOf(false)

private fun startLoadingValue(startLoading: MutableState<Boolean>): Boolean = startLoading.value

private fun createShowLangDialogState(): MutableState<Boolean> = mutableStateOf(false)

private fun showLangDialogValue(showLangDialog: MutableState<Boolean>): Boolean = showLangDialog.value

/**
 * Maps each screen event to its action. Most events only forward to a navigation callback, while
 * logout, update, theme, currency selection and referral hold their own logic.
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
            // Once logout is confirmed, showDialog stays true, so further logout events open no
            // second confirmation.
            if (!showDialogValue(showDialog)) {
                val title = resources.getString(R.string.terminateCurrentSessionMessage)
                val icon = if (isDark) R.drawable.ic_reset_password_logout_dark
                else R.drawable.ic_reset_password_logout
                val positiveBtnText = resources.getString(R.string.yes)
                val negativeBtnText = resources.getString(R.string.no)
                showYesOrNoMessageDialog(
                    title = title,
                    icon = icon,
                    positiveBtnText = positiveBtnText,
                    negativeBtnText = negativeBtnText,
                    positiveBtnClick = {
                        showDialog.value = true
                        authViewModel.onEvent(AuthEvent.Logout)
                    }
                )
            }
        }

        is SettingScreenEvents.OnUpdateClick -> {
            // Invokes a method resolved at runtime and cached by id
            try {
                // The cached Method is used when present. resolve runs only on a cache miss, and
                // its result is cast to Method and invoked with no receiver and no arguments.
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
                // Reflection wraps the invoked method's own exception, so its cause is rethrown
                // when present. Any failure propagates and skips setting startLoading below.
                throw e.cause ?: e
            }
            // Set only after the invoke returns normally; dismissStartLoading is the matching
            // reset.
            startLoading.value = true
        }

        is SettingScreenEvents.OnDarkModeChange -> {
            // The ids 0, 1 and 2 follow list order, because the selected index from the sheet is
            // compared directly against ThemeHandler.get(). Reordering these entries changes which
            // theme each row applies.
            val items = listOf(
                SelectableItemWithIcon(
                    name = resources.getString(R.string.light_mode),
                    icon = R.drawable.ic_light_theme,
                    tintColor = primaryDark,
                    id = 0
                ),
                SelectableItemWithIcon(
                    name = resources.getString(R.string.dark_mode),
                    icon = R.drawable.ic_dark_theme,
                    tintColor = primaryDark,
                    id = 1
                ),
                SelectableItemWithIcon(
                    name = resources.getString(R.string.device_app_theme),
                    icon = R.drawable.ic_device_theme,
                    tintColor = primaryDark,
                    id = 2
                ),
            )
            showSelectableItemWithIconBottomSheet(
                items = ArrayList(items),
                onSelectItem = { selectedIndex ->
                    viewModel.refreshData()
                    if (selectedIndex != ThemeHandler.get()) {
                        // The theme is reset only when the pick differs from the current
                        // ThemeHandler value, so re-picking the active theme causes no reload.
                        // refreshData still runs on every pick. OnInitCacheLoad is sent before
                        // OnResetUserTheme, and both run on the main dispatcher.
                        scope.launch(
                            block = {
                                withContext(
                                    context = Dispatchers.Main,
                                    block = {
                                        appViewModel.onEvent(AppEvents.OnInitCacheLoad)
                                        appViewModel.onEvent(AppEvents.OnResetUserTheme(selectedIndex))
                                    }
                                )
                            }
                        )
                    }
                },
                viewType = SelectableItemViewType.VERTICAL_WITH_TITLES.value
            )
        }

        is SettingScreenEvents.OnMyAddressClick -> onMyAddressClick()

        is SettingScreenEvents.OnShowNotificationPermissionSetting -> {
            viewModel.toggleNotificationPermissionSetting()
        }

        is SettingScreenEvents.OnGoToCurrencySelection -> {
            // Currency selection is shown through the language dialog flag, which
            // dismissLangDialog clears.
            showLangDialog.value = true
        }

        is SettingScreenEvents.OnGoToProfile -> {
            onGoToProfile()
        }

        is SettingScreenEvents.OnGoToSecurityFactors -> {
            onGoToLevelUp()
        }

        is SettingScreenEvents.OnGoToChangeMobile -> {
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
            // A null config and an inactive config are handled the same way. For example,
            // referralConfig = null shares the invitation message instead of opening the referral
            // screen.
            val inVipUser = if (event.referralConfig != null)
                if (event.referralConfig.active) true
                else false
            else false
            if (inVipUser) onGoToReferral()
            else ShareContentUtils.shareInvitationMessage(context)
        }

        is SettingScreenEvents.OnGoToDestinationBook -> {
            onGoToDestinationBook(event.title)
        }
    }
}

private fun dismissStartLoading(startLoading: MutableState<Boolean>) {
    startLoading.value = false
}

private fun dismissLangDialog(showLangDialog: MutableState<Boolean>) {
    showLangDialog.value = false
}

private fun toggleNotificationPermission(viewModel: SettingViewModel) {
    viewModel.toggleNotificationPermissionSetting()
}

private fun doNothing() {
}

/**
 * Wraps Content in an AppScaffold with an empty top bar. isNotificationPermissionGranted is passed
 * on as showNotificationPermissionSetting.
 */
@Composable
internal fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    argTotalScore: Int,
    argIsSSOUser: Boolean,
    isNotificationPermissionGranted: Boolean,
    argIsUserObtainedFromServer: Int,
    argProfile: String?,
    argVerificationStatus: String?,
    argAccountSubtitle: String,
    argReferralConfig: ReferralConfig?,
    argShowCardManagement: Boolean,
    argIsBourseEnabled: Boolean,
    argIsUpdateAvailable: Boolean,
    argShowCurrencySelection: Boolean,
    onEvent: (SettingScreenEvents) -> Unit,
) {
    // Resources come from the composition, so string lookups below follow the current
    // configuration.
    val resources = LocalResources.current
    AppScaffold(topBar = {}, content = {
        Content(
            profile = argProfile ?: resources.getString(R.string.str_guest_profile),
            verificationStatus = argVerificationStatus.orEmpty(),
            totalScore = argTotalScore,
            accountSubtitle = argAccountSubtitle,
            onEvent = onEvent,
            isDarkTheme = isDarkTheme,
            resources = resources,
            argReferralConfig = argReferralConfig,
            argIsSSOUser = argIsSSOUser,
            argIsUserObtainedFromServer = argIsUserObtainedFromServer,
            showNotificationPermissionSetting = isNotificationPermissionGranted,
            showCardManagement = argShowCardManagement,
            showBourse = argIsBourseEnabled,
            isUpdateAvailable = argIsUpdateAvailable,
            showCurrencySelection = argShowCurrencySelection
        )
    })
}
