/*
 * Shows a saving-plan profit summary inside a simple dialog: a framed box with the profit count
 * and balance, then the deposit amount, the plan length in months and a confirm button. Closing
 * the dialog frame and pressing the button both end at the caller's onDismiss; the button gets
 * there through a SavingPlanProfitDialogScreenEvents dispatcher built in
 * SavingPlanProfitDialogScreen and passed down to ContentSection. Nothing is stored between
 * recompositions except remembered lambdas, and all figures shown come straight from the
 * parameters.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.grayInputsBackground
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.R

@Composable
fun SavingPlanProfitDialogScreen(
    depositAmount: Long,
    months: Int,
    balance: Long,
    onDismiss: () -> Unit,
    profit: Long,
) {
    // The same onDismiss goes to the dialog frame and into the event dispatcher below. The
    // dispatcher is remembered with onDismiss as key, so it keeps the same instance until
    // onDismiss changes. That lets the button's remember(onEvent) in ContentSection keep its click
    // lambda across recompositions too.
    MaterialDialogSimple(
        onDismiss = onDismiss,
        content = {
            val onEvent =
                remember(onDismiss) {
                    { event: SavingPlanProfitDialogScreenEvents ->
                        when (event) {
                            is SavingPlanProfitDialogScreenEvents.OnDismiss -> onDismiss()
                        }
                    }
                }

            ContentSection(
                depositAmount = depositAmount,
                months = months,
                balance = balance,
                profit = profit,
                onEvent = onEvent,
            )
        },
    )
}

/**
 * Builds the card body from top to bottom: profit/balance box, deposit row, divider, period row,
 * button. Each child sets its own horizontal 16dp inset, because the column itself only pads the
 * top.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    depositAmount: Long,
    months: Int,
    balance: Long,
    profit: Long,
    onEvent: (SavingPlanProfitDialogScreenEvents) -> Unit,
) {
    // The shadow comes before clip in the chain, so it is drawn around the rounded shape rather
    // than being cut off by it.
    Column(
        modifier =
            modifier
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp),
                ).clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight)
                .padding(top = 20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied before the height, so the box takes 60dp of content plus 8dp below.
        // The border and background added inside ProfitAmountSection wrap only the inner 60dp
        // area, inset 16dp on each side.
        ProfitAmountSection(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
                    .padding(horizontal = 16.dp)
                    .height(60.dp),
            balance = balance,
            profit = profit,
        )

        // The status is fixed to SUCCESS and the divider colour is transparent, so the dashed line
        // between title and amount is drawn invisibly.
        TitleAndAmountDashedLine(
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .height(30.dp)
                    .padding(horizontal = 16.dp),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.deposit_amount),
            amount = depositAmount,
            titleStyle = MaterialTheme.typography.labelLarge,
            titleColor = MaterialTheme.colorScheme.secondaryText,
            amountColor = MaterialTheme.colorScheme.primaryText,
            labelColor = MaterialTheme.colorScheme.primaryText,
            dividerColor = Color.Transparent,
        )
        // The vertical padding comes before the 1dp height, so the spacer takes 17dp in total. The
        // horizontal padding sits before the background, so the visible line is inset 16dp from
        // each edge.
        Spacer(
            modifier =
                Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .background(MaterialTheme.colorScheme.divider1),
        )
        // The text is converted to a plain String with toString(), so the value passed on carries
        // only the characters. For example, months = 6 gives "6", a space, then the months_title
        // string.
        val date =
            buildAnnotatedString {
                append(months.toString())

                pushStyle(
                    SpanStyle(fontSize = MaterialTheme.typography.titleLarge.fontSize),
                )
                append(" ")
                append(stringResource(R.string.months_title))
                pop()
            }.toString()
        // This row has no top padding, so it sits directly under the divider's 8dp bottom padding.
        TitleAndValueDashedLine(
            modifier =
                Modifier
                    .height(30.dp)
                    .padding(horizontal = 16.dp),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.period_time),
            value = date,
            titleStyle = MaterialTheme.typography.labelLarge,
            titleColor = MaterialTheme.colorScheme.secondaryText,
            valueColor = MaterialTheme.colorScheme.primaryText,
            dividerColor = Color.Transparent,
        )
        // A click emits OnDismiss, which the dispatcher from SavingPlanProfitDialogScreen maps to
        // the caller's onDismiss.
        ButtonSimple(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
            text = stringResource(R.string.undrestood),
            textStyle = MaterialTheme.typography.titleLarge,
            onClick = remember(onEvent) { { onEvent(SavingPlanProfitDialogScreenEvents.OnDismiss) } },
        )
    }
}

/**
 * The parameters are nullable here, although ContentSection always passes non-null Longs.
 */
@Composable
private fun ProfitAmountSection(
    modifier: Modifier = Modifier,
    balance: Long?,
    profit: Long?,
) {
    // The formatted result is destructured into an amount text and a suffix text. The two parts
    // are appended separately below so that the suffix can get its own span style.
    val (balanceRiyal, balanceTomanSuffix) = balance.formatCurrency()

    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(8.dp))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.divider3,
                    shape = RoundedCornerShape(8.dp),
                ).background(MaterialTheme.colorScheme.grayInputsBackground),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The profit column and its separator are left out when profit is null or 0. For example,
        // profit = 0 leaves only the balance column, whose weight then fills the whole row. Profit
        // = 5 gives two equal-weight halves with a 0.5dp line between them.
        if (!(profit == null || profit == 0L)) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.coin_number),
                    modifier =
                        Modifier
                            .padding(bottom = 4.dp)
                            .padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.labelLarge,
                )
                // Profit is smart-cast to non-null by the check above and shown as its raw number,
                // without the currency formatting used for the balance.
                Text(
                    text = profit.toString(),
                    modifier = Modifier,
                    color = green000,
                    style = MaterialTheme.typography.headlineLarge,
                )
            }
            // With fillMaxHeight and 8dp vertical padding, the separator spans the 60dp row height
            // minus 16dp, so it is 44dp tall.
            Spacer(
                modifier =
                    Modifier
                        .padding(vertical = 8.dp)
                        .fillMaxHeight()
                        .width(0.5.dp)
                        .background(color = MaterialTheme.colorScheme.secondaryText),
            )
        }

        Column(
            modifier =
                Modifier
                    .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.profit_balance),
                modifier =
                    Modifier
                        .padding(bottom = 4.dp)
                        .padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.labelLarge,
            )
            // Unlike the period text, this stays an AnnotatedString passed to Text. The suffix
            // span therefore renders at the titleLarge size, while the amount uses the
            // headlineLarge style.
            val balanceAmount =
                buildAnnotatedString {
                    append(balanceRiyal)

                    pushStyle(
                        SpanStyle(fontSize = MaterialTheme.typography.titleLarge.fontSize),
                    )
                    append(" ")
                    append(balanceTomanSuffix)
                    // pop() closes the suffix style so that it applies only to the space and the
                    // suffix.
                    pop()
                }
            Text(
                text = balanceAmount,
                modifier = Modifier,
                color = green000,
                style = MaterialTheme.typography.headlineLarge,
            )
        }
    }
}
