/*
 * Shows one loan transaction of a contract as a scrollable details page and, while the transaction
 * still allows it, offers a revoke action. ContractTransactionDetailsScreen reads the contract
 * number and name from ContractInfoViewModel, reports the first display to RequestIdStore, and
 * hands the loan and a revoke callback to ContentSection. ContentSection lays out DetailSection's
 * labelled rows, then an optional usage-instruction block and an optional revoke block, both drawn
 * with DescriptionItem. The revoke callback first reports the click to RequestIdStore, then
 * navigates with arguments built from the same loan model.
 */
package com.evridor.wepod.ui.screens.contracts.flows.transactions

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLineGroup
import com.evridor.wepod.ui.components.text.TitleAndDescriptionDashedLineGroup
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLineGroup
import com.evridor.wepod.ui.screens.contracts.enums.LoanTransactionStatus
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.buttonBackground
import com.evridor.wepod.ui.theme.buttonBorder
import com.evridor.wepod.ui.theme.buttonText
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.util.DateFormatter
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.transactions.ContractTransactionDetailsArgs
import store.RequestIdStore

/**
 * Composable function that displays the details of a loan transaction of a contract.
 *
 * @param loan The loan transaction model to display.
 * @param bol Whether the dark theme is used; selects the dark icons.
 * @param viewModel The view model for contract information.
 */
@Composable
fun ContractTransactionDetailsScreen(
    loan: LoanModel,
    bol: Boolean = isSystemInDarkTheme(),
    viewModel: ContractInfoViewModel = viewModel(),
) {
    var onCreate by rememberSaveable { mutableStateOf(true) }
    val context = LocalContext.current
    // Null when the view model holds no contract yet; the value is passed unchanged to both
    // RequestIdStore calls. It is read during composition, so the revoke lambda uses the number
    // from the latest composition.
    val contractNo = viewModel.contract.value?.contractNo
    // Runs only once; the flag is kept across recreation.
    LaunchedEffect(onCreate) {
        // Setting the flag to false changes the effect key, so the effect restarts once more; this
        // check makes that second run do nothing.
        if (onCreate) {
            RequestIdStore.onTransactionDetailsShown(contractNo)
            onCreate = false
        }
    }

    // bol is passed as visible, which ContentSection uses only to choose between the dark and
    // light icon drawables. The contract name becomes the text inserted into the revoke
    // description.
    ContentSection(
        visible = bol,
        description = viewModel.contract.value?.contractName,
        model = loan,
        onRevoke = {
            RequestIdStore.onRevokeClicked(contractNo)
            navigateToTransactionDetails(context, loan)
        },
    )
}

/**
 * Opens the destination R.id.contractTransactionDetailsFragment through NavigationHelper, passing
 * the arguments that ContractTransactionDetailsArgs.create builds from the loan. In this code it
 * is called only from the revoke button's callback.
 */
private fun navigateToTransactionDetails(
    context: Context,
    model: LoanModel,
) {
    NavigationHelper.navigate(
        context,
        R.id.contractTransactionDetailsFragment,
        ContractTransactionDetailsArgs.create(model),
    )
}

/**
 * Lays out the page in order: detail rows, then the usage-instruction block, then the revoke
 * block. Each of the last two has its own divider and is drawn only when its condition holds. The
 * column scrolls vertically, so a long description does not push the button off reach.
 */
@Composable
private fun ContentSection(
    visible: Boolean = isSystemInDarkTheme(),
    description: String?,
    model: LoanModel,
    onRevoke: () -> Unit,
) {
    Scaffold(topBar = {}) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground)
                    .verticalScroll(rememberScrollState()),
        ) {
            DetailSection(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .padding(horizontal = 16.dp),
                model = model,
            )

            // Both the title and the description must be non-null and non-empty; if either is
            // missing, the whole block, divider included, is left out. For example, a title with
            // an empty description shows nothing here.
            if (!model.usageInstructionTitle.isNullOrEmpty() && !model.usageInstructionDescription.isNullOrEmpty()) {
                Divider(Modifier.padding(vertical = 32.dp), color = MaterialTheme.colors.dividerColor)
                DescriptionItem(
                    title = model.usageInstructionTitle,
                    description = model.usageInstructionDescription,
                    modifier = Modifier.fillMaxWidth(),
                    icon = painterResource(if (visible) R.drawable.ic_half_dark else R.drawable.ic_half),
                )
            }

            // Revocation is offered only while the transaction is neither revoked nor canceled.
            if (model.invoiceStatusCode != null && (model.invoiceStatusCode) != LoanTransactionStatus.Revoked.get() && (model.invoiceStatusCode) != LoanTransactionStatus.Canceled.get()) {
                // A null status code also hides this block. For example, a code equal to
                // LoanTransactionStatus.Revoked.get() hides it, while any other non-null code
                // shows it.
                Divider(Modifier.padding(vertical = 32.dp), color = MaterialTheme.colors.dividerColor)

                DescriptionItem(
                    title = stringResource(R.string.revoke_loan),
                    description = stringResource(R.string.revoke_loan_description, description ?: ""),
                    modifier = Modifier.fillMaxWidth(),
                    icon = painterResource(if (visible) R.drawable.ic_revoke_dark else R.drawable.ic_revoke),
                )

                // The modifier draws the border in the same buttonBorder color that is also passed
                // as borderColor and rippleColor. A click runs the onRevoke callback supplied by
                // the screen.
                ButtonSimple(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 32.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = buttonBorder,
                                shape = RoundedCornerShape(8.dp),
                            )
                            .height(48.dp),
                    backgroundColor = buttonBackground,
                    textColor = buttonText,
                    borderColor = buttonBorder,
                    rippleColor = buttonBorder,
                    textStyle = MaterialTheme.typography.h3,
                    text = stringResource(R.string.revoke_btn),
                    onClick = onRevoke,
                )
            }
        }
    }
}

