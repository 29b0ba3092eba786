/*
 * Shows a contract's used amount above a paged list of its loan transactions.
 * ContractTransactionListScreen starts the first list load once and reads the financial and
 * loan-list states from their view models. It passes those states and two callbacks down to
 * ContentSection, which stacks AmountSection over ListSection. ListSection shows either an
 * empty-state message or a lazy list of TransactionItem cards, asks for more rows when the last
 * card is composed, and ends the list with a progress bar. Tapping a card calls openLoan to
 * navigate, and this screen requests financial info only from the retry callback.
 */
package com.evridor.wepod.ui.screens.contracts.flows.transactions

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.linearProgressBar
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.LoanListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.border
import com.evridor.wepod.ui.theme.cancelled
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.transactions.TransactionListDirections
import store.RequestIdStore

/**
 * Design-time preview in the light theme; its view models come from the default viewModel()
 * arguments of the screen.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContractTransactionListScreen()
    }
}

/**
 * Each default view model is resolved through viewModel() from the current ViewModelStoreOwner, so
 * whichever host composes this screen decides which instances it shares.
 */
@Composable
fun ContractTransactionListScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    contractInfoViewModel: ContractInfoViewModel = viewModel(),
    financialInfoViewModel: FinancialInfoViewModel = viewModel(),
    loanListViewModel: LoanListViewModel = viewModel()
) {
    // Survives recreation, so the list is only reloaded on the first composition
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Only these state objects are handed to the child composables, so nothing below
    // ContentSection touches a view model directly.
    val financialInfoState = financialInfoViewModel.financialInfoState
    val loanListState = loanListViewModel.loanListState

    // Keyed on the flag, so the effect runs once with true and starts the load. Setting the flag
    // to false changes the key and relaunches the effect, but the if then skips the body. For
    // example, after a configuration change the saved false is restored and no reload happens.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            // The request-id store is initialised before the first list request is issued, so keep
            // this call ahead of loadList.
            RequestIdStore.init()
            // The contract number is read once at launch and can be null if contractState holds no
            // value yet; it is passed on unchanged.
            loanListViewModel.loadList(
                reload = true,
                contractNo = contractInfoViewModel.contractState.value?.contractNo
            )
            // Cleared only after loadList returns, which is what stops later relaunches of the
            // effect from loading again.
            onCreate = false
        }
    }

    // The financial retry and load-more are built here as lambdas. Load-more calls loadList with
    // its default arguments, unlike the first load, which passes reload = true and a contract
    // number.
    ContentSection(
        darkTheme,
        financialInfoState,
        loanListState,
        onRetryFinancial = {
            contractInfoViewModel.contractState.value?.let {
                it.contractNo?.let { it1 ->
                    financialInfoViewModel.loadFinancial(
                        reload = true,
                        contractNo = it1
                    )
                }
            }
        },
        onLoadMore = { loanListViewModel.loadList() }
    )
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isSystemInDarkTheme(),
    financialInfoState: FinancialInfoViewModel.ScreenState,
    loanListState: LoanListViewModel.ScreenState,
    onRetryFinancial: () -> Unit,
    onLoadMore: () -> Unit
) {
    // The top bar slot is empty, so the Scaffold shows only this column.
    Scaffold(topBar = {}) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(screenBackground(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The amount is null until financial info exists, and AmountSection then shows the
            // progress or retry control instead of a number.
            AmountSection(
                modifier = Modifier.fillMaxWidth(),
                status = financialInfoState.status,
                onRetry = onRetryFinancial,
                amount = financialInfoState.financialInfo?.usedAmount
            )
            // A thin divider separates the fixed amount header from the scrolling list below it.
            Divider(color = divider(MaterialTheme.colors))
            ListSection(
                modifier = Modifier.fillMaxSize(),
                darkTheme = darkTheme,
                loanListState = loanListState,
                onLoadMore = onLoadMore
            )
        }
    }
}

