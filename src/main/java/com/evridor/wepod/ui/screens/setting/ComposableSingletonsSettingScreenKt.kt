/*
 * Exposes two composable lambdas as static JVM fields for the setting screen. One renders
 * showContentSection in a full-width box aligned top-start, using fixed values. The other draws a
 * PrimaryTabToolbar titled with the me_setting string.
 */
package com.evridor.wepod.ui.screens.setting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.PrimaryTabToolbar
import com.evridor.wepod.ui.util.AppCurrency

object ComposableSingletonsSettingScreenKt {

    // Setting content filled with sample user data
    @JvmField
    val settingContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Every argument is a literal. The callbacks are empty lambdas, so delete-cache and
            // logout taps do nothing. The flags describe a registered wallet with tether but no
            // rial, notifications enabled, and no loading or logout under way.
            showContentSection(
                isWalletRegistered = true,
                currency = AppCurrency.RIAL.get(),
                hasRial = false,
                hasTether = true,
                isNotificationEnabled = true,
                onDeleteCache = {},
                isLoadingUserInfo = false,
                fullName = "کاربر نمونه",
                profileImageUrl = "",
                mobileNumber = "09120000000",
                userId = null,
                isLoggingOut = false,
                onLogoutClick = {},
            )
        }
    }

    @JvmField
    val settingToolbar = @Composable {
        PrimaryTabToolbar(
            title = stringResource(StringRes.me_setting)
        )
    }
}
