/*
 * Shows the details of one loan transaction and, if the loan can be revoked, offers a revoke
 * action behind a confirmation dialog. ContractTransactionDetailsScreen reads contract info from
 * the view model's screen state, sends analytics events and owns the flag that shows the dialog.
 * ContentSection draws the detail card and the revoke area, and hands button clicks back through
 * onRevoke. The dialog gets the loan and view model, reports back through onHide and onRedirect,
 * and onRedirect forwards a contract id and amount to redirectToContractStarterFlow.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.transactions

import analytics.AnalyticsTracker
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton as AppButton
import com.evridor.wepod.R
import com.evridor.wepod.data.model.LoanModel
import com.evridor.wepod.data.model.TitleLongModel
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLineGroup
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLineGroup
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.enums.LoanTransactionStatus
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.toDate
import com.evridor.wepod.presentation.util.toHoursAndMinutes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.backgroundSurface1
import com.evridor.wepod.presentation.theme.backgroundSurface3
import com.evridor.wepod.presentation.theme.strokeDivider
import com.evridor.wepod.presentation.theme.strokeDividerVariant
import com.evridor.wepod.presentation.theme.textIconDisable
import com.evridor.wepod.presentation.theme.textIconHigh

/**
 * The loan comes from the caller, but the contract number and name come from the view model's
 * state. That state may not hold contract info yet, so both can be null here.
 */
@Composable
fun ContractTransactionDetailsScreen(
    loan: LoanModel,
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractViewModel: ContractViewModel,
    redirectToContractStarterFlow: (Long, Int) -> Unit,
) {
    // collectAsState subscribes this composable to screenState, so a new state value recomposes
    // the screen; .value reads the current snapshot.
    val screenState = contractViewModel
        .screenState
        .collectAsState().value

    // contractInfoResult is nullable. While it is null, contractId and contractName stay null, and
    // the revoke text below falls back to an empty contract name.
    val model = screenState.contractInfoResult

    val contractId = model?.contractNo

    // rememberSaveable keeps the dialog's shown or hidden flag across configuration changes. It
    // starts as false, so the dialog is composed only after the revoke action.
    var visible by rememberSaveable { mutableStateOf(false) }

    // contractId is read from whatever state exists when this block runs, so the event can be sent
    // with null if contract info has not arrived yet.
    onCreate {
        AnalyticsTracker.onTransactionDetailsShown(contractId)
    }

    // The dialog is composed next to the content, not in place of it. onDismiss is an empty
    // lambda, and in this file only onHide sets the flag back to false.
    if (visible)
        ContractTransactionRevokeConfirmationDialogScreen(
            loan,
            contractViewModel,
            onDismiss = { },
            onHide = { visible = false },
            onRedirect = { contractId, amount ->
                redirectToContractStarterFlow(contractId, amount)
            },
        )

    // onRevoke logs the click with the current contractId and then sets visible. That state change
    // recomposes the screen with the dialog shown.
    ContentSection(
        isDarkTheme = isDarkTheme,
        contractName = model?.contractName,
        loan = loan,
        onRevoke = {
            AnalyticsTracker.onRevokeClicked(contractId)
            visible = true
        },
    )

}

/**
 * Lays out the screen body: the detail card is always shown, and the usage and revoke sections
 * appear only for revokable loans.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    contractName: String?,
    loan: LoanModel,
    onRevoke: () -> Unit,
) {

    ScreenScaffold(
        topBar = { },
    ) {
        // The column scrolls vertically, so content taller than the screen stays reachable.
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundSurface1)
                .verticalScroll(rememberScrollState())
        ) {

            // Modifier order matters here. The outer padding comes before clip and background, so
            // the rounded card is inset 16dp at the sides and 20dp from the top. The final
            // vertical 8dp comes after background, so it acts as inner padding inside the card.
            DetailSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.backgroundSurface3)
                    .padding(vertical = 8.dp),
                loan = loan,
            )

            // revokable is a nullable Boolean. Comparing with true treats null the same as false,
            // so a null value hides the whole revoke area, button included.
            if (loan.revokable == true) {

                // The usage block needs both a title and a description. The null-or-empty checks
                // also let both values be passed below as non-null Strings.
                if (!loan.usageInstructionTitle.isNullOrEmpty() &&
                    !loan.usageInstructionDescription.isNullOrEmpty()
                ) {

                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 32.dp),
                        color = MaterialTheme.colorScheme.strokeDivider,
                    )

                    DescriptionItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("usage_instruction_section"),
                        title = loan.usageInstructionTitle,
                        description = loan.usageInstructionDescription,
                        icon = painterResource(
                            if (isDarkTheme)
                                R.drawable
                                    .ic_half_dark
                            else
                                R.drawable
                                    .ic_half
                        ),
                    )

                }


                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 32.dp),
                    color = MaterialTheme.colorScheme.strokeDivider,
                )

                // The revoke description is a formatted string. An empty string is inserted when
                // the contract name is not loaded yet.
                DescriptionItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("revoke_section"),
                    title = stringResource(R.string.revoke_loan),
                    description = stringResource(
                        R.string.revoke_loan_description,
                        contractName.orEmpty(),
                    ),
                    icon = painterResource(
                        if (isDarkTheme)
                            R.drawable
                                .ic_revoke_dark
                        else
                            R.drawable
                                .ic_revoke
                    ),

                    )

                // This is drawn as an outlined button: the container is transparent and the border
                // comes from the modifier. Because the padding comes before the border, the border
                // wraps the inset area, and the 48dp height is applied inside it.
                AppButton(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 32.dp, bottom = 16.dp)
                        .fillMaxWidth()
                        .border(1.dp, AppColors.outlineButtonBorder, RoundedCornerShape(8.dp))
                        .height(48.dp),
                    text = stringResource(R.string.revoke_btn),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    containerColor = Color.Transparent,
                    contentColor = AppColors.outlineButtonContent,
                    disabledContainerColor = AppColors.outlineButtonBorder,
                    disabledContentColor = AppColors.outlineButtonBorder,
                    onClick = onRevoke,
                )

            }

        }


    }
}

/**
 * Draws a title row with its icon, followed by a description. The caller's modifier goes on the
 * outer column only.
 */
