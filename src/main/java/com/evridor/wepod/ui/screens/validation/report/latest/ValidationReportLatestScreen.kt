/*
 * Shows the latest validation inquiry report and lets the user share it or continue. The public
 * composable requests the report once, stores the request date and Iranian credit score in
 * RequestIdStore after the first success, and watches the remaining-share-count state to either
 * navigate to the latest-report fragment or show a limit dialog. ContentSection holds no state of
 * its own: it draws the report from ValidationInquiryScreenState and reports retry and share
 * clicks through callbacks. As a result, only the entry composable calls the two view models.
 * TopSection draws the header, and Preview feeds ContentSection a report parsed from a mock asset.
 */
package com.evridor.wepod.ui.screens.validation.report.latest

import analytics.RequestIdStore
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.model.response.RemainingShareValidationCountResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.ui.screens.validation.report.components.ValidationReportIranian
import com.evridor.wepod.ui.screens.validation.report.components.ValidationReportMacna
import com.evridor.wepod.ui.screens.validation.report.components.ValidationReportPod
import com.evridor.wepod.ui.screens.validation.report.components.ValidationReportSamat
import com.evridor.wepod.ui.screens.validation.report.components.ValidationReportSayad
import com.evridor.wepod.ui.screens.validation.viewmodel.RemainingShareCountViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.RemainingShareCountViewModel.RemainingShareCountScreenState
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationInquiryViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationInquiryViewModel.ValidationInquiryScreenState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.primaryBackground
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.titleText
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.report.latest.LatestFragmentArgs
import com.google.gson.Gson
import androidx.compose.ui.tooling.preview.Preview as PreviewAnnotation

/**
 * Public entry point to latest report screen.
 */
@Composable
fun ValidationReportLatestScreen(
    showContinueButton: Boolean,
    viewModel: ValidationInquiryViewModel = viewModel(),
    remainingViewModel: RemainingShareCountViewModel = viewModel()
) {
    val context = LocalContext.current
    // Both flags use rememberSaveable, so they survive configuration changes and process
    // recreation. Without that, a rotated screen would request the report again and record the
    // summary a second time.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    var isSummeryEventSent by rememberSaveable { mutableStateOf(false) }

    // load the report only once, on first composition
    LaunchedEffect(onCreate) {
        // The effect is keyed on onCreate, so setting it to false restarts the effect. This guard
        // turns the restarted run into a no-op, which means call() runs exactly once per saved
        // screen instance.
        if (onCreate) {
            onCreate = false

            viewModel.call()
        }
    }

    // This effect restarts whenever the state object is replaced. Because isSummeryEventSent is
    // saved, a later SUCCESS, such as one after a retry, does not store the values again.
    LaunchedEffect(viewModel.state) {
        if (viewModel.state.status == CallStatus.SUCCESS && !isSummeryEventSent) {
            isSummeryEventSent = true

            // Either value may be null, either because the result is missing or because it has no
            // Iranian inquiry. The nulls are passed to RequestIdStore.store as they are.
            val requestId = viewModel.state.result?.requestDate
            val score = viewModel.state.result?.iranianInquiry?.creditScore

            RequestIdStore.store(requestId, score)
        }
    }

    // This reacts to the share-count request started by the share button. For example, a response
    // with remainingCount = 3 and isValidated = true navigates. A response with remainingCount = 0
    // or isValidated = null falls through to the dialog, which is shown only when both errorTitle
    // and errorDescription are non-null. Otherwise the response is ignored.
    LaunchedEffect(remainingViewModel.state) {
        if (remainingViewModel.state.status == CallStatus.SUCCESS) {

            remainingViewModel.state.result?.let { response ->
                val remainingCount = response.remainingCount
                // All three checks are required. A null count, a count of zero or below, or an
                // isValidated that is false or null blocks navigation.
                if (remainingCount != null && remainingCount > 0 && response.isValidated == true) {
                    openLatestFragment(context, remainingCount)
                } else if (response.errorTitle != null && response.errorDescription != null) {
                    DialogHelper.show(
                        title = response.errorTitle,
                        message = response.errorDescription,
                        iconResId = R.drawable.ic_share_limit
                    )
                }
            }

            // reset is called after every SUCCESS is handled, including one with a null result.
            // This happens outside the let, so it runs even when nothing was shown.
            remainingViewModel.reset()
        }
    }

    // Only state and lambdas are passed down. Retry calls viewModel.call(true), and share calls
    // remainingViewModel.call(true), so all requests are issued from this entry composable.
    ContentSection(
        showContinueButton = showContinueButton,
        screenState = viewModel.state,
        onRetry = { viewModel.call(true) },
        remainingState = remainingViewModel.state,
        onShare = { remainingViewModel.call(true) }
    )
}

