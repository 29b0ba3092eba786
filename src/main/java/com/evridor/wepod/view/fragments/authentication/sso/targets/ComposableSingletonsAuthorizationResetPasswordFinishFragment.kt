/*
 * Holds two shared composable lambdas that show the redirect-in-progress screen, one bare and one
 * wrapped in the app theme.
 */
package com.evridor.wepod.view.fragments.authentication.sso.targets

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.authentication.sso.RedirectInProgressScreen
import com.evridor.wepod.presentation.theme.Theme

object ComposableSingletonsAuthorizationResetPasswordFinishFragment {
    val redirectInProgressLambda: @Composable () -> Unit = @Composable {
        RedirectInProgressScreen()
    }
    /**
     * Passes the bare lambda as Theme content, so both fields always render the same single
     * screen.
     */
    val themedLambda: @Composable () -> Unit = @Composable {
        Theme {
            redirectInProgressLambda()
        }
    }
}
