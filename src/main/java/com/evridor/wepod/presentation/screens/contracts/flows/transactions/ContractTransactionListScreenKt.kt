package com.evridor.wepod.presentation.screens.contracts.flows.transactions

import analytics.AnalyticsTracker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.progressbar.ListLoadingFooter
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.DayDivider
import com.evridor.wepod.presentation.components.util.DayDividerPlaceholder
import com.evridor.wepod.presentation.components.util.ProfitListItem
import com.evridor.wepod.presentation.components.util.ProfitListItemPlaceholder
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractTransactionsListScreenViewmodel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.R.string as StringRes

import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.sectionBackground

@Composable
fun ContractTransactionListScreen(
    contractViewModel: ContractViewModel,
    viewmodel: ContractTransactionsListScreenViewmodel = hiltViewModel(),
    isAppInDarkTheme: Boolean = isAppDarkTheme(),
    navigateToTransactionDetails: (LoanModel) -> Unit
) {
    val screenState: ContractViewModel.ScreenState by contractViewModel.screenState.collectAsState()
    // Until the contract info has loaded, the loan id falls back to 0L. That id is what onCreate
    // passes to both loads.
    val contractNo = screenState.contractInfoResult?.contractNo ?: 0L

    val state: ContractTransactionsListScreenViewmodel.ScreenState by viewmodel.state.collectAsState()

    onCreate {
        AnalyticsTracker.trackScreenOpened()
        // Financial info is requested with isFreshNeeded false, while the transaction list always
        // starts fresh.
        contractViewModel.getLoanFinancialInfo(isFreshNeeded = false, loanId = contractNo)
        // Only the first page is requested with a loan id. Later pages come from onLoadMore, which
        // calls loadNextItems with no arguments.
        viewmodel.loadNextItems(isFreshNeeded = true, loanId = contractNo)
    }

    // isTicked carries the dark-theme flag and only selects the banner's icon variant.
    ContentSection(
        isTicked = isAppInDarkTheme,
        contractName = screenState.contractInfoResult?.contractName,
        contractState = screenState,
        transactionsState = state,
        onRetry = { contractViewModel.getLoanFinancialInfo(true, contractNo) },
        onLoadMore = { viewmodel.loadNextItems() },
        navigateToTransactionDetails = navigateToTransactionDetails
    )
}

/**
 * Composes the main content area of the contract transaction list screen.
 *
 * Responsible for:
 * - Wrapping content in a [ScreenScaffold]
 * - Managing local-only visibility state (amount and revoke banner)
 * - Triggering amount and revoke description auto-show logic
 * - Rendering header sections (amount + revoke info)
 * - Rendering the transaction list section below headers
 *
 * UI-only visibility control is handled locally using [rememberSaveable].
 *
 * @param isInitiallyVisible Initial visibility of the amount and revoke sections.
 * @param isTicked Determines whether the current theme is dark, used for icon selection.
 * @param contractName Optional contract name appended to the top bar title.
 * @param contractState Current state of contract financial data.
 * @param transactionsState Current paging state of contract transactions.
 * @param onRetry Callback invoked to retry loading contract financial info.
 * @param onLoadMore Callback invoked to request loading the next page of transactions.
 * @param navigateToTransactionDetails Callback invoked when a transaction item is clicked.
 */
