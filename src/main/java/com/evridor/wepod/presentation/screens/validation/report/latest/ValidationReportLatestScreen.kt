/*
 * Shows the latest validation inquiry report and lets the user share it.
 * ValidationReportLatestScreen owns the side effects: it fetches the report once, logs one summary
 * event, and reacts to results from the share-count view model. ContentSection only renders. It
 * draws the header, the Iranian score card and a scrollable list of inquiry cards, followed by a
 * share button and an optional continue button. Until the report state reaches SUCCESS, the screen
 * shows a progress indicator that is given the retry callback.
 */
package com.evridor.wepod.presentation.screens.validation.report.latest

import analytics.UploadTraceLogger
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.draw.clip
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.R.id as FragmentResourceIds
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.data.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.toolbar.GeneralAppToolBarWithBack
import com.evridor.wepod.presentation.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.presentation.screens.validation.report.components.ValidationReportIranian
import com.evridor.wepod.presentation.screens.validation.report.components.ValidationReportMacna
import com.evridor.wepod.presentation.screens.validation.report.components.ValidationReportPod as validationReportPod
import com.evridor.wepod.presentation.screens.validation.report.components.ValidationReportSamat
import com.evridor.wepod.presentation.screens.validation.report.components.ValidationReportSayad
import com.evridor.wepod.presentation.screens.validation.viewmodel.RemainingShareCountViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationInquiryViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.captionTextColor
import com.evridor.wepod.presentation.theme.cardColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.ContextUtil
import com.evridor.wepod.presentation.util.DialogUtil
import com.evridor.wepod.presentation.util.FragmentNavigator
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.view.fragments.validation.report.latest.ValidationReportArgsMapper
import com.google.gson.Gson

/**
 * Entry composable. needEnabled only decides whether ContentSection adds the bottom continue
 * button. Both view models default to the Compose viewModel() instances, so a caller or preview
 * can inject others.
 */
@Composable
fun ValidationReportLatestScreen(
    needEnabled: Boolean,
    viewModel: ValidationInquiryViewModel = viewModel(),
    remainingShareCountViewModel: RemainingShareCountViewModel = viewModel()
) {
    // Kept with rememberSaveable so the flag survives configuration changes and process
    // recreation. A rotation therefore does not trigger a second fetchLatest.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }

    // Also saveable, so the report summary is logged at most once per screen instance, even when
    // the state object changes again after success.
    var isSummeryEventSent by rememberSaveable {
        mutableStateOf(false)
    }

    val context = LocalContext.current

    // Loads the report only on the first composition, not after recreation
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            // Setting the flag to false changes the effect key, so this effect restarts. On that
            // run the if check fails and nothing else happens.
            onCreate = false
            viewModel.fetchLatest()
        }
    }

    // Keyed on the whole state value, so the block reruns whenever getState() returns an unequal
    // state, such as LOADING followed by SUCCESS.
    LaunchedEffect(key1 = viewModel.getState()) {
        if (viewModel.getState().status == CallStatus.SUCCESS && !isSummeryEventSent) {
            isSummeryEventSent = true
            // Both values may be null when the model or the Iranian inquiry is missing. They are
            // passed on as they are.
            val requestDate = viewModel.getState().model?.requestDate
            val creditScore = viewModel.getState().model?.iranianInquiry?.creditScore
            UploadTraceLogger.logReportSummary(requestDate, creditScore)
        }
    }

    // Handles the result of a share tap. It acts only on SUCCESS; LOADING and other statuses leave
    // the UI to the button state.
    LaunchedEffect(key1 = remainingShareCountViewModel.getState()) {
        val result = remainingShareCountViewModel.getState().result
        if (remainingShareCountViewModel.getState().status == CallStatus.SUCCESS) {
            result?.let {
                // Navigation needs all three conditions. For example, remainingCount 3 with
                // isValidated true opens the report with 3 as the argument. A count of 0, a null
                // count or isValidated false falls through to the error-dialog check instead.
                if (it.remainingCount != null && it.remainingCount!! > 0 && it.isValidated == true) {
                    openValidationReport(
                        context = context,
                        statusId = it.remainingCount!!
                    )
                } else if (it.errorTitle != null && it.errorDescription != null) {
                    // The dialog appears only when both errorTitle and errorDescription are
                    // non-null. If either is missing and navigation was not chosen, the success
                    // passes with no visible feedback.
                    DialogUtil.showDialog(
                        title = it.errorTitle,
                        message = it.errorDescription,
                        icon = AppDrawables.ic_share_limit
                    )
                }
            }
            // Called on every SUCCESS, whether navigation, the dialog or neither happened. It also
            // runs when result is null.
            remainingShareCountViewModel.reset()
        }
    }

    // The two lambdas defer the view model calls, so ContentSection stays free of view model types
    // except for their ScreenState classes. Both calls pass true.
    ContentSection(
        needEnabled = needEnabled,
        state = viewModel.getState(),
        startInquiry = { viewModel.call(true) },
        shareState = remainingShareCountViewModel.getState(),
        call = {
            remainingShareCountViewModel.call(true)
        }
    )
}

