/*
 * Draws a card with a one-dp rounded border, listing amount, tax and discount rows, a dashed
 * separator, then an emphasized final-amount row. Every row goes through TitleAndAmountDashedLine
 * with a transparent background, so the card's own background shows behind it. The amount
 * parameters default to null and are handed to the rows unchanged, so that component decides how a
 * missing amount looks.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine as titleAndAmountDashedLine
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackgroundColor
import com.evridor.wepod.presentation.theme.cardBorderColor
import com.evridor.wepod.presentation.theme.dashedLineColor
import com.evridor.wepod.presentation.theme.emphasisTextColor

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Nothing is computed here. finalAmount is shown as given and is not derived from amount, tax and
 * discount, so callers must pass totals that agree.
 */
@Composable
fun BotReceiptDetailComponent(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    finalAmount: Long? = null,
    amount: Long? = null,
    tax: Long? = null,
    discount: Long? = null,
) {
    // The order of the modifiers matters. The caller's modifier comes first, so its size and
    // margins sit outside the border. The border and clip use the same 12dp shape, so the
    // background fills only the rounded area. Padding comes last, which insets the content 16dp
    // inside it.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.cardBorderColor(),
                shape = AppShapes.roundedCornerShape(12.dp)
            )
            .clip(shape = AppShapes.roundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.cardBackgroundColor())
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first row has no top padding. The next two rows add 8dp above themselves for
        // spacing.
        titleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth(),
            amount = amount,
            title = stringResource(StringRes.amount),
            background = Color.Transparent
        )
        titleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            amount = tax,
            title = stringResource(StringRes.tax_extra),
            background = Color.Transparent
        )
        titleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            amount = discount,
            title = stringResource(StringRes.discount),
            background = Color.Transparent
        )
        // Draws 12dp dashes with 8dp gaps. The 16dp of vertical padding separates the breakdown
        // from the total.
        HorizontalDashedLine(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            color = MaterialTheme.colorScheme.dashedLineColor(),
            width = 1.dp,
            on = 12.dp,
            off = 8.dp,
        )
        // Uses larger title and headline styles, and the emphasis color for the title, amount and
        // currency, so the total stands out.
        titleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth(),
            amount = finalAmount,
            title = stringResource(StringRes.finalAmount),
            background = Color.Transparent,
            titleStyle = MaterialTheme.typography.titleLarge,
            titleColor = MaterialTheme.colorScheme.emphasisTextColor(),
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = MaterialTheme.colorScheme.emphasisTextColor(),
            currencyColor = MaterialTheme.colorScheme.emphasisTextColor()
        )
    }
}

@Composable
private fun Preview() {
    WepodTheme(false) {
        // A consistent sample: 10000 amount plus 0 tax minus 0 discount gives the 10000 final
        // amount.
        BotReceiptDetailComponent(
            finalAmount = 10000L,
            amount = 10000L,
            tax = 0L,
            discount = 0L
        )
    }
}
