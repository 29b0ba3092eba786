/*
 * Renders a validation-report screen in Compose, with a card for the live inquiry on top and a
 * paged list of earlier reports below, plus loading, retry and empty states. The entry composable
 * takes screen state from a Hilt-provided view model and passes it down, together with a callback
 * that asks the view model for the next page. The list calls that callback itself when its last
 * row is composed, and its progress views call it again for retries. Tapping the live card opens
 * the report home, and tapping a row opens that report by its file id, both through
 * FragmentNavigator.
 */
package com.evridor.wepod.presentation.screens.validation.report

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.R.id as FragmentResourceIds
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.InquiryReportItemModel
import com.evridor.wepod.data.model.InquiryReportListModel
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.LinearProgressBar
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.screens.validation.viewmodel.InquiryReportListViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.getSpacing
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.wepod.presentation.util.FragmentNavigator
import com.evridor.wepod.presentation.util.iconColorMatrix
import com.evridor.wepod.view.fragments.validation.report.ValidationReportNavigationDirections
import com.google.gson.Gson
import tracing.UploadTraceLogger

/**
 * Both parameters have defaults, so callers normally pass nothing; the view model is resolved
 * through Hilt for the current navigation scope.
 */
@Composable
fun ValidationReportHomeScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    viewModel: InquiryReportListViewModel = hiltViewModel(),
) {
    // Saved across recreation, so the upload runs only on the first composition
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Keyed on the flag, so setting it to false restarts the effect, but the guard then skips the
    // body; the saved false value also keeps a recreated screen from logging again.
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            UploadTraceLogger.logUpload()
            // Must come after the log call, so a launch cancelled before this point still sees
            // true on the next start.
            onCreate = false
        }
    }

    // The state object and the paging lambda are the only links between the UI below and the view
    // model.
    ContentSection(
        isDarkTheme = isDarkTheme,
        state = viewModel.state,
        loadNextItems = {
            viewModel.loadNextItems()
        }
    )
}

/**
 * Stateless layout used by both the real screen and the preview: the live-inquiry card stacked
 * above the history list inside a scaffold with a search app bar.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: InquiryReportListViewModel.ScreenState,
    loadNextItems: () -> Unit,
) {
    Scaffold(
        topBar = {
            AppBarWithSearch(title = stringResource(id = AppStrings.validation_report))
        },
        backgroundColor = ThemeColors.backgroundColor(MaterialTheme.colors)
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            CurrentItemSection(
                isDarkTheme = isDarkTheme,
                state = state
            )
            ListSection(
                isDarkTheme = isDarkTheme,
                state = state,
                loadNextItems = loadNextItems
            )
        }
    }
}

@Composable
private fun CurrentItemSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: InquiryReportListViewModel.ScreenState,
) {
    val context = LocalContext.current
    // Returning early from the composable emits nothing, so with no live inquiry the heading,
    // divider and card all disappear and the list moves up.
    val inquiryItem = state.validationInquiryLive ?: return
    val spacing = MaterialTheme.getSpacing()
    val inquiryCorner = RoundedCornerShape(spacing.small)

    Column(modifier = Modifier) {
        Text(
            text = stringResource(id = AppStrings.current_reports),
            modifier = modifier
                .fillMaxWidth()
                .padding(spacing.medium),
            style = MaterialTheme.typography.body2,
            color = ThemeColors.textColor(MaterialTheme.colors)
        )
        Divider(color = ThemeColors.dividerColor(MaterialTheme.colors))
        // Modifier order matters: the first padding acts as an outer margin, shadow and clip give
        // the rounded card, and clickable sits inside the clip so the ripple follows the corners,
        // while the last padding spaces the content inside.
        Box(
            modifier = modifier
                .padding(16.dp)
                .shadow(
                    elevation = 1.dp,
                    shape = inquiryCorner,
                    clip = true
                )
                .clip(shape = inquiryCorner)
                .background(color = ThemeColors.cardColor(MaterialTheme.colors))
                .clickable { openReportHome(context) }
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the text all width left after the spacer and the fixed-size
                // icon.
                TitleAndValueDashedLine(
                    modifier = Modifier.weight(0.95f),
                    status = CallStatus.SUCCESS,
                    title = inquiryItem.title,
                    subTitle = DateFormatter.format(inquiryItem.creationDatetime),
                    titleFontStyle = MaterialTheme.typography.body1,
                    titleFontColor = ThemeColors.secondaryTextColor(MaterialTheme.colors),
                    subTitleFontStyle = MaterialTheme.typography.h4,
                    subTitleFontColor = ThemeColors.secondaryTextColor(MaterialTheme.colors)
                )
                Spacer(modifier = Modifier.size(10.dp))
                // The drawable is picked by theme here, while list rows use one colour-matrix
                // filter instead.
                Image(
                    painter = painterResource(id = if (isDarkTheme) AppDrawables.ic_user_inquiry_dark else AppDrawables.ic_user_inquiry),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

/**
 * Draws the history heading, the lazy rows with automatic paging and a footer progress bar, and
 * overlays a full-size spinner or empty message when there are no rows.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: InquiryReportListViewModel.ScreenState,
    loadNextItems: () -> Unit,
) {
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The heading and divider appear only once at least one earlier report exists.
        if (state.items.isNotEmpty()) {
            Text(
                text = stringResource(id = AppStrings.previews_reports),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.getSpacing().medium),
                style = MaterialTheme.typography.body2,
                color = ThemeColors.textColor(MaterialTheme.colors)
            )
            Divider(color = ThemeColors.dividerColor(MaterialTheme.colors))
        }

        val items = state.items
        LazyColumn(
            modifier = modifier.background(color = ThemeColors.backgroundColor(MaterialTheme.colors))
        ) {
            itemsIndexed(
                items = items
            ) { index, item ->
                // Request the next page once the last item of a full page is composed
                if (
                    state.items.size >= state.pageSize
                    && index >= state.items.size - 1
                    && !state.endReached
                    && state.status != CallStatus.LOADING
                    && state.status != CallStatus.FAILURE
                ) {
                    // Example: with a page size of 10 and 10 items loaded, composing index 9 asks
                    // for more; with only 7 items the first check fails, so a short first page
                    // never pages. The status checks stop repeat requests while one is LOADING and
                    // stop automatic retries after FAILURE, which leaves retrying to the footer
                    // bar.
                    loadNextItems()
                }
                // Every row gets top and side spacing, but only the last one gets bottom spacing;
                // with 5 items only index 4 has it, so rows are not double-spaced.
                InquiryReportItem(
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.getSpacing().medium)
                        .padding(top = MaterialTheme.getSpacing().medium)
                        .padding(
                            bottom = if (index >= state.items.size - 1)
                                MaterialTheme.getSpacing().medium
                            else 0.dp
                        ),
                    item = item,
                    onClick = {
                        openReport(
                            context = context,
                            fileId = item.fileId
                        )
                    }
                )
            }
            // A single footer after all rows, shown only when rows exist; it shows the paging
            // status and offers a reload that calls the same paging callback.
            item {
                if (state.items.size > 0)
                    LinearProgressBar(
                        status = state.status,
                        productsReload = { loadNextItems() },
                    )
            }
        }
    }

    // Drawn after the column in the same parent, so with no rows yet a centred spinner, or a retry
    // on failure, fills the area in place of the empty list.
    if (state.status != CallStatus.SUCCESS && state.items.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressBar(status = state.status, reload = loadNextItems)
        }
    }

    // The empty message needs all three conditions, so a successful load with only a live inquiry
    // shows the card and no message.
    if (state.status == CallStatus.SUCCESS && state.items.isEmpty() && state.validationInquiryLive == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(id = AppStrings.no_result),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
                color = ThemeColors.textColor(MaterialTheme.colors)
            )
        }
    }
}

/**
 * A history row: like the live card but with smaller padding, a 15dp icon tinted by the shared
 * colour matrix, and a click handler passed in by the caller.
 */
