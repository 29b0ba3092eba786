/*
 * Draws a rounded card that reports credit card debts from a macna inquiry: a header with a title
 * and icon, an optional bank credit amount, then one block per history item or an empty-state
 * message. The public ValidationReportMacna composable builds the card and hands each history
 * entry to the private MacnaDebtItem, which shows only the fields that are present. A preview
 * loads a mock inquiry JSON from the assets, parses it with Gson and feeds its history and bank
 * credit into the card.
 */
package com.evridor.wepod.ui.screens.validation.report.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.MacnaHistoryItem
import com.evridor.wepod.model.ValidationInquiryStatusResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.BankIcon
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.DateFormatter
import com.google.gson.Gson
import shape.CornerShapes

/**
 * Renders one history entry as a column of dashed title–value lines, and leaves out every line
 * whose source field is null, so an item with only a macna code shows just that one line.
 */
@Composable
private fun MacnaDebtItem(
    modifier: Modifier = Modifier,
    item: MacnaHistoryItem
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole bank row depends on bankName; without it neither the icon nor the bank
            // name line appears, even when a pan is present.
            item.bankName?.let { bankName ->
                item.pan?.let {
                    // BankIcon is given the pan and is drawn only for a non-empty pan, so an empty
                    // pan still shows the bank name, just without an icon.
                    if (it.isNotEmpty()) {
                        BankIcon(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .width(24.dp)
                                .height(20.dp),
                            pan = it
                        )
                    }
                }

                TitleAndValueDashedLine(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(StringRes.bankName),
                    value = bankName
                )
            }
        }
        item.macnaCode?.let { macnaCode ->
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(id = StringRes.macna_code),
                value = macnaCode
            )
        }
        // The issue date is passed through DateFormatter.format rather than shown as raw text.
        item.issueDate?.let { issueDate ->
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(StringRes.giftCard_createdDate),
                value = DateFormatter.format(issueDate)
            )
        }
        // A zero sum is treated the same as a missing one: sumAmount 0.0 shows no debt line, while
        // 1500.0 shows it with h5 title styling and caption amount styling.
        item.sumAmount?.let { sumAmount ->
            if (sumAmount != 0.0) {
                TitleAndAmountDashedLine(
                    modifier = Modifier.padding(top = 8.dp),
                    title = stringResource(StringRes.debt_title),
                    amount = sumAmount,
                    titleStyle = MaterialTheme.typography.h5,
                    titleColor = textColor(MaterialTheme.colors),
                    amountStyle = MaterialTheme.typography.caption,
                    amountColor = textColor(MaterialTheme.colors),
                )
            }
        }
        // Both null and empty state descriptions are skipped, so a blank credit status line is
        // never drawn.
        item.stateDescription?.let {
            if (it.isNotEmpty()) {
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 8.dp),
                    title = stringResource(id = StringRes.credit_status),
                    value = it
                )
            }
        }

    }
}

/**
 * Reads mock/validation_inquiry.json through AssetReader and parses it into a
 * ValidationInquiryStatusResponseModel so the card can be previewed in the light theme with data
 * shaped like a real response.
 */
@Preview
@Composable
private fun Preview() {
    val json = LocalContext.current.assets?.let {
        AssetReader.read(
            it,
            "mock/validation_inquiry.json"
        )
    }

    val model = Gson().fromJson(
        json,
        ValidationInquiryStatusResponseModel::class.java
    )
    WepodTheme(false) {
        Box(modifier = Modifier.background(backgroundColor(MaterialTheme.colors)), contentAlignment = Alignment.TopStart) {
            ValidationReportMacna(
                modifier = Modifier.padding(16.dp),
                history = model.macnaInquiry?.macnaDetail?.history,
                bankCredit = model.macnaInquiry?.macnaDetail?.bankCredit
            )
        }
    }
}

/**
 * Takes the history list and bank credit separately, so callers can pass the nested macnaDetail
 * fields directly; either may be null.
 */
@Composable
fun ValidationReportMacna(
    modifier: Modifier = Modifier,
    history: ArrayList<MacnaHistoryItem>?,
    bankCredit: Double?
) {
    // The shadow comes before the clip, so the shadow is drawn around the rounded shape while the
    // clip then keeps the surface background inside the 8dp corners.
    Column(
        modifier = modifier
            .shadow(1.dp, CornerShapes.roundedCorner(8.dp))
            .clip(CornerShapes.roundedCorner(8.dp))
            .background(surfaceColor(MaterialTheme.colors))

    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = buildAnnotatedString {
                    append(stringResource(StringRes.credit_card_debt))
                    // The pushed style is never popped, so it applies to everything appended after
                    // it: the space and the service name get the caption size in bold, while the
                    // first string keeps the h5 style of the Text.
                    pushStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.caption.fontSize,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    append(" ")
                    append(stringResource(StringRes.macna_service))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                color = textColor(MaterialTheme.colors),
                style = MaterialTheme.typography.h5
            )
            Image(
                painter = painterResource(id = DrawableRes.ic_samat_inquiry),
                contentDescription = "pod's debts"
            )
        }

        Divider(color = dividerColor(MaterialTheme.colors))

        // The bank credit line and the divider below it appear only when bankCredit is non-null,
        // so a missing value leaves the header divider followed directly by the history.
        bankCredit?.let {
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .padding(16.dp),
                title = stringResource(StringRes.macna_bank_credit),
                amount = it,
                titleColor = textColor(MaterialTheme.colors),
                amountColor = textColor(MaterialTheme.colors),
            )

            Divider(color = dividerColor(MaterialTheme.colors))
        }

        if (!history.isNullOrEmpty()) {
            history.forEachIndexed { index, item ->
                MacnaDebtItem(
                    modifier = Modifier.padding(16.dp),
                    item = item
                )
                // A divider goes only between items: with three items, indices 0 and 1 get one and
                // index 2 does not, because size 3 equals 2 + 1, so no line follows the last item.
                if (history.size != index + 1)
                    Divider(color = dividerColor(MaterialTheme.colors))
            }
        } else {
            // The empty state is chosen when history is null or has no items, whatever bankCredit
            // holds, so a card can show a bank credit line above the "no inquiry" message.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_bank_inquiry),
                    contentDescription = "macna inquiry not exist"
                )

                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(StringRes.empty_macna_inquiry),
                    color = secondaryTextColor(MaterialTheme.colors),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
