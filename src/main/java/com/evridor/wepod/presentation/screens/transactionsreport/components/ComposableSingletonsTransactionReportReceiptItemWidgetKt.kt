/*
 * Holds two composable lambdas as object properties, so each is created once and reused rather
 * than rebuilt on every call. One draws the electric bill drawable as a 16 dp icon. The other
 * stacks six receipt rows in a column over the theme's receipt background, filled with fixed hint
 * and value strings instead of live data. The column lambda passes its own ColumnScope (this) into
 * the row widgets that take one, and gives the icon lambda to the content row.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.theme.receiptBackground

// Composable lambdas shared by the transaction report receipt widgets.
object ComposableSingletonsTransactionReportReceiptItemWidgetKt {

    /**
     * Its RowScope receiver means it can only be invoked inside a Row, which is the slot the
     * content row offers for it; ContentScale.Inside shrinks a larger drawable to fit the 16 dp
     * box but never enlarges a smaller one.
     */
    val electricBillIcon: @Composable RowScope.() -> Unit = {
        ImageLoader(
            modifier = Modifier.size(16.dp),
            drawableRes = painterResource(R.drawable.bill_electric),
            contentScale = ContentScale.Inside,
            useLocalImage = true
        )
    }

    /**
     * The background colour is read from the current MaterialTheme colour scheme each time this
     * lambda composes, so it follows theme changes.
     */
    val receiptItemsContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.receiptBackground()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only this first row gets top padding and only the shimmer row gets bottom padding,
            // so the 12 dp gap frames the whole list rather than each row; the trailing flag is
            // false here and true for every later row.
            TransactionReportReceiptItemWithStatusWidget(
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 12.dp),
                this,
                hint = stringResource(R.string.transaction_report_status),
                value = stringResource(R.string.success),
                status = ReceiptStatus.SUCCESS,
                false
            )
            // The bank code is passed as a string, so its leading zero is kept.
            TransactionReportReceiptItemWithBankImageWidget(
                modifier = Modifier.padding(horizontal = 16.dp),
                this,
                hint = stringResource(R.string.bankName),
                value = stringResource(R.string.pasargadBank),
                bankCode = "057",
                true
            )
            TransactionReportReceiptItemWidget(
                modifier = Modifier.padding(horizontal = 16.dp),
                hint = stringResource(R.string.reference_number),
                value = stringResource(R.string.pasargadBank),
                true
            )
            // Unlike the other rows, the amount is a raw Long rather than a resource string, so
            // the widget builds the displayed text itself.
            TransactionReportReceiptItemWithAmountWidget(
                modifier = Modifier.padding(horizontal = 16.dp),
                this,
                hint = stringResource(R.string.transaction_report_amount),
                amount = 10000L,
                true
            )
            // Reuses the single electricBillIcon instance rather than building a new icon lambda.
            TransactionReportReceiptItemWithContentWidget(
                modifier = Modifier.padding(horizontal = 16.dp),
                this,
                hint = stringResource(R.string.transaction_organization_name),
                value = "برق",
                true,
                icon = electricBillIcon
            )
            // The shimmer row takes only a hint and no value.
            TransactionReportReceiptItemShimmerWidget(
                modifier = Modifier.padding(bottom = 12.dp).padding(horizontal = 16.dp),
                true,
                hint = stringResource(R.string.amount)
            )
        }
    }
}
