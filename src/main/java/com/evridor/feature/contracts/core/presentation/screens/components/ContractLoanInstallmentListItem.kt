/*
 * Draws one loan-installment card and a matching shimmer placeholder in Compose. Both public
 * overloads of ContractLoanInstallmentListItem hand off to the full overload, which does all the
 * layout. The model overload derives its status flags from an InstallmentModel, and the
 * two-argument-set overload fixes the card to an open, payable state. The full overload stacks
 * four parts: a header holding either a done label or a pay button beside the title and amount, an
 * optional penalty row, an optional progress section, and a date row. AmountRow shows a value
 * split by formatCurrency into two parts at two font sizes.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.gradientBackground
import com.evridor.core.presentation.theme.Green002
import com.evridor.core.presentation.theme.Orange000
import com.evridor.core.presentation.theme.RedTransparent003
import com.evridor.core.presentation.theme.RedTransparent005
import com.evridor.core.presentation.theme.White000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryButtonDisabledBackground
import com.evridor.core.presentation.theme.primaryButtonDisabledLightBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.contracts.common.data.model.ContractProgressModel
import com.evridor.feature.contracts.common.data.model.InstallmentModel
import com.evridor.wepod.presentation.screens.contracts.enums.InstallmentStatus
import com.evridor.feature.contracts.core.presentation.screens.statuses.widgets.ContractProgress
import com.evridor.wepod.R

/**
 * Maps an InstallmentModel onto the full overload. It never passes isError or progress models, so
 * cards built this way never get the red header and never show a progress section.
 */
@Composable
fun ContractLoanInstallmentListItem(
    modifier: Modifier = Modifier,
    model: InstallmentModel,
    onClick: () -> Unit,
) {
    // Keyed on penaltyAmount, so the flag is recomputed only when that value changes. For example,
    // null gives false, 0 gives false and 5000 gives true, so a zero penalty hides the penalty
    // row.
    val hasPenaltyItem: Boolean by remember(model.penaltyAmount) {
        mutableStateOf(model.penaltyAmount != null && model.penaltyAmount!! > 0)
    }
    // The installment label resource followed by a space and the installment id, passed on as the
    // header title.
    val installmentText =
        stringResource(id = R.string.installment_amount) + " " + model.installmentId
    // Both DONE and PRE_SETTLED count as done. Either one replaces the pay button with the done
    // label and switches the date caption.
    val isDone = model.installmentStatus == InstallmentStatus.DONE.get()
            || model.installmentStatus == InstallmentStatus.PRE_SETTLED.get()

    // Only PROCESSING_PAYMENT sets this flag, which disables the pay button and gives it the
    // processing text and the orange fill.
    val isProcessingPayment =
        model.installmentStatus == InstallmentStatus.PROCESSING_PAYMENT.get()

    ContractLoanInstallmentListItem(
        modifier = modifier,
        installmentText = installmentText,
        amountValue = model.amount,
        penaltyAmountValue = model.penaltyAmount,
        itemDate = model.dueDate,
        isDone = isDone,
        isPayable = model.isPayable,
        isProcessingPayment = isProcessingPayment,
        hasPenaltyItem = hasPenaltyItem,
        contractProgressModels = null,
        onClick = onClick
    )
}

/**
 * Entry point for callers with no InstallmentModel. It accepts isError and progress models, which
 * the model overload cannot pass, while it pins the payment state to not done, payable and not
 * processing.
 */
@Composable
fun ContractLoanInstallmentListItem(
    modifier: Modifier = Modifier,
    installmentText: String,
    amountValue: Long,
    itemDate: String,
    penaltyAmountValue: Long? = null,
    hasPenaltyItem: Boolean = false,
    isError: Boolean = false,
    contractProgressModels: ArrayList<ContractProgressModel>?,
    onClick: () -> Unit,
) {
    // Passing isPayable = true together with isProcessingPayment = false means the pay button is
    // always enabled on this path.
    ContractLoanInstallmentListItem(
        modifier = modifier,
        installmentText = installmentText,
        amountValue = amountValue,
        penaltyAmountValue = penaltyAmountValue,
        itemDate = itemDate,
        isDone = false,
        isPayable = true,
        isProcessingPayment = false,
        hasPenaltyItem = hasPenaltyItem,
        isError = isError,
        contractProgressModels = contractProgressModels,
        onClick = onClick
    )
}

/**
 * Full renderer behind both other overloads. amountValue, itemDate and isPayable are nullable
 * here, and a null isPayable is treated as not payable by the button's enabled check.
 */
