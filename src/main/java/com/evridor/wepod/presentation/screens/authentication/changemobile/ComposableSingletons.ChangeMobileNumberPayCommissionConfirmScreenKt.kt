package com.evridor.wepod.presentation.screens.authentication.changemobile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection

// Shared composable lambdas of the pay-commission confirm screen.
internal object `ComposableSingletons$ChangeMobileNumberPayCommissionConfirmScreenKt` {

    /**
     * Receives a ColumnScope it never uses. Label and subtitle are null, so the section shows only the
     * commission title and the destination icon.
     */
    val lambda1: @Composable (ColumnScope) -> Unit = {
        ConfirmTemplateDestinationAccountSection(
            label = null,
            title = stringResource(StringRes.pay_change_mobile_number_commission),
            subtitle = null,
            icon = painterResource(DrawableRes.ic_general_destination_confirm)
        )
    }
}