/**
 * Draws the title with a 20dp icon after it on one row, and the description beneath it, indented
 * by 16dp. The title doubles as the icon's content description.
 */
@Composable
private fun DescriptionItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    icon: Painter,
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.h3,
                color = MaterialTheme.colors.textPrimary,
            )
            Image(
                painter = icon,
                contentDescription = title,
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .size(20.dp),
                contentScale = ContentScale.FillWidth,
            )
        }

        Text(
            text = description,
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.body1,
        )
    }
}

/**
 * Builds three grouped row lists from the loan. The first holds status, sequence number, purchase
 * date and purchase time, the second holds the total paid and used credit amounts, and the third
 * holds the invoice description. Every nested field is reached through safe calls, so a missing
 * subjectInvoice yields null or empty values here rather than an exception.
 */
@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    model: LoanModel,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The status is only shown for revoked or canceled transactions.
        val status =
            when (model.invoiceStatusCode) {
                // For a Revoked or Canceled code the row shows invoiceStatusTitle; for null or any
                // other code the status row's value is null.
                null -> null
                LoanTransactionStatus.Revoked.get() -> model.invoiceStatusTitle
                LoanTransactionStatus.Canceled.get() -> model.invoiceStatusTitle
                else -> null
            }

        // A missing subjectInvoice or referenceNumber gives an empty sequence number. The date and
        // time rows both format the same paymentDate, and a null date is passed to DateFormatter
        // as an empty string.
        TitleAndValueDashedLineGroup(
            modifier = Modifier.fillMaxWidth(),
            visible = true,
            header = null,
            headerIcon = null,
            textStyle = MaterialTheme.typography.h5,
            textColor = MaterialTheme.colors.textPrimary,
            models =
                listOf(
                    TitleStringModel(stringResource(R.string.loan_transaction_status), status),
                    TitleStringModel(stringResource(R.string.seqNumber), model.subjectInvoice?.referenceNumber?.toString().orEmpty()),
                    TitleStringModel(
                        stringResource(R.string.purchase_date),
                        DateFormatter.formatDate(model.subjectInvoice?.paymentDate ?: ""),
                    ),
                    TitleStringModel(
                        stringResource(R.string.purchase_time),
                        DateFormatter.formatTime(model.subjectInvoice?.paymentDate ?: ""),
                    ),
                ),
            type = 1,
        )

        // Amounts are passed as they are, so a missing subjectInvoice gives a null total paid
        // amount.
        TitleAndAmountDashedLineGroup(
            modifier = Modifier.fillMaxWidth(),
            visible = true,
            header = null,
            headerIcon = null,
            textColor = MaterialTheme.colors.textPrimary,
            amountColor = MaterialTheme.colors.textPrimary,
            textStyle = MaterialTheme.typography.h6,
            models =
                listOf(
                    TitleLongModel(
                        stringResource(R.string.total_paid_amount),
                        model.subjectInvoice?.totalAmount,
                    ),
                    TitleLongModel(
                        stringResource(R.string.used_credit_amount_detail),
                        model.grantAmount,
                    ),
                ),
            type = 2,
        )

        // Holds a single row with the invoice description, which is null when subjectInvoice or
        // its description is missing.
        TitleAndDescriptionDashedLineGroup(
            modifier =
                Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
            visible = true,
            header = null,
            headerIcon = null,
            textStyle = MaterialTheme.typography.h5,
            textColor = MaterialTheme.colors.textPrimary,
            models =
                listOf(
                    TitleStringModel(stringResource(R.string.transaction_report_detail), model.subjectInvoice?.description),
                ),
            type = 3,
        )
    }
}

/**
 * Renders ContentSection with a default LoanModel, no contract name, light icons and a revoke
 * callback that does nothing. Which optional blocks appear depends on LoanModel's default values.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        ContentSection(
            visible = false,
            description = null,
            model = LoanModel(),
            onRevoke = {},
        )
    }
}
