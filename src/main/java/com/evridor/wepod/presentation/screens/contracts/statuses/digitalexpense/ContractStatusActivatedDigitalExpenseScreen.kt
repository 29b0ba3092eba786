/*
 * Renders the status screen for an activated digital-expense contract. The public composable
 * starts a timeline refresh once and hands layout to a private scrollable content section. Two
 * screen states come in, one for the contract and one for the status screen. User actions go back
 * out as callbacks for refresh, navigation and removing the user. The only state held here is a
 * saveable flag, and each optional card is shown only when a visibility flag on the contract state
 * is set.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.digitalexpense

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cards.TransactionsReportCard
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.components.ContractUnpaidInstallmentWarning
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType
import com.evridor.wepod.presentation.screens.contracts.statuses.widgets.ContractDigitalExpenseActivatedWidget
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractStatusScreenViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.isSystemInDarkTheme
import com.evridor.wepod.presentation.theme.contentBackground
import com.evridor.wepod.presentation.theme.crossIconColor

@Suppress("LongMethod")
@Composable
fun ContractStatusActivatedDigitalExpenseScreen(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    onRefreshTimeLine: () -> Unit,
    contractStatusScreenState: ContractStatusScreenViewModel.ScreenState,
    onRemoveUserFromContract: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToContractPayment: (String) -> Unit
) {
    // rememberSaveable keeps this flag across recompositions and configuration changes, such as
    // rotation, so a recreated screen does not fetch the timeline again.
    val timelineApiCalled = rememberSaveable { mutableStateOf(false) }
    // Refresh the timeline only once, the first time the contract state allows it
    LaunchedEffect(key1 = contractState) {
        // The effect restarts whenever contractState changes. The flag stops repeat calls after
        // the first success. If canLoadTimeLine never becomes true, the timeline is never
        // refreshed from here.
        if (contractState.canLoadTimeLine && !timelineApiCalled.value) {
            onRefreshTimeLine()
            // Set only after the callback has been invoked. A state change that arrives while
            // canLoadTimeLine is false leaves the flag unset, so a later true state still triggers
            // the refresh.
            timelineApiCalled.value = true
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // All callbacks are passed through unchanged. This outer Column only centres the content
        // section horizontally.
        ContentSection(
            modifier = Modifier.fillMaxWidth(),
            isDarkTheme = isDarkTheme,
            contractState = contractState,
            contractStatusScreenState = contractStatusScreenState,
            onRefreshFinancialInfo = onRefreshFinancialInfo,
            onRemoveUserFromContract = onRemoveUserFromContract,
            onRefreshTimeLine = onRefreshTimeLine,
            navigateToContractDetails = navigateToContractDetails,
            navigateToTransactions = navigateToTransactions,
            navigateToContractPayment = navigateToContractPayment
        )
    }
}

@Suppress("LongParameterList", "LongMethod")
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    contractState: ContractViewModel.ScreenState,
    contractStatusScreenState: ContractStatusScreenViewModel.ScreenState,
    onRefreshFinancialInfo: () -> Unit,
    onRemoveUserFromContract: () -> Unit,
    onRefreshTimeLine: () -> Unit,
    navigateToContractDetails: () -> Unit,
    navigateToTransactions: () -> Unit,
    navigateToContractPayment: (String) -> Unit
) {
    // The background is drawn before verticalScroll in the modifier chain, so it covers the
    // visible viewport rather than scrolling with the content.
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.contentBackground()
            )
            .verticalScroll(
                rememberScrollState()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Opening the receipt first records an analytics event, whose contract number may be null
        // when no contract is loaded. It then navigates to the payment flow with the type string
        // for the total digital-expense receipt.
        ContractDigitalExpenseActivatedWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            contractState = contractState,
            onRefreshFinancialInfo = onRefreshFinancialInfo,
            openReceipt = {
                AnalyticsTracker.trackContractReceiptClick(
                    contractState.contract?.contractNo
                )
                navigateToContractPayment(
                    ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_TOTAL.type()
                )
            },
            onClickContractDetails = navigateToContractDetails,
            onClickRefreshTimeLine = onRefreshTimeLine
        )

        if (contractState.isTransactionsReportVisible) {
            // The title is the report title resource, a space, then the contract name. With a null
            // contract the title ends in that trailing space, because the name falls back to an
            // empty string.
            TransactionsReportCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp),
                titleText = "${stringResource(
                    id = R.string.transactions_report_title
                )} ${contractState.contract?.contractName ?: ""}",
                iconPainter = if (isDarkTheme) {
                    // The icon is chosen by the isDarkTheme parameter, which defaults to the
                    // system setting, rather than by the colour scheme.
                    painterResource(id = R.drawable.ic_note_dark)
                } else {
                    painterResource(id = R.drawable.ic_note)
                },
                iconSize = 36.dp,
                buttonTextSpacing = 12.dp,
                onClickReportDetails = navigateToTransactions
            )
        }
        // Visibility comes from the contract state, but whether the remove button is enabled comes
        // from the separate status screen state. The card can therefore appear with its button
        // disabled.
        if (contractState.isRemoveUserVisible) {
            // The test tag lets UI tests find this warning. extensionStep may be null when the
            // contract is missing, and contractName falls back to an empty string.
            ContractUnpaidInstallmentWarning(
                modifier =
                Modifier
                    .testTag(tag = "remove_user_from_contract")
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                removeButtonEnabled = contractStatusScreenState.isRemoveUserEnabled,
                contractName = contractState.contract?.contractName ?: "",
                extensionStep = contractState.contract?.extendType,
                movementPath = 12.dp,
                arrowIcon = painterResource(id = R.drawable.ic_cross_circle),
                arrowIconColor = MaterialTheme.colorScheme.crossIconColor(),
                onRemoveUserFromContractClick = onRemoveUserFromContract
            )
        }
    }
}