@Composable
private fun InquiryReportItem(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    modifier: Modifier,
    item: InquiryReportItemModel,
    onClick: () -> Unit,
) {
    val corner = RoundedCornerShape(MaterialTheme.getSpacing().small)
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = corner,
                clip = true
            )
            .clip(shape = corner)
            .background(color = ThemeColors.cardColor(MaterialTheme.colors))
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status is fixed to SUCCESS because the row only shows loaded data.
            TitleAndValueDashedLine(
                modifier = Modifier.weight(0.95f),
                status = CallStatus.SUCCESS,
                title = item.title,
                subTitle = DateFormatter.format(item.creationDatetime),
                subTitleFontColor = ThemeColors.textColor(MaterialTheme.colors),
            )
            Spacer(modifier = Modifier.size(10.dp))
            Image(
                painter = painterResource(id = if (isDarkTheme) AppDrawables.ic_user_inquiry_dark else AppDrawables.ic_user_inquiry),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.colorMatrix(iconColorMatrix())
            )
        }
    }
}

/**
 * Design-time preview that feeds the stateless layout from a bundled JSON mock instead of the view
 * model.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Gson maps the asset text onto the list model; a null expired list becomes an empty one, so
    // the preview shows just the live card.
    val data = Gson().fromJson(
        AssetJsonReader.readAsset(context.assets, "mock/inquiry_report_list_mock.json"),
        InquiryReportListModel::class.java
    )
    // Light theme is forced so the preview does not follow the system setting.
    AppTheme(false) {
        ContentSection(
            isDarkTheme = false,
            state = InquiryReportListViewModel.ScreenState(
                status = CallStatus.SUCCESS,
                validationInquiryLive = data.validationInquiryLive,
                items = data.validationInquiryExpired ?: arrayListOf()
            ),
            loadNextItems = {}
        )
    }
}

/**
 * Navigates within the validation report host fragment to the report home destination, passing
 * false as its argument.
 */
private fun openReportHome(context: Context) {
    FragmentNavigator.navigate(
        context = context,
        mainNavigationId = FragmentResourceIds.validationReportHomeFragment,
        destination = ValidationReportNavigationDirections.toReportHome(false)
    )
}

/**
 * Opens one report by passing its file id to the destination, through the same host fragment as
 * the report home.
 */
private fun openReport(context: Context, fileId: String) {
    FragmentNavigator.navigate(
        context = context,
        mainNavigationId = FragmentResourceIds.validationReportHomeFragment,
        destination = ValidationReportNavigationDirections.toReport(fileId)
    )
}
