/*
 * Keeps two stored composable lambdas: one draws a body1 Text with the src_from_digital_account
 * string, coloured by textColor and padded on top by the theme's contentSpacing; the other is
 * empty.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor

object ComposableSingletonsGeneralDigitalGiftConfirmKt {
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(id = StringRes.src_from_digital_account),
            modifier = Modifier.padding(top = MaterialTheme.spacing.contentSpacing),
            color = textColor(colors = MaterialTheme.colors),
            style = MaterialTheme.typography.body1,
        )
    }

    /**
     * Its body is empty, so invoking it emits no UI.
     */
    val lambda2: @Composable () -> Unit = {
    }
}