@Composable
fun ContractLoanInstallmentListItem(
    modifier: Modifier = Modifier,
    installmentText: String,
    amountValue : Long?,
    penaltyAmountValue: Long?,
    itemDate: String?,
    isDone: Boolean,
    isPayable: Boolean?,
    isProcessingPayment: Boolean,
    hasPenaltyItem: Boolean,
    isError: Boolean = false,
    contractProgressModels: ArrayList<ContractProgressModel>?,
    onClick: () -> Unit,
) {
    // Keyed on itemDate, so the date is reformatted only when that string changes. A null date is
    // passed to getPersianDate as an empty string.
    val formattedDate by remember(itemDate) { mutableStateOf(getPersianDate(itemDate ?: "")) }
    val itemShape = RoundedCornerShape(12.dp)
    // The background comes after the clip, so the light fill follows the 12dp rounded shape under
    // the 1dp shadow.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = itemShape,
                clip = true
            )
            .clip(shape = itemShape)
            .background(
                color = MaterialTheme.colorScheme.backgroundLight
            )
    ) {
        val headerModifier = Modifier.fillMaxWidth()
        // In the error case, the header is inset by 2dp, clipped to the same 12dp radius and
        // filled with a red gradient at 75f. The 16dp content padding is applied after this
        // choice, so both branches keep the same inner spacing.
        Row(
            modifier = (if (isError)
                headerModifier
                    .testTag("error_background")
                    .padding(2.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .gradientBackground(listOf(RedTransparent005, RedTransparent003), 75f)
            else headerModifier)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f) on both this row and the title/amount component, the header is split
            // into two equal halves: the action on one side and the text on the other.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A done installment shows a fixed 50dp label block in the disabled-button colour
                // instead of any button, so onClick cannot be triggered from this card.
                if (isDone) {
                    Row(
                        modifier = Modifier
                            .testTag("payment_done_section")
                            .height(50.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.primaryButtonDisabledBackground)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.payment_done_1),
                            color = MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                } else {
                    // Enabled only when the payment is not processing and isPayable is exactly
                    // true. For example, isPayable = null or false disables the button even when
                    // no payment is processing. The error flag recolours only the border and focus
                    // border, not the fill.
                    ButtonOutline(
                        modifier = Modifier
                            .testTag("pay_button")
                            .width(140.dp)
                            .height(48.dp),
                        text = if (isProcessingPayment)
                            stringResource(id = R.string.processing)
                        else stringResource(id = R.string.contract_pay_installment),
                        cornerRadius = 12.dp,
                        enabled = !isProcessingPayment && isPayable == true,
                        borderColor = if (isError) MaterialTheme.colorScheme.generalRed else Green002,
                        contentColor = White000,
                        disabledContainerColor = MaterialTheme.colorScheme.primaryButtonDisabledLightBackground,
                        containerColor = if (isProcessingPayment) Orange000 else Green002,
                        focusedBorderColor = if (isError) MaterialTheme.colorScheme.generalRed else Green002,
                        pressedColor = Green002,
                        testTag = "pay_installment_outline_button",
                        onClick = onClick
                    )
                }
            }
            // Receives the title, the possibly null amount and an 8dp value as positional
            // arguments. It fills the second half of the header, with 16dp of start padding
            // separating it from the action.
            ContractTitleAmountComponent(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 16.dp),
                installmentText,
                amountValue,
                8.dp
            )
        }
        // Needs both the flag and a non-null value. A caller of the second overload that passes a
        // penalty value but leaves hasPenaltyItem at false still gets no penalty row.
        if (hasPenaltyItem && penaltyAmountValue != null) {
            AmountRow(
                modifier = Modifier
                    .testTag("penalty_amount_section")
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = R.string.contract_installment_penalty_amount),
                amountColor = MaterialTheme.colorScheme.generalRed,
                amountValue = penaltyAmountValue,
                boldValue = MaterialTheme.typography.titleMedium,
                smallValue = MaterialTheme.typography.titleSmall
            )
        }
        // Shown only for a non-null, non-empty list. The model overload always passes null, so the
        // progress section appears only through the other two overloads.
        if (!contractProgressModels.isNullOrEmpty()) {
            ContractProgress(
                Modifier
                    .testTag("progress_section")
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(), contractProgressModels
            )
        }
        // The date is followed by its caption, and a trailing weighted spacer takes the remaining
        // width so both texts stay together at the start.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 10.dp
                )
        ) {
            Text(
                text = formattedDate,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.primaryText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall
            )
            // Uses the pay_date_dots caption for done installments and pay_dead_line_date_dots
            // otherwise, which keeps the caption in step with the isDone check in the header.
            Text(
                text = stringResource(id = if (isDone)
                    R.string.pay_date_dots else R.string.pay_dead_line_date_dots),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = MaterialTheme.colorScheme.secondaryText,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }
}

/**
 * Loading placeholder sized like the real card. The whole card carries the shimmer brush, and grey
 * blocks sit where the button, the two header texts and the date appear.
 */
@Composable
fun ContractLoanInstallmentListShimmerItem(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(brush = shimmerEffectBrush())
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 140dp-wide block matching the pay button's width, at 46dp against the button's
                // 48dp height.
                Spacer(
                    modifier = Modifier
                        .width(140.dp)
                        .height(46.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                // Two stacked blocks aligned to the end, standing in for the title and the amount
                // below it. The second block gets 8dp of top padding to match the real component's
                // spacing argument.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalAlignment = Alignment.End
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(80.dp)
                            .height(16.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.shimmerBlockColor)
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .width(80.dp)
                            .height(22.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.shimmerBlockColor)
                    )
                }
            }
        }
        // A 1dp full-width rule that separates the header from the date line in the placeholder.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.shimmerBlockColor)
        )
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 12.dp)
        ) {
            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.shimmerBlockColor)
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }
}

/**
 * Lays out the amount and the title at opposite ends of the row, both in amountColor and the bold
 * style.
 */
@Composable
private fun AmountRow(
    modifier: Modifier = Modifier,
    title: String,
    amountColor: Color,
    amountValue: Long?,
    boldValue: TextStyle,
    smallValue: TextStyle,
) {
    // formatCurrency returns a pair, and the two parts are destructured here. A null amountValue
    // is handed to it unchanged.
    val (firstFormattedValue, lastFormattedValue) = formatCurrency(amountValue)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                append(firstFormattedValue)
                // Only the font size is taken from smallValue, so the space and the second part
                // render smaller, while the rest of boldValue, including its weight, still
                // applies.
                withStyle(SpanStyle(fontSize = smallValue.fontSize)) {
                    append(" ")
                    append(lastFormattedValue)
                }
            },
            style = boldValue,
            color = amountColor
        )
        // The title shares the amount's style and colour, so a penalty row is entirely in the
        // colour passed in as amountColor.
        Text(
            text = title,
            style = boldValue,
            color = amountColor
        )
    }
}
