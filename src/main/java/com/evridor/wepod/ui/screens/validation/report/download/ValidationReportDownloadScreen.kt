/*
 * Requests a validation report for the given id once when the screen first appears, then shows a
 * progress indicator and a wait message while the view model's state is still loading. When that
 * state reaches SUCCESS, it posts the report link on the default EventBus and pops back off the
 * screen through the activity's back dispatcher. Rendering is split out into a stateless section
 * that takes only the UI state and a retry callback, so the preview can drive it with a fixed
 * status.
 */
package com.evridor.wepod.ui.screens.validation.report.download

import events.ShowLinkEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationReportViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import org.greenrobot.eventbus.EventBus

@Composable
fun ValidationReportDownloadScreen(
    reportId: String,
    model: ValidationReportViewModel = viewModel()
) {

    // Saved across recreation, so after a configuration change the flag is already false and the
    // report is not requested a second time.
    var pendingRequest by rememberSaveable { mutableStateOf(true) }

    val context = LocalContext.current

    // Clearing the flag relaunches this effect with false, which the guard turns into a no-op.
    LaunchedEffect(pendingRequest) {
        if (pendingRequest) {
            model.requestReport(renew = true, entityId = reportId)
            pendingRequest = false
        }
    }

    // Keyed on the state object, so it reruns each time the view model publishes a new state; only
    // SUCCESS acts.
    LaunchedEffect(model.uiState) {
        if (model.uiState.status == CallStatus.SUCCESS) {
            // The link is null when SUCCESS arrives without data, and the event is posted with
            // that null.
            val link = model.uiState.data?.link
            EventBus
                .getDefault()
                .post(ShowLinkEvent(link, false))

            // If no activity is found from the context, the event is still posted but the screen
            // stays open.
            ActivityUtils
                .findActivity(context)
                ?.onBackPressedDispatcher
                ?.onBackPressed()
        }
    }

    // Retry always renews, matching the initial request.
    ContentSection(uiState = model.uiState, onRetry = {
        model.requestReport(renew = true, entityId = reportId)
    })
}

@Composable
private fun ContentSection(
    uiState: ValidationReportViewModel.UiState,
    onRetry: () -> Unit
) {
    Scaffold(
        topBar = { ValidationReportDownloadTopBar() },
        backgroundColor = MaterialTheme.colors.screenBackground
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //LOADING
            CircularProgressBar(status = uiState.status, onRetry = onRetry)

            //LOADING COMPLETE
            if (uiState.status == CallStatus.FAILURE
                || uiState.status == CallStatus.SUCCESS
            ) {
            } else {
                //LOADING CONTINUES
                Text(
                    text = stringResource(id = StringRes.please_wait_for_long_loading),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // SHOW_PROGRESS_BAR falls into the else branch, so the preview shows both the progress bar and
    // the wait text.
    WepodTheme(darkTheme = false) {
        ContentSection(
            uiState = ValidationReportViewModel.UiState(
                status = CallStatus.SHOW_PROGRESS_BAR
            ),
            onRetry = {}
        )
    }
}
