/*
 * Supplies two composable lambdas: the first fills the screen with the theme's screen background
 * and shows the content section with empty values and do-nothing callbacks, and the second draws a
 * toolbar titled with the sayadi_cheque_receipt string resource.
 */
package com.evridor.wepod.ui.screens.cheque.assignment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.screenBackground

// Stateless composable content shared by the legal info screen.
internal object ComposableSingletons {
    /**
     * The background colour is read from MaterialTheme at composition, so it follows the active
     * theme, and content is pinned to the top-start corner.
     */
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground()),
            contentAlignment = Alignment.TopStart,
        ) {
            // Because every callback here is an empty lambda, load, fee calculation and submit
            // events raised from this instance have no effect.
            showContentSection(
                transferFee = "",
                maskedIban = "",
                onLoadRequester = {},
                onCalculateTransferFee = {},
                onSubmit = {},
            )
        }
    }

    /**
     * Only the title is passed, so the toolbar uses its defaults for everything else.
     */
    val lambda2: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(StringRes.sayadi_cheque_receipt),
        )
    }
}
