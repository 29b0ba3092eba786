/*
 * Shows a contract's repayment terms as a column of optional rows: repayment period, first
 * installment due date, amount per installment, total interest and final repayment amount, in that
 * order. The class is a composable ColumnScope lambda that a parent column invokes, and any row
 * whose field is null is skipped. Each money row converts its value to Double, formats it once for
 * each distinct value through remember, and joins the two formatted parts with a space.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R.string as StringResources
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.presentation.screens.contracts.components.ContractDetailRow
import com.evridor.wepod.presentation.util.formatAmount
import com.evridor.wepod.presentation.theme.dividerColor

class InstallmentSectionContent(
    private val detail: PoshtvanehPlusWithAssuranceDetail,
    private val padding: Dp
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(receiver: ColumnScope) {
        // Wraps the rows in their own Column instead of placing them straight into the receiving
        // scope, so the whole section lays out as a single child of the parent.
        Column(modifier = Modifier) {
            // This first row has no divider above it, while every later row draws one first, so
            // when the repayment period is null the column opens with a divider.
            detail.repaymentPeriodMonth?.let {
                ContractDetailRow(
                    modifier = Modifier.padding(padding),
                    title = stringResource(StringResources.repayment_range),
                    value = it
                )
            }

            detail.firstInstallmentDueDate?.let {
                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
                ContractDetailRow(
                    modifier = Modifier.padding(padding),
                    title = stringResource(StringResources.first_date_installment),
                    value = it
                )
            }

            detail.amountPerInstallment?.let { amount ->
                val moneyAmount: Pair<String, String> =
                    remember(amount.toDouble()) {
                        mutableStateOf(
                            amount.toDouble().formatAmount()
                        )
                    }.value
                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
                ContractDetailRow(
                    modifier = Modifier.padding(padding),
                    title = stringResource(StringResources.installment_range_amount),
                    value = "${moneyAmount.first} ${moneyAmount.second}"
                )
            }

            // Follows the same formatting path as the installment amount; only the field and the
            // title differ.
            detail.totalInterestAmount?.let { amount ->
                val moneyAmount: Pair<String, String> =
                    remember(amount.toDouble()) {
                        mutableStateOf(
                            amount.toDouble().formatAmount()
                        )
                    }.value
                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
                ContractDetailRow(
                    modifier = Modifier.padding(padding),
                    title = stringResource(StringResources.total_interest_rate),
                    value = "${moneyAmount.first} ${moneyAmount.second}"
                )
            }

            detail.finalRepaymentAmount?.let { amount ->
                val moneyAmount: Pair<String, String> =
                    remember(amount.toDouble()) {
                        mutableStateOf(
                            amount.toDouble().formatAmount()
                        )
                    }.value
                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
                ContractDetailRow(
                    modifier = Modifier.padding(padding),
                    title = stringResource(StringResources.final_repayment_amount),
                    value = "${moneyAmount.first} ${moneyAmount.second}"
                )
            }
        }
    }
}
