/*
 * Renders the screen for a settled contract: a settled-status card, a transaction report button
 * and, when a link exists, an FAQ button. The public composable wraps a private content section
 * and takes the tap on the card's action. That tap stores the current contract number and then
 * calls the caller's `onRequestNextContract`. The content section reads the contract model from
 * `contractInfoState` and the request progress from `requestNextContractState`. From them it
 * builds an optional caption for contracts settled with debt, and picks light or dark icons from
 * `isDark`.
 */
package com.evridor.wepod.ui.screens.contracts.statuses

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.resource.findResource
import com.evridor.wepod.ui.screens.contracts.ContractInfoActions
import com.evridor.wepod.ui.screens.contracts.components.ContractVerticalBigButton
import com.evridor.wepod.ui.screens.contracts.statuses.widgets.ContractSettledWidget
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.RequestNextContractViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.AmountFormatter
import links.UrlLauncher
import storage.RequestIdStore

@Composable
fun ContractStatusSettledScreen(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    requestNextContractState: RequestNextContractViewModel.RequestNextContractState,
    onRequestNextContract: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // `isDark` is passed by position after a named argument, so it must stay second to match
        // `ContentSection`'s parameter order.
        ContentSection(
            modifier = Modifier.fillMaxSize(),
            isDark,
            contractInfoState = contractInfoState,
            requestNextContractState = requestNextContractState,
            onRequestNextContract = {
                contractInfoState.contractModel?.let { contract ->
                    RequestIdStore.saveContractNo(contract.contractNo)
                    // The contract number is saved before the caller's callback runs; when
                    // `contractModel` is null the tap does nothing at all.
                    onRequestNextContract()
                }
            },
        )
    }
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    contractInfoState: ContractInfoViewModel.ContractInfoState,
    requestNextContractState: RequestNextContractViewModel.RequestNextContractState,
    onRequestNextContract: () -> Unit,
) {
    // The context is captured during composition because the transaction report click runs outside
    // composition, where `LocalContext.current` cannot be read.
    val context = LocalContext.current

    // A caption is built only when the contract was settled with debt and a first-in-category
    // amount exists; otherwise it stays null. The text itself is filled from that amount.
    val contractNextInCategory =
        if (contractInfoState.contractModel?.settledWithDebt == true &&
            contractInfoState.contractModel.firstContractInCategoryAmount != null
        ) {
            // `formatAmounts` yields two texts: `first` replaces the `{FirstAmount}` placeholder
            // and `second` is the unit text; if the resource lookup returns null, the safe calls
            // keep the caption null.
            AmountFormatter.formatAmounts(
                contractInfoState.contractModel.firstContractInCategoryAmount,
            ).let { amounts ->
                // Fills the amount placeholder and swaps the currency word for the formatted unit
                findResource(
                    ResourceCategories.USAGE_CREDIT.get(),
                    UsageCreditResource.USER_DEBITED_FIRST_LEVEL.get(),
                )
                    ?.replace("{FirstAmount}", amounts.first)
                    ?.replace("تومان", amounts.second)
            }
        } else {
            // A null caption reaches `ContractSettledWidget` unchanged, so that widget decides
            // what to show without it.
            null
        }

    // The background is applied before `verticalScroll`, so it covers the fixed viewport while the
    // children scroll over it.
    Column(
        modifier = modifier.background(MaterialTheme.colors.screenBackground()).verticalScroll(
            rememberScrollState(),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is null when no contract model is loaded, and `callStatus` lets the widget
        // reflect the progress of the next-contract request.
        ContractSettledWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.large),
            contractTitle = contractInfoState.contractModel?.contractName,
            caption = contractNextInCategory,
            callStatus = requestNextContractState.callStatus,
            onClick = onRequestNextContract,
        )
        // Shown for every settled contract, whatever the model holds; only the icon changes with
        // `isDark`.
        ContractVerticalBigButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.medium)
                .padding(bottom = MaterialTheme.spacing.medium),
            title = stringResource(StringRes.transactions_report_title),
            icon = painterResource(
                if (isDark) {
                    DrawableRes.ic_contract_info_transaction_report_dark
                } else {
                    DrawableRes.ic_contract_info_transaction_report
                },
            ),
            onClick = { ContractInfoActions.openTransactionReport(context) },
        )
        // `let` is called without `?.`, so the block also runs when the model or link is null;
        // `isNullOrEmpty` then skips the FAQ button for null and for an empty link.
        contractInfoState.contractModel?.contractFaqLink.let {
            if (!it.isNullOrEmpty()) {
                ContractVerticalBigButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .padding(bottom = MaterialTheme.spacing.medium),
                    title = stringResource(StringRes.faq) +
                        " ${contractInfoState.contractModel?.contractName}",
                    icon = painterResource(
                        if (isDark) {
                            DrawableRes.ic_contract_info_faq_dark
                        } else {
                            DrawableRes.ic_contract_info_faq
                        },
                    ),
                    onClick = {
                        UrlLauncher.open(
                            contractInfoState.contractModel?.contractFaqLink,
                        )
                    },
                )
            }
        }
    }
}

@ThemePreviews
@Composable
private fun Preview() {
    // Only the theme is forced dark here; the screen's own `isDark` still defaults to the system
    // setting, so the icons follow the device.
    WepodTheme(true) {
        ContractStatusSettledScreen(
            contractInfoState = ContractInfoViewModel.ContractInfoState(contractModel = previewContractModel),
            requestNextContractState = RequestNextContractViewModel.RequestNextContractState(),
            onRequestNextContract = {},
        )
    }
}
