/*
 * Shows the detailed result of a validation inquiry, with a loading or retry view until the report
 * has loaded. ValidationReportDetailScreen connects the view models to the UI. It reloads the
 * details on every resume, shows a dialog for app-level ShowDialog events that navigates back when
 * its callback runs, and in continue mode clears the inquiry callback when it is disposed.
 * ContentSection draws everything from the collected state snapshot and the isSuccessful argument:
 * status image, heading, report date, tracking code, one card per service, and a bottom button.
 * showTitleTextItem draws the small labelled value cells and uses a placeholder for empty text.
 */
package com.evridor.wepod.presentation.screens.validation.report

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.validation.showValidationMessageDialog
import com.evridor.wepod.presentation.screens.validation.components.ValidationItemCard
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationReportDetailViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.formatDate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.onResume
import designsystem.ActionButton
import inquiry.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.brandColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.surface
import com.evridor.wepod.presentation.theme.textPrimaryColor
import com.evridor.wepod.presentation.theme.textSecondaryColor

/**
 * Both the report state and the app state are collected here, so a new emission from either
 * recomposes this screen. Retry and resume both call loadDetails with the same referenceId and
 * trackingId, so they repeat the same request.
 */
@Composable
fun ValidationReportDetailScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    isContinueMode: Boolean,
    referenceId: String?,
    trackingId: String?,
    isSuccessful: Boolean?,
    model: ValidationReportDetailViewModel = hiltViewModel(),
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current

    val state = model.getState().collectAsState().value
    // rememberUpdatedState keeps the current lifecycle owner, and that owner is the key of the
    // DisposableEffect below.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val uiState = appViewModel.state.collectAsState().value

    // The details are reloaded through the onResume helper rather than once on first composition,
    // so the report is fetched again each time the helper fires its block.
    onResume {
        model.loadDetails(true, referenceId, trackingId)
    }

    // onDispose runs when this screen leaves composition or when the lifecycle owner key changes.
    // Only in continue mode is the inquiry callback cleared at that point.
    DisposableEffect(lifecycleOwner.value) {
        onDispose {
            if (isContinueMode) {
                inquiryCallbackViewModel.clearCallback()
            }
        }
    }

    // The effect is keyed on the whole app state, so it runs again for each new state value. The
    // peekContent check skips states with no event at all.
    LaunchedEffect(uiState) {
        if (uiState.event.peekContent() != null) {
            // getContentIfNotHandled may return null for an event that was already handled. A null
            // value fails the ShowDialog check, so no dialog is shown for it.
            val message = uiState.event.getContentIfNotHandled()
            if (message is UiEvent.ShowDialog) {
                // Once the dialog's callback runs, the screen navigates back. A ShowDialog event
                // therefore ends this screen.
                showValidationMessageDialog(context, message.message) {
                    onBackPressed.invoke()
                }
            }
        }
    }

    // onContinue feeds the ProgressBar retry, and onClose feeds the bottom button and the dialog's
    // back navigation.
    ContentSection(
        isDarkTheme = isDarkTheme,
        isContinueMode = isContinueMode,
        state = state,
        isSuccessful = isSuccessful,
        onContinue = {
            model.loadDetails(true, referenceId, trackingId)
        },
        onClose = { onBackPressed() }
    )
}