/**
 * Draws either the full report or a progress/retry indicator, based solely on screenState.status.
 * remainingState only controls the share button's label and enabled flag; its result and error
 * fields are not read here.
 */
@Composable
private fun ContentSection(
    showContinueButton: Boolean,
    screenState: ValidationInquiryScreenState,
    onRetry: () -> Unit,
    remainingState: RemainingShareCountScreenState,
    onShare: () -> Unit
) {
    val context = LocalContext.current

    Scaffold(topBar = {}) {

        // Only SUCCESS renders the report. Any other status, including loading and failure, goes
        // to the else branch, where CircularProgressBar gets the status and the onRetry callback.
        if (screenState.status == CallStatus.SUCCESS) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground()),
                horizontalAlignment = Alignment.Start
            ) {
                // top section
                TopSection(modifier = Modifier.fillMaxWidth(), screenState = screenState)

                // iranian section
                val iranianSection = screenState.result?.iranianInquiry
                // Each report section uses the same visibility rule: it is drawn only when the
                // section object exists, its status is non-null, and that status differs from
                // UserInquiryStatus.HIDDEN.get(). A null result or null section therefore hides
                // the card through the safe call.
                if (iranianSection?.status != null && iranianSection.status != UserInquiryStatus.HIDDEN.get()) {
                    ValidationReportIranian(
                        modifier = Modifier
                            .background(MaterialTheme.colors.cardBackground())
                            .padding(horizontal = 16.dp)
                            .padding(vertical = 16.dp),
                        iranianInquiryModel = iranianSection
                    )
                }

                // detail report caption
                Text(
                    text = stringResource(id = R.string.report_detail),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = MaterialTheme.colors.titleText(),
                    style = MaterialTheme.typography.caption
                )

                // Everything above this divider, meaning the header, the Iranian card and the
                // caption, stays fixed. Only the column below it scrolls.
                Divider(color = MaterialTheme.colors.divider())

                // weight(1f) makes this column take the height left between the caption and the
                // optional continue button, and verticalScroll lets long reports scroll inside it.
                // The share button sits at the end of this column. It shows please_wait and is
                // disabled while remainingState is LOADING. A click calls onShare and then clears
                // RequestIdStore.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(MaterialTheme.colors.screenBackground())
                        .verticalScroll(rememberScrollState()),
                ) {

                    // pod section
                    val podSection = screenState.result?.userDebitInquiry
                    // The Pod card receives only userDebitDetail, which may itself be null even
                    // when the section is visible.
                    if (podSection?.status != null && podSection.status != UserInquiryStatus.HIDDEN.get()) {
                        ValidationReportPod(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            podDetail = podSection.userDebitDetail,
                        )
                    }

                    // samat section
                    val samatSection = screenState.result?.samatInquiry
                    // Same visibility rule as the other sections. The nested samatDetail is passed
                    // through without a null check.
                    if (samatSection?.status != null && samatSection.status != UserInquiryStatus.HIDDEN.get()) {
                        ValidationReportSamat(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            samatDetail = samatSection.samatDetail,
                        )
                    }

                    // sayad section
                    val sayadSection = screenState.result?.sayyadInquiry
                    // Only the cheque count from the Sayad section is shown.
                    if (sayadSection?.status != null && sayadSection.status != UserInquiryStatus.HIDDEN.get()) {
                        ValidationReportSayad(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            chequeCount = sayadSection.chequeCount
                        )
                    }

                    // macna section
                    val macnaSection = screenState.result?.macnaInquiry
                    // The history and bank credit are read through macnaDetail with safe calls, so
                    // a missing detail passes two nulls to the card.
                    if (macnaSection?.status != null && macnaSection.status != UserInquiryStatus.HIDDEN.get()) {
                        ValidationReportMacna(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            macnaHistory = macnaSection.macnaDetail?.history,
                            macnaBankCredit = macnaSection.macnaDetail?.bankCredit
                        )
                    }

                    // button for gift the share
                    ButtonOutline(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .padding(horizontal = 16.dp)
                            .height(48.dp),
                        text = stringResource(
                            if (remainingState.status != CallStatus.LOADING)
                                R.string.gift_share
                            else
                                R.string.please_wait
                        ),
                        textStyle = MaterialTheme.typography.h3,
                        color = MaterialTheme.colors.cardBackground(),
                        icon = painterResource(id = R.drawable.ic_share_svg),
                        enabled = remainingState.status != CallStatus.LOADING,
                        onClick = {
                            onShare()
                            RequestIdStore.clear()
                        }
                    )
                }

                // button for continue
                if (showContinueButton) {
                    // This button is outside the weighted column, so it stays pinned below the
                    // scrolling area. It sends a back press through the hosting activity's
                    // dispatcher. If ActivityUtils.getActivity finds no activity, the safe calls
                    // make the click do nothing.
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        text = stringResource(id = R.string.continueStr),
                        textStyle = MaterialTheme.typography.h3,
                        cornerRadius = 0.dp,
                        onClick = {
                            ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                        }
                    )
                }
            }
        } else {
            // The Box fills the screen with the primary background, and the indicator is centered
            // by its own align modifier rather than by contentAlignment.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.primaryBackground()),
                contentAlignment = Alignment.TopStart
            ) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = screenState.status,
                    onRetry = onRetry
                )
            }
        }
    }
}

