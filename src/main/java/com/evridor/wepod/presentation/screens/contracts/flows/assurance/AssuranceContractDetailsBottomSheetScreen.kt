/*
 * Shows a modal bottom sheet with the terms of a suggested assurance contract and a continue
 * button. The public entry point composes the sheet only while isVisible is true, then hands the
 * detail from the contract's last repayment entry, the credit-check call status and the continue
 * callback to ContentSection. ContentSection lays out up to three categories: amount, repayment
 * and requirements. Each category appears only when at least one of its fields is non-null, and
 * inside it only the non-null rows are drawn. The button follows the call status: while it is
 * LOADING the button shows a wait label and is disabled.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.PoshtvanehPlusWithAssuranceDetail
import com.evridor.wepod.data.model.SuggestedContract
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.screens.contracts.components.LoanPropsCategorySection
import com.evridor.wepod.presentation.screens.contracts.components.LoanPropsItemSection
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.bottomSheetBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.CallStatus

/**
 * The caller owns sheetState and the visibility flag. This function keeps no state of its own; it
 * only maps those inputs and the contract onto the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssuranceContractDetailsBottomSheetScreen(
    isVisible: Boolean,
    sheetState: SheetState,
    contract: SuggestedContract?,
    onDismiss: () -> Unit,
    checkUsageCreditCallStatus: CallStatus,
    onContinueClicked: () -> Unit,
) {
    // When isVisible is false the sheet is left out of composition entirely, not just hidden. For
    // a user dismissal to close the sheet, the caller's onDismiss has to turn isVisible off.
    if (isVisible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.bottomSheetBackground,
            properties = ModalBottomSheetDefaults.properties
        ) {
            // A null contract still opens the sheet, but its content lambda emits nothing, so the
            // sheet is empty with no title or button.
            contract?.let {
                // Only the last repayment entry is read. If repayments is null or empty,
                // lastOrNull gives null, so detail is null. Every category check then fails, and
                // only the title and the continue button render.
                ContentSection(
                    detail = it.repayments?.lastOrNull()?.poshtvanehPlusWithAssuranceDetail,
                    checkUsageCreditCallStatus,
                    onContinueClicked
                )
            }
        }
    }
}

/**
 * Renders the title, the optional categories and the continue button in a fixed top-to-bottom
 * order inside one scrolling column. A null detail is allowed and yields just the title and
 * button.
 */
