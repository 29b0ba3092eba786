/*
 * Shows an installment as a receipt in a bottom sheet before a partial payment. The sheet has a
 * heading, a bordered card with the installment amount, an optional penalty row and a total row,
 * and then a full-width pay button. The nullable model flows from the public entry point to
 * ContentSection, which reads its amount, penalty and description and passes them to
 * CenterSection. Each row of the card is drawn by AmountRow, which splits a value with
 * AmountFormatter into two parts shown at different font sizes. No state is kept here, and the
 * only action is the button, which calls onConfirm.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment.installment.partial

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.InstallmentModel
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.accent
import com.evridor.wepod.ui.theme.amountColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.descriptionColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.outlineColor
import com.evridor.wepod.ui.theme.penaltyColor
import com.evridor.wepod.ui.util.AmountFormatter
import res.StringRes

/**
 * The model may be null, and it is forwarded unchanged. A null model still renders the whole
 * sheet, with every field read from it below coming out as null.
 */
@Composable
fun ContractPayInstallmentPartialWithInstallmentAsReceipt(
    model: InstallmentModel?,
    onConfirm: () -> Unit
) {
    ContentSection(
        model = model,
        onConfirm = onConfirm
    )
}

@Composable
private fun ContentSection(
    model: InstallmentModel?,
    onConfirm: () -> Unit
) {
    // Everything inside is stacked in one column, centered horizontally. The 32dp gaps above and
    // below the card come from the padding on the heading and on the button, not from spacers.
    BottomSheetSimple(
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val colors = MaterialTheme.colors
                val typography = MaterialTheme.typography

                Text(
                    modifier = Modifier.padding(bottom = 32.dp),
                    text = stringResource(StringRes.contract_pay_installment_detail),
                    color = descriptionColor(colors),
                    style = typography.body1
                )

                // With a null model, the description falls back to the generic installment label,
                // and both amounts reach AmountRow as null.
                CenterSection(
                    amount = model?.amount,
                    penaltyAmount = model?.penaltyAmount,
                    description = model?.description
                )

                // The button has no enabled flag, so it is always clickable. Each tap calls
                // onConfirm once, with no arguments and no check on the model.
                ButtonSimple(
                    modifier = Modifier
                        .padding(top = 32.dp, bottom = 16.dp)
                        .fillMaxWidth()
                        .height(52.dp),
                    text = stringResource(StringRes.pay),
                    textStyle = typography.h3,
                    onClick = {
                        onConfirm()
                    }
                )
            }
        }
    )
}

@Composable
private fun CenterSection(
    modifier: Modifier = Modifier,
    amount: Double?,
    penaltyAmount: Double?,
    description: String?
) {
    val colors = MaterialTheme.colors
    val typography = MaterialTheme.typography
    // The border and the clip use the same 8dp rounded shape. Because of this, the row backgrounds
    // painted inside stay within the rounded corners instead of covering them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = borderColor(colors),
                shape = RoundedCornerShape(8.dp)

            )
            .clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The amount is converted with toLong before formatting, which truncates the fraction:
        // 1500.75 is shown as 1500. A description from the model replaces the default label.
        AmountRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardBackground(colors))
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = description ?: stringResource(StringRes.installment_amount),
            color = amountColor(colors),
            amount = amount?.toLong(),
            style = typography.h3,
            style1 = typography.h5
        )

        // The penalty row appears only for a positive value; null, zero or negative penalties hide
        // it. The null check lets the compiler smart-cast, so penaltyAmount.toLong() below needs
        // no safe call.
        if (penaltyAmount != null && penaltyAmount > 0) {
            AmountRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cardBackground(colors))
                    .padding(horizontal = 16.dp),
                text = stringResource(StringRes.contract_installment_penalty_amount),
                color = penaltyColor(colors),
                amount = penaltyAmount.toLong(),
                style = typography.h5,
                style1 = typography.h6
            )
        }

        // Divider line between the detail rows and the payment total
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardBackground(colors))
                .padding(top = 16.dp)
                .background(dividerColor(colors))
                .padding(top = 1.dp)
                .background(outlineColor(colors))
                .padding(top = 16.dp)

        )

        // The total row shows the same model amount as the first row, and the penalty is not added
        // to it here. Its top padding comes from the spacer above, so only bottom padding is set.
        AmountRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(outlineColor(colors))
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            text = stringResource(StringRes.paymentAmount2),
            color = accent(),
            amount = amount?.toLong(),
            style = typography.h3,
            style1 = typography.h5
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
    }
}

/**
 * The formatted amount sits at the start and the label at the end, pushed apart by SpaceBetween.
 * Both texts share one color and one style.
 */
@Composable
private fun AmountRow(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    amount: Long?,
    style: TextStyle,
    style1: TextStyle
) {
    // The formatter returns a pair that is destructured in order. The first part is drawn at the
    // full style, and the second takes only the font size of style1.
    val (numerical, floatNumber) = AmountFormatter.format(amount)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                append(numerical)
                withStyle(
                    style = SpanStyle(
                        fontSize = style1.fontSize
                    )
                ) {
                    // The separating space is placed inside the smaller span, so the gap scales
                    // with the second part rather than the main number.
                    append(" ")
                    append(floatNumber)
                }
            },
            color = color,
            style = style
        )

        Text(
            text = text,
            color = color,
            style = style
        )
    }
}
