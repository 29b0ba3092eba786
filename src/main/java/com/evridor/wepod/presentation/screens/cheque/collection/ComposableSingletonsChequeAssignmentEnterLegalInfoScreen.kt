/*
 * Keeps two composable lambdas as fields of one singleton, each built once and reused. The first
 * draws the legal-info entry screen over the theme's surface color, and the second draws only a
 * toolbar.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.surfaceColor

internal object ComposableSingletonsChequeAssignmentEnterLegalInfoScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceColor())
        ) {
            // Both strings are empty and all three callbacks are no-ops; the middle one takes a
            // userId and ignores it.
            ChequeAssignmentEnterLegalInfoScreen("", "", {}, { userId -> }, {})
        }
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Toolbar(title = stringResource(StringRes.sayadi_cheque_receipt))
    }
}
