/*
 * Exposes the direct debit screen as a composable lambda, both bare and wrapped in the app theme.
 */
package com.evridor.wepod.view.fragments.directdebit

import androidx.compose.runtime.Composable
import com.evridor.feature.directdebit.core.presentation.screens.DirectDebitScreen
import com.evridor.wepod.presentation.theme.WepodTheme

object DirectDebitFragmentKt {

    val directDebitScreenContent: @Composable () -> Unit = {
        DirectDebitScreen()
    }

    val themedDirectDebitScreenContent: @Composable () -> Unit = {
        WepodTheme {
            directDebitScreenContent()
        }
    }
}
