/*
 * Shows the general section of a contract's detail screen. A screen-level composable binds to a
 * Hilt view model, asks it to load the contract's detail, and passes the collected UI state to a
 * stateless content composable. The content draws each non-empty category as a rounded card, with
 * header, plain and amount rows in list order and dividers between them. It shows a message when a
 * successful load has no categories, and it always overlays a progress bar driven by the loading
 * and error flags. Amount values pass through a formatter that joins a number and a unit.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.detail

import analytics.AnalyticsTracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.data.model.ContractDetailInfoItemModel
import com.evridor.wepod.data.model.ContractDetailInfoType
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.progressBar
import com.evridor.wepod.presentation.components.text.InfoRowText
import com.evridor.wepod.presentation.screens.contracts.viewmodel.GetContractDetailGeneralSectionViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.GetContractDetailGeneralSectionViewModel.UiState
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.core.common.util.OnCreate as onCreate

import com.evridor.wepod.presentation.theme.cardColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.textPrimaryColor
import com.evridor.wepod.presentation.theme.textSecondaryColor

/**
 * Both the first load and the retry call loadDetail with isRefresh = true and the same contractId,
 * so a retry repeats the first request.
 */
@Composable
fun ContractDetailGeneral(
    modifier: Modifier = Modifier,
    contractId: Long,
    viewModel: GetContractDetailGeneralSectionViewModel = hiltViewModel()
) {
    // Each new UiState emitted by the view model's state flow is read here and recomposes the
    // content below.
    val uiState by viewModel.state.collectAsState()

    // The load and the screen-view event sit inside the onCreate block rather than directly in the
    // body, because the body runs again on every recomposition.
    onCreate {
        viewModel.loadDetail(isRefresh = true, contractId = contractId)
        AnalyticsTracker.trackScreenView()
    }

    ContractDetailGeneralContent(
        modifier = modifier,
        state = uiState,
        onRetry = { viewModel.loadDetail(isRefresh = true, contractId = contractId) },
    )
}

/**
 * Renders [state]: the category list on success, an empty message when there are no items,
 * and the progress bar, which calls [onRetry] on error.
 */
@Composable
fun ContractDetailGeneralContent(
    modifier: Modifier = Modifier,
    state: UiState,
    onRetry: () -> Unit,
) {
    // infoList can be null, and isNullOrEmpty below treats null the same as an empty list.
    val items = state.infoList

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surfaceColor()),
        contentAlignment = Alignment.TopStart
    ) {
        // While the state is not a success, neither the list nor the empty message is drawn, and
        // only the progress bar below can show.
        if (state.isSuccess) {
            if (!items.isNullOrEmpty()) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The index only decides the bottom margin: with three categories, only index
                    // 2 gets 16dp below its card, and the others get 0dp.
                    items.forEachIndexed { index, category ->
                        if (!category.categoryItems.isNullOrEmpty()) {
                            // Modifier order matters here: the first paddings form the outer
                            // margin, clip and background then shape the card inside that margin,
                            // and the last 12dp vertical padding sits inside the card.
                            Column(
                                modifier = Modifier
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 0.dp,
                                        ).padding(
                                        top = 16.dp,
                                        bottom = if (index == items.size - 1) 16.dp else 0.dp

                                    )
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(MaterialTheme.colorScheme.cardColor())
                                    .padding(
                                        vertical = 12.dp,
                                    )
                                    .testTag("category_item"),
                            ) {
                                // The divider test below counts every item in categoryItems,
                                // including types that are skipped, so a divider can appear after
                                // the last shown row when a skipped item follows it.
                                category.categoryItems.forEachIndexed { itemIndex, item ->
                                    // Items of any other type are not shown and get no divider
                                    if (item.contractDetailInfoType == ContractDetailInfoType.HEADER.get() ||
                                        item.contractDetailInfoType == ContractDetailInfoType.NONE.get() ||
                                        item.contractDetailInfoType == ContractDetailInfoType.AMOUNT.get()
                                    ) {
                                        when (item.contractDetailInfoType) {
                                            // A header row shows the item's title with its icon at
                                            // the end.
                                            ContractDetailInfoType.HEADER.get() -> {
                                                CategoryHeaderItem(
                                                    item = item,
                                                    modifier = Modifier
                                                        .padding(horizontal = 16.dp)
                                                        .padding(vertical = 4.dp)// Small vertical padding for headers
                                                )
                                            }
                                            // Plain and amount items share this row and differ
                                            // only in how formatInfoValue builds the description;
                                            // a null title or value shows as an empty string.
                                            ContractDetailInfoType.NONE.get(),
                                            ContractDetailInfoType.AMOUNT.get() -> {
                                                InfoRowText(
                                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                                    title = item.title ?: "",
                                                    description = formatInfoValue(item) ?: "",
                                                    descriptionTextStyle = MaterialTheme.typography.bodySmall,
                                                    descriptionTextColor = MaterialTheme.colorScheme.textSecondaryColor(),
                                                    titleTextStyle = MaterialTheme.typography.titleLarge,
                                                    titleTextColor = MaterialTheme.colorScheme.textPrimaryColor(),
                                                    backgroundColor = Color.Transparent,
                                                )
                                            }

                                            else -> {}
                                        }

                                        // Divider - skip for last item
                                        if (itemIndex != category.categoryItems.size - 1) {
                                            // Dividers under headers are inset 16dp on each side,
                                            // while dividers under other rows span the full card
                                            // width; each divider adds 8dp above and below.
                                            HorizontalDivider(
                                                modifier = Modifier
                                                    .padding(vertical = 8.dp)
                                                    .padding(
                                                        horizontal = if (item.contractDetailInfoType == ContractDetailInfoType.HEADER.get()) 16.dp else 0.dp,
                                                    ),
                                                color = MaterialTheme.colorScheme.dividerColor(),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // This message is centred in the Box and appears only when the load succeeded with
                // a null or empty list.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.no_item_exist),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.textSecondaryColor(),
                )
            }
        }

        // Being last in the Box, the progress bar draws on top of the content; on error it calls
        // onRetry, which starts the load again.
        progressBar(
            modifier = Modifier
                .align(Alignment.Center),
            isLoading = state.isLoading,
            isError = state.isError,
            onError = onRetry
        )
    }
}

/**
 * Lays out a header row with a flexible title on the left and a fixed 24dp icon on the right.
 */
@Composable
private fun CategoryHeaderItem(
    modifier: Modifier = Modifier,
    item: ContractDetailInfoItemModel,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the title all the width the icon does not use, so a long title wraps
        // instead of pushing the icon out.
        Text(
            text = item.title ?: "",
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.textPrimaryColor(),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 8.dp)
        )
        // The icon is found by the item's hashIcon and has no content description, so
        // accessibility services skip it as decorative.
        ContractImage(
            modifier = Modifier.size(24.dp),
            hash = item.hashIcon,
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Format info value for display.
 * Amounts are split into number and unit; a value that cannot be parsed gives null.
 */
private fun formatInfoValue(item: ContractDetailInfoItemModel): String? {
    // Only amount items are reformatted, and every other type returns its raw value.
    return if (item.contractDetailInfoType == ContractDetailInfoType.AMOUNT.get()) {
        try {
            val splitAmount =
                AmountFormatter.splitAmount(item.value?.toDouble())
            "${splitAmount.first} ${splitAmount.second}"
        } catch (e: Exception) {
            // The caller turns this null into an empty string, so an amount that cannot be parsed
            // shows a blank description instead of crashing the screen.
            null
        }
    } else {
        // Values of other types are shown unchanged, including null, which the caller also shows
        // as an empty string.
        item.value
    }
}