/**
 * Navigates through FragmentNavigator using the validationReportLatestFragment id. The integer is
 * wrapped into a navigation argument by ValidationReportArgsMapper.createArgs under the statusId
 * name.
 */
private fun openValidationReport(
    context: Context,
    statusId: Int
) = FragmentNavigator.navigate(
    context = context,
    actionId = FragmentResourceIds.validationReportLatestFragment,
    args = ValidationReportArgsMapper.createArgs(
        statusId = statusId
    )
)

/**
 * Stateless renderer. The report state decides between the full report and the progress box, and
 * shareState only affects the share button's label and enabled flag.
 */
@Composable
private fun ContentSection(
    needEnabled: Boolean,
    state: ValidationInquiryViewModel.ScreenState,
    startInquiry: () -> Unit,
    shareState: RemainingShareCountViewModel.ScreenState,
    call: () -> Unit
) {
    val context = LocalContext.current
    Scaffold(
        topBar = {
            GeneralAppToolBarWithBack()
        }, content = {
            if (state.status == CallStatus.SUCCESS) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.cardColor())
                ) {
                    TopSection(modifier = Modifier.fillMaxWidth(), state = state)
                    val iranianInquiry = state.model?.iranianInquiry
                    iranianInquiry?.let {
                        // The card is shown only when status is non-null and differs from the
                        // HIDDEN value. A null status makes the safe call yield null, and null ==
                        // false is false, so the card stays hidden. This matches the explicit null
                        // checks used for the other cards.
                        if (iranianInquiry.status?.equals(UserInquiryStatus.HIDDEN.get()) == false) {
                            ValidationReportIranian(
                                modifier = Modifier
                                    .background(MaterialTheme.colors.primaryColor())
                                    .padding(horizontal = 16.dp)
                                    .padding(vertical = 16.dp), iranianInquiry = iranianInquiry
                            )
                        }
                    }

                    Text(
                        text = stringResource(id = AppStrings.report_detail),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        color = MaterialTheme.colors.captionTextColor(), style = MaterialTheme.typography.caption
                    )
                    Divider(color = MaterialTheme.colors.dividerColor())
                    // weight(1f) gives this column all height the fixed siblings leave over, so
                    // the inquiry cards scroll while the share and continue buttons stay at the
                    // bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .background(MaterialTheme.colors.cardColor())
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Each of the four inquiry cards follows the same rule: skip it when its
                        // inquiry object is null, its status is null, or its status equals the
                        // HIDDEN value. Cards that are shown appear in a fixed order: debit,
                        // Samat, Sayyad, Macna.
                        state.model?.userDebitInquiry?.let { userDebitInquiry ->
                            if (userDebitInquiry.status != null && userDebitInquiry.status != UserInquiryStatus.HIDDEN.get()) {
                                validationReportPod(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp),
                                    userDebitDetail = userDebitInquiry.userDebitDetail
                                )
                            }
                        }
                        state.model?.samatInquiry?.let { samatInquiry ->
                            if (samatInquiry.status != null && samatInquiry.status != UserInquiryStatus.HIDDEN.get()) {
                                ValidationReportSamat(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp),
                                    samatDetail = samatInquiry.samatDetail
                                )
                            }
                        }
                        state.model?.sayyadInquiry?.let { sayyadInquiry ->
                            if (sayyadInquiry.status != null && sayyadInquiry.status != UserInquiryStatus.HIDDEN.get()) {
                                ValidationReportSayad(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp),
                                    sayyadInquiry.chequeCount
                                )
                            }
                        }
                        state.model?.macnaInquiry?.let { macnaInquiry ->
                            if (macnaInquiry.status != null && macnaInquiry.status != UserInquiryStatus.HIDDEN.get()) {
                                // The history and bankCredit values are passed positionally and
                                // may be null when macnaDetail is null. Null handling is left to
                                // the card.
                                ValidationReportMacna(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp),
                                    macnaInquiry.macnaDetail?.history,
                                    macnaInquiry.macnaDetail?.bankCredit,
                                )
                            }
                        }
                    }
                    // Shared modifier for the share button: full width, 16dp padding on every side
                    // and a fixed height of 48dp.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(48.dp)
                    // While the share call is LOADING, the button is disabled and shows the
                    // please-wait text, so a second tap cannot start another call. Every other
                    // status, including a finished SUCCESS, restores the gift_share label.
                    ButtonOutline(
                        modifier = modifier,
                        text = if (shareState.status != CallStatus.LOADING) stringResource(
                            id = AppStrings.gift_share
                        )
                        else stringResource(id = AppStrings.please_wait),
                        style = MaterialTheme.typography.h3,
                        color = MaterialTheme.colors.primaryColor(),
                        icon = painterResource(id = AppDrawables.ic_share_svg),
                        onClick = {
                            call()
                            UploadTraceLogger.logShareClick()
                        },
                        enabled = shareState.status != CallStatus.LOADING
                    )
                    if (needEnabled) {
                        // Continue simply triggers the activity's back dispatcher. When
                        // ContextUtil.getActivity returns null, the safe calls make the tap do
                        // nothing.
                        ButtonSimple(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp),
                            text = stringResource(id = AppStrings.continueStr),
                            style = MaterialTheme.typography.h3,
                            radius = 0.dp,
                            onClick = {
                                val activity = ContextUtil.getActivity(context)
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        )
                    }
                }
            } else {
                // A full-size background box that centres the progress bar. The bar receives the
                // raw status and startInquiry, which calls viewModel.call(true).
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.backgroundColor()),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressBar(
                        modifier = Modifier
                            .align(alignment = Alignment.Center),
                        status = state.status,
                        call = startInquiry
                    )
                }
            }

        }
    )
}

