/*
 * Draws one expandable row for a validation inquiry result: a 64dp header with an arrow, the item
 * title and an icon loaded from successIconUrl, and a details body that appears when the row is
 * tapped. The expanded state lives only in InquiryResultItem and is seeded once from
 * expandedInitial. ExtraInfo shows the item's result message when one is present. Otherwise it
 * picks a layout by typeCode: a per-entry list of bank, amounts and dates, a bounced count, a
 * score/risk/description block, or a per-entry debt and contract list. AmountItem is shared by
 * both list layouts. A preview parses a mock JSON asset and renders several items already
 * expanded.
 */
package com.evridor.wepod.presentation.screens.validation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ValidationRequestDetailItem
import com.evridor.wepod.data.model.ValidationRequestDetailItemJsonResult
import com.evridor.wepod.data.model.ValidationRequestDetailResponse
import com.evridor.wepod.presentation.components.image.BankImage
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.screens.validation.enums.ValidationDetailStatus
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.titleTextColor
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.google.gson.Gson

@Composable
fun InquiryResultItem(
    modifier: Modifier = Modifier,
    item: ValidationRequestDetailItem,
    expandedInitial: Boolean = false
) {

    // remember has no keys, so expandedInitial is read only on first composition; a later change
    // to that argument does not reset a row the user has already toggled.
    var expanded by remember { mutableStateOf(expandedInitial) }

    // The click handler sits on the whole Column, not just the header. Tapping anywhere in the
    // expanded details also collapses the row.
    Column(
        modifier = modifier
            .clickable { expanded = !expanded }
    ) {
        // The arrow comes first and the weighted Spacer after it takes the spare width. This
        // pushes the title and icon to the far side of the header.
        Row(
            modifier = Modifier
                .height(64.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon follows the expanded state: up arrow while open, down arrow while closed.
            // Padding comes after size, so the drawable gets 18 - 2×4 = 10dp inside the clipped
            // 18dp box.
            Image(
                modifier = Modifier
                    .size(18.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .padding(4.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.bodyTextColor()),
                painter = painterResource(
                    if (expanded) R.drawable.ic_navigate_up_arrow else R.drawable.down_arrow
                ),
                contentDescription = null
            )
            Spacer(modifier = Modifier.weight(1f))
            // A null title falls back to an empty string, so the header still keeps its height and
            // icon.
            Text(
                text = item.title ?: "",
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.titleTextColor()
            )
            ImageLoader(
                modifier = Modifier.size(20.dp),
                url = item.successIconUrl,
                contentScale = ContentScale.FillHeight
            )
        }
        // The details are animated in and out. When the exit animation finishes they leave the
        // composition, so ExtraInfo is not composed while the row is collapsed.
        AnimatedVisibility(visible = expanded) {
            ExtraInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                item = item
            )
        }
    }
}

/**
 * Shows one amount twice, formatted by AmountFormatter in a primary and a secondary unit. It
 * places them beside a dashed line carrying the title. The dashed line gets an empty value because
 * the numbers are already shown in the column next to it.
 */
@Composable
private fun AmountItem(
    modifier: Modifier,
    title: String,
    amount: Long
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // Each formatter call returns a pair. Each pair is shown as first, a space, then second,
        // one per line, with the secondary line in a smaller style 4dp lower.
        val amountParts = AmountFormatter.amountWithUnit(amount)
        val secondaryAmountParts = AmountFormatter.secondaryAmountWithUnit(amount)
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = amountParts.first + " " + amountParts.second,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.bodyTextColor()
            )
            Text(
                text = secondaryAmountParts.first + " " + secondaryAmountParts.second,
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.bodyTextColor()
            )
        }
        // weight(1f) lets the dashed title fill whatever width the amount column leaves in the
        // row.
        TitleAndValueDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            title = title,
            value = "",
            valueStyle = MaterialTheme.typography.bodySmall,
            valueColor = MaterialTheme.colorScheme.bodyTextColor()
        )
    }
}

/**
 * Chooses the body content for an expanded item. A non-empty resultMessage wins outright, and the
 * typed details are not shown even if the JSON result has data.
 */
