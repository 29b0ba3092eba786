/*
 * Shows a read-only dialog summarising a saving plan's result: a bordered box with the profit,
 * then the deposit amount and the period in months on dashed rows, and a button that closes the
 * dialog. The public entry point wraps a private content column in MaterialDialogSimple, and that
 * column builds the profit box and the rows from the three values it is given. The same onDismiss
 * callback is passed both as the dialog's dismiss request and as the button's click, so either
 * path closes it.
 */
package com.evridor.wepod.presentation.screens.savingplan.activation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.dialog.MaterialDialogSimple
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.amountColor
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.boxBackgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.labelColor
import com.evridor.wepod.presentation.theme.titleColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.splitAmount

/**
 * Takes values that are already computed and does no loading of its own, so the rows below can be
 * shown with a fixed success status.
 */
@Composable
fun SavingPlanProfitDialogScreen(
    amount: Long,
    months: Int,
    profit: Long,
    onDismiss: () -> Unit
) {
    MaterialDialogSimple(
        onDismissRequest = onDismiss,
        content = {
            ContentSection(
                amount = amount,
                months = months,
                profit = profit,
                onDismiss = onDismiss
            )
        }
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    amount: Long,
    months: Int,
    profit: Long,
    onDismiss: () -> Unit
) {
    // The shadow comes before clip, so it is drawn outside the clipped 12dp rounded shape. The top
    // padding of 20dp sits inside the background, above the profit box.
    Column(
        modifier.shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundColor())
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding comes before height(60.dp), so the bordered box is 60dp tall and inset 16dp
        // on each side, and the row takes 68dp in all with its 8dp bottom gap.
        ProfitAmountSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .padding(horizontal = 16.dp)
                .height(60.dp),
            profit = profit
        )

        // Uses CallStatus.SUCCESS and an empty retry lambda because the deposit amount arrives as
        // a parameter and nothing here can fail or be retried.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(30.dp)
                .padding(horizontal = 16.dp),
            titleStyle = MaterialTheme.typography.labelLarge,
            title = stringResource(R.string.deposit_amount),
            amount = amount,
            titleColor = MaterialTheme.colorScheme.labelColor(),
            backgroundColor = Color.Transparent,
            callStatus = CallStatus.SUCCESS,
            amountColor = MaterialTheme.colorScheme.amountColor(),
            currencyColor = MaterialTheme.colorScheme.amountColor(),
            onRetryClick = {}
        )

        // Forms a divider: padding(vertical = 8.dp) is applied before height(1.dp), so the spacer
        // takes 17dp, 8 + 1 + 8. The background comes after the horizontal padding, so the 1dp
        // line is inset 16dp from each edge.
        Spacer(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 16.dp)
                .background(
                    MaterialTheme.colorScheme.dividerColor()
                )
        )

        // For months = 6 the text is "6", a space, then the months_title string, with the space
        // and the title set at the titleLarge font size.
        val monthsText = buildAnnotatedString {
            append("$months")
            withStyle(style = SpanStyle(fontSize = MaterialTheme.typography.titleLarge.fontSize)) {
                append(" ")
                append(stringResource(R.string.months_title))
            }
        }
        // Receives monthsText.toString(), so the row is given a plain String of the number, the
        // space and the title.
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(30.dp)
                .padding(horizontal = 16.dp),
            titleStyle = MaterialTheme.typography.labelLarge,
            title = stringResource(R.string.period_time),
            value = monthsText.toString(),
            callStatus = CallStatus.SUCCESS,
            titleColor = MaterialTheme.colorScheme.labelColor(),
            valueColor = MaterialTheme.colorScheme.amountColor(),
            backgroundColor = Color.Transparent,
            onRetryClick = {}
        )

        // Calls the same onDismiss as the dialog, so pressing the button closes it just as a
        // dismiss request does.
        ButtonSimple(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            text = stringResource(R.string.undrestood),
            textStyle = MaterialTheme.typography.titleLarge,
            onClick = onDismiss,
        )
    }
}

/**
 * Accepts a nullable profit and passes it straight to splitAmount. Here it is always called with
 * the non-null profit from ContentSection.
 */
@Composable
private fun ProfitAmountSection(
    modifier: Modifier = Modifier,
    profit: Long?
) {
    // Yields a pair of strings. The first is drawn at headlineLarge size, and the second follows
    // it after a space at titleLarge size.
    val splitValue = splitAmount(profit)
    Column(
        modifier = modifier.clip(RoundedCornerShape(8.dp)).border(
            width = 1.dp,
            color = MaterialTheme.colorScheme.borderColor(),
            shape = RoundedCornerShape(8.dp)
        ).background(color = MaterialTheme.colorScheme.boxBackgroundColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.profit_balance),
            modifier = Modifier
                .padding(bottom = 4.dp)
                .padding(horizontal = 8.dp),
            color = MaterialTheme.colorScheme.amountColor(),
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            buildAnnotatedString {
                append(splitValue.first)
                withStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.titleLarge.fontSize
                    )
                ) {
                    append(" ")
                    append(splitValue.second)
                }
            },
            Modifier,
            color = titleColor(),
            style = MaterialTheme.typography.headlineLarge
        )
    }
}

/**
 * Renders ContentSection directly, without the dialog wrapper, so the layout can be seen in the
 * IDE with a 30,000,000 deposit, 6 months and a profit of 150,000.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            modifier = Modifier,
            amount = 30_000_000L,
            months = 6,
            profit = 150_000L,
            onDismiss = {}
        )
    }
}
