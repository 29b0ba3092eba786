/*
 * Renders a rounded card with a header, an optional bank credit row and a list of MacnaHistoryItem
 * entries, or an empty-state image and caption when there are no entries. ValidationReportMacna
 * builds the card frame and decides which sections appear, then hands each history entry to
 * MacnaDebtItem, which shows only the fields that carry a value. Dividers separate the sections
 * and the entries. The preview parses a mock JSON asset with Gson and passes its nested history
 * and credit into the same composable.
 */
package com.evridor.wepod.presentation.screens.validation.report.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.evridor.wepod.common.util.AssetUtil
import com.evridor.wepod.data.model.MacnaHistoryItem
import com.evridor.wepod.data.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.presentation.components.image.BankIcon
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.util.formatDate

import com.google.gson.Gson

@Preview(showBackground = false)
@Composable
private fun Preview() {
    // Asset access needs a Context, so the preview reads it from the composition rather than
    // taking a parameter.
    val context = LocalContext.current
    // Parses the bundled mock file into the response model so the preview draws with sample
    // history and credit values instead of empty state.
    val data = Gson().fromJson(
        context.assets?.let {
            AssetUtil.loadJSONFromAsset(
                it,
                "mock/validation_inquiry.json"
            )
        },
        ValidationInquiryStatusResponseModel::class.java
    )

    AppTheme(false) {
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.colors.screenBackground)
        ) {
            // The safe calls mean a missing macnaInquiry or macnaDetail reaches the card as null,
            // which hides the credit row and shows the empty state.
            ValidationReportMacna(
                modifier = Modifier.padding(16.dp),
                history = data.macnaInquiry?.macnaDetail?.history,
                bankCredit = data.macnaInquiry?.macnaDetail?.bankCredit
            )
        }
    }
}

/**
 * Both inputs are nullable: a null bankCredit drops the credit row and its divider, and a null or
 * empty history shows the empty-state column in place of the entries.
 */
@Composable
fun ValidationReportMacna(
    modifier: Modifier = Modifier,
    history: ArrayList<MacnaHistoryItem>?,
    bankCredit: Double?,
) {

    // Modifier order matters here: shadow comes before clip so it is drawn around the rounded
    // outline, and background comes after clip so the fill follows the 8dp corners.
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(8.dp))
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colors.cardBackground)
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
        ){
            // weight(1f) gives the title all the row width the image does not use, so the image
            // stays at its own size at the end of the row.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f)
                    .padding(horizontal = 8.dp),
                text = buildAnnotatedString {
                    append(stringResource(R.string.credit_card_debt))

                    // The bold style stays open until the end of the text
                    pushStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = MaterialTheme.typography.caption.fontSize
                        )
                    )
                    // This space is appended after pushStyle, so it takes the bold caption style
                    // along with the second string.
                    append(" ")
                    append(stringResource(R.string.macna_service))
                },
                style = MaterialTheme.typography.h5,
                color = MaterialTheme.colors.textPrimary
            )

            Image(
                painter = painterResource(R.drawable.ic_samat_inquiry),
                contentDescription = "pod's debts"
            )
        }

        Divider(color = MaterialTheme.colors.dividerColor)

        // Only null hides this row; a credit of 0.0 is still shown, unlike the per-entry sum,
        // which also hides zero.
        if (bankCredit != null){
            TitleAndAmountDashedLine(
                modifier = Modifier.padding(16.dp),
                title = stringResource(R.string.macna_bank_credit),
                amount = bankCredit,
                titleColor = MaterialTheme.colors.textPrimary,
                amountColor = MaterialTheme.colors.textPrimary
            )

            Divider(color = MaterialTheme.colors.dividerColor)
        }

        if (!history.isNullOrEmpty()) {
            // After the isNullOrEmpty check, history is smart-cast to non-null, so it can be
            // iterated directly.
            history.forEachIndexed { index, macnaDetail ->
                MacnaDebtItem(
                    modifier = Modifier.padding(16.dp),
                    item = macnaDetail
                )
                // Draws a divider between entries but not after the last one: with 3 entries,
                // indexes 0 and 1 get one, and index 2 does not because count 3 equals 2 + 1.
                if (history.count() != index + 1) {
                    Divider(color = MaterialTheme.colors.dividerColor)
                }
            }
        } else {
            // Empty state, used for both a null history and an empty list.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_bank_inquiry),
                    contentDescription = "macna inquiry not exist",
                )

                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.empty_macna_inquiry),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.textSecondary,
                )
            }
        }
    }
}

/**
 * Lays out one history entry as a column of title/value rows, adding each row only when its field
 * has a value, so an entry with every field empty draws nothing but its padding.
 */
@Composable
private fun MacnaDebtItem(
    modifier: Modifier = Modifier,
    item: MacnaHistoryItem
){

    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bank row appears only when bankName is non-null; the icon also needs a non-null,
            // non-empty pan, so a name without a card number shows text only.
            item.bankName?.let {
                item.pan?.let {
                    if(item.pan.isNotEmpty()) {
                        BankIcon(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .width(24.dp)
                                .height(20.dp),
                            pan = item.pan
                        )
                    }
                }

                TitleAndValueDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.bankName),
                    value = item.bankName
                )
            }
        }

        // Each following row gets 8dp of top padding to space it from the row above.
        item.macnaCode?.let {
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(R.string.macna_code),
                value = item.macnaCode
            )
        }

        // The raw issueDate is passed through formatDate before display.
        item.issueDate?.let {
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(R.string.giftCard_createdDate),
                value = formatDate(item.issueDate)
            )
        }

        // Both null and exactly zero hide the debt row: a sumAmount of 0.0 is skipped, while
        // 1500.0 is shown.
        if (item.sumAmount != null && item.sumAmount != 0.0) {
            TitleAndAmountDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(R.string.debt_title),
                amount = item.sumAmount,
                titleTextStyle = MaterialTheme.typography.h5,
                titleColor = MaterialTheme.colors.textPrimary,
                amountTextStyle = MaterialTheme.typography.caption,
                amountColor = MaterialTheme.colors.textPrimary,
            )
        }

        // An empty string is treated like null here, so a blank description adds no status row.
        if(!item.stateDescription.isNullOrEmpty()){
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(R.string.credit_status),
                value = item.stateDescription
            )
        }
    }
}
