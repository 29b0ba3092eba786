/*
 * Draws a rounded card of debt records for the bank debit service: a header row with a title and
 * icon, a divider, then either an empty-state message or one block per record. The public
 * composable takes a nullable list and picks one of the two branches. Each record is drawn by the
 * private item composable, which shows only the fields that are non-null. A preview reads a mock
 * JSON asset through Gson and passes its nested detail list into the card, inside the app theme.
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.SamatDetailModel
import com.evridor.wepod.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.cardColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.google.gson.Gson
import java.util.ArrayList

/**
 * Shows the debt card for a list of records. A null list and an empty list both lead to the same
 * empty-state message.
 */
@Composable
fun ValidationReportSamat(
    modifier: Modifier = Modifier,
    samatDetails: ArrayList<SamatDetailModel>?
) {
    // Background is applied after clip, so the card color fills only the 8dp rounded shape.
    Column(
        modifier = modifier
            .shadow(1.dp, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.cardColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The title is one annotated string: the bank_debit text in the h5 style, then a space
            // and the service name in caption size and bold. The space sits inside the styled
            // span. weight(1f) gives the text all the row width left over, which keeps the icon at
            // the end of the row.
            Text(
                text = buildAnnotatedString {
                    append(stringResource(id = StringRes.bank_debit))
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.caption.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(" ")
                        append(stringResource(id = StringRes.samat_service))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.h5
            )
            Image(
                painter = painterResource(id = DrawableRes.ic_samat_inquiry),
                contentDescription = "pod's debts"
            )
        }
        // This header divider uses the default color. The dividers between records below use the
        // theme's dividerColor.
        Divider()
        // isNullOrEmpty smart-casts samatDetails to non-null inside the else branch, so
        // forEachIndexed can be called there without a safe call.
        if (samatDetails.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_bank_inquiry),
                    contentDescription = "samat inquiry not exist"
                )
                Text(
                    text = stringResource(id = StringRes.empty_samat_inquiry),
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colors.secondaryTextColor,
                    style = MaterialTheme.typography.caption
                )
            }
        } else {
            // With 3 records, index 0 gives 3 != 1 and index 1 gives 3 != 2, so a divider follows
            // each. Index 2 gives 3 == 3, so none follows it. A single record gets no divider.
            samatDetails.forEachIndexed { index, samatDebtItem ->
                SamatDebtItem(modifier = Modifier.padding(16.dp), model = samatDebtItem)
                // Divider only between items, not after the last one
                if (samatDetails.size != index.plus(1)) {
                    Divider(color = MaterialTheme.colors.dividerColor)
                }
            }
        }
    }
}

/**
 * Draws one record as up to three rows. Each field is optional, and a null field leaves out its
 * whole row. A record with every field null renders as an empty padded column.
 */
@Composable
private fun SamatDebtItem(
    modifier: Modifier = Modifier,
    model: SamatDetailModel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The amount row has no top padding because it is the first row. The bank name and branch
        // code rows each add 8dp above themselves.
        model.amount?.let {
            TitleAndAmountDashedLine(
                modifier = Modifier,
                amount = it.toDouble(),
                title = stringResource(id = StringRes.debt_title),
                titleStyle = MaterialTheme.typography.caption,
                amountStyle = MaterialTheme.typography.h5,
                amountTitleStyle = MaterialTheme.typography.caption,
                amountTitleColor = MaterialTheme.colors.primaryTextColor,
                amountColor = MaterialTheme.colors.primaryTextColor
            )
        }
        model.bankName?.let {
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(id = StringRes.bankName),
                value = it
            )
        }
        model.branchCode?.let {
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(id = StringRes.branch_code),
                value = it
            )
        }
    }
}

/**
 * Preview only. It loads sample data from the app assets instead of taking parameters.
 */
@Composable
@Preview(showSystemUi = true, showBackground = true)
private fun Preview() {
    val context = LocalContext.current
    // The asset text is parsed into the full inquiry response model, but only
    // samatInquiry.samatDetail is used below.
    val model = Gson().fromJson(
        context.assets?.let {
            AssetReader.read(
                assets = it,
                fileFullName = "mock/validation_inquiry.json"
            )
        },
        ValidationInquiryStatusResponseModel::class.java
    )
    WepodTheme {
        Box(
            modifier = Modifier.background(MaterialTheme.colors.backgroundColor)
        ) {
            // When the mock response has no samatInquiry, null is passed here and the card shows
            // its empty state.
            ValidationReportSamat(
                modifier = Modifier
                    .padding(16.dp),
                samatDetails = model.samatInquiry?.samatDetail
            )
        }
    }
}