@Composable
private fun AmountSection(
    modifier: Modifier = Modifier,
    status: CallStatus,
    onRetry: () -> Unit,
    amount: Long?
) {
    // Formats even when the amount is null; the value and unit pair is drawn only in the SUCCESS
    // branch.
    val (value, type) = AmountFormatter.format(amount)
    Row(
        modifier = modifier
            .background(cardBackground(MaterialTheme.colors))
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any status other than SUCCESS, including loading and failure, shows the circular bar,
        // which receives the status and the retry callback.
        when (status) {
            CallStatus.SUCCESS -> {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = buildAnnotatedString {
                        append(value)
                        append(" ")
                        // The unit text is drawn at subtitle2 size inside an h3 line, so the
                        // number stands out. Here the space sits outside the smaller span.
                        withStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.subtitle2.fontSize
                            )
                        ) {
                            append(type)
                        }
                    },
                    color = primaryText(MaterialTheme.colors),
                    style = MaterialTheme.typography.h3,
                )
            }
            else -> CircularProgressBar(
                modifier = Modifier.padding(start = 16.dp),
                status = status,
                onClick = onRetry
            )
        }

        // The label is shown on the right whatever the status, opposite the amount or the progress
        // control.
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.contract_used_amount),
            color = secondaryText(MaterialTheme.colors),
            style = MaterialTheme.typography.body1,
        )
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    loanListState: LoanListViewModel.ScreenState,
    onLoadMore: () -> Unit
) {
    val context = LocalContext.current

    // The empty state appears only after a successful load with no rows. An empty list that is
    // still loading or has failed falls through to the LazyColumn, which then holds only the
    // progress bar item.
    if (loanListState.status == CallStatus.SUCCESS && loanListState.list.isEmpty())
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_empty_transaction),
                contentDescription = null,
                tint = secondaryText(MaterialTheme.colors),
                modifier = Modifier.width(40.dp)
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.loan_transaction_list_empty),
                color = secondaryText(MaterialTheme.colors),
                style = MaterialTheme.typography.h4,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = stringResource(R.string.loan_transaction_list_empty_description),
                color = secondaryText(MaterialTheme.colors),
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Center
            )

        }
    else
        LazyColumn(
            modifier = modifier
                .background(screenBackground(MaterialTheme.colors))
        ) {
            // Load-more fires while the last row is composed, but only if list.size is at least
            // total and no load is running or has failed. For example, with total 10 and 10 rows,
            // composing index 9 calls onLoadMore; with 5 rows it does not.
            itemsIndexed(items = loanListState.list) { listIndex, item ->
                if (loanListState.list.size >= loanListState.total && listIndex >= loanListState.list.size - 1 &&
                    !loanListState.isLoading && loanListState.status != CallStatus.LOADING && loanListState.status != CallStatus.FAILURE
                ) onLoadMore()

                // Every card gets medium padding on top and sides, and only the last card also
                // gets bottom padding, so cards never double their gaps.
                TransactionItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = getSpacing(MaterialTheme).medium,
                            top = getSpacing(MaterialTheme).medium,
                            end = getSpacing(MaterialTheme).medium,
                            bottom = if (listIndex >= loanListState.list.size - 1) getSpacing(
                                MaterialTheme
                            ).medium else 0.dp
                        ),
                    darkTheme = darkTheme,
                    model = item,
                    onClick = {
                        openLoan(context, item)
                    }
                )
            }

            // A trailing item is always present, so status and retry stay visible under the rows.
            // Its retry calls the same load-more callback.
            item {
                linearProgressBar(
                    status = loanListState.status, onRetry = onLoadMore
                )
            }
        }
}

@Composable
private fun TransactionItem(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    model: LoanModel,
    onClick: () -> Unit
) {
    // Modifier order matters here: the clip comes before the background so the fill is rounded,
    // and clickable comes last so its ripple stays inside the rounded shape.
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(getSpacing(MaterialTheme).shape), clip = true)
            .clip(RoundedCornerShape(getSpacing(MaterialTheme).shape))
            .background(cardBackground(MaterialTheme.colors))
            .clickable { onClick() },
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArrowLeft(tint = secondaryText(MaterialTheme.colors))
            // A missing invoice or payment date is passed to DateFormatter as an empty string
            // rather than null.
            Text(
                modifier = Modifier.weight(1f),
                text = DateFormatter.format(model.subjectInvoice?.paymentDate ?: ""),
                color = primaryText(MaterialTheme.colors),
                style = MaterialTheme.typography.subtitle2,
                textAlign = TextAlign.Start,
            )
            // The tint switches on darkTheme: the cancelled colour in dark mode, the primary text
            // colour otherwise.
            Icon(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(12.dp),
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = stringResource(R.string.hasCancelled),
                tint = if (darkTheme) cancelled() else primaryText(MaterialTheme.colors)
            )
        }
        // The header row and the amounts row are separated with the border colour.
        Divider(color = border(MaterialTheme.colors))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TitleAmountItem(
                modifier = Modifier.fillMaxWidth(0.499f),
                title = stringResource(R.string.used_credit_amount),
                amount = model.grantAmount
            )
            Box(
                Modifier
                    .background(border(MaterialTheme.colors))
                    .width(1.dp)
                    .height(60.dp)
            )
            // A null invoice gives a null total, which still goes through AmountFormatter like any
            // other amount.
            TitleAmountItem(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.total_paid_amount),
                amount = model.subjectInvoice?.totalAmount
            )
        }
    }
}

@Composable
private fun TitleAmountItem(
    modifier: Modifier = Modifier,
    title: String,
    amount: Long?
) {
    // Uses the same formatter pair as AmountSection, so both places render amounts the same way.
    val (value, type) = AmountFormatter.format(amount)

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = Modifier,
            text = title,
            color = secondaryText(MaterialTheme.colors),
            style = MaterialTheme.typography.body2,
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = buildAnnotatedString {
                append(value)
                // Unlike AmountSection, the space is inside the smaller span here, so it also
                // takes the subtitle2 size.
                withStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.subtitle2.fontSize
                    )
                ) {
                    append(" ")
                    append(type)
                }
            },
            color = primaryText(MaterialTheme.colors),
            style = MaterialTheme.typography.h3
        )
    }
}

/**
 * Navigates from the destination with id contractTransactionListFragment, using directions built
 * from the tapped LoanModel.
 */
private fun openLoan(context: Context, model: LoanModel) {
    NavigationHelper.navigate(
        context,
        R.id.contractTransactionListFragment,
        TransactionListDirections.fromModel(model)
    )
}
