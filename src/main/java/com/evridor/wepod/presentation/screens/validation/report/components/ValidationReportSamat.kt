/*
 * Renders a rounded, shadowed card that lists debt entries from an inquiry result, or shows an
 * empty-state image and message when there are none. The public composable draws a header row with
 * a partly bold title and an icon, then passes each SamatDetailModel to SamatDebtItem and puts
 * light dividers between entries. SamatDebtItem draws only the fields that are non-null, so an
 * entry with all three fields null gives an empty padded column. A preview fills the card with a
 * mock JSON asset parsed by Gson.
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetUtils
import com.evridor.wepod.data.model.SamatDetailModel
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.presentation.components.text.TitleAndAmountDottedLine
import com.evridor.wepod.presentation.components.text.TitleAndValueDottedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.b000
import com.evridor.wepod.presentation.theme.gray000
import com.evridor.wepod.presentation.theme.gray100
import com.evridor.wepod.presentation.theme.lightGray000
import com.evridor.wepod.presentation.theme.white000
import com.google.gson.Gson

/**
 * Preview only: lays the card over the b000 background with 16.dp padding so its shadow and
 * rounded corners show.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Parses the bundled mock inquiry JSON into the response model, and the card reads its
    // samatDetail list from that model.
    val model = Gson().fromJson(
        LocalContext.current.assets?.let { AssetUtils.readAssets(it, "mock/validation_inquiry.json") },
        ValidationInquiryStatusResponseModel::class.java
    )
    WepodTheme(false) {
        Box(
            Modifier
                .background(MaterialTheme.colors.b000()),
            contentAlignment = Alignment.TopStart
        ) {
            ValidationReportSamat(
                modifier = Modifier.padding(16.dp),
                samatDebts = model.samatInquiry?.samatDetail
            )
        }
    }
}

/**
 * A null list and an empty list both lead to the empty state. Shadow comes before clip so the
 * shadow is drawn outside the clipped area, and clip comes before background so the white fill
 * takes the 8.dp rounded corners.
 */
@Composable
fun ValidationReportSamat(modifier: Modifier = Modifier, samatDebts: ArrayList<SamatDetailModel>?) {
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                RoundedCornerShape(size = 8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.white000())
    ) {
        Row(modifier = Modifier.padding(8.dp)) {
            // Debt service diagnosis card title

            val samatInquiryStr = buildAnnotatedString {
                // This first segment is appended before pushStyle, so it keeps only the Text's h5
                // style; the bold caption-size span covers just what follows.
                append(
                    stringResource(R.string.bank_debit)
                )

                // The style stays open, so the rest of the title is bold as well
                pushStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.caption.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The separating space falls inside the bold span, so it uses the caption font
                // size.
                append(" ")
                append(stringResource(R.string.samat_service))
            }
            // weight(1f) makes the title take the width left over in the row, which keeps the icon
            // pinned at the row's end.
            Text(
                text = samatInquiryStr,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.colors.gray000(),
                style = MaterialTheme.typography.h5
            )

            Image(
                painter = painterResource(id = R.drawable.ic_samat_inquiry),
                contentDescription = "pod's debts"
            )
        }

        Divider()
        // Debt service diagnosis card Value

        if (samatDebts.isNullOrEmpty().not()) {
            samatDebts?.forEachIndexed { index, samatDebtModel ->

                SamatDebtItem(
                    modifier = Modifier.padding(16.dp),
                    model = samatDebtModel
                )

                // Draws a divider after every entry except the last. With three entries, indices 0
                // and 1 draw one, and index 2 does not because size equals index + 1.
                if (samatDebts.size != index + 1)
                    Divider(color = MaterialTheme.colors.lightGray000())
            }
        } else {

            // Empty-state block: the icon and caption are centred across the full card width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_bank_inquiry),
                    contentDescription = "samat inquiry not exist"
                )
                Text(
                    text = stringResource(id = R.string.empty_samat_inquiry),
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colors.gray100(),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

@Composable
private fun SamatDebtItem(modifier: Modifier = Modifier, model: SamatDetailModel) {

    // Fields are stacked top to bottom in a fixed order: amount, then bank name, then branch code.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The amount row has no top padding while the later rows add 8.dp, so if the amount is
        // null the bank row starts with an 8.dp gap. The value is converted to Double for
        // TitleAndAmountDottedLine.
        model.amount?.let { amount ->
            TitleAndAmountDottedLine(
                modifier = Modifier,
                title = stringResource(R.string.debt_title),
                amount = amount.toDouble(),
                labelTextStyle = MaterialTheme.typography.caption,
                amountTextStyle = MaterialTheme.typography.h5,
                amountTextColor = MaterialTheme.colors.gray000(),
                currencyTextStyle = MaterialTheme.typography.caption,
                currencyTextColor = MaterialTheme.colors.gray000()
            )
        }

        model.bankName?.let { issuerBank ->
            TitleAndValueDottedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(R.string.bankName),
                value = issuerBank,
            )
        }

        // The branch code is shown through toString(), and the row is left out when the code is
        // null.
        model.branchCode?.let { localTracing ->
            TitleAndValueDottedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(R.string.branch_code),
                value = localTracing.toString(),
            )
        }
    }
}
