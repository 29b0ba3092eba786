/*
 * Shows a dialog that summarizes a saving plan: the deposit amount, the period in months and the
 * resulting profit, with one button that calls onDismiss. SavingPlanProfitDialogScreen passes its
 * four values unchanged to ContentSection. ContentSection lays them out top to bottom in a rounded
 * card inside DialogSimple and hands the profit to ProfitAmountSection. ProfitAmountSection splits
 * the amount with AmountFormatter and draws the two parts in two text sizes over a faint
 * background icon. No state is kept here, so the caller owns the values and decides what
 * dismissing does.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.amountText
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.titleText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.CallStatus

/**
 * Renders the dialog in the light theme with sample values: 5000 deposit, 12 months and 500
 * profit.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        SavingPlanProfitDialogScreen(
            depositAmount = 5000L,
            months = 12,
            profit = 500L,
            onDismiss = {}
        )
    }
}

/**
 * Public entry point that forwards every argument to ContentSection; the caller's onDismiss is the
 * only action wired to the dialog.
 */
@Composable
fun SavingPlanProfitDialogScreen(
    depositAmount: Long,
    months: Int,
    profit: Long,
    onDismiss: () -> Unit
) {
    ContentSection(
        depositAmount = depositAmount,
        months = months,
        profit = profit,
        onDismiss = onDismiss
    )
}

/**
 * Builds the card content; modifier and isDarkTheme have defaults, so the public screen passes
 * only the four data values.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    depositAmount: Long,
    months: Int,
    profit: Long,
    onDismiss: () -> Unit
) {
    // The shadow comes first, then the clip to the same 12dp shape, so the card background is
    // painted only inside the rounded corners; the top padding of 20dp sits inside that
    // background.
    DialogSimple {
        Column(
            modifier = modifier
                .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colors.cardBackground)
                .padding(top = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two stacked horizontal paddings add up, giving 8 + 8 = 16dp on each side of the
            // row; callStatus is fixed to SUCCESS, so this row never shows another call state.
            TitleAndAmountDashedLine(
                modifier = Modifier
                    .height(30.dp)
                    .padding(horizontal = 8.dp, vertical = 0.dp)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 0.dp
                    ),
                callStatus = CallStatus.SUCCESS,
                amount = depositAmount,
                title = stringResource(id = StringRes.deposit_amount),
                titleStyle = MaterialTheme.typography.h6,
                titleColor = MaterialTheme.colors.titleText,
                amountColor = MaterialTheme.colors.amountText
            ) {}
            // Builds the period text, such as "12" followed by a space and the months title, with
            // the space and title given the h4 font size.
            val str = buildAnnotatedString {
                append(months.toString())
                withStyle(
                    style = SpanStyle(fontSize = MaterialTheme.typography.h4.fontSize)
                ) {
                    append(" ")
                    append(stringResource(id = StringRes.months_title))
                }
            }
            // Only str.toString() is passed, so this row receives the characters alone, for
            // example "12 " plus the months title, without the span style set above.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .height(30.dp)
                    .padding(horizontal = 8.dp, vertical = 0.dp)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 0.dp
                    ),
                callStatus = CallStatus.SUCCESS,
                title = stringResource(id = StringRes.period_time),
                titleStyle = MaterialTheme.typography.h6,
                titleColor = MaterialTheme.colors.titleText,
                value = str.toString(),
                valueColor = MaterialTheme.colors.amountText
            ) {}
            Spacer(modifier = Modifier.height(30.dp))
            // The paddings stack: the start inset is 8dp and the end inset is 8 + 8 = 16dp, with
            // 4dp below the label before the profit box.
            Text(
                text = stringResource(id = StringRes.profit_balance),
                color = MaterialTheme.colors.titleText,
                style = MaterialTheme.typography.subtitle2,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = 8.dp,
                        bottom = 4.dp
                    )
                    .padding(
                        horizontal = 8.dp,
                        vertical = 0.dp
                    )
            )
            // The paddings are applied before height, so the box itself is 60dp tall and 16dp in
            // from each side, and spacing.medium is added below it as outer space.
            ProfitAmountSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = MaterialTheme.spacing.medium)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 0.dp
                    )
                    .height(60.dp),
                amount = profit
            )
            Divider(
                modifier = Modifier.padding(top = 10.dp),
                color = MaterialTheme.colors.divider
            )
            // The button has a transparent background and border, so only its primary-colored text
            // shows; it fills the card width under the divider and calls onDismiss on click.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(id = StringRes.undrestood),
                contentPaddingHorizontal = 0.dp,
                textStyle = MaterialTheme.typography.h4,
                textColor = AppColors.primary,
                backgroundColor = Color.Transparent,
                borderColor = Color.Transparent,
                onClick = onDismiss
            )
        }
    }
}

/**
 * Shows the profit inside a bordered, rounded box. The clip and the border use the same
 * spacing.medium shape, so the border follows the clipped edge.
 */
@Composable
private fun ProfitAmountSection(modifier: Modifier = Modifier, amount: Long?) {
    // The pair from AmountFormatter.split supplies the two text pieces used below, in the order
    // first, then second.
    val splitAmount = AmountFormatter.split(amount)
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.borderColor,
                shape = RoundedCornerShape(MaterialTheme.spacing.medium)
            )
            .background(MaterialTheme.colors.backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon fills the whole box at 15% opacity and is drawn before the text, so it acts as
        // a background. A null contentDescription marks it as decorative.
        Icon(
            painter = painterResource(
                id = DrawableRes.vector_background_credit_card_amount
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxSize()
                .alpha(0.15f)
        )
        // The first part uses the large h1 style and the second part, after a space, is reduced to
        // the h4 font size. Both are centered over the icon in the primary color.
        Text(
            text = buildAnnotatedString {
                append(splitAmount.first)
                withStyle(style = SpanStyle(fontSize = MaterialTheme.typography.h4.fontSize)) {
                    append(" ")
                    append(splitAmount.second)
                }
            },
            color = AppColors.primary,
            style = MaterialTheme.typography.h1,
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}