@Composable
private fun ExtraInfo(
    modifier: Modifier = Modifier,
    item: ValidationRequestDetailItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!item.resultMessage.isNullOrEmpty()) {
            Text(
                text = item.resultMessage,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.bodyTextColor()
            )
        } else {
            // Codes 1 and 3 share the loan layout. Any other code, including null, falls to the
            // no-info text.
            when (item.typeCode) {
                1 -> InquiryResultItemTypeLoan(
                    result = item.validationRequestDetailItemJsonResult
                )

                2 -> InquiryResultItemTypeChequeDebt(
                    result = item.validationRequestDetailItemJsonResult
                )

                3 -> InquiryResultItemTypeLoan(
                    result = item.validationRequestDetailItemJsonResult
                )

                // The type 4 layout is chosen here; its score, risk and description rows are each
                // shown only when present.
                4 -> InquiryResultItemTypeIran(
                    result = item.validationRequestDetailItemJsonResult
                )

                // The type 5 layout is chosen here; it lists debt and contract fields for each
                // entry in resultDetails.
                5 -> InquiryResultItemTypePod(
                    result = item.validationRequestDetailItemJsonResult
                )

                else -> {
                    Text(
                        text = stringResource(id = R.string.no_info_available),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.bodyTextColor()
                    )
                }
            }
        }
    }
}

/**
 * Renders every entry of resultDetails as a block of optional rows, with a divider between blocks.
 * A null result or an empty list gives a single no-info text instead.
 */
@Composable
private fun ColumnScope.InquiryResultItemTypeLoan(
    result: ValidationRequestDetailItemJsonResult?
) {
    if (!result?.resultDetails.isNullOrEmpty()) {
        // Each field in an entry is checked on its own. An entry with only a due date, for
        // example, renders just that one row.
        result?.resultDetails?.forEachIndexed { index, item ->
            if (!item.bankCode.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The bank row shows only when bankCode is non-empty. The name comes from
                    // BankInfoHandler, and a code it does not know leaves the value as null.
                    BankImage(
                        bankCode = item.bankCode,
                        size = 16.dp
                    )
                    TitleAndValueDashedLine(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f),
                        title = stringResource(id = R.string.inquiry_items_name),
                        value = BankInfoHandler.getBankInfo(item.bankCode)?.name
                    )
                }
            }
            // Amounts are shown only when present and are passed on through toLong, because
            // AmountItem takes a Long.
            item.loanAmount?.let {
                AmountItem(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp
                        ),
                    title = stringResource(id = R.string.inquiry_items_title),
                    amount = it.toLong()
                )
            }

            // Both dates are skipped when null or empty; otherwise DateFormatUtils.formatDate
            // formats the raw string before display.
            if (!item.issueDate.isNullOrEmpty()) {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    title = stringResource(id = R.string.inquiry_items_issue_date),
                    value = DateFormatUtils.formatDate(item.issueDate)
                )
            }
            if (!item.dueDate.isNullOrEmpty()) {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    title = stringResource(id = R.string.inquiry_items_due_date),
                    value = DateFormatUtils.formatDate(item.dueDate)
                )
            }
            item.debtAmount?.let {
                AmountItem(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp
                        ),
                    title = stringResource(id = R.string.inquiry_items_debt_amount),
                    amount = it.toLong()
                )
            }
            // No divider follows the last entry. With three entries, dividers follow indices 0 and
            // 1 only.
            if (index != result.resultDetails.size - 1) {
                // Padding is applied before height and background, so only a 1dp strip is painted.
                // The strip is inset 24dp from each side, with 16dp of space above and below.
                Spacer(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 24.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.dividerColor())
                )
            }
        }
    } else {
        Text(
            text = stringResource(id = R.string.no_info_available),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.bodyTextColor()
        )
    }
}

/**
 * Always draws one row, even when result or bouncedCount is null. In that case the value is an
 * empty string rather than the no-info text the list layouts use.
 */
@Composable
private fun InquiryResultItemTypeChequeDebt(
    result: ValidationRequestDetailItemJsonResult?
) {
    TitleAndValueDashedLine(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp
            ),
        title = stringResource(id = R.string.inquiry_items_return_cheques),
        value = result?.bouncedCount?.toString().orEmpty()
    )
}