/**
 * Called from the share-count effect with the composition's context. It wraps the remaining count
 * in LatestFragmentArgs and navigates to the validationReportLatestFragment destination through
 * NavigationHelper.
 */
private fun openLatestFragment(context: Context, remainingCount: Int) {
    val args = LatestFragmentArgs.create(remainingCount)
    NavigationHelper.navigate(
        context,
        R.id.validationReportLatestFragment,
        args
    )
}

/**
 * A single header row. Row measures unweighted children first, so the date chip takes half of the
 * available width and the logo takes 28dp. The weighted title text then fills whatever width is
 * left between them.
 */
@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    screenState: ValidationInquiryScreenState
) {
    Row(
        modifier
            .background(MaterialTheme.colors.primaryBackground())
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The label is requestDateTitle, a space, and the formatted requestDate. When there is no
        // date, orEmpty hands DateFormatter an empty string instead of null.
        val date = screenState.result?.requestDate.orEmpty().run {
            ((screenState.result?.requestDateTitle + ' ' + DateFormatter.format(this)))
        }
        Text(
            text = date,
            modifier = Modifier
                .fillMaxWidth(.5f)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colors.screenBackground())
                .padding(8.dp),
            color = MaterialTheme.colors.secondaryText(),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = R.string.wepod_inquiry_report),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp),
            color = MaterialTheme.colors.secondaryText(),
            style = MaterialTheme.typography.h6
        )
        // The logo has a fixed 28dp size, so it keeps its footprint however long the title
        // becomes.
        androidx.compose.foundation.Image(
            painter = painterResource(id = R.drawable.logo_rounded),
            contentDescription = "wepod logo",
            modifier = Modifier.size(28.dp)
        )
    }
}

// region Preview
@PreviewAnnotation(showSystemUi = true, showBackground = true)
@Composable
private fun Preview() {
    // Builds the preview data from the bundled mock JSON. If the context has no assets,
    // responseJson and mockResponse are both null, and the report renders without section cards.
    val context = LocalContext.current
    val gson = Gson()
    val responseJson = context.assets?.let { AssetReader.read(it, "mock/validation_inquiry.json") }
    val mockResponse =
        responseJson?.let { gson.fromJson(it, ValidationInquiryStatusResponseModel::class.java) }


    WepodTheme(darkTheme = true) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // SUCCESS forces the report branch. The remaining status is NOTHING, so the share
            // button is enabled with its normal label, and the sample error texts are never
            // displayed because ContentSection does not read them.
            ContentSection(
                showContinueButton = true,
                screenState = ValidationInquiryScreenState(mockResponse, CallStatus.SUCCESS),
                onRetry = {},
                remainingState = RemainingShareCountScreenState(
                    result = RemainingShareValidationCountResponse(
                        remainingCount = 3,
                        isValidated = true,
                        errorTitle = "عنوان خطا",
                        errorDescription = "متن خطا متن خطا متن خطا"
                    ),
                    status = CallStatus.NOTHING
                ),
                onShare = {}
            )
        }
    }
}
// endregion
