/*
 * Keeps a single composable lambda, typed to run inside a ColumnScope, that draws the confirmation
 * destination section with a title and icon taken from app resources.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection

internal object AutoPhysicalCardRequestConfirmScreenSingletons {
    /**
     * Name and subtitle are passed as null, and the title and icon are resolved from resources
     * each time the lambda composes.
     */
    val `lambda-1`: @Composable (ColumnScope) -> Unit = {
        ConfirmTemplateDestinationAccountSection(
            name = null,
            title = stringResource(R.string.confirm_request_physical_card),
            subtitle = null,
            icon = painterResource(R.drawable.ic_general_destination_confirm)
        )
    }
}
