package com.evridor.feature.customerdeposit.report.core.presentation.screens

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fetch.ScreenTags
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.data.model.DynamicShareReceiptModel
import com.evridor.core.data.model.ShareReceiptMainData
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.customerdeposit.report.core.presentation.utils.CustomerDepositUtils
import com.evridor.wepod.R

/**
 * One transaction of a deposit report as a receipt (in no first-commit file; written from its graph
 * call, its events and pieces): the amount and type on top, the receipt rows CustomerDepositUtils
 * builds (folded by tapping the amount), and sharing them as text.
 */
@Composable
fun CustomerDepositReportDetailScreen(
    depositNumber: String,
    depositTitle: String,
    amount: Long,
    date: String,
    isDebtor: Boolean,
    description: String,
) {
    val context = LocalContext.current
    val resources = LocalResources.current
    // A debtor row took money out of the deposit: a withdrawal from it.
    val (receiptMainData, receiptModel) = remember(depositNumber, amount, date, isDebtor, description) {
        CustomerDepositUtils.INSTANCE.generateDataForDepositDetailScreen(
            resources, depositNumber, depositTitle, amount, date, isDebtor, description, null
        )
    }
    var isExpanded by rememberSaveable { mutableStateOf(true) }

    AppScaffold(
        topBar = {
            Toolbar(
                title = receiptMainData.receiptTitle ?: stringResource(R.string.transaction_receipt_type),
                helpTarget = ScreenTags.CustomerDepositListScreen.tag,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            receiptMainData.ContentSection(receiptModel, isExpanded, { isExpanded = !isExpanded }) { event ->
                when (event) {
                    CustomerDepositReportDetailsScreenEvents.OnShareReceiptClicked -> shareReceipt(context, receiptModel)
                }
            }
        }
    }
}

@Composable
private fun ShareReceiptMainData.ContentSection(
    receiptModel: DynamicShareReceiptModel,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    onClick: (CustomerDepositReportDetailsScreenEvents) -> Unit,
) {
    val (amountValue, amountUnit) = transferAmount.formatCurrency()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = receiptModel.receiptType.orEmpty(), color = MaterialTheme.colorScheme.secondaryText)
        // Tapping the amount folds the receipt rows away or back.
        Text(
            modifier = Modifier.clickable(onClick = onToggle).padding(vertical = 8.dp),
            text = "${amountTitle.orEmpty()}: $amountValue $amountUnit",
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleLarge,
        )
        if (isExpanded) {
            receiptModel.data.forEach { row ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = row.title.orEmpty(),
                        color = MaterialTheme.colorScheme.secondaryText,
                    )
                    Text(text = row.value.orEmpty(), color = MaterialTheme.colorScheme.primaryText)
                }
            }
        }
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(48.dp),
            text = stringResource(R.string.share_receipt),
            onClick = { onClick(CustomerDepositReportDetailsScreenEvents.OnShareReceiptClicked) },
        )
    }
}

/** Shares the receipt's rows meant for text (title: value per line) through the system's chooser. */
private fun shareReceipt(context: Context, receiptModel: DynamicShareReceiptModel) {
    val text = (listOfNotNull(receiptModel.receiptType) +
        receiptModel.data.filter { it.showInTextShare }.map { "${it.title}: ${it.value}" }).joinToString("\n")
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
