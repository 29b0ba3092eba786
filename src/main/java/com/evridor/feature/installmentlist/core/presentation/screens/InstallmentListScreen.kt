/*
 * Shows a paged list of loan installments as cards. Paging requests are raised from inside the
 * list itself. InstallmentListScreen reads the view model's state and calls loadNextItems(false)
 * inside OnCreate. It passes one event callback down through ContentSection to ListSection, where
 * row composition and the retry controls raise OnLoadNextItems. Each card shows the due date
 * through getPersianDate, the contract name and the remaining amount, and tapping a card with a
 * non-empty deep link posts it on the default EventBus. After the rows, one footer item shows
 * either a linear bar or a boxed spinner or retry, then an empty-state message when flagged.
 */
package com.evridor.feature.installmentlist.core.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.getPersianDate
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.data.model.LoanInstallmentModel
import com.evridor.feature.installmentlist.core.presentation.screens.InstallmentListScreenEvents.OnLoadNextItems
import com.evridor.feature.installmentlist.core.presentation.screens.viewmodel.InstallmentListViewModel
import com.evridor.feature.installmentlist.core.presentation.screens.viewmodel.InstallmentListViewModel.ScreenState

import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.R
import app.fetch.ScreenTags

@Composable
fun InstallmentListScreen(
    model: InstallmentListViewModel = hiltViewModel(),
    title: String?
) {
    // The whole state object is passed down, and each child chooses what to draw from its flags.
    val state = model.state

    OnCreate {
        // The opening request passes firstPage = false, the same value as the scroll trigger and
        // the linear-bar retry; only the boxed retry passes true.
        model.loadNextItems(false)
    }

    // The when has one branch, so any other event type would need its own branch to reach the view
    // model.
    ContentSection(state, title, onEvent = {
        when (it) {
            is InstallmentListScreenEvents.OnLoadNextItems -> model.loadNextItems(it.firstPage)
        }
    })
}

@Composable
private fun ContentSection(
    state: ScreenState,
    title: String?,
    onEvent: (InstallmentListScreenEvents) -> Unit
) {
    // A null title falls back to the total_debitor_item string, and the scaffold's padding
    // argument is discarded by the content lambda.
    AppScaffold(
        topBar = {
            Toolbar(
                title = title ?: stringResource(id = R.string.total_debitor_item),
                helpTarget = ScreenTags.InstallmentListScreen.tag
            )
        },
        content = { _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colorScheme.backgroundDefault),
                horizontalAlignment = Alignment.Start,
            ) {
                ListSection(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onEvent = onEvent
                )
            }
        })
}


@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ScreenState,
    onEvent: (InstallmentListScreenEvents) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxHeight()
            .background(color = MaterialTheme.colorScheme.backgroundDefault)
    ) {
        // A null items list adds no rows, which leaves only the footer and, when flagged, the
        // empty message.
        state.items?.let { items ->
            itemsIndexed(items) { index, model ->
                if (state.shouldLoadMore(index)) {
                    // This runs while the row at this index is being composed, so recomposing that
                    // row makes the same call again with firstPage = false.
                    onEvent(OnLoadNextItems(firstPage = false))
                }
                // Every card gets 16dp start, top and end, but only the last gets 16dp bottom.
                // With 3 items, indices 0 and 1 get 0dp and index 2 gets 16dp, so the gaps between
                // cards come from the top padding alone.
                InstallmentItem(Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = if (index < items.size - 1) 0.dp else 16.dp
                    ), model, onClick = { item ->
                    item.deepLink?.let { deepLink ->
                        if (deepLink.isNotEmpty())
                            // A null or empty deepLink makes the tap a no-op; otherwise the link
                            // goes out as an OpenDeepLinkEvent on the default EventBus instead of
                            // through a callback.
                            EventBus.getDefault().post(
                                AppEvent.OpenDeepLinkEvent(
                                    deepLink = deepLink,
                                )
                            )
                    }
                })
            }
        }

        // The footer is always added after the rows, even when items is null.
        item {
            // This flag picks between the slim LinearProgressBar and the boxed
            // CircularProgressBar; the two retries differ in the firstPage value they send.
            if (state.shouldShowLinearProgress) {
                LinearProgressBar(
                    isLoading = state.isLoading,
                    isFailure = state.isError,
                    onRetry = {
                        onEvent(OnLoadNextItems(firstPage = false))
                    }
                )
            } else {
                // Unless the empty state is flagged, fillParentMaxSize lets this single item fill
                // the list viewport, so the spinner or retry is centered on screen. Retrying here
                // passes firstPage = true.
                Box(
                    if (state.shouldShowEmptyState) Modifier.fillMaxWidth() else Modifier.fillParentMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The content description and retry label are fixed strings here, not string
                    // resources.
                    CircularProgressBar(
                        isLoading = state.isLoading,
                        isFailed = state.isError,
                        contentDescription = "installment_list_loading",
                        retryLabel = "installment_list_retry",
                        onRetry = {
                            onEvent(OnLoadNextItems(firstPage = true))
                        },
                    )
                }
            }
        }

        // The empty message comes after the footer; the footer Box then only spans the width, so
        // it does not fill the viewport ahead of the message.
        if (state.shouldShowEmptyState) {
            item {
                EmptyStateView()
            }
        }
    }
}

/**
 * The caller supplies width and outer padding, and the card adds shape, background, click handling
 * and inner padding. The tap returns the whole model through onClick, and the caller decides what
 * to do with it.
 */
@Composable
internal fun InstallmentItem(
    modifier: Modifier,
    model: LoanInstallmentModel,
    onClick: (LoanInstallmentModel) -> Unit
) {
    // Order matters here: shadow and clip come before background so the fill takes the 12dp
    // rounded shape, and clickable comes before padding so the whole card is the touch target.
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("installment_list_item", mergeDescendants = true)
            .clickable { onClick.invoke(model) }
            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 16.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // A null dueDate becomes an empty string before getPersianDate, so the converter never
            // receives null.
            Text(
                text = (model.dueDate ?: "").getPersianDate(),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.labelLarge,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_calendar),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(12.dp),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondaryText
            )
        }

        // The card has no horizontal inner padding, so the divider spans the full card width while
        // each Row adds its own 16dp.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp)
                .height(1.dp),
            color = MaterialTheme.colorScheme.divider1
        )
        // Both padding calls apply: 6dp on top plus 16dp on each side.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .padding(horizontal = 16.dp)
        ) {
            ArrowLeft()

            // A missing loanSoft, contract or name shows an empty text rather than failing.
            Text(
                text = model.loanSoft?.contract?.name ?: "",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_digital_credit),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(24.dp)
            )
        }
        // remainAmount is passed unformatted, and TitleAndAmountDashedLine decides how it is
        // shown.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            title = stringResource(id = R.string.debt_amount),
            amount = model.remainAmount,
            titleStyle = MaterialTheme.typography.labelLarge,
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = MaterialTheme.colorScheme.primaryText,
            titleColor = MaterialTheme.colorScheme.primaryText
        )
    }
}

// The empty list's message: one centred line of secondary text.
@Composable
private fun EmptyStateView() {
    Text(
        text = stringResource(id = R.string.nothing_found),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        color = MaterialTheme.colorScheme.secondaryText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
}
