/*
 * Holds two composable lambdas for the report download flow: one shows the download screen fixed
 * in loading status, the other a toolbar with the preparing title.
 */
package com.evridor.wepod.presentation.screens.validation.report.download

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationReportViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletons {
    // Download screen in its loading state, filling the available space
    val lambda_1: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The empty trailing lambda makes the screen's last function parameter a no-op here.
            ValidationReportDownloadScreen(
                ValidationReportViewModel.ScreenState(status = CallStatus.LOADING)
            ) {}
        }
    }

    /**
     * The title is resolved during composition, so it follows the current resource configuration.
     */
    val lambda_2: @Composable () -> Unit = {
        val title = stringResource(R.string.report_link_preparing_title)
        Toolbar(title = title)
    }
}
