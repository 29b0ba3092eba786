/*
 * Drives the validation landing screen. On creation it either requests a validation inquiry for
 * the given phone number or, when there is no number, opens the report list. It then reacts to
 * three inputs: view-model state, app-state message events and lifecycle resumes. When the state
 * asks for navigation, the result status picks the latest report or the inquiry screen. Otherwise
 * ContentSection renders one of two views. It shows the request landing (description, included
 * items and a request button) when the state reports isNotExist. In all other cases it shows a
 * progress or error view with retry.
 */
package com.evridor.wepod.presentation.screens.validation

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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.presentation.components.util.ActionButton
import callback.InquiryCallbackViewModel
import colors.contentBackground
import colors.dividerColor
import colors.primaryTextColor
import colors.screenBackground
import colors.secondaryTextColor
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.ScreenToolbar
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.validation.components.InquiryItem
import com.evridor.wepod.presentation.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationHomeViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate

/**
 * Renders the landing content from state.getResult(). It is only used when the state reports
 * isNotExist, and it hands button taps to onRequestClick.
 */
@Composable
private fun RequestItem(
    modifier: Modifier = Modifier,
    state: ValidationHomeViewModel.HomeScreenState,
    onRequestClick: () -> Unit
) {
    // The result may be null. In that case the description falls back to an empty string and the
    // feature list renders no rows, while the image, heading and button still show.
    val data = state.getResult()
    Box(
        modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom padding of 68dp equals the pinned button's 52dp height plus its 16dp padding,
        // so the last scrolled row is not hidden under the button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 68.dp)
                .verticalScroll(
                    rememberScrollState()
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Image
            Image(
                painter = painterResource(DrawableRes.validation_landing_vector),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .size(160.dp),
                contentScale = ContentScale.FillWidth
            )

            // Description
            Text(
                text = data?.processDescription ?: "",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primaryTextColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )

            // What's included
            Text(
                text = stringResource(StringRes.inquiry_items_list),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.secondaryTextColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 4.dp)
            )

            // Feature List
            data?.details?.forEachIndexed { index, feature ->
                InquiryItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    item = feature,
                )

                // Divider
                if (index != data.details.size - 1) {
                    // A 1dp divider is drawn only between rows. With three details, dividers
                    // follow indexes 0 and 1, and none follows index 2.
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.dividerColor)
                    )
                }
            }
        }
        // The button is declared after the Column inside the Box, so it draws on top of the
        // scrolling content, aligned to the bottom.
        ActionButton(modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .padding(16.dp)
            .height(52.dp),
            text = stringResource(StringRes.request_validation_inquiry),
            style = MaterialTheme.typography.headlineSmall,
            onClick = onRequestClick
        )
    }
}


/**
 * Entry composable for the screen. It owns the side effects (initial request, event display,
 * resume refresh and status-based navigation) and passes only state and two callbacks down to
 * ContentSection.
 */
