/*
 * Drives the validation inquiry home screen. On first composition it either leaves for the report
 * list or asks ValidationHomeViewModel to load the inquiry for processId, then reacts to the
 * resulting state. ValidationHomeScreen observes the view model, app-wide events and client
 * configuration, and turns a successful result into navigation to the latest report or to the
 * inquiry screen. When the screen stays, ContentSection shows either RequestItem, which lists the
 * inquiry details with a request button, or a progress indicator with retry. User actions travel
 * back up as ValidationHomeScreenEvents and are handled in ValidationHomeScreen.
 */
package com.evridor.feature.validation.core.presentation.screens.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.validation.core.presentation.screens.showValidationNotAvailableDialog
import com.evridor.feature.validation.core.presentation.screens.components.InquiryRequestItemKt
import androidx.compose.runtime.currentComposer
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.feature.validation.core.presentation.screens.enums.UserInquiryStatus
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationHomeViewModel
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationHomeViewModel.ScreenState
import app.fetch.ScreenTags
import com.evridor.wepod.R

/**
 * Owns all side effects and navigation for the screen, while ContentSection and RequestItem below
 * only render state and report events. viewModel defaults to a Hilt-provided instance, so callers
 * normally pass only the shared view models, flags and navigation callbacks.
 */
@Composable
fun ValidationHomeScreen(
    appViewModel: AppViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    withRemediation: Boolean,
    viewModel: ValidationHomeViewModel = hiltViewModel(),
    processId: String?,
    onInquiryRequest: (processId: String?, finalPrice: Long, stickerPrice: Long, isRemediationRequest: Boolean) -> Unit,
    navigateToInquiry: (processId: String?) -> Unit,
    navigateToLatestReport: (requestId: String?, processId: String?) -> Unit,
    navigateToReportList: () -> Unit,
    onBack: () -> Unit,
) {
    // Read here during composition because the dialog below is opened from a LaunchedEffect, where
    // composition locals cannot be read.
    val resources = LocalResources.current
    val state = viewModel.state.collectAsState().value
    val appState = appViewModel.state.collectAsState().value

    // The caller's flag and the client configuration must both agree. A false withRemediation
    // gives false without reading configuration, and a missing configuration or validationConfig
    // also gives false because of the == true check.
    val useValidationWithRemedation = if (withRemediation)
        clientConfigurationViewModel.state.collectAsState().value.configuration?.validationConfig?.useValidationWithRemedation == true
    else false

    // Wrapping the owner lets the DisposableEffect below be keyed on its current value, so a new
    // lifecycle owner re-registers the observer.
    val lifeCycle = rememberUpdatedState(LocalLifecycleOwner.current)

    // A null or empty processId has nothing to load, so the screen hands off to the report list.
    // Otherwise the inquiry is fetched with forceRefresh, using processId as the track id.
    OnCreate {
        if (processId.isNullOrEmpty()) navigateToReportList()
        else {
            viewModel.requestValidationInquiry(
                forceRefresh = true,
                validationReportTrackId = processId,
            )
        }
    }

    LaunchedEffect(appState) {
        // The event is acted on only when getContentIfNotHandled returns non-null, and peekContent
        // then reads the same event to check its type. Only
        // ValidationRequestFeatureNotAvailableEvent opens the dialog, which is given onBack.
        if (appState.appEvent.getContentIfNotHandled() != null) {
            val event = appState.appEvent.peekContent()
            if (event is AppEvent.ValidationRequestFeatureNotAvailableEvent) {
                showValidationNotAvailableDialog(resources, event.description, onBack)
            }
        }
    }
    DisposableEffect(lifeCycle.value) {
        val lifecycle = lifeCycle.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !processId.isNullOrEmpty()) {
                // Lifecycle delivers ON_RESUME on each return to the foreground, and also right
                // after addObserver if the owner is already resumed. So started() runs on first
                // display too, but never when processId is null or empty.
                inquiryCallbackViewModel.started()
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves composition or the owner changes keeps an
        // old observer from calling started() a second time.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Re-runs on every new state or configuration change. Latest-report navigation takes
    // precedence. Only when it is not chosen and the result status equals
    // UserInquiryStatus.WAITING.get() does the screen move to the inquiry. Any other successful
    // result keeps the user here to request an inquiry.
    LaunchedEffect(state, useValidationWithRemedation) {
        if (state.isSuccess()) {
            if (state.shouldNavigateToLatestReport(useValidationWithRemedation))
                navigateToLatestReport(state.result?.requestId, processId)
            else if (state.result?.status == UserInquiryStatus.WAITING.get())
                navigateToInquiry(processId)
        }
    }

    // OnRequestCall repeats the initial fetch with forceRefresh. OnInquiryRequest passes the
    // current result's prices converted with toLong, using 0 when the result or a price is null.
    ContentSection(
        state = state,
        withRemediation = useValidationWithRemedation
    ) { events ->
        when (events) {
            is ValidationHomeScreenEvents.OnRequestCall -> viewModel.requestValidationInquiry(
                forceRefresh = true,
                validationReportTrackId = processId,
            )

            is ValidationHomeScreenEvents.OnInquiryRequest -> onInquiryRequest(
                processId,
                state.result?.finalPrice?.toLong() ?: 0,
                state.result?.stickerPrice?.toLong() ?: 0,
                state.isRemediationRequest(useValidationWithRemedation)
            )
        }
    }
}


@Composable
private fun ContentSection(
    state: ScreenState,
    withRemediation: Boolean,
    onEvent: (ValidationHomeScreenEvents) -> Unit,
) {
    // The toolbar keeps its content description tag even when shouldShowToolbar is false and the
    // title is empty.
    AppScaffold(
        topBar = {
            val title = if (state.shouldShowToolbar(withRemediation))
                stringResource(id = R.string.user_inquiry) else ""

            Toolbar(
                title = title,
                modifier = Modifier.contentDesc(ScreenTags.ValidationHomeScreen.getTag()),
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.getBackgroundDefault()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // shouldShowRequestItem chooses between the detail list and the progress
                // indicator, and the centred Column places the indicator in the middle of the
                // screen.
                if (state.shouldShowRequestItem(withRemediation)) {
                    RequestItem(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.getBackgroundLight()),
                        state = state,
                    ) {
                        onEvent(ValidationHomeScreenEvents.OnInquiryRequest)
                    }
                } else {
                    // Loading is checked before error, so a state with both flags set shows
                    // LOADING, and one with neither set gives NOTHING. Retry sends OnRequestCall,
                    // which refetches with forceRefresh.
                    CircularProgressBar(
                        status = if (state.isLoading) CallStatus.LOADING else if (state.isError) CallStatus.FAILURE else CallStatus.NOTHING,
                        contentDescription = "validation_home_loading",
                        retryLabel = "validation_home_retry",
                        onRetry = { onEvent(ValidationHomeScreenEvents.OnRequestCall) },
                    )
                }
            }
        }
    )
}

