/*
 * Draws a rounded, bordered card that lists an invoice's amount, tax and discount, then a dashed
 * divider, then a larger final-amount row. Every row is a TitleAndAmountDashedLine given a
 * transparent line colour, so only its title and price show. The amounts are nullable Longs passed
 * through unchanged, and nothing here computes finalAmount from the other three. Two previews
 * render the card with large sample values, one with the night UI mode.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.HorizontalDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.popupTextColor

/**
 * Each amount defaults to null and reaches its row as is, so how a missing value looks is up to
 * TitleAndAmountDashedLine.
 */
@Composable
fun BotReceiptDetailComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    finalAmount: Long? = null,
    amount: Long? = null,
    tax: Long? = null,
    discount: Long? = null,
) {
    // Modifier order matters here. The caller's modifier comes first, so caller padding sits
    // outside the border. Clipping with the same 12dp shape keeps the background inside the
    // rounded border. Padding is applied last, so the 16dp inset falls inside the coloured area.
    Column(
        modifier =
            modifier
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colors.borderColor(),
                    shape = RoundedCornerShape(12.dp),
                )
                .clip(RoundedCornerShape(12.dp))
                .background(color = MaterialTheme.colors.backgroundColor())
                .padding(all = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleAndAmountDashedLine(
            title = stringResource(id = R.string.amount),
            price = amount,
            lineColor = Color.Transparent,
            modifier = Modifier.fillMaxWidth(),
        )

        // Rows after the first add 8dp of top padding, so the gap between rows is 8dp and nothing
        // is added above the first row.
        TitleAndAmountDashedLine(
            title = stringResource(id = R.string.tax_extra),
            price = tax,
            lineColor = Color.Transparent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )

        TitleAndAmountDashedLine(
            title = stringResource(id = R.string.discount),
            price = discount,
            lineColor = Color.Transparent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )

        // Line thickness, dash length and gap length
        HorizontalDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = MaterialTheme.colors.dividerColor(),
            1.dp,
            12.dp,
            8.dp,
        )

        // This row needs no top padding because the divider's 16dp vertical padding already spaces
        // it. popupTextColor for title, price and unit, plus the h4 and h2 styles, set it apart
        // from the rows above.
        TitleAndAmountDashedLine(
            title = stringResource(id = R.string.finalAmount),
            titleColor = MaterialTheme.colors.popupTextColor,
            price = finalAmount,
            textStyle = MaterialTheme.typography.h4,
            priceColor = MaterialTheme.colors.popupTextColor,
            priceTextStyle = MaterialTheme.typography.h2,
            unitColor = MaterialTheme.colors.popupTextColor,
            lineColor = Color.Transparent,
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
}

@Preview(name = "light theme", showBackground = true)
@Preview(name = "dark theme", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The sample values go up to 100,000,000,000, which is past Int range and fits only in a
        // Long. They don't add up to finalAmount, and the card never checks that they do.
        BotReceiptDetailComponent(
            finalAmount = 1000000000,
            amount = 100000000000,
            tax = 10000000000,
            discount = 100000000,
        )
    }
}