@Composable
private fun ContentSection(
    detail: PoshtvanehPlusWithAssuranceDetail?,
    checkUsageCreditCallStatus: CallStatus,
    onContinueClicked: () -> Unit
) {
    // Padding comes before background, so the 8dp side margins lie outside the painted area. The
    // vertical scroll lets a long list of rows fit inside the sheet's height.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .background(MaterialTheme.colorScheme.bottomSheetBackground)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {

        // One shared inset keeps the title and every row aligned. The score row also uses it minus
        // 4dp, which gives 12dp, as its vertical padding.
        val paddingCategoryHorizontal = 16.dp
        //LoanProps Header - Title
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingCategoryHorizontal),
            text = stringResource(R.string.loan_props),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        //loan props
        if (detail?.amount != null || detail?.score != null) {
            // The category is shown when amount or score is present. Each row inside checks its
            // own field again, so a category holding only a score has no amount row.
            LoanPropsCategorySection(
                categoryTitle = stringResource(R.string.amount),
                content = {
                    detail?.let { item ->
                        Column(
                            modifier = Modifier
                        ) {
                            //amount
                            item.amount?.let {
                                // Keyed on item.amount, so formatAmount runs again only when the
                                // amount changes, not on every recomposition. The returned pair is
                                // shown as its first part, a space, then its second part.
                                var amountPair by remember(item.amount) { mutableStateOf(AmountFormatter.formatAmount(item.amount)) }
                                LoanPropsItemSection(
                                    modifier = Modifier.padding(horizontal = paddingCategoryHorizontal),
                                    itemTitle = stringResource(R.string.loan_amount),
                                    itemContent = "${amountPair.first} ${amountPair.second}",
                                )
                            }
                            //score
                            item.score?.let {
                                // The score is converted with toInt before display, so the row
                                // shows that integer form rather than the raw value.
                                val score = it.toInt()
                                // The divider sits above the score row. If the amount row is
                                // absent, this divider is therefore the first thing drawn in the
                                // category.
                                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                                LoanPropsItemSection(
                                    modifier = Modifier
                                        .padding(horizontal = paddingCategoryHorizontal)
                                        .padding(vertical = paddingCategoryHorizontal - 4.dp),
                                    itemTitle = stringResource(R.string.required_coin),
                                    itemContent = "$score",
                                    trailingContent = {
                                        Icon(imageVector = Icons.Filled.Star, contentDescription = null)
                                    },
                                )
                            }
                        }
                    }
                }
            )
        }
        //Repay
        if (detail?.repaymentPeriodMonth != null || detail?.firstInstallmentDueDate != null || detail?.amountPerInstallment != null) {
            // The repayment category appears if any one of its three fields is non-null. The same
            // per-row null checks then decide which rows actually render.
            LoanPropsCategorySection(
                categoryTitle = stringResource(R.string.repay),
                content = {
                    detail?.let { item ->
                        Column {
                            //repaymentPeriodMonth
                            item.repaymentPeriodMonth?.let {
                                // The repayment period is passed through as-is, with no
                                // formatting. Whatever text the model holds is exactly what the
                                // row shows.
                                LoanPropsItemSection(
                                    modifier = Modifier.padding(horizontal = paddingCategoryHorizontal),
                                    itemTitle = stringResource(R.string.repayment_duration_time),
                                    itemContent = it,
                                )
                            }
                            //firstInstallmentDueDate
                            item.firstInstallmentDueDate?.let {
                                // The due date is also shown unformatted. The divider above it
                                // appears even when the period row before it was skipped.
                                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                                LoanPropsItemSection(
                                    modifier = Modifier.padding(horizontal = paddingCategoryHorizontal),
                                    itemTitle = stringResource(R.string.first_date_installment),
                                    itemContent = it,
                                )

                            }
                            //amountPerInstallment
                            item.amountPerInstallment?.let { totalInstallmentPairAmount ->
                                val totalInstallmentAmount by remember(totalInstallmentPairAmount) {
                                    // Formatting is remembered per distinct amountPerInstallment
                                    // value, following the same pattern as the amount row above.
                                    // The result is joined with a space for display.
                                    mutableStateOf(
                                        AmountFormatter.formatAmount(
                                            totalInstallmentPairAmount
                                        )
                                    )
                                }
                                // As with the other rows, the divider is drawn before the row, so
                                // it separates this row from whatever rendered above it.
                                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                                LoanPropsItemSection(
                                    modifier = Modifier.padding(horizontal = paddingCategoryHorizontal),
                                    itemTitle = stringResource(R.string.installment_range_amount),
                                    itemContent = "${totalInstallmentAmount.first} ${totalInstallmentAmount.second}",
                                )
                            }
                        }
                    }
                }
            )
        }
        //Requirements
        if (detail?.totalInterestAmount != null || detail?.finalRepaymentAmount != null || detail?.assuranceChequeCounts != null || detail?.amountPerAssurance != null) {
            // The requirements category appears if any of its four fields is non-null. Its first
            // row, total interest, has no divider above it; the later rows each do.
            LoanPropsCategorySection(
                categoryTitle = stringResource(R.string.requirements),
                content = {
                    detail?.let { item ->
                        Column {
                            //totalInterestAmount
                            item.totalInterestAmount?.let { totalInterestAmount ->
                                val amountPair by remember(
                                    totalInterestAmount
                                ) {
                                    // Cached on totalInterestAmount, so formatting reruns only
                                    // when that value changes. The pair is displayed as first
                                    // part, space, second part.
                                    mutableStateOf(
                                        AmountFormatter.formatAmount(
                                            totalInterestAmount
                                        )
                                    )
                                }
                                LoanPropsItemSection(
                                    modifier = Modifier.padding(horizontal = paddingCategoryHorizontal),
                                    itemTitle = stringResource(R.string.total_interest_rate),
                                    itemContent = "${amountPair.first} ${amountPair.second}",
                                )
                            }
                            //finalRepaymentAmount
                            item.finalRepaymentAmount?.let { finalRepaymentAmount ->
                                val amountPair by remember(
                                    finalRepaymentAmount
                                ) {
                                    // Same keyed caching as the interest row, applied to the final
                                    // repayment amount.
                                    mutableStateOf(
                                        AmountFormatter.formatAmount(
                                            finalRepaymentAmount
                                        )
                                    )
                                }
                                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                                LoanPropsItemSection(
                                    modifier = Modifier.padding(horizontal = paddingCategoryHorizontal),
                                    itemTitle = stringResource(R.string.final_repayment_amount),
                                    itemContent = "${amountPair.first} ${amountPair.second}",
                                )

                            }
                            //assuranceChequeCounts
                            item.assuranceChequeCounts?.let {
                                // Remembered with itself as the key, so the state always equals
                                // the current cheque count. The count is shown as given, without
                                // amount formatting.
                                val assuranceChequeCounts by remember(it) { mutableStateOf(it) }
                                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                                LoanPropsItemSection(
                                    modifier = Modifier.padding(horizontal = paddingCategoryHorizontal),
                                    itemTitle = stringResource(R.string.assurance),
                                    itemContent = assuranceChequeCounts,
                                )
                            }
                            //amountPerAssurance
                            item.amountPerAssurance?.let { amountPerAssurance ->
                                val amountPair by remember(
                                    amountPerAssurance
                                ) {
                                    // Cached formatting of the per-cheque amount, keyed on its
                                    // value like the other amount rows.
                                    mutableStateOf(
                                        AmountFormatter.formatAmount(
                                            amountPerAssurance
                                        )
                                    )
                                }
                                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor)
                                LoanPropsItemSection(
                                    modifier = Modifier.padding(horizontal = paddingCategoryHorizontal),
                                    itemTitle = stringResource(R.string.amout_of_each_cheque),
                                    itemContent = "${amountPair.first} ${amountPair.second}",
                                )
                            }
                        }
                    }
                }
            )
        }
        // The button always renders, even when every category is hidden. Text and enabled state
        // both come from the call status: LOADING gives the wait label and a disabled button, and
        // every other status gives the continue label with taps forwarded to onContinueClicked.
        ButtonSimple(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 16.dp)
                .height(52.dp)
                .fillMaxWidth(),
            text = if (checkUsageCreditCallStatus == CallStatus.LOADING)
                stringResource(R.string.please_wait) else stringResource(R.string.continueStr),
            cornerRadius = 12.dp,
            textStyle = MaterialTheme.typography.headlineSmall,
            enabled = checkUsageCreditCallStatus != CallStatus.LOADING,
            onClick = onContinueClicked
        )
    }
}

/**
 * The preview passes a null detail, so it shows only the title and the button in the DEFAULT
 * status.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun Preview() {
    // ContentSection is previewed directly, skipping the modal sheet, so no SheetState or
    // visibility flag is needed.
    WepodTheme(false) {
        ContentSection(
            detail = null,
            checkUsageCreditCallStatus = CallStatus.DEFAULT,
            onContinueClicked = {}
        )
    }
}