@Composable
private fun RequestItem(
    modifier: Modifier = Modifier,
    state: ScreenState,
    onRequest: () -> Unit,
) {
    val item = state.result
    // The Box stacks the button over the scrolling column at BottomCenter. The column's 68dp
    // bottom padding is the button's 52dp height plus its 16dp bottom padding, so the last row can
    // scroll clear of the button.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Scrollable content, leaving room at the bottom for the request button
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    bottom = 68.dp,
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.validation_landing_vector),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(160.dp),
                contentScale = ContentScale.FillWidth,
            )
            // A null result or description shows an empty line rather than hiding the text.
            Text(
                text = item?.processDescription ?: "",
                color = MaterialTheme.colorScheme.getPrimaryText(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = stringResource(id = R.string.inquiry_items_list),
                color = MaterialTheme.colorScheme.getSecondaryText(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(
                        top = 24.dp,
                        bottom = 4.dp,
                    ),
                style = MaterialTheme.typography.bodySmall,
            )
            // Nothing is listed when result or details is null, and each detail gets a 52dp row.
            item?.details?.forEachIndexed { index, inquiryItem ->
                InquiryRequestItemKt.InquiryRequestItem(
                    Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    inquiryItem, currentComposer, 0, 0
                )
                // Dividers go only between rows. With three details, dividers follow indexes 0 and
                // 1 but not 2.
                if (index != item.details?.size?.minus(1))
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.getDivider1()),
                    )
            }
        }
        // Clicking calls onRequest, which ContentSection maps to OnInquiryRequest.
        ButtonSimple(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp)
                .height(52.dp),
            text = stringResource(id = R.string.request_validation_inquiry),
            textStyle = MaterialTheme.typography.headlineSmall,
            contentDescription = "validation_request_inquiry_button",
            onClick = onRequest,
        )
    }
}