@Composable
private fun ContentSection(
    isInitiallyVisible: Boolean = false,
    isTicked: Boolean,
    contractName: String?,
    contractState: ContractViewModel.ScreenState,
    transactionsState: ContractTransactionsListScreenViewmodel.ScreenState,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    navigateToTransactionDetails: (LoanModel) -> Unit
) {

    // The amount header starts hidden unless isInitiallyVisible is set, and becomes visible only
    // through the effect below.
    val isAmountVisible = rememberSaveable { mutableStateOf(isInitiallyVisible) }
    // This re-runs on every new transactions state, but it only ever sets the flag to true. Once
    // the amount header is shown, nothing here hides it again. A null financialInfoResult passes
    // the isImmediateReceived check, the same as false does.
    LaunchedEffect(transactionsState) {
        if (transactionsState.isSuccess &&
            transactionsState.items.isNotEmpty() &&
            contractState.financialInfoResult?.isImmediateReceived != true
        ) {
            isAmountVisible.value = true
        }
    }
    // The banner starts hidden unless isInitiallyVisible is set. After that it is driven only by
    // the effect below and by onClose.
    val isRevokeVisible = rememberSaveable { mutableStateOf(isInitiallyVisible) }
    val isDetailsVisible = rememberSaveable { mutableStateOf(false) }
    // This is keyed on transactionsState only, so a change in contractState alone does not re-run
    // it. The banner opens only on a successful, non-empty page when immediate receipt is not
    // confirmed; a null financial result counts as not confirmed. The isDetailsVisible check keeps
    // the banner shut once the user has closed it, even as later pages arrive.
    LaunchedEffect(transactionsState) {
        if (transactionsState.status == CallStatus.SUCCESS &&
            transactionsState.items.isNotEmpty() &&
            !isDetailsVisible.value &&
            contractState.financialInfoResult?.isImmediateReceived != true
        ) {
            isRevokeVisible.value = true
        }
    }

    ScreenScaffold(
        topBar = {
            AppTopBar(
                title = stringResource(id = StringRes.transactions_report_title) + contractName?.let { " $it" }.orEmpty(),
                featureInfoTag = FeatureInfoTags.ContractTransactionListScreen.tag
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header order matters: amount first, then the revoke banner, then the list, which
            // fills the remaining height.
            AmountSection(
                modifier = Modifier.fillMaxWidth(),
                status = contractState.status,
                onRetry = onRetry,
                usedAmount = contractState.financialInfoResult?.usedAmount,
                isVisible = isAmountVisible.value,
            )

            RevokeDescriptionSection(
                modifier = Modifier
                    .fillMaxWidth(),
                isRevokeVisible = isRevokeVisible.value,
                isTicked = isTicked,
                onClose = {
                    isRevokeVisible.value = false
                    isDetailsVisible.value = true
                }
            )

            ListSection(
                modifier = Modifier.fillMaxSize(),
                state = transactionsState,
                onLoadMore = onLoadMore,
                onTransactionClick = navigateToTransactionDetails
            )
        }
    }
}

/**
 * Renders the revoke loan descriptive section with animated visibility.
 *
 * Design & UX:
 * - Displays a dismissible informational banner
 * - Animates in/out using [AnimatedVisibility]
 * - Contains close action, title, icon, and description text
 * - Picks the clock icon variant based on theme
 *
 * Behavior:
 * - Fully controlled by [isRevokeVisible] state
 * - Does nothing when [usageCreditResource] is not available
 *
 * UI-only component; no business logic is handled here.
 *
 * @param isTicked Determines if dark-theme icon variant should be used.
 * @param isRevokeVisible Controls visibility of the banner.
 * @param onClose Callback invoked when the user closes the banner.
 */
@Composable
private fun RevokeDescriptionSection(
    modifier: Modifier = Modifier,
    isTicked: Boolean,
    isRevokeVisible : Boolean,
    onClose: () -> Unit
) {
    val usageCreditResource = ResourceManager.getString(
        ResourceCategories.USAGE_CREDIT.get(),
        UsageCreditResource.USAGE_CREDIT_REVOKE_DESC.get()
    )

    // When the revoke text is missing or empty, nothing is composed at all, whatever
    // isRevokeVisible says.
    if (usageCreditResource.isNullOrEmpty()) return

    AnimatedVisibility(
        visible = isRevokeVisible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column(
            modifier = modifier
                .background(MaterialTheme.colorScheme.sectionBackground)
        ) {
            HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 4 dp padding comes before clickable. This leaves a 12 dp drawn icon inside
                // the 20 dp box, and only that inner 12 dp responds to taps.
                Image(
                    painter = painterResource(id = DrawableRes.ic_cross_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .padding(4.dp)
                        .clickable { onClose() },
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.iconTint)
                )
                Text(
                    text = stringResource(id = StringRes.revoke_loan),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.primaryText
                )
                // The tick icon variant follows isTicked, which the screen sets from the app's
                // dark-theme flag.
                Image(
                    painter = painterResource(
                        id = if (isTicked) DrawableRes.ic_clock_tick_dark
                        else DrawableRes.ic_clock_tick
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(18.dp)
                )
            }
            Text(
                text = usageCreditResource,
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primaryText
            )
        }
    }
}

/**
 * Displays the total used contract amount in an animated header.
 *
 * Design & UX:
 * - Displays formatted amount and unit when loaded successfully
 * - Uses animated visibility for smooth show/hide
 * - Shows [ActionButton] with the current status otherwise, allowing a retry
 *
 * This composable is pure UI and does not perform any data fetching.
 *
 * @param status Current loading status of contract financial data.
 * @param usedAmount Total used amount for the contract.
 * @param isVisible Controls visibility of the section.
 * @param onRetry Callback invoked when retrying after a failure.
 */
@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    status: CallStatus,
    onRetry: () -> Unit,
    usedAmount: Long?,
    isVisible: Boolean
) {
    // This is formatted on every composition, even while hidden, and usedAmount may be null. The
    // first part of the pair is the amount and the second part is the unit.
    val amountText = AmountFormatter.splitAmountAndUnit(usedAmount)
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column {
            HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
            // The caller's modifier is applied to the row, not the column, so the background
            // covers the row but not the divider above it.
            Row(
                modifier
                    .background(MaterialTheme.colorScheme.sectionBackground)
                    .height(56.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // For any status other than SUCCESS, the amount is replaced by an ActionButton
                // that shows that status and retries on click. The label on the right always stays
                // in place.
                if (status == CallStatus.SUCCESS) {
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = buildAnnotatedString {
                            // Amount and unit are joined by one space, and the unit is drawn at
                            // the labelLarge size inside the titleLarge text.
                            append(amountText.first)
                            append(" ")
                            withStyle(
                                style = SpanStyle(
                                    fontSize = MaterialTheme.typography.labelLarge.fontSize
                                )
                            ) {
                                append(amountText.second)
                            }
                        }, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primaryText
                    )
                } else {
                    ActionButton(
                        modifier = Modifier.padding(start = 16.dp),
                        buttonState = status,
                        onClick = onRetry
                    )
                }

                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = StringRes.contract_used_total_amount_dots),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.secondaryText
                )
            }
        }
    }
}



