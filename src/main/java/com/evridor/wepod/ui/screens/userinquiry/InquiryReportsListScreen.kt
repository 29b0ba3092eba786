/*
 * Shows inquiry reports as an optional current-report card followed by a paged list of earlier
 * reports, with a progress or retry footer and an empty-state message. The entry composable resets
 * BankListAdapter once, then passes the view model's uiState and its fetchReports call to
 * ContentSection. The current card and each list row are drawn by InquiryReportItem, and a tap
 * navigates through FragmentNavigation. ListSection asks for more reports while it composes the
 * last row, guarded by the isEnd flag and the call status. The preview builds a UiState from a
 * mock JSON asset instead of using the view model.
 */
package com.evridor.wepod.ui.screens.userinquiry

import analytics.BankListAdapter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.model.InquiryReportItemModel
import com.evridor.wepod.model.InquiryReportListModel
import com.evridor.wepod.system.util.AssetFileReader
import com.evridor.wepod.ui.components.progressbar.LinearProgressBar
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.screens.userinquiry.viewmodel.InquiryReportListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.cardColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.theme.valueColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DigitConverter
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.view.fragments.userinquiry.report.InquiryReportFragmentDirections
import com.google.gson.Gson
import res.DrawableRes
import res.IdRes
import res.StringRes

@Composable
fun InquiryReportsListScreen(viewModel: InquiryReportListViewModel = hiltViewModel()) {
    // rememberSaveable keeps this flag through configuration changes, so the reset below does not
    // run again after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Runs once when the screen is first created
    LaunchedEffect(onCreate) {
        // Setting the flag to false changes the effect key and relaunches the effect, and this
        // guard makes that second run do nothing.
        if (onCreate) {
            BankListAdapter.reset()
            onCreate = false
        }
    }
    // The lambda defers to the view model, so every page request from the list or the retry footer
    // goes through fetchReports.
    ContentSection(uiState = viewModel.uiState, getReports = { viewModel.fetchReports() })
}

@Composable
private fun ContentSection(uiState: InquiryReportListViewModel.UiState, getReports: () -> Unit) {
    Scaffold(
        topBar = { ToolbarWithBackButton(title = stringResource(id = StringRes.inquiry_reports_title)) },
        backgroundColor = MaterialTheme.colors.backgroundColor
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            CurrentItemSection(uiState = uiState)
            ListSection(uiState = uiState, getReports = getReports)
        }
    }
}

@Composable
private fun CurrentItemSection(modifier: Modifier = Modifier, uiState: InquiryReportListViewModel.UiState) {
    val context = LocalContext.current
    // When currentItem is null, the whole section is skipped, including its header and divider.
    uiState.currentItem?.let {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = StringRes.current_reports),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.medium),
                color = MaterialTheme.colors.textColor,
                style = MaterialTheme.typography.body2
            )
            Divider()
            // The current card navigates with toCurrentReport and no argument, while list rows
            // pass their own fileId.
            InquiryReportItem(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.medium),
                model = it, status = uiState.status,
                onClick = {
                    FragmentNavigation.navigate(
                        context, IdRes.inquiryReportListFragment,
                        InquiryReportFragmentDirections.toCurrentReport()
                    )
                }
            )
        }
    }
}

@Composable
private fun InquiryReportItem(
    modifier: Modifier,
    model: InquiryReportItemModel,
    status: CallStatus,
    onClick: () -> Unit
) {
    val theme = MaterialTheme
    // Modifier order matters here: the shadow is drawn before the clip so it stays visible,
    // clickable follows the clip so the ripple keeps the rounded shape, and the padding comes last
    // so it falls inside the background and the touch area.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(theme.spacing.large))
            .clip(shape = RoundedCornerShape(theme.spacing.large))
            .background(theme.colors.cardColor)
            .clickable { onClick() }
            .padding(
                horizontal = theme.spacing.medium,
                vertical = theme.spacing.large
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 0.95 and 0.05 split the row width that is left after the fixed 10dp spacer
            // between the text and the icon.
            TitleAndValueDashedLine(
                modifier = Modifier.weight(.95f),
                status = CallStatus.SUCCESS,
                title = model.title,
                value = DigitConverter.convert(model.creationDatetime),
                valueColor = theme.colors.valueColor
            )

            Spacer(modifier = Modifier.width(10.dp))

            Image(
                painter = painterResource(id = DrawableRes.ic_user_inquiry),
                contentDescription = null, modifier = Modifier
                    .width(15.dp)
                    .height(21.dp)
                    .weight(.05f)
            )
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    uiState: InquiryReportListViewModel.UiState,
    getReports: () -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringRes.previews_reports),
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium),
            color = MaterialTheme.colors.textColor,
            style = MaterialTheme.typography.body2
        )
        Divider()
        // The modifier parameter of ListSection is applied to this LazyColumn, not to the
        // surrounding Column.
        LazyColumn(modifier = modifier.background(color = MaterialTheme.colors.backgroundColor)) {
            itemsIndexed(items = uiState.reports) { index, report ->
                // Request the next page when the last item is shown and no request is running
                if (uiState.reports.size >= uiState.total && index >= uiState.reports.size - 1 && !uiState.isEnd && uiState.status != CallStatus.LOADING && uiState.status != CallStatus.FAILURE) {
                    // This runs during composition, not in an effect, so the status checks above
                    // decide whether a recomposition of the last row repeats the request.
                    getReports()
                }
                // Every row gets top padding, and only the last row also gets bottom padding. This
                // leaves the same gap below the list as between the rows.
                val bottomPadding =
                    if (index >= uiState.reports.size - 1) MaterialTheme.spacing.medium else 0.dp
                InquiryReportItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .padding(top = MaterialTheme.spacing.medium)
                        .padding(bottom = bottomPadding),
                    model = report,
                    status = uiState.status,
                    onClick = {
                        FragmentNavigation.navigate(
                            context, IdRes.inquiryReportListFragment,
                            InquiryReportFragmentDirections.toReport(report.fileId)
                        )
                    }
                )
            }
            // The footer is always added after the rows, and it receives the same status and retry
            // callback as the paging logic.
            item {
                LinearProgressBar(status = uiState.status, onRetry = { getReports() })
            }
        }
    }
    // The empty message appears only when the status is SUCCESS with no reports. During loading or
    // after a failure, an empty list shows just the footer.
    if (uiState.status == CallStatus.SUCCESS && uiState.reports.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = StringRes.no_result),
                color = MaterialTheme.colors.textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val gson = Gson()
    // The preview reads its data from a bundled asset, so it needs the mock JSON file to be
    // present in the assets.
    val mockModel = gson.fromJson(
        AssetFileReader.read(
            LocalContext.current.assets,
            "mock/inquiry_report_list_mock.json"
        ), InquiryReportListModel::class.java
    )
    WepodTheme(false) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The status is fixed to SUCCESS and the page callback does nothing, so the preview
            // never triggers paging.
            ContentSection(
                uiState = InquiryReportListViewModel.UiState(
                    CallStatus.SUCCESS,
                    mockModel.validationInquiryLive,
                    mockModel.validationInquiryExpired ?: ArrayList()
                ), getReports = {})
        }
    }
}
