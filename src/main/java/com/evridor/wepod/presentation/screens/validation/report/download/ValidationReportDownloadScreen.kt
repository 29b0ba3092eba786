/*
 * Shows a waiting screen that requests a download link for a validation report and, when the view
 * model reports success, posts an OpenLinkEvent on the default EventBus and then leaves the screen
 * through the activity's back dispatcher. One effect starts the first load, and a second effect
 * reacts to each new viewModel.linkState. ContentSection draws the progress or retry indicator and
 * a wait message from that same state.
 */
package com.evridor.wepod.presentation.screens.validation.report.download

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
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationReportViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.scaffoldBackground
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.getActivity
import events.OpenLinkEvent
import org.greenrobot.eventbus.EventBus

@Composable
fun ValidationReportDownloadScreen(
    reportId: String,
    viewModel: ValidationReportViewModel = viewModel()
) {
    val context = LocalContext.current
    // Because the flag is saveable, it survives configuration changes, so the initial request runs
    // once rather than again after every rotation.
    var shouldCallLoadApi by rememberSaveable { mutableStateOf(true) }
    LaunchedEffect(shouldCallLoadApi) {
        if (shouldCallLoadApi) {
            viewModel.loadReportLink(fileType = true, referenceNumber = reportId)
            // Clearing the flag restarts this effect with a false key, which then does nothing.
            shouldCallLoadApi = false
        }
    }

    // Keyed on the state value, so this runs again whenever the view model publishes a different
    // linkState, not on every recomposition.
    LaunchedEffect(viewModel.linkState) {
        if (viewModel.linkState.status == CallStatus.SUCCESS) {
            val link = viewModel.linkState.data?.link
            // The event is posted before navigating back, so whoever receives it gets the link
            // even though this screen is being left.
            EventBus.getDefault().post(
                OpenLinkEvent(
                    link = link,
                    isShare = false
                )
            )
            // If no activity is found from the context, the event is still posted but the screen
            // stays open.
            context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
    }
    // The retry callback calls the view model directly, so it reloads regardless of the saveable
    // flag.
    ContentSection(viewModel.linkState) {
        viewModel.loadReportLink(fileType = true, referenceNumber = reportId)
    }
}

@Composable
private fun ContentSection(
    linkState: ValidationReportViewModel.LinkState,
    onDataReload: () -> Unit
) {
    Scaffold(
        topBar = {
            ValidationReportDownloadToolbar()
        },
        backgroundColor = scaffoldBackground(MaterialTheme.colors)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            CircularProgressBar(
                status = linkState.status,
                onDataReload = onDataReload
            )
            // The wait message appears only while the status is neither FAILURE nor SUCCESS.
            if (linkState.status != CallStatus.FAILURE && linkState.status != CallStatus.SUCCESS) {
                Text(
                    text = stringResource(id = AppStrings.please_wait_for_long_loading),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    color = textColor(MaterialTheme.colors),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}

/**
 * Renders only the toolbar, since the full screen needs a view model.
 */
@Preview(showBackground = false)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ValidationReportDownloadToolbar()
    }
}
