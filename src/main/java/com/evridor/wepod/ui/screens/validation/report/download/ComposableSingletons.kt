/*
 * Defines two top-level composable lambdas: one draws the toolbar with the link-preparing title,
 * the other shows the content section in a fixed loading state built directly from UiState.
 */
package com.evridor.wepod.ui.screens.validation.report.download

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationReportViewModel
import com.evridor.wepod.ui.util.CallStatus

val titleLambda: @Composable () -> Unit = {
    Toolbar(title = stringResource(StringRes.report_link_preparing_title))
}

val contentLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The state is created in place with only isLoading set to LOADING, and retry is an empty
        // lambda, so taps on any retry control do nothing here.
        ShowContentSection(
            uiState = ValidationReportViewModel.UiState(isLoading = CallStatus.LOADING),
            retry = {}
        )
    }
}