@Composable
private fun DescriptionItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    icon: Painter,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        // Arrangement.End packs the title and icon toward the row's end edge, with the icon after
        // the title and 16dp of padding on each side of the icon.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {

            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.textIconHigh
            )

            // The title doubles as the icon's content description, so screen readers announce the
            // same text twice.
            Image(
                painter = icon,
                contentDescription = title,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(20.dp)
            )

        }

        Text(
            text = description,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.textIconHigh,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
        )

    }
}

/**
 * Builds the card contents in order: the status and invoice rows, a divider, the granted amount,
 * another divider, then the optional transaction description.
 */
@Composable
private fun DetailSection(modifier: Modifier = Modifier, loan: LoanModel) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {

        // Four label–value rows: status, reference number, purchase date and purchase time. The
        // last three are all read from subjectInvoice, which may be null.
        TitleAndValueDashedLineGroup(
            modifier = Modifier.fillMaxWidth(),
            showDashedLine = true,
            title = null,
            titleIcon = null,
            questItems = arrayListOf(
                TitleStringModel(
                    title = stringResource(R.string.loan_transaction_status),
                    value = when (loan.invoiceStatusCode) {
                        LoanTransactionStatus.Revoked.get(),
                        -> loan
                            .invoiceStatusTitle

                        LoanTransactionStatus.Canceled.get(),
                        -> loan
                            .invoiceStatusTitle

                        else -> null
                    }
                ),
                TitleStringModel(
                    title = stringResource(R.string.seqNumber),
                    value = loan.subjectInvoice?.referenceNumber?.toString().orEmpty()
                ),
                TitleStringModel(
                    title = stringResource(R.string.purchase_date),
                    value = loan.subjectInvoice?.paymentDate
                        .let { it.orEmpty() }
                        .toDate(),
                ),
                TitleStringModel(
                    title = stringResource(R.string.purchase_time),
                    value = loan.subjectInvoice?.paymentDate.orEmpty().toHoursAndMinutes(),
                ),
            ),
            titleStyle = MaterialTheme.typography.labelMedium,
            valueStyle = MaterialTheme.typography.titleMedium,
            valueColor = MaterialTheme.colorScheme.textIconHigh,
            backgroundColor = Color.Transparent,
            maxLines = 1,
            showDividers = true,
            horizontalPadding = 16.dp,
            verticalPadding = 8.dp,
        )

        HorizontalDivider(
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.strokeDividerVariant
        )

        // The amount group holds one item, grantAmount. Unlike the rows above, it allows two lines
        // so long amounts with their currency can wrap.
        TitleAndAmountDashedLineGroup(
            modifier = Modifier.fillMaxWidth(),
            showDashedLine = true,
            title = null,
            titleIcon = null,
            amountItems = arrayListOf(
                TitleLongModel(
                    title = stringResource(R.string.used_credit_amount_detail),
                    value = loan.grantAmount,
                ),
            ),
            titleStyle = MaterialTheme.typography.labelMedium,
            valueStyle = MaterialTheme.typography.titleMedium,
            valueColor = MaterialTheme.colorScheme.textIconHigh,
            currencyStyle = MaterialTheme.typography.titleMedium,
            currencyColor = MaterialTheme.colorScheme.textIconHigh,
            backgroundColor = Color.Transparent,
            maxLines = 2,
            showDividers = true,
            horizontalPadding = 16.dp,
            verticalPadding = 8.dp,
        )

        HorizontalDivider(
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.strokeDividerVariant
        )

        // The description may be null when there is no invoice or no description, and the section
        // below handles that case.
        TransactionDescriptionSection(
            modifier = Modifier.padding(16.dp),
            description = loan.subjectInvoice?.description
        )

    }
}

@Composable
private fun TransactionDescriptionSection(
    modifier: Modifier,
    description: String?
) {
    // For null or empty text nothing is composed, so the 16dp padding passed in leaves no gap
    // either, since the modifier is only used on this column.
    if (description.isNullOrEmpty().not()) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = modifier,
        ) {

            Text(
                text = stringResource(R.string.transaction_report_detail),
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.textIconDisable,
            )

            // orEmpty is here only to meet the non-null String parameter, because the guard above
            // does not smart-cast description. Null has already been excluded at this point.
            Text(
                text = description.orEmpty(),
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = MaterialTheme.colorScheme.textIconHigh,
            )

        }
    }
}
