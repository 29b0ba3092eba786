/*
 * Holds two composable lambdas built once: one draws the referral code screen, and the other
 * renders that same lambda inside the app theme.
 */
package com.evridor.wepod.view.fragments.referral

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.referral.ReferralCodeScreen
import com.evridor.wepod.presentation.theme.WepodTheme

internal object ComposableSingletonsReferralFragmentKt {
    val screenContent: @Composable () -> Unit = {
        ReferralCodeScreen()
    }

    val themedScreenContent: @Composable () -> Unit = {
        WepodTheme(
            content = screenContent
        )
    }
}