@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    isContinueMode: Boolean,
    state: ValidationReportDetailViewModel.ReportDetailScreenState,
    isSuccessful: Boolean?,
    onContinue: () -> Unit,
    onClose: () -> Unit
) {
    // Stays true until a loaded report turns out to be unsuccessful
    var isExpanded by remember {
        mutableStateOf(true)
    }

    // The effect runs again on each new state. Nothing in this function sets isExpanded back to
    // true, so one unsuccessful load keeps the failed image for as long as this composition lives.
    // Example: isSuccessful is null and the loaded state is not a success, so the image shows
    // failure while the heading keeps wepod_inquiry_report and no error icon appears.
    LaunchedEffect(state) {
        if (state.isLoaded() &&
            state.isSuccess().not()) {
            isExpanded = false
        }
    }
    ScreenScaffold(topBar = {}) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = surface(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart
        ) {
            // Until the state reports loaded, only the ProgressBar in the else branch is drawn.
            // The report body and the bottom button are never shown together with it.
            if (state.isLoaded()) {
                // The bottom padding of 84dp matches the space the ActionButton takes: a height of
                // 52dp plus 16dp of padding above and below. Scrolled content therefore ends above
                // the button instead of behind it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            bottom = 84.dp,
                        )
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A fixed label, hard-coded in the source instead of coming from string
                        // resources.
                        Text(
                            text = "اعتبارسنجی شده توسط برنامه ویپاد",
                            color = brandColor,
                            style = MaterialTheme.typography.labelLarge
                        )
                        // The modifier order matters here. The 12dp box is clipped to rounded
                        // corners and filled with brandColor, then padded by 2dp, so the
                        // white-tinted logo is drawn at 8dp inside a coloured badge.
                        Image(
                            painter = painterResource(id = R.drawable.ic_wepod),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(12.dp)
                                .clip(shape = RoundedCornerShape(4.dp))
                                .background(brandColor)
                                .padding(2.dp),
                            colorFilter = ColorFilter.tint(
                                color = Color.White
                            )
                        )
                    }
                    // The success drawable is used only while isExpanded holds and isSuccessful is
                    // not false (true or null). isSuccessful == false, or a loaded state that is
                    // not a success, switches to the failed drawable. Either way, dark theme picks
                    // the _dark variant.
                    Image(
                        painter = painterResource(
                            id =
                            if (isExpanded && isSuccessful != false) {
                                if (isDarkTheme) {
                                    R.drawable.ic_validation_success_dark
                                } else {
                                    R.drawable.ic_validation_success
                                }
                            } else {
                                if (isDarkTheme) {
                                    R.drawable.ic_validation_failed_dark
                                } else {
                                    R.drawable.ic_validation_failed
                                }
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .width(50.dp),
                        contentScale = ContentScale.FillWidth
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // isSuccessful == false selects validation_inquiry_un_successful. Both
                        // true and null fall back to wepod_inquiry_report.
                        Text(
                            text = stringResource(
                                id = when (isSuccessful) {
                                    false -> R.string.validation_inquiry_un_successful
                                    else -> R.string.wepod_inquiry_report
                                }
                            ), modifier = Modifier.padding(horizontal = 8.dp),
                            color = textPrimaryColor(MaterialTheme.colorScheme),
                            style = MaterialTheme.typography.bodyLarge
                        )

                        // The error icon appears only in the same false case as the heading text
                        // above, so the text and the icon always change together.
                        when (isSuccessful) {
                            false -> {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_error_square),
                                    contentDescription = null,
                                    modifier = Modifier.size(22.dp)
                                )
                            }

                            else -> {}
                        }
                    }
                    // Modifiers apply from left to right, so the 32dp top padding is outside the
                    // 1dp line. This gives a gap above the divider rather than a thicker line.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(dividerColor(MaterialTheme.colorScheme))
                    )
                    // Inside the 64dp row, the two cells both use weight 1f, so they split the
                    // width equally on each side of a 1dp by 50dp vertical divider.
                    Row(
                        modifier = Modifier.height(64.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        showTitleTextItem(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            title = stringResource(id = R.string.report_date),
                            text = formatDate(state.result?.requestTime)
                        )
                        Spacer(
                            modifier = Modifier
                                .width(1.dp)
                                .height(50.dp)
                                .background(dividerColor(MaterialTheme.colorScheme))
                        )
                        showTitleTextItem(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                            title = stringResource(id = R.string.tracking_code),
                            text = state.result?.trackingCode.orEmpty()
                        )
                    }
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(dividerColor(MaterialTheme.colorScheme))
                    )

                    // The index is ignored. A null result or a null services list renders no
                    // cards. Each card is followed by its own divider, so the last card also has a
                    // line beneath it.
                    state.result?.services?.forEachIndexed { _, item ->
                        ValidationItemCard(
                            modifier = Modifier.fillMaxWidth(),
                            item = item
                        )

                        Spacer(
                            modifier = Modifier
                                .height(1.dp)
                                .fillMaxWidth()
                                .background(dividerColor(MaterialTheme.colorScheme))
                        )
                    }
                }
                // The label switches between continueStr and close depending on isContinueMode.
                // The click always calls onClose in either mode, which leads to onBackPressed.
                ActionButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(52.dp),
                    text = stringResource(
                        id = if (isContinueMode) R.string.continueStr
                        else R.string.close
                    ),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    onClick = onClose
                )
            } else {
                // Loading and error flags come straight from the state. Retry calls onContinue,
                // which calls loadDetails again with the same identifiers.
                ProgressBar(
                    modifier = Modifier.align(alignment = Alignment.Center),
                    isLoading = state.isLoading(),
                    isError = state.isError(),
                    onRetry = onContinue,
                )
            }
        }
    }
}

/**
 * A centred two-line cell: the title in the secondary colour, and the value 6dp below it in the
 * primary colour.
 */
@Composable
private fun showTitleTextItem(
    modifier: Modifier = Modifier,
    title: String,
    text: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier,
            color = textSecondaryColor(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodySmall
        )
        // Only an empty string is replaced by the placeholder. Text made of whitespace is shown as
        // it is.
        Text(
            text = if (text.isNotEmpty()) text else "- - -",
            modifier = Modifier.padding(top = 6.dp),
            color = textPrimaryColor(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
