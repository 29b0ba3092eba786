/*
 * Shows a screen of validation inquiry reports: an optional current report card above a paged list
 * of earlier reports. The public entry composable clears RequestIdStore once, then hands the view
 * model's uiState and a loadMore callback to ContentSection. ContentSection stacks
 * CurrentItemSection over ListSection. Those sections only read the shared UiState: status,
 * currentItem, items, total and isLoadingMore decide which headers, cards, progress bars and empty
 * text appear. Tapping a card calls one of the two navigation helpers at the bottom, which open
 * the same fragment id with different argument bundles.
 */
package com.evridor.wepod.ui.screens.validation.report

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.InquiryReportItemModel
import com.evridor.wepod.model.InquiryReportListModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.screens.validation.viewmodel.InquiryReportListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.report.ValidationReportBundles
import com.google.gson.Gson
import store.RequestIdStore

/**
 * Entry point for the validation report home list screen.
 *
 * @param isDark Whether the dark theme is active.
 * @param model List view model.
 */
@Composable
fun ValidationReportHomeScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    model: InquiryReportListViewModel = hiltViewModel()
) {
    // rememberSaveable keeps this flag through recomposition and configuration changes, so the
    // store is cleared only on the first composition of this screen and not again after a
    // rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // The effect is keyed on the flag. Setting it to false restarts the effect, but the if-guard
    // makes the second run do nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            RequestIdStore.clear()
            onCreate = false
        }
    }
    // The view model is not passed down. Child sections get only the state snapshot and a lambda
    // that forwards to loadMore.
    ContentSection(
        isDark = isDark,
        state = model.uiState,
        onLoadMore = { model.loadMore() }
    )
}

/**
 * Scaffold with the shared title bar on top. The content is a Column where the current report,
 * when there is one, sits above the earlier reports list.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    state: InquiryReportListViewModel.UiState,
    onLoadMore: () -> Unit
) {
    Scaffold(
        topBar = {
            TitleBarHolder.instance.TitleBarContent()
        },
        backgroundColor = screenBackground(MaterialTheme.colors)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CurrentItemSection(isDark = isDark, state = state)
            ListSection(isDark = isDark, state = state, onLoadMore = onLoadMore)
        }
    }
}

/**
 * Draws nothing when currentItem is null. Otherwise it shows a "current reports" header, a divider
 * and one tappable card for that item.
 */