/**
 * Header row laid out in three parts. The date chip takes half the row width, the title text uses
 * weight(1f) to take what remains after the 28dp logo, and the logo sits at the end.
 */
@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    state: ValidationInquiryViewModel.ScreenState
) {
    Row(
        modifier = modifier
            .background(MaterialTheme.colors.backgroundColor())
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Title and date are joined with a single space. A null requestDateTitle leaves a leading
        // space, and a null requestDate passes an empty string to DateFormatter.formatDate.
        Text(
            text = "${state.model?.requestDateTitle ?: ""} ${
                DateFormatter.formatDate(
                    state.model?.requestDate ?: ""
                )
            }",
            color = MaterialTheme.colors.textColor(),
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.cardColor())
                .padding(8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )

        Text(
            text = stringResource(AppStrings.wepod_inquiry_report),
            color = MaterialTheme.colors.textColor(),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp),
            style = MaterialTheme.typography.h6
        )

        Image(
            painter = painterResource(id = AppDrawables.logo_rounded),
            contentDescription = "examplepay logo",
            modifier = Modifier.size(28.dp)
        )
    }
}

/**
 * Design-time preview with the dark theme. It renders ContentSection directly, so no view model,
 * effect or network call is involved.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    // Reads the mock JSON from assets. If context.assets is null, data is null and Gson returns a
    // null model, which leaves every card and the header text empty.
    val data = context.assets?.let { AssetJsonReader.read(it, "mock/validation_inquiry.json") }
    val state =
        gson.fromJson(data, ValidationInquiryStatusResponseModel::class.java)

    // A NOTHING status keeps the share button enabled with its normal label. The sample response
    // is never acted on here, because only the effect in the main screen reads it.
    val shareState: RemainingShareCountViewModel.ScreenState =
        RemainingShareCountViewModel.ScreenState(
            status = CallStatus.NOTHING,
            result = RemainingShareValidationCountResponse(3, true, "عنوان خطا", "متن خطا متن خطا متن خطا")
        )
    AppTheme(darkTheme = true) {
        Box(modifier = Modifier.fillMaxWidth()) {
            ContentSection(
                needEnabled = true,
                state = ValidationInquiryViewModel.ScreenState(
                    status = CallStatus.SUCCESS,
                    model = state
                ),
                startInquiry = {},
                shareState = shareState,
                call = {}
            )
        }
    }
}
