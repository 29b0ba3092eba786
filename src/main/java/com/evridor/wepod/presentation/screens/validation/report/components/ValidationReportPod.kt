/*
 * Renders a card of delayed debit entries from a nullable list of UserDebitDetailModel: a title
 * row with an icon, a divider, then one block per entry, or a centred placeholder when the list is
 * null or empty. ValidationReportPod builds the card and hands each entry to PodDebtItem, which
 * shows only the fields that are non-null. The private preview parses a mock JSON asset with Gson
 * and feeds its debit details into the card inside AppTheme.
 */
package com.evridor.wepod.presentation.screens.validation.report.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.UserDebitDetailModel
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.textColor
import com.google.gson.Gson

/**
 * Reads the bundled mock asset through AssetJsonReader and parses it into a
 * ValidationInquiryStatusResponseModel, so the card can be seen with sample data.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val validationInquiry = Gson().fromJson(
            context.assets?.let { AssetJsonReader.read(it, "mock/validation_inquiry.json") },
            ValidationInquiryStatusResponseModel::class.java
    )

    AppTheme(false) {
        Box(
                modifier = Modifier
                        .background(
                                color = MaterialTheme.colors.surfaceColor
                        )
        ) {
            // The safe call on userDebitInquiry passes a null debitList when that object is
            // missing, which sends the card to its empty-state branch.
            ValidationReportPod(
                    modifier = Modifier.padding(16.dp),
                    debitList = validationInquiry.userDebitInquiry?.userDebitDetail
            )
        }
    }
}

@Composable
fun ValidationReportPod(
        modifier: Modifier = Modifier,
        debitList: ArrayList<UserDebitDetailModel>?
) {
    // Shadow is applied before clip so the shadow is drawn outside the clipped bounds. Reversing
    // them would cut the shadow off. Both use the same 8dp shape so the edges line up.
    Column(
            modifier = modifier
                    .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colors.backgroundColor)
    ) {
        Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the title all the width the icon leaves, which pushes the icon to
            // the end of the row.
            Text(
                    modifier = Modifier
                            .fillMaxWidth()
                            .weight(weight = 1f)
                            .padding(
                                    horizontal = 8.dp
                            ),
                    text = stringResource(id = R.string.pod_debit),
                    color = MaterialTheme.colors.textColor,
                    style = MaterialTheme.typography.h5
            )
            Image(
                    painter = painterResource(id = R.drawable.ic_pod_inquiry),
                    contentDescription = "pod's debts"
            )
        }

        Divider(color = MaterialTheme.colors.dividerColor)

        // takeIf turns an empty list into null, so both null and empty reach the run block. When
        // items are rendered, the let lambda returns Unit, which is non-null, so the elvis branch
        // does not run as well.
        debitList?.takeIf { it.isNotEmpty() }?.let {
            debitList.forEachIndexed { index, podDebit ->
                PodDebtItem(modifier = Modifier.padding(16.dp), podDebit)
                // Dividers go only between entries. With three items, indices 0 and 1 get a
                // divider, and index 2 has size equal to index + 1, so it gets none.
                if (debitList.size != index + 1) {
                    Divider(color = MaterialTheme.colors.dividerColor)
                }
            }
        } ?: kotlin.run {
            // Empty-state placeholder, shown when debitList is null or has no elements.
            Column(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                        painter = painterResource(id = R.drawable.ic_pod),
                        contentDescription = "pod inquiry not exist"
                )
                Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(id = R.string.empty_pod_inquiry),
                        color = MaterialTheme.colors.secondaryTextColor,
                        style = MaterialTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * Lays out one debit entry as up to three dashed title/value rows. Each row is skipped when its
 * field is null, so an entry with all fields null renders as an empty padded column.
 */
@Composable
private fun PodDebtItem(
        modifier: Modifier = Modifier,
        model: UserDebitDetailModel
) {
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        model.installmentAmount?.let {
            TitleAndAmountDashedLine(
                    modifier = Modifier,
                    title = stringResource(id = R.string.delayed_installment_amount),
                    amount = it.toDouble(),
                    titleStyle = MaterialTheme.typography.caption,
                    amountStyle = MaterialTheme.typography.h5,
                    currencyStyle = MaterialTheme.typography.caption,
                    amountColor = MaterialTheme.colors.textColor,
                    currencyColor = MaterialTheme.colors.textColor
            )
        }

        model.installmentCount?.let {
            TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 8.dp),
                    title = stringResource(id = R.string.delayed_installment_count),
                    value = "${it.toInt()} ${stringResource(id = R.string.loan_installment)}",
            )
        }

        model.contractId?.let {
            TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 8.dp),
                    title = stringResource(id = R.string.contract_id),
                    value = "${it.toLong()}"
            )
        }
    }
}
