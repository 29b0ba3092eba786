/*
 * Holds a composable lambda that draws the shared Toolbar with only its title set, read from the
 * transaction_report_detail string resource.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * stringResource works only during composition, so the title has to be resolved inside this
 * lambda.
 */
internal val DetailsPreviewToolbar: @Composable () -> Unit = {
            Toolbar(
                title = stringResource(id = R.string.transaction_report_detail)
            )
}
