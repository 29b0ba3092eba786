/*
 * Shows a contract's loan installments split into paid and unpaid tabs. On first composition the
 * screen asks InstallmentsViewModel to load installments for the contract number held by
 * ContractInfoViewModel. It then passes the view model's UiState to ContentSection, which filters
 * the items by status for the selected tab. ListSection then chooses between shimmer placeholders,
 * a retry view, the list or an empty message based on the call status. Tapping any installment
 * opens the installments fragment with one fixed payment type, and retry reloads with firstLoad
 * set to true.
 */
package com.evridor.wepod.ui.screens.contracts.flows.paidInstallments

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.InstallmentModel
import com.evridor.wepod.ui.components.filter.FilterSelectTypeWidget
import com.evridor.wepod.ui.components.filter.FilterSelectTypeWidgetItem
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.contracts.components.ContractInstallmentListItem
import com.evridor.wepod.ui.screens.contracts.components.ContractInstallmentListShimmerItem
import com.evridor.wepod.ui.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.ui.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.InstallmentsViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.paidInstallments.InstallmentsArgs

@Composable
fun ContractLoanInstallmentsScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractVm: ContractInfoViewModel = viewModel(),
    installmentsVm: InstallmentsViewModel = viewModel()
) {
    // Kept with rememberSaveable so the flag survives configuration changes and the first load is
    // not repeated when the screen is recreated.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Setting onCreate to false restarts this effect because it is the key, but the guard turns
    // that second run into a no-op.
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            installmentsVm.load(
                firstLoad = true,
                contractNo = contractVm.contract.value?.contractNo
            )
            onCreate = false
        }
    }

    val context = LocalContext.current

    ContentSection(
        isDarkTheme = isDarkTheme,
        state = installmentsVm.state,
        onRetry = {
            installmentsVm.load(firstLoad = true, contractVm.contract.value?.contractNo)
        },
        onSelect = {
            navigateToInstallments(
                context,
                ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type()
            )
        },
        preselectedTab = Tabs.UNPAID.get(),
    )
}

/**
 * Opens the installments fragment by destination id, with arguments that carry only the payment
 * type.
 */
private fun navigateToInstallments(context: Context, paymentType: Int) {
    NavigationHelper.navigate(
        context,
        R.id.contractLoanInstallmentsFragment,
        InstallmentsArgs.create(paymentType = paymentType)
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(), state: InstallmentsViewModel.UiState,
    onRetry: () -> Unit, onSelect: () -> Unit, preselectedTab: Int
) {
    // Plain remember with no key, so a later change to preselectedTab is ignored and the tab
    // resets to it only when this state is lost, for example on recreation.
    var selectedTab by remember { mutableIntStateOf(preselectedTab) }

    // Recomputed on each recomposition. The paid tab keeps DONE and PRE_SETTLED items, and any
    // other tab value gets the four unpaid statuses. An item whose status matches none of these
    // six codes appears in neither tab.
    val visibleItems = when (selectedTab) {
        Tabs.PAID.get() -> {
            state.items.filter {
                (it.installmentStatus == InstallmentStatus.DONE.get() || it.installmentStatus == InstallmentStatus.PRE_SETTLED.get())
            }
        }
        else -> {
            state.items.filter {
                (it.installmentStatus == InstallmentStatus.CREATED.get()
                        || it.installmentStatus == InstallmentStatus.DEFERRED.get()
                        || it.installmentStatus == InstallmentStatus.PROCESSING_PAYMENT.get()
                        || it.installmentStatus == InstallmentStatus.INCOMPLETE_PAYMENT.get())
            }
        }
    }

    Scaffold(topBar = {}) { pv ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each entry pairs a label with the tab value that FilterSelectTypeWidget hands back
            // through onSelect, which then drives the filter above.
            val tabs = listOf(
                FilterSelectTypeWidgetItem(stringResource(R.string.paid), Tabs.PAID.get()),
                FilterSelectTypeWidgetItem(stringResource(R.string.unpaid), Tabs.UNPAID.get())
            )

            FilterSelectTypeWidget(
                modifier = Modifier.padding(16.dp),
                height = 38.dp,
                items = tabs,
                selected = selectedTab,
                onSelect = {
                    selectedTab = it
                }
            )

            ListSection(
                modifier = Modifier.fillMaxSize(),
                isDarkTheme = isDarkTheme,
                list = visibleItems,
                status = state.status,
                onRetry = onRetry,
                onSelect = onSelect
            )
        }
    }
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    list: List<InstallmentModel>,
    status: CallStatus,
    onRetry: () -> Unit,
    onSelect: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // When is loading
        if (status == CallStatus.LOADING && list.isEmpty()) {
            // Placeholders show only while loading with nothing to display. During a reload that
            // already has items, the else branch keeps showing them.
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The range 0..2 is inclusive, so three shimmer rows are drawn.
                for (it in 0..2) {
                    ContractInstallmentListShimmerItem(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp))
                }
            }
        } else if (status == CallStatus.FAILURE) {
            // Failure takes priority over the list, so items already loaded are hidden behind the
            // retry view.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressBar(status = CallStatus.FAILURE, action = onRetry)
            }
        } else {
            LazyColumn(
                modifier = modifier.background(MaterialTheme.colors.screenBackground)
            ) {
                // Only the last row gets bottom padding. With 5 items, index 4 satisfies 4 >= 4
                // and gets medium spacing, while the others get 0 dp, so rows are separated by
                // their top padding alone.
                itemsIndexed(list) { index, item ->
                    ContractInstallmentListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = MaterialTheme.spacing.medium,
                                end = MaterialTheme.spacing.medium,
                                top = MaterialTheme.spacing.medium,
                                bottom = if (index >= list.size - 1) MaterialTheme.spacing.medium else 0.dp
                            ),
                        isDarkTheme = isDarkTheme,
                        model = item,
                        onSelect = onSelect
                    )

                }
            }
        }

        // Result is empty
        if (status == CallStatus.SUCCESS && list.isEmpty()) {
            // The list here is the filtered one, so this message appears whenever the selected tab
            // is empty after a successful load, even if the other tab has items. It is drawn in
            // the same Box on top of the empty LazyColumn.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = MaterialTheme.spacing.large)
                    .align(Alignment.Center),
                text = stringResource(R.string.no_item_exist),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders the full screen in the light theme with view models from the default viewModel()
 * factory.
 */
@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContractLoanInstallmentsScreen(isDarkTheme = false)
    }
}