/**
 * Draws up to three independent rows. If score is null and both risk and description are null or
 * empty, the layout adds no content at all.
 */
@Composable
private fun ColumnScope.InquiryResultItemTypeIran(
    result: ValidationRequestDetailItemJsonResult?
) {
    // The score is shown with toLong, so it appears as a whole number.
    result?.score?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp
                ),
            title = stringResource(id = R.string.credit_score),
            value = "${it.toLong()}"
        )
    }
    if (!result?.risk.isNullOrEmpty()) {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp
                ),
            title = stringResource(id = R.string.credit_rate),
            value = result?.risk
        )
    }
    if (!result?.description.isNullOrEmpty()) {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp
                ),
            title = stringResource(id = R.string.status),
            value = result?.description
        )
    }
}

/**
 * Follows the same per-entry loop, empty-list fallback and divider rule as the loan layout, but
 * reads debtAmount, debtCount, contractId and contractName, with their own titles.
 */
@Composable
private fun ColumnScope.InquiryResultItemTypePod(
    result: ValidationRequestDetailItemJsonResult?
) {
    if (!result?.resultDetails.isNullOrEmpty()) {
        result?.resultDetails?.forEachIndexed { index, item ->
            item.debtAmount?.let {
                AmountItem(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp
                        ),
                    title = stringResource(id = R.string.inquiry_items_loan_amount_title),
                    amount = it.toLong()
                )
            }
            // debtCount is shown through toString, so its display depends only on its own type and
            // not on AmountFormatter.
            item.debtCount?.let {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(
                            horizontal = 24.dp
                        ),
                    title = stringResource(id = R.string.inquiry_items_loan_count_title),
                    value = it.toString()
                )
            }

            if (!item.contractId.isNullOrEmpty()) {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    title = stringResource(id = R.string.inquiry_items_loan_payment_id_title),
                    value = item.contractId
                )
            }
            if (!item.contractName.isNullOrEmpty()) {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    title = stringResource(id = R.string.inquiry_items_loan_name_title),
                    value = item.contractName
                )
            }

            // Same rule as in the loan layout: a divider only between entries, never after the
            // last one.
            if (index != result.resultDetails.size - 1) {
                Spacer(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 24.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.dividerColor())
                )
            }
        }
    } else {
        Text(
            text = stringResource(id = R.string.no_info_available),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.bodyTextColor()
        )
    }
}


/**
 * Builds sample data by reading a mock JSON asset with AssetReader and parsing it with Gson into a
 * ValidationRequestDetailResponse. It then renders services 0, 1, 3 and 4 expanded, so each detail
 * body is visible at once.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    // The parsed response needs at least five services, since index 4 is read further down.
    val response = gson.fromJson(
        context.assets?.let {
            AssetReader.readAssetFile(
                it, "mock/validation_request_detail_success_mock.json"
            )
        }, ValidationRequestDetailResponse::class.java
    )

    AppTheme(false) {
        Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
            // copy replaces only validationStatusCode. The first item is marked SUCCESS and the
            // later ones FAIL, while every other field keeps its mock value.
            InquiryResultItem(
                modifier = Modifier.fillMaxWidth(),
                item = response.services!![0].copy(
                    validationStatusCode = ValidationDetailStatus.SUCCESS.get()
                ),
                expandedInitial = true
            )
            // A gap and a 1dp divider separate the first item from the rest. The remaining items
            // are stacked with no separator between them.
            Spacer(modifier = Modifier.height(16.dp))
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.dividerColor())
            )
            InquiryResultItem(
                modifier = Modifier.fillMaxWidth(),
                item = response.services[1].copy(validationStatusCode = ValidationDetailStatus.FAIL.get()),
                expandedInitial = true
            )
            InquiryResultItem(
                modifier = Modifier.fillMaxWidth(),
                item = response.services[3].copy(validationStatusCode = ValidationDetailStatus.FAIL.get()),
                expandedInitial = true
            )
            InquiryResultItem(
                modifier = Modifier.fillMaxWidth(),
                item = response.services[4].copy(validationStatusCode = ValidationDetailStatus.FAIL.get()),
                expandedInitial = true
            )
        }
    }
}
