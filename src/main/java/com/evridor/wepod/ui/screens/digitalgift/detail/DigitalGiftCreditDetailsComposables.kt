/*
 * Exposes a toolbar composable lambda titled with the digital credit details string, which is
 * resolved by stringResource each time the lambda is composed.
 */
package com.evridor.wepod.ui.screens.digitalgift.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar

object DigitalGiftCreditDetailsComposables {
    val toolbarComposable: @Composable () -> Unit = {
        Toolbar(
            text = stringResource(id = StringRes.digital_credit_details),
        )
    }
}
