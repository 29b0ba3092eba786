/*
 * Holds two composable lambdas for the support links screen. The first chooses the support tag
 * from the session's user profile; a null profile falls through to the general SUPPORT tag. The
 * second wraps the first in WepodTheme.
 */
package com.evridor.wepod.view.fragments.support

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.authentication.AuthSession
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags
import com.evridor.wepod.presentation.screens.support.SupportLinksScreen
import com.evridor.wepod.presentation.theme.WepodTheme

object ComposableSingletonsSupportLinksFragmentsKt {

    // Unverified users get the authentication support links, everyone else the general ones
    val supportLinksLambda1: @Composable () -> Unit = {
        val userProfileModel = AuthSession.getInstance().getUserProfileModel()
        SupportLinksScreen(
            tag = if (userProfileModel != null && !userProfileModel.isUserVerified)
                ServiceStoreTags.AUTH_SUPPORT.get()
            else
                ServiceStoreTags.SUPPORT.get()
        )
    }

    /**
     * Themed entry point; the profile is read inside the inner lambda each time it composes.
     */
    val supportLinksLambda2: @Composable () -> Unit = {
        WepodTheme {
            supportLinksLambda1()
        }
    }
}
