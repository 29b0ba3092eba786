package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.validation.core.presentation.screens.components.InquiryResultItem
import com.evridor.feature.validation.core.presentation.screens.showValidationNotAvailableDialog
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportDetailViewModel
import com.evridor.wepod.R

/**
 * One validation request: its title, tracking code, request time and the result of each check
 * (in no first-commit file; written from its graph call, its events, effects and view model). With
 * the call-to-action (the flow was started by another feature), "continue" goes back and, on
 * leaving, tells the waiting feature the inquiry is verified; "reports" opens the request list.
 */
@Composable
fun ValidationReportDetailScreen(
    appViewModel: AppViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    showCallToActionButton: Boolean?,
    requestId: String?,
    processId: String?,
    viewModel: ValidationReportDetailViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    showReports: () -> Unit,
    onBack: () -> Unit,
) {
    val resources = LocalResources.current
    val state = viewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value

    OnCreate { viewModel.getDetails(true, requestId, processId) }

    LaunchedEffect(appState) {
        if (appState.appEvent.getContentIfNotHandled() != null) {
            val event = appState.appEvent.peekContent()
            if (event is AppEvent.ValidationRequestFeatureNotAvailableEvent)
                showValidationNotAvailableDialog(resources, event.description, onBack)
        }
    }
    DisposableEffect(Unit) {
        ValidationReportDetailDisposeEffect(showCallToActionButton, inquiryCallbackViewModel)
    }

    val onEvent: (ValidationReportDetailScreenEvents) -> Unit = { event ->
        when (event) {
            ValidationReportDetailScreenEvents.OnRetryClicked -> viewModel.getDetails(true, requestId, processId)
            ValidationReportDetailScreenEvents.OnConfirmClicked -> onBack()
            // The PDF export (the report file the earlier versions build) is not offered here.
            ValidationReportDetailScreenEvents.OnExportClicked -> {}
        }
    }

    AppScaffold(
        topBar = {
            Toolbar(
                title = state.result?.title ?: stringResource(R.string.validation_report),
                onNavigationIconClick = onBack,
                helpTarget = ScreenTags.ValidationReportDetailScreen.tag,
            )
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.backgroundDefault),
            contentAlignment = Alignment.Center,
        ) {
            val result = state.result
            if (state.isSuccess && result != null) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(
                            text = stringResource(if (state.isValidationSuccessful) R.string.success else R.string.waiting),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        DetailRow(stringResource(R.string.tracking_code), result.trackingCode)
                        DetailRow(stringResource(R.string.request_date), result.requestTime)
                        result.services.orEmpty().forEach {
                            InquiryResultItem(modifier = Modifier.fillMaxWidth(), item = it, showStatusIcon = true)
                        }
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        ButtonSimple(
                            modifier = Modifier.weight(1f).height(52.dp),
                            text = stringResource(R.string.validation_report_list),
                            contentDescription = "validation_report_detail_reports_button",
                            onClick = showReports,
                        )
                        if (showCallToActionButton == true)
                            ButtonSimple(
                                modifier = Modifier.weight(1f).height(52.dp),
                                text = stringResource(R.string.continueStr),
                                contentDescription = "validation_report_detail_continue_button",
                                onClick = { onEvent(ValidationReportDetailScreenEvents.OnConfirmClicked) },
                            )
                    }
                }
            } else {
                CircularProgressBar(
                    status = if (state.isError) CallStatus.FAILURE else CallStatus.LOADING,
                    onRetry = { onEvent(ValidationReportDetailScreenEvents.OnRetryClicked) },
                )
            }
        }
    }
}

@Composable
private fun DetailRow(title: String, value: String?) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = title, style = MaterialTheme.typography.bodyMedium)
        Text(text = value.orEmpty(), style = MaterialTheme.typography.bodyMedium)
    }
}
