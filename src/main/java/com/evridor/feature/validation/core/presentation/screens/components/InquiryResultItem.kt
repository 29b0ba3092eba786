/*
 * Renders one inquiry result as a tappable card. The card has a header row with an arrow or status
 * icon, the item title and a remote icon, and below it an animated details panel. Tapping anywhere
 * on the card flips one remembered flag, which both swaps the arrow and shows or hides the panel.
 * The panel shows the item's result message when it has one; otherwise it picks a section by
 * typeCode and builds it from the item's JSON result. In loan entries, the bank name comes from a
 * Method and a static Field obtained through ReflectionCache, and amounts are drawn by AmountItem.
 */
package com.evridor.feature.validation.core.presentation.screens.components

import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.formatInvertedCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.core.presentation.components.image.BankImage
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Orange010
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.confirmSaveDestinationButtonBackground
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.receiptPageTopSectionPendingExtraInfo
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItem
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailItemJsonResult
import java.lang.reflect.Field
import java.lang.reflect.Method
import com.evridor.wepod.R
import app.fetch.ReflectionCache

/**
 * Validity and the expand flag are worked out here and passed down. The header and panel read them
 * directly, so no other state is kept.
 */
@Composable
fun InquiryResultItem(
    modifier: Modifier = Modifier,
    item: ValidationRequestDetailItem,
    initiallyExpanded: Boolean = false,
    showStatusIcon: Boolean = false,
) {
    // Despite its name, true means the details panel is visible, because AnimatedVisibility below
    // uses it as visible. It starts from initiallyExpanded and survives recomposition through
    // remember. It is lost if the item leaves the composition.
    var isExtraInfoCollapsed by remember { mutableStateOf(initiallyExpanded) }
    // Only an explicit true counts as valid, so a null valid value gets the warning background,
    // orange title and warning icon.
    val valid = item.valid == true
    // The whole card's background colour follows validity, so an invalid item stands out even when
    // the panel is closed.
    val infoBackground = if (valid) {
        MaterialTheme.colorScheme.confirmSaveDestinationButtonBackground
    } else {
        MaterialTheme.colorScheme.receiptPageTopSectionPendingExtraInfo
    }

    // The click handler and the merged content description sit on the outer Column. Tapping the
    // header or the open panel toggles it, and accessibility reads the card as one node.
    Column(
        modifier = modifier
            .background(
                color = infoBackground
            )
            .contentDesc(
                key = "inquiry_result_item",
                mergeDescendants = true
            )
            .clickable {
                // This single flip drives the arrow direction, its content-description key and the
                // panel visibility, all on the next recomposition.
                isExtraInfoCollapsed = !isExtraInfoCollapsed
            }
    ) {
        Row(
            modifier = Modifier
                .height(64.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When showStatusIcon is set, a fixed validity icon replaces the arrow, so nothing in
            // the header shows the expand state. Tapping still toggles the panel.
            // Color.Unspecified keeps the drawable's own colours.
            if (showStatusIcon) {
                // Show status icon instead of toggling arrow
                Icon(
                    painter = painterResource(
                        id = if (valid) R.drawable.ic_green_tick else R.drawable.ic_warning_circle_fill
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(4.dp)
                        .contentDesc(
                            key = if (valid) "inquiry_result_valid_status" else "inquiry_result_warning_status"
                        ),
                    tint = Color.Unspecified
                )
            } else {
                Image(
                    painter = painterResource(
                        if (isExtraInfoCollapsed.not()) {
                            R.drawable.down_arrow
                        } else R.drawable.ic_navigate_up_arrow
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .padding(4.dp)
                        .contentDesc(
                            key = if (isExtraInfoCollapsed.not()) "inquiry_result_expand" else "inquiry_result_collapse"
                        ),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText)
                )
            }
            // The weighted Spacer takes the leftover width, which pushes the title and remote icon
            // to the far end of the row.
            Spacer(Modifier.weight(1f))
            Text(
                text = item.title.orEmpty(),
                modifier = Modifier.padding(end = 8.dp),
                color = if (valid) MaterialTheme.colorScheme.primaryText else Orange010,
                style = MaterialTheme.typography.titleLarge
            )
            // The icon URL is chosen by validity, so a valid item loads successIconUrl and any
            // other item loads warnIconUrl.
            ImageLoader(
                modifier = Modifier
                    .size(20.dp)
                    .contentDesc(
                        key = if (valid) "inquiry_result_valid_status" else "inquiry_result_warning_status"
                    ),
                identifier = if (valid) item.successIconUrl else item.warnIconUrl,
                contentDescription = item.title,
                contentScale = ContentScale.FillHeight
            )
        }
        // The panel is kept out of the layout when the flag is false, and its appearance and
        // removal are animated.
        AnimatedVisibility(visible = isExtraInfoCollapsed) {
            ExtraInfo(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.backgroundLight)
                    .padding(vertical = 16.dp),
                item = item
            )
        }
    }
}

/**
 * A non-empty resultMessage always wins, and the per-type details are drawn only when there is no
 * message.
 */
@Composable
private fun ExtraInfo(modifier: Modifier = Modifier, item: ValidationRequestDetailItem) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val resultMessage = item.resultMessage

        // An empty message is treated the same as null, so it falls through to the type-specific
        // details.
        if (resultMessage.isNullOrEmpty().not()) {
            Text(
                text = resultMessage.orEmpty(),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.labelSmall
            )
        } else {
            // No message: show the details that belong to the inquiry type
            when (item.typeCode) {
                // Type codes 1 and 3 share the loan layout. For example, typeCode 2 goes to the
                // cheque row and 5 to the contract list. Any other code, including null, shows the
                // no-info text.
                1, 3 -> {
                    InquiryResultItemTypeLoan(item.validationRequestDetailItemJsonResult)
                }

                2 -> {
                    InquiryResultItemTypeChequeDebt(item.validationRequestDetailItemJsonResult)
                }

                5 -> {
                    InquiryResultItemTypePod(item.validationRequestDetailItemJsonResult)
                }

                4 -> {
                    InquiryResultItemTypeIran(item.validationRequestDetailItemJsonResult)
                }

                else -> {
                    // This is the fallback for unknown type codes. Its style differs from the
                    // placeholder used inside the list sections.
                    Text(
                        text = stringResource(R.string.no_info_available),
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
        }
    }
}

/**
 * Builds one block for each result detail entry. Each line appears only when its field is present,
 * and blocks are separated by thin dividers.
 */
@Composable
private fun ColumnScope.InquiryResultItemTypeLoan(result: ValidationRequestDetailItemJsonResult?) {
    val resultDetails = result?.resultDetails
    // A null result, null list or empty list shows a single placeholder line instead of any
    // blocks.
    if (resultDetails.isNullOrEmpty()) {
        Text(
            text = stringResource(R.string.no_info_available),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelSmall
        )
    } else {
        // In each block, the bank row comes first, followed by loan amount, issue date, due date
        // and debt amount.
        resultDetails.forEachIndexed { index, details ->
            if (!details.bankCode.isNullOrEmpty()) {
                // The bank row is drawn only for entries with a non-empty bankCode. It pairs the
                // bank logo with a dashed line holding the bank name.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    BankImage(bankCode = details.bankCode, size = 16.dp)
                    // The bank name is resolved through a cached reflective accessor
                    var bankInfoField: Any? = ReflectionCache.find(-951445843)
                    // On a cache miss, the accessor is resolved from ReflectionCache with
                    // arguments computed at runtime from platform calls. The result is then used
                    // as a Field.
                    if (bankInfoField == null) {
                        val key = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        bankInfoField = ReflectionCache.resolve(
                            key,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            TextUtils.getOffsetAfter("", 0),
                            -1427474892,
                            false,
                            "I",
                            null
                        )
                    }
                    // The cast throws if the resolved object is not a Field. get(null) reads a
                    // static value, which becomes the receiver of the name lookup below.
                    val bankInfoSource = (bankInfoField as Field).get(null)
                    val bankCode = details.bankCode ?: ""
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // The catch below rethrows the cause so callers see the target's own
                    // exception.
                    val bankInfo = try {
                        // The lookup method is resolved in the same way as the field, but with one
                        // String parameter. The bank code is passed to it.
                        var bankInfoMethod: Any? = ReflectionCache.find(-1783830506)
                        if (bankInfoMethod == null) {
                            val key = 7 - android.graphics.Color.argb(0, 0, 0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            bankInfoMethod = ReflectionCache.resolve(
                                key,
                                (40177 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                5 - (android.os.Process.myPid() shr 22),
                                -133396337,
                                false,
                                "Il",
                                arrayOf<Class<*>>(String::class.java)
                            )
                        }
                        (bankInfoMethod as Method).invoke(bankInfoSource, bankCode)
                    } catch (e: Throwable) {
                        // If a throwable has no cause, such as a failed cast, it is rethrown
                        // unchanged.
                        throw e.cause ?: e
                    }
                    // If the lookup returns null, the name value is null. The weight lets the
                    // dashed line fill the row after the logo.
                    TitleAndValueDashedLine(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f),
                        title = stringResource(R.string.inquiry_items_name),
                        value = (bankInfo as BankInfoResponse?)?.name,
                        titleColor = MaterialTheme.colorScheme.primaryText
                    )
                }
            }
            // A null loanAmount skips the row. A zero amount is still shown.
            details.loanAmount?.let {
                AmountItem(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.inquiry_items_title),
                    amount = it
                )
            }
            // Dates are shown only when non-empty and are converted with getPersianDate before
            // display.
            if (details.issueDate.isNullOrEmpty().not()) {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.inquiry_items_issue_date),
                    value = details.issueDate?.getPersianDate(),
                    titleColor = MaterialTheme.colorScheme.primaryText
                )
            }
            if (details.dueDate.isNullOrEmpty().not()) {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.inquiry_items_due_date),
                    value = details.dueDate?.getPersianDate(),
                    titleColor = MaterialTheme.colorScheme.primaryText
                )
            }
            // Debt amount uses the same AmountItem layout as loan amount, but with its own title.
            details.debtAmount?.let {
                AmountItem(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.inquiry_items_debt_amount),
                    amount = it
                )
            }
            // A divider follows every entry except the last. For example, three entries get
            // dividers after index 0 and index 1.
            if (index != resultDetails.size - 1) {
                Spacer(
                    Modifier
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.divider1)
                )
            }
        }
    }
}

