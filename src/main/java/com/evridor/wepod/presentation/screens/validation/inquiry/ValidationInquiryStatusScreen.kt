/*
 * Shows the status of a user validation inquiry and re-requests it on a timer until it resolves.
 * The inquiry is requested on creation, and each new view model state is handled in one effect. A
 * waiting status sets a 10-second countdown, and a second effect counts it down and requests a
 * refresh at zero. A success status navigates to the report detail, and an error message shows a
 * blocking warning dialog that leaves the screen. ContentSection draws the inquiry details when
 * the state holds a valid result, and otherwise a progress bar whose retry issues a refresh.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.validation.components.ValidationInquiryItem
import com.evridor.wepod.presentation.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.postDialogEventWithDefaults
import kotlinx.coroutines.delay
import analytics.AnalyticsTracker

@Composable
fun ValidationInquiryStatusScreen(
    inquiryId: String?,
    appViewModel: AppViewModel,
    model: ValidationInquiryStatusViewModel = hiltViewModel(),
    navigateToReportDetailFragment: (String, String?) -> Unit,
    popBackStack: () -> Unit,
) {

    val context = LocalContext.current
    val uiState by model.state.collectAsState()
    val sharedState by appViewModel.uiState.collectAsState()
    // Saved with rememberSaveable so a pending countdown survives configuration changes. Zero
    // means no wait is pending, and it is also the value at which the countdown effect requests a
    // refresh.
    var countdown by rememberSaveable { mutableIntStateOf(0) }

    // Records the screen with analytics and makes the first inquiry request, passing the nullable
    // inquiryId through unchanged.
    onCreate {
        AnalyticsTracker.track()
        model.requestValidationInquiry(inquiryId = inquiryId)

    }

    LaunchedEffect(sharedState) {
        // Only reads the event's content when peek finds one. Only ShowError is handled, and it is
        // forwarded to the view model as an error message; other event types fall through the
        // when.
        if (sharedState.uiEvent.peek() != null) {
            when (val event = sharedState.uiEvent.content()) {
                is UiEvent.ShowError -> model.showError(event.message)
            }
        }
    }

    // Keyed on uiState, so it runs again for every new state object. Statuses other than WAITING
    // and SUCCESS leave countdown and navigation unchanged.
    LaunchedEffect(uiState) {
        if (uiState.isLoaded()) {
            when (uiState.result?.status) {
                UserInquiryStatus.WAITING.get() -> {
                    // Changing countdown from 0 to 10 restarts the countdown effect below, which
                    // then ticks for about ten seconds before asking again.
                    countdown = 10
                }

                UserInquiryStatus.SUCCESS.get() -> {
                    // The result is non-null here because its status just matched SUCCESS. Its
                    // requestId and the original inquiryId are both handed to navigation.
                    navigateToReportDetailFragment(uiState.result!!.requestId, inquiryId)
                }
            }
        } else {
            // Runs only for states that are not loaded. A null or empty message, for example while
            // still loading, shows no dialog.
            val errorMessage = uiState.errorMessage
            if (!errorMessage.isNullOrEmpty()) {
                postDialogEventWithDefaults(
                    isCancelable = false,
                    title = context.resources.getString(StringRes.validation_inquiry_stopped_title),
                    titleColor = AppColors.warningColor(),
                    message = errorMessage,
                    icon = DrawableRes.ic_warning_red_circle,
                    buttonText = context.resources.getString(StringRes.undrestood)
                ) {
                    // The dialog's only button leaves the screen, and isCancelable is false, so
                    // pressing the button is the way out.
                    popBackStack()
                }
            }
        }
    }

    // Ticks the countdown down every second and asks again once it reaches zero
    LaunchedEffect(countdown) {
        // Countdown starts at 0, so this branch also runs on first composition and sends a refresh
        // request next to the one made in onCreate.
        if (countdown <= 0) {
            model.requestValidationInquiry(isRefresh = true, inquiryId = inquiryId)
        } else {
            // Each decrement changes the key and restarts the effect. For example, from 10 it runs
            // 10, 9, down to 0 and then requests. Setting countdown to a new value cancels the
            // pending delay.
            delay(1000)
            countdown -= 1
        }
    }

    ContentSection(uiState) {
        model.requestValidationInquiry(isRefresh = true, inquiryId = inquiryId)
    }
}

@Composable
private fun ContentSection(
    uiState: ValidationInquiryStatusViewModel.ValidationInquiryStatusScreenState,
    onRetry: () -> Unit,
) {
    // The top bar button shows the inquiry label only when the state has a valid result, and
    // otherwise uses an empty string.
    ScreenScaffold(topBarButton = {
        ActionButton(
            description = FeatureInfoTags.ValidationInquiryStatusScreen.tag,
            buttonText = if (uiState.isValidResult()) stringResource(StringRes.user_inquiry) else ""
        )
    }, screenContent = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.backgroundColor(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.Center,
        ) {
            if (uiState.isValidResult()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,

                    ) {
                    Image(
                        painter = painterResource(DrawableRes.ic_user_inquiry_status_header),
                        contentDescription = "inquiry status header image",
                        modifier = Modifier
                            .height(140.dp)
                            .padding(top = 32.dp)
                    )
                    Text(
                        text = stringResource(StringRes.user_validation_in_progress),
                        style = MaterialTheme.typography.bodyLarge,
                        color = ThemeColors.textColor(MaterialTheme.colorScheme),
                        modifier = Modifier.padding(vertical = 16.dp),
                    )

                    // When result or details is null, no items are drawn, and only the header
                    // image and text appear.
                    uiState.result?.details?.forEach { userInquiryDetail ->
                        ValidationInquiryItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            item = userInquiryDetail
                        )
                    }
                }
            } else {
                // Covers both loading and error states. The retry lambda calls onRetry, which
                // issues a refresh request through the view model.
                ProgressBar(
                    isLoading = uiState.isLoading(),
                    hasError = uiState.isError(),
                ) {
                    onRetry()
                }
            }
        }
    })
}
