package com.evridor.wepod.view.fragments.authentication.securityfactors.changepassword

import androidx.compose.runtime.Composable
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword.ChangePasswordHomeScreen
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * Composable content of the change-password home fragment: the screen, and the screen inside the app theme.
 */
internal object ComposableSingletonsChangePasswordHomeFragmentKt {
    val `lambda-1`: @Composable () -> Unit = {
        ChangePasswordHomeScreen()
    }

    /**
     * Wraps the screen from lambda-1 in WepodTheme so it renders with the app theme.
     */
    val `lambda-2`: @Composable () -> Unit = {
        WepodTheme(content = `lambda-1`)
    }
}