/**
 * Each of the three rows is independent. A null result renders nothing at all, unlike the list
 * sections, which show a placeholder.
 */
@Composable
private fun ColumnScope.InquiryResultItemTypeIran(result: ValidationRequestDetailItemJsonResult?) {
    // The score is shown with toString, so any non-null score, including zero, produces a row.
    result?.score?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(R.string.credit_score),
            value = it.toString()
        )
    }
    // The risk row and the description row below are shown only when the text is non-empty.
    if (result?.risk.isNullOrEmpty().not()) {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(R.string.credit_rate),
            value = result?.risk.orEmpty()
        )
    }
    if (result?.description.isNullOrEmpty().not()) {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            title = stringResource(R.string.status),
            value = result?.description.orEmpty()
        )
    }
}

/**
 * Always renders exactly one row. When the result or bouncedCount is null, the value is an empty
 * string rather than a placeholder.
 */
@Composable
private fun InquiryResultItemTypeChequeDebt(result: ValidationRequestDetailItemJsonResult?) {
    // The count goes through toLong before toString, so it is printed as a whole number.
    TitleAndValueDashedLine(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        title = stringResource(R.string.inquiry_items_return_cheques),
        value = result?.bouncedCount?.toLong()?.toString().orEmpty()
    )
}

/**
 * Has the same list structure, placeholder and divider rules as the loan section, but with no bank
 * row and no dates.
 */
