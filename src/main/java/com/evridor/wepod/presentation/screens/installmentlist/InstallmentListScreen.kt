/*
 * Renders a paged list of loan installments as rounded cards, driven by the screen state of
 * InstallmentListViewModel. InstallmentListScreen starts the first load with loadNextItems(true),
 * then passes the view-model state and a load callback to ContentSection, which places ListSection
 * inside a ScreenScaffold under a titled header. ListSection asks the state, row by row, whether
 * to fetch the next page, passing false for those loads. After the cards it adds a footer progress
 * bar, or a loader that fills the viewport when there are no items. Each card is drawn by
 * InstallmentItem, and tapping one posts its deep link on the default EventBus.
 */
package com.evridor.wepod.presentation.screens.installmentlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import shapes.CornerRadius

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.LoanInstallmentModel
import com.evridor.wepod.presentation.components.progressbar.FullScreenProgressBar
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.text.CallStatusRow
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.components.util.ContractSpacer
import com.evridor.wepod.presentation.screens.installmentlist.viewmodel.InstallmentListViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.UiEvent
import colors.background
import colors.background1
import colors.neutral200
import colors.primary600
import colors.textPrimary
import analytics.AnalyticsTracker
import org.greenrobot.eventbus.EventBus as AppEventBus

/**
 * Wraps the list in the shared scaffold. The header falls back to the total_debitor_item string
 * only when title is null, so an empty title is shown as empty.
 */
@Composable
private fun ContentSection(
    state: InstallmentListViewModel.ScreenState,
    onLoadMore: (Boolean) -> Unit,
    title: String?
) {
    ScreenScaffold(
        topSectionContent = {
            ActionButton(
                text = title ?: stringResource(StringRes.total_debitor_item),
                featureInfoTag = FeatureInfoTags.InstallmentListScreen.tag
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = MaterialTheme.colorScheme.background(),
                    )
            ) {
                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onLoadMore = onLoadMore
                )
            }
        }
    )
}

/**
 * Screen entry point with a Hilt-provided view model; title is forwarded unchanged to the header.
 */
@Composable
fun InstallmentListScreen(
    model: InstallmentListViewModel = hiltViewModel(),
    title: String? = null
) {
    // The true argument matches the full-screen retry, while paging and the footer retry pass
    // false, so this call takes the initial-load path. The screen view is logged in the same
    // block.
    onCreate { model.loadNextItems(true); AnalyticsTracker.logScreenView() }

    // Reads model.state directly, so the screen shows whatever state object the view model
    // currently exposes.
    ContentSection(
        state = model.state,
        onLoadMore = { model.loadNextItems(it) },
        title = title
    )

}

/**
 * Builds the scrolling content: one card per item, then exactly one footer item, then an optional
 * 12dp spacer.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: InstallmentListViewModel.ScreenState,
    onLoadMore: (Boolean) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxHeight()
            .background(color = MaterialTheme.colorScheme.background())
    ) {
        // Data items using built-in indexed helper
        state.items?.let {
            // When items is null no cards are emitted and only the footer decides what is shown.
            // For each index, loadTrigger decides whether reaching that row should request the
            // next page, and the request is made while that row is being composed.
            itemsIndexed(it) { index, item ->
                if (state.loadTrigger(index)) onLoadMore(false)
                // Only the last card gets bottom padding. For a list of 3, indexes 0 and 1 get 0dp
                // and index 2 gets 16dp, so the gap between cards comes only from each card's 16dp
                // top padding.
                InstallmentItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = if (index < it.size - 1) 0.dp else 16.dp
                        ),
                    model = item,
                    onClick = remember {
                        { loanInstallmentModel: LoanInstallmentModel ->
                            if (!loanInstallmentModel.deepLink.isNullOrEmpty()) {
                                // Taps on items with a null or empty deepLink do nothing.
                                // Otherwise the link is posted as a UrlEvent with the flag true.
                                // The lambda is remembered without keys and reads only its
                                // argument, so the same instance can be reused across
                                // recompositions.
                                AppEventBus.getDefault()
                                    .post(UiEvent.UrlEvent(loanInstallmentModel.deepLink, true))
                            }
                        }
                    }
                )
            }
        }
        // Footer/loading
        item {
            // With items present the footer is a compact paging indicator whose retry passes
            // false. With no items it becomes a loader that fills the whole viewport and retries
            // with true, matching the initial load.
            when {
                state.hasItems() -> ProgressBar(
                    isLoading = state.isLoading(),
                    isLoadMoreFailed = state.isError(),
                    retry = { onLoadMore(false) }
                )

                else -> Box(
                    modifier = Modifier
                        .fillParentMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // fillParentMaxSize sizes this Box to the LazyColumn's viewport, so the
                    // full-screen loader or error state is centred even though it is a list item.
                    FullScreenProgressBar(
                        isLoading = state.isLoading(),
                        isFullScreenLoading = state.isError(),
                        retry = { onLoadMore(true) }
                    )
                }
            }
        }

        // Added after the footer only when the state asks for it.
        if (state.showTrailingItem()) {
            item { Spacer(modifier = Modifier.height(12.dp)) }
        }
    }
}

/**
 * Draws one installment as a rounded card: the due date with a calendar icon, a divider, the
 * contract name with a credit icon, and the remaining amount.
 */
@Composable
private fun InstallmentItem(
    modifier: Modifier,
    model: LoanInstallmentModel,
    onClick: (LoanInstallmentModel) -> Unit
) {
    // clip comes before clickable, so the touch ripple stays inside the 12dp corners. The padding
    // comes after clickable, so the padded area can still be tapped. Horizontal padding is zero
    // here, which lets the divider span edge to edge while the rows add their own 16dp.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = CornerRadius(radius = 12.dp),
                clip = true
            )
            .clip(CornerRadius(radius = 12.dp))
            .background(color = MaterialTheme.colorScheme.background1())
            .clickable { onClick(model) }
            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null dueDate is passed to the formatter as an empty string rather than being
            // skipped. weight(1f) gives the text the remaining width, so the icon sits at the
            // row's end.
            Text(
                text = DateFormatter.formatDate(model.dueDate ?: ""),
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colorScheme.textPrimary(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelLarge
            )

            Icon(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(12.dp),
                painter = painterResource(id = DrawableRes.ic_calendar),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary600()
            )
        }
        // Padding is applied before height, so the 1dp line gets 10dp of space above and below,
        // 21dp in total.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .height(1.dp),
            color = MaterialTheme.colorScheme.neutral200()
        )
        // This 6dp top padding adds to the divider's 10dp bottom padding, giving 16dp above the
        // contract row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ContractSpacer()

            // A missing loanSoft or contract leaves the name blank rather than hiding the row.
            Text(
                text = model.loanSoft?.contract?.name ?: "",
                modifier = Modifier
                    .weight(1f),
                color = MaterialTheme.colorScheme.textPrimary(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall
            )

            Image(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(24.dp),
                painter = painterResource(id = DrawableRes.ic_digital_credit),
                contentDescription = null
            )
        }
        // Shows remainAmount next to the debt_amount label, with the amount in the larger headline
        // style.
        CallStatusRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            prefixText = stringResource(StringRes.debt_amount),
            prefixColor = MaterialTheme.colorScheme.textPrimary(),
            prefixPrice = model.remainAmount,
            priceColor = MaterialTheme.colorScheme.textPrimary(),
            prefixStyle = MaterialTheme.typography.labelLarge,
            priceStyle = MaterialTheme.typography.headlineMedium
        )
    }
}
