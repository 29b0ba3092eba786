/*
 * Renders a card that lists debt details, or an empty state when there are none.
 * ValidationReportPod draws a rounded card with a title row and a divider. It then shows one
 * PodDebtItem per model, with dividers between them, or an icon and caption when the list is null
 * or empty. PodDebtItem shows only the fields of a model that are non-null, each as a dashed title
 * and value line. The preview parses a bundled JSON mock with Gson and passes its debit details to
 * the card inside the light theme.
 */
package com.evridor.wepod.ui.screens.validation.report.components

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.UserDebitDetailModel
import com.evridor.wepod.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.captionColor
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.theme.titleColor
import com.google.gson.Gson

@Composable
fun ValidationReportPod(modifier: Modifier = Modifier, models: ArrayList<UserDebitDetailModel>?) {
    // Shadow and clip use the same 8dp rounded shape, and clip comes before background, so the
    // card colour is painted only inside the rounded corners.
    Column(
        modifier = modifier.shadow(1.dp, shape = RoundedCornerShape(8.dp))
            .clip(shape = RoundedCornerShape(8.dp))
            .background(cardBackgroundColor(MaterialTheme.colors))
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all the width the image does not use, which pushes the
            // image to the end of the row.
            Text(
                text = stringResource(id = R.string.pod_debit),
                modifier = Modifier.fillMaxWidth().weight(1f)
                    .padding(horizontal = 8.dp),
                color = titleColor(materialColors = MaterialTheme.colors),
                style = MaterialTheme.typography.h5
            )

            Image(
                painter = painterResource(id = R.drawable.ic_pod_inquiry),
                contentDescription = "pod's debts"
            )
        }

        Divider(
            color = dividerColor(materialColors = MaterialTheme.colors)
        )

        // isNullOrEmpty smart-casts models to non-null inside this branch, so the loop below needs
        // no null check.
        if (!models.isNullOrEmpty()) {
            // With three models, a divider follows index 0 and index 1, but not index 2, because
            // there size 3 equals index + 1.
            models.forEachIndexed { index, model ->
                PodDebtItem(
                    modifier = Modifier.padding(16.dp),
                    model = model
                )
                // No divider after the last item
                if (models.size != (index + 1)) {
                    Divider(
                        color = dividerColor(materialColors = MaterialTheme.colors)
                    )
                }
            }
        } else {
            // Empty-state branch, taken both when models is null and when it holds zero items.
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = R.drawable.ic_pod),
                    contentDescription = "pod inquiry not exist"
                )
                Text(
                    text = stringResource(id = R.string.empty_pod_inquiry),
                    modifier = Modifier.padding(top = 8.dp),
                    color = captionColor(materialColors = MaterialTheme.colors),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

@Composable
private fun PodDebtItem(modifier: Modifier = Modifier, model: UserDebitDetailModel) {
    Column(modifier = modifier) {
        // Every field is optional and a null field drops its whole row, so a model with all three
        // fields null renders an empty padded column.
        model.installmentAmount?.let {
            TitleAndAmountDashedLine(
                modifier = Modifier,
                titleText = stringResource(id = R.string.delayed_installment_amount),
                titleStyle = MaterialTheme.typography.caption,
                titleColor = titleColor(materialColors = MaterialTheme.colors),
                amountText = it.toDouble(),
                amountStyle = MaterialTheme.typography.h5,
                amountColor = titleColor(materialColors = MaterialTheme.colors),
                currencyStyle = MaterialTheme.typography.caption,
            )
        }

        model.installmentCount?.let {
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(id = R.string.delayed_installment_count),
                value = it.toInt().toString() + " " + stringResource(id = R.string.loan_installment)
            )
        }

        model.contractId?.let {
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(id = R.string.contract_id),
                value = it.toLong().toString()
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Reads mock/validation_inquiry.json from the app assets and parses it into the inquiry
    // response model for preview data.
    val response = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/validation_inquiry.json") },
        ValidationInquiryStatusResponseModel::class.java
    )

    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier.background(
                screenBackgroundColor(
                    MaterialTheme.colors
                )
            ), contentAlignment = Alignment.TopStart
        ) {
            ValidationReportPod(
                modifier = Modifier.padding(16.dp),
                models = response.userDebitInquiry?.userDebitDetail
            )
        }
    }
}