@Composable
private fun ColumnScope.InquiryResultItemTypePod(result: ValidationRequestDetailItemJsonResult?) {
    val resultDetails = result?.resultDetails
    if (resultDetails.isNullOrEmpty()) {
        Text(
            text = stringResource(R.string.no_info_available),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelSmall
        )
    } else {
        resultDetails.forEachIndexed { index, details ->
            details.debtAmount?.let {
                // debtAmount is shown here under the loan-amount title string, and the same amount
                // layout is used.
                AmountItem(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.inquiry_items_loan_amount_title),
                    amount = it
                )
            }
            // Any non-null debtCount is printed, including zero.
            details.debtCount?.let {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.inquiry_items_loan_count_title),
                    value = it.toString()
                )
            }
            // The contract id and the contract name below are each shown only when non-empty.
            if (details.contractId.isNullOrEmpty().not()) {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.inquiry_items_loan_payment_id_title),
                    value = details.contractId.orEmpty()
                )
            }
            if (details.contractName.isNullOrEmpty().not()) {
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.inquiry_items_loan_name_title),
                    value = details.contractName.orEmpty()
                )
            }
            // A divider goes between entries only, never after the last one.
            if (index != resultDetails.size - 1) {
                Spacer(
                    Modifier
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.divider1)
                )
            }
        }
    }
}

/**
 * Puts a two-line amount column at the start of the row and the title with its dashed leader after
 * it.
 */
@Composable
private fun AmountItem(
    modifier: Modifier,
    title: String,
    amount: Long
) {
    Row(modifier.let { it }, verticalAlignment = Alignment.Top) {
        // Both formatting helpers return pairs, and each pair is shown with a single space between
        // its two parts.
        val currencyPair = amount.formatCurrency()
        val invertedCurrencyPair = amount.formatInvertedCurrency()
        // The column is measured before the weighted dashed line, so long amounts shrink the
        // leader rather than being cut.
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = currencyPair.first + " " + currencyPair.second,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.primaryText
            )
            // The second line sits 4dp below the first and uses a smaller, secondary style.
            Text(
                text = invertedCurrencyPair.first + " " + invertedCurrencyPair.second,
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.secondaryText
            )
        }
        // The value is empty, so only the title and dashed line appear. The weight gives this
        // element the width left over after the amount column.
        TitleAndValueDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F),
            title = title,
            value = "",
            valueStyle = MaterialTheme.typography.bodySmall,
            valueColor = MaterialTheme.colorScheme.secondaryText
        )
    }
}
