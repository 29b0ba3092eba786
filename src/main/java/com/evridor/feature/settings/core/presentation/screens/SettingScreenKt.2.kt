package com.evridor.feature.settings.core.presentation.screens

import android.os.Build
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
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
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppCurrency
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ThemeHandler
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.autoupdate.common.presentation.screens.AutoUpdateBottomSheetScreen
import com.evridor.feature.settings.core.presentation.screens.currency.SelectAppCurrencyScreen
import com.evridor.feature.settings.core.presentation.screens.notification.NotificationPermissionSettingDialogScreen
import com.evridor.feature.settings.core.presentation.screens.viewmodel.SettingViewModel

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
    val showTransferWithQRButton =
        viewModel.state.collectAsState().value.configuration?.transferConfig?.showTransferWithQRButton ?: false

    val appState by appViewModel.state.collectAsState()
    val appScreenState = appState

    val localResources = LocalResources.current


    val currency = ss.currency

    val context = LocalContext.current
    val isNotificationEnabled = try {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    } catch (_: Exception) {
        true
    }

    val userProfile = UserDataHolder.getInstance().profile
    val isLogout = remember { mutableStateOf(false) }
    val isShowAutoUpdate = rememberSaveable { mutableStateOf(false) }
    val isShowCurrencySelection = rememberSaveable { mutableStateOf(false) }

    val iconsTint: Color = MaterialTheme.colorScheme.secondaryText
    OnCreate { }

    val coroutineScope = rememberCoroutineScope()

    if (isShowAutoUpdate.value) {
        AutoUpdateBottomSheetScreen(
            isDarkTheme,
            appScreenState.clientVersion
        ) { isShowAutoUpdate.value = false }
    }

    if (isShowCurrencySelection.value) {
        SelectAppCurrencyScreen(
            { isShowCurrencySelection.value = false },
            settingViewModel
        )
    }

    // Show notification permission setting dialog
    if (ss.showNotificationPermissionSetting) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationPermissionSettingDialogScreen {
                settingViewModel.refreshNotificationPermissionStatus(false)
            }
        }
    }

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
                message = "setting_loading",
                errorKey = "setting_retry"
            )
        }
    } else {
        val userFullName = userProfile?.fullName()
        val profileImage = userProfile?.profileImage
        val userMobile = userProfile?.cellphoneNumber

        val clientVersion = appScreenState.clientVersion
        val isUpdateRequired = if (clientVersion != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                true,
                charArrayOf(),
                View.MeasureSpec.getSize(0) + 5,
                View.resolveSizeAndState(0, 0, 0) + 5,
                70 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                decoded
            )
            clientVersion.isUpdateRequired((decoded[0] as String).intern(), 101904)
        } else {
            false
        }

        val themeMode = ThemeHandler.get()

        ContentSection(
            isDarkTheme,
            currency?.toInt() ?: AppCurrency.TOMAN.get(),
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
            onSettingScreenEvent(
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
