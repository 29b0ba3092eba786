/*
 * Exposes one composable lambda that shows the shared Toolbar, titled with the wallet_charge
 * string resource, which is resolved during composition and so follows the current locale.
 */
package com.evridor.wepod.ui.screens.deposit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsDepositWalletScreenKt {
    val `lambda-1`: @Composable () -> Unit = { `lambda_1$lambda$0`() }

    @Composable
    private fun `lambda_1$lambda$0`() {
        Toolbar(title = stringResource(R.string.wallet_charge))
    }
}
