/*
 * Holds two composable lambdas built once: one draws the installment list screen, and the other
 * passes that same lambda as content to the app theme.
 */
package com.evridor.wepod.view.fragments.installmentlist

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.installmentlist.InstallmentListScreen
import com.evridor.wepod.presentation.theme.WepodTheme

internal object ComposableSingletonsInstallmentListFragmentKt {
    val screenContent: @Composable () -> Unit = {
        InstallmentListScreen()
    }

    val themedScreenContent: @Composable () -> Unit = {
        WepodTheme(
            content = screenContent
        )
    }
}