@Composable
fun ValidationHomeScreen(
    appViewModel: AppViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    viewModel: ValidationHomeViewModel = hiltViewModel(),
    phoneNumber: String?,
    showOnBoardingTutorial: Boolean,
    navigateToRequestFlow: (String?, Long, Long) -> Unit, // (phoneNumber, finalPrice, stickerPrice)
    navigateToInquiry: (String?) -> Unit,
    navigateToLatestReport: (String?, String?, Boolean) -> Unit,
    navigateToReportList: () -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Reading .value takes the current snapshot, so each new state recomposes the screen and
    // restarts the LaunchedEffect keyed on it.
    val state = viewModel.state.collectAsState().value
    val currentAppState = appViewModel.getUiState().collectAsState().value
    // rememberUpdatedState always holds the latest lifecycle owner. The DisposableEffect below is
    // keyed on it and re-registers its observer if the owner changes.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // With a non-empty phone number, the inquiry is requested with true as the first argument. A
    // null or empty number skips the request and navigates straight to the report list.
    onCreate {
        if (!phoneNumber.isNullOrEmpty())
            viewModel.requestValidationInquiry(true, phoneNumber)
        else
            navigateToReportList.invoke()
    }

    // Show message events of the app state, with onBack as their follow-up action
    LaunchedEffect(currentAppState) {
        // peekContent is checked first, so getContent is only reached when an event exists. Only
        // UiEvent.Message is shown, and its follow-up action is onBack. Every other event type is
        // ignored.
        if (currentAppState.getEvent().peekContent() != null) {
            when (val event = currentAppState.getEvent().getContent() as UiEvent) {
                is UiEvent.Message -> ValidationMessageHelper.show(
                    context,
                    event.getMessage(),
                    onBack
                )

                else -> {}
            }
        }
    }

    // Refreshes the callback view model on every ON_RESUME, but only when a phone number is
    // present. Events that arrive with no number do nothing.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !phoneNumber.isNullOrEmpty()) {
                inquiryCallbackViewModel.refresh()
            }
        }
        lifecycle.addObserver(observer)
        // When the effect leaves the Composition, remove the observer
        onDispose {
            // Removing the observer on dispose means a replaced lifecycle owner, or a screen
            // leaving composition, does not keep triggering refreshes.
            lifecycle.removeObserver(observer)
        }
    }

    // Re-runs for every new state value. Navigation happens only when shouldNavigate() is true and
    // a result exists. A status matching neither SUCCESS nor WAITING leaves the user on this
    // screen.
    LaunchedEffect(state) {
        if (state.shouldNavigate()) {
            state.getResult()?.let { result ->
                when (result.status) {
                    UserInquiryStatus.SUCCESS.get() -> {
                        // Opens the latest report with the result's requestId, the phone number
                        // and the tutorial flag. Any of the first two may be null.
                        navigateToLatestReport.invoke(
                            state.getResult()?.requestId,
                            phoneNumber,
                            showOnBoardingTutorial
                        )
                    }

                    // A waiting inquiry goes to the inquiry screen, which is given only the phone
                    // number.
                    UserInquiryStatus.WAITING.get() -> {
                        navigateToInquiry.invoke(phoneNumber)
                    }
                }
            }
        }
    }

    // Retry repeats the initial request with the same phoneNumber, even if it is null. The action
    // button defaults a missing finalPrice or stickerPrice to 0. For example, a null result calls
    // navigateToRequestFlow(phoneNumber, 0, 0).
    ContentSection(
        state = state,
        onRetryClick = { viewModel.requestValidationInquiry(true, phoneNumber) },
        onActionButtonClick = {
            var nullablePrice: Long = 0
            state.getResult()?.finalPrice?.let { price ->
                nullablePrice = price
            }

            navigateToRequestFlow.invoke(
                phoneNumber,
                nullablePrice,
                state.getResult()?.stickerPrice ?: 0
            )
        }
    )
}

/**
 * Stateless layout that picks between the landing and the progress/error view. The toolbar title
 * is the inquiry string only when isTitleVisible() is true; otherwise it is blank.
 */
@Composable
private fun ContentSection(
    state: ValidationHomeViewModel.HomeScreenState,
    onRetryClick: () -> Unit,
    onActionButtonClick: () -> Unit
) {
    ScreenScaffold(
        topBar = {
            ScreenToolbar(
                title = when {
                    state.isTitleVisible() -> {
                        stringResource(StringRes.user_inquiry)
                    }

                    else -> ""
                },
                testTag = FeatureInfoTags.ValidationHomeScreen.getTag()

            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            // Only the isNotExist state shows the landing. All other states fall to ProgressBar,
            // which gets the loading and error flags and the retry callback.
            if (state.isNotExist()) {
                RequestItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.contentBackground),
                    state = state,
                    onRequestClick = onActionButtonClick
                )
            } else {
                ProgressBar(
                    isLoading = state.isLoading(),
                    isError = state.isError(),
                    onRetryClick = onRetryClick
                )
            }

        }
    }
}