@Composable
private fun CurrentItemSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    state: InquiryReportListViewModel.UiState
) {
    val context = LocalContext.current
    val colors = MaterialTheme.colors
    val spacing = MaterialTheme.spacing

    state.currentItem?.let {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.current_reports),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(spacing.medium),
                color = primaryText(colors),
                style = MaterialTheme.typography.body2
            )
            Divider(
                color = dividerColor(colors)
            )
            // Order of modifiers matters here. The first 16dp padding is an outer margin outside
            // the shadow and click area, while the last padding is inner spacing inside the card
            // and is still clickable.
            Box(
                modifier = modifier
                    .padding(16.dp)
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(spacing.large),
                        clip = true
                    )
                    .clip(RoundedCornerShape(spacing.large))
                    .background(color = cardBackground(colors))
                    .clickable(onClick = { navigateToReportList(context) })
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 0.95 weight gives the text nearly all the row width. The spacer and the
                    // fixed 24dp icon take what is left.
                    TitleAndValueDashedLine(
                        modifier = Modifier.weight(0.95F),
                        borderStatus = CallStatus.SUCCESS,
                        title = it.title,
                        subtitle = DateFormatter.format(it.creationDatetime),
                        titleTextStyle = MaterialTheme.typography.body1,
                        titleColor = secondaryText(colors),
                        subtitleTextStyle = MaterialTheme.typography.h4,
                        subtitleColor = secondaryText(colors)
                    )
                    Spacer(modifier = Modifier.size(10.dp))
                    Image(
                        painter = painterResource(
                            id = if (isDark)
                                R.drawable.ic_user_inquiry_dark
                            else
                                R.drawable.ic_user_inquiry
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}

/**
 * Renders the earlier reports as a lazy list with paging, and also the full-screen loading, retry
 * and empty states that appear when that list has no items.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    state: InquiryReportListViewModel.UiState,
    onLoadMore: () -> Unit
) {
    val context = LocalContext.current
    val colors = MaterialTheme.colors
    val spacing = MaterialTheme.spacing
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header and divider appear only when there is at least one item, so an empty list
        // shows no "previews reports" title.
        if (state.items.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.previews_reports),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.medium),
                color = primaryText(colors),
                style = MaterialTheme.typography.body2
            )
            Divider(
                color = dividerColor(colors)
            )
        }
        LazyColumn(
            modifier = modifier.background(screenBackground(colors))
        ) {
            // onLoadMore is called from composition of a row, not from a scroll listener. It fires
            // when the last row is composed, items.size is at least total, no load is running and
            // status is neither LOADING nor FAILURE. For example, with total 20 and 20 items,
            // composing index 19 triggers it. The guards stop repeated calls while a load is in
            // progress.
            itemsIndexed(items = state.items) { index, modelItem ->
                if (state.items.size >= state.total) {
                    if (index >= state.items.size - 1 &&
                        !state.isLoadingMore &&
                        state.status != CallStatus.LOADING &&
                        state.status != CallStatus.FAILURE
                    ) {
                        onLoadMore()
                    }
                }
                InquiryReportItem(
                    isDark = isDark,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing.medium, vertical = 0.dp)
                        .padding(top = spacing.medium)
                        .padding(bottom = if (index < state.items.size - 1) 0.dp else spacing.medium),
                    model = modelItem,
                    onClick = { navigateToReport(context, modelItem.fileId) }
                )
            }
            // A footer item after all rows shows the linear progress bar for the current status
            // when items exist. Its retry calls the same onLoadMore.
            item {
                if (state.items.isNotEmpty()) {
                    linearProgressBar(
                        status = state.status,
                        onRetry = { onLoadMore() }
                    )
                }
            }
        }
    }

    // When there are no items and status is not SUCCESS (loading or failed), a centred circular
    // progress bar fills the space. Its retry also goes through onLoadMore.
    if (state.status != CallStatus.SUCCESS && state.items.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressBar(
                status = state.status,
                onRetry = onLoadMore
            )
        }
    }
    // The "no result" text appears only after a successful load that returned neither list items
    // nor a current item. A current item alone is enough to hide it.
    if (state.status == CallStatus.SUCCESS && state.items.isEmpty() && state.currentItem == null) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.no_result),
                color = primaryText(colors),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * Card for one earlier report. It matches the current report card but has 8dp vertical padding, a
 * primaryText subtitle and a smaller grayscale icon. The click is passed in by the caller.
 */
@Composable
private fun InquiryReportItem(
    isDark: Boolean = isSystemInDarkTheme(),
    modifier: Modifier,
    model: InquiryReportItemModel,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colors
    val spacing = MaterialTheme.spacing
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(spacing.large),
                clip = true
            )
            .clip(RoundedCornerShape(spacing.large))
            .background(color = cardBackground(colors))
            .clickable(onClick = { onClick() })
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitleAndValueDashedLine(
                modifier = Modifier.weight(0.95F),
                borderStatus = CallStatus.SUCCESS,
                title = model.title,
                subtitle = DateFormatter.format(model.creationDatetime),
                subtitleColor = primaryText(colors)
            )
            Spacer(modifier = Modifier.size(10.dp))
            // The grayscale color matrix from DialogHelper tints the icon gray, setting these
            // cards apart from the full-colour icon on the current report card.
            Image(
                painter = painterResource(
                    id = if (isDark)
                        R.drawable.ic_user_inquiry_dark
                    else
                        R.drawable.ic_user_inquiry
                ),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.colorMatrix(DialogHelper.grayscaleMatrix())
            )
        }
    }
}

/**
 * Preview-only composable that builds a UiState from a JSON asset instead of the view model, so
 * ContentSection can be shown without Hilt or network calls.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val jsonPreviewFileString: String
    val model: InquiryReportListModel
    // The two vals can be assigned inside apply because apply is inline and runs its block exactly
    // once.
    context.assets.apply {
        jsonPreviewFileString = AssetReader.read(this, "mock/inquiry_report_list_mock.json")
        model = Gson().fromJson(jsonPreviewFileString, InquiryReportListModel::class.java)
    }
    WepodTheme(darkTheme = false) {
        // validationInquiryLive becomes currentItem. validationInquiryExpired becomes items, with
        // a null list replaced by an empty one. Status SUCCESS means no spinner is drawn, and
        // onLoadMore does nothing here.
        ContentSection(
            isDark = false,
            state = InquiryReportListViewModel.UiState(
                status = CallStatus.SUCCESS,
                currentItem = model.validationInquiryLive,
                items = model.validationInquiryExpired ?: arrayListOf()
            ),
            onLoadMore = {}
        )
    }
}

/**
 * Called from a list card with that report's fileId. It navigates by way of
 * validationReportHomeFragment, with the arguments built by ValidationReportBundles.reportArgs.
 */
private fun navigateToReport(context: Context, fileId: String) {
    NavigationHelper.navigate(
        context = context,
        fragmentId = R.id.validationReportHomeFragment,
        args = ValidationReportBundles.reportArgs(fileId)
    )
}

/**
 * Called from the current report card. It uses the same fragment id but passes listArgs(false)
 * instead of a file id.
 */
private fun navigateToReportList(context: Context) {
    NavigationHelper.navigate(
        context = context,
        fragmentId = R.id.validationReportHomeFragment,
        args = ValidationReportBundles.listArgs(false)
    )
}