/**
 * Renders the scrollable list of transactions with pagination support.
 *
 * Design & UX:
 * - Uses [LazyColumn] for efficient list rendering
 * - Shows empty state when loading succeeded without transactions
 * - Groups transactions by date and renders day dividers where applicable
 * - Triggers load-more when reaching the end of the list
 * - Shows placeholders while the first page loads, otherwise a status footer
 *
 * This composable does not perform pagination itself; it only invokes
 * callbacks when more data is required.
 *
 * @param state Current paging/list state.
 * @param onLoadMore Callback invoked to request next page.
 * @param onTransactionClick Callback invoked when a transaction is tapped.
 */
@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ContractTransactionsListScreenViewmodel.ScreenState,
    onLoadMore: () -> Unit,
    onTransactionClick: (LoanModel) -> Unit
) {
    // The empty state needs a successful load. While the first page is still loading with no
    // items, control falls through to the LazyColumn so its placeholders can show.
    if (state.isSuccess && state.items.isEmpty()) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = DrawableRes.ic_empty_transaction),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = MaterialTheme.colorScheme.secondaryText
            )
            Text(
                text = stringResource(id = StringRes.loan_transaction_list_empty),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.secondaryText,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
            Text(
                text = stringResource(id = StringRes.loan_transaction_list_empty_description),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.secondaryText,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            )
        }
        return
    }

    LazyColumn(
        modifier = modifier.background(MaterialTheme.colorScheme.screenBackground),
        content = {
            val items = state.items
            itemsIndexed(
                items = items
            ) { index, item ->

                if (state.items.size >= state.pageSize) {
                    // Load-more fires while the last row is being composed, and only once at least
                    // one full page is present. A short first page therefore never asks for more.
                    // With pageSize 20 and 20 items, composing index 19 calls onLoadMore. It is
                    // skipped while a load is running, to avoid duplicate requests, and after a
                    // failure, so the next attempt comes only from the footer's retry.
                    if (index >= state.items.size - 1 && !state.endReached && state.status != CallStatus.LOADING && state.status != CallStatus.FAILURE) {
                        onLoadMore()
                    }
                }

                // Rows without a payment date get no day divider and an empty title.
                if (item.subjectInvoice?.paymentDate != null) {
                    DayDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = if (index == 0) {
                                    // The first divider gets extra top space, 16 dp instead of 8
                                    // dp, to separate it from the header above the list.
                                    16.dp
                                } else {
                                    8.dp
                                },
                                bottom = 8.dp
                            ),
                        currentPaymentDate = item.subjectInvoice.paymentDate,
                        previousPaymentDate = if (index < 1 || state.items.size <= 1) {
                            null
                        } else {
                            state.items[index - 1].subjectInvoice?.paymentDate
                        },
                        textColor = MaterialTheme.colorScheme.secondaryText
                    )
                }

                ProfitListItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = if (index >= state.items.size - 1) {
                                16.dp
                            } else {
                                8.dp
                            }
                        ),
                    cash = item.grantAmount,
                    title = item.subjectInvoice?.paymentDate ?: "",
                    onClick = {
                        onTransactionClick(item)
                    }
                )

            }

            item {
                // Placeholders show only while the first page loads with no items yet: one
                // day-divider placeholder and three item placeholders. In every other case the
                // footer reflects the status. That includes a failed first load, and its retry
                // goes through onLoadMore.
                if (state.items.isEmpty() && state.isLoading) {
                    DayDividerPlaceholder(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                    )
                    // Three placeholder rows are drawn. The first sits 8 dp below the divider
                    // placeholder and the others 10 dp apart.
                    repeat(3) { index ->
                        ProfitListItemPlaceholder(
                            modifier = Modifier
                                .padding(top = if (index == 0) 8.dp else 10.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                        )
                    }
                } else {
                    ListLoadingFooter(
                        status = state.status,
                        onRetry = { onLoadMore() }
                    )
                }
            }
        })
}
