/*
 * Renders the details of one profit history record inside a Material 3 modal bottom sheet.
 * MyProfitsDetailsBottomSheetScreen owns the sheet and hands the record to ContentSection.
 * ContentSection builds a titled card of five label and value rows separated by thin dividers:
 * plan title, saved amount, payment time, profit amount and profit type. Amounts pass through
 * AmountFormatter and the time through DateFormatUtils before display. The caller supplies the
 * sheet state and decides what dismissal does.
 */
package com.evridor.wepod.presentation.screens.savingplan.profits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.evridor.wepod.presentation.theme.AppShapes

// ---------- Previews ----------
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        val model = MyProfitsHistoryItemModel(
            profitPaymentTime = "1767778646979",
            amount = 12_000L,
            isDailyProfit = true,
            userBlockedAmount = 8_000_000L,
            planTitle = "سپرده بلند مدت",
            planImage = "",
            planHashCode = "x5yz",
            planId = 0L,
            type = null,
            description = null
        )
        // Calls ContentSection directly, so the preview shows only the card with a sample record,
        // without the sheet container or any SheetState.
        ContentSection(model)
    }
}

/**
 * The caller's sheetState controls whether the sheet is shown. onDismiss runs when the sheet asks
 * to close, such as on a swipe down or a tap outside, and the caller decides whether to hide it.
 */
@Composable
fun MyProfitsDetailsBottomSheetScreen(
    profit: MyProfitsHistoryItemModel,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // The wrapper lambda is remembered with onDismiss as its key, so the sheet gets the same
    // instance across recompositions until a different onDismiss arrives. The container color
    // matches the background ContentSection paints, so the two read as one surface.
    ModalBottomSheet(
        onDismissRequest = remember(onDismiss) { { onDismiss() } },
        sheetState = sheetState,
        containerColor = ThemeColors2.sectionBackground(MaterialTheme.colorScheme)
    ) {
        ContentSection(profit)
    }
}

@Composable
private fun ContentSection(model: MyProfitsHistoryItemModel) {
    // Each format result is used as a pair: its first and second parts are joined with a single
    // space to form the shown value in the saved amount and profit amount rows.
    val savedAmount = AmountFormatter.format(model.userBlockedAmount)
    val profitAmount = AmountFormatter.format(model.amount)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeColors2.sectionBackground(MaterialTheme.colorScheme)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringRes.profit_details),
            modifier = Modifier.padding(bottom = 16.dp),
            color = ThemeColors2.titleTextColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

        // Modifier order matters here. The padding comes first, so the shadow and rounded clip sit
        // inside the 16dp margin. Clipping comes after the shadow so the shadow is not cut off.
        // The background comes after the clip, so the card color fills the rounded shape.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .shadow(
                    elevation = 1.dp,
                    shape = AppShapes.shapeOf(12.dp)
                )
                .clip(AppShapes.shapeOf(12.dp))
                .background(ThemeColors2.cardBackground(MaterialTheme.colorScheme)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Only this first row adds top padding and only the last row adds bottom padding,
            // which gives the card its inner margin. The middle rows rely on the dividers for
            // spacing. Only this row passes a titleColor; the others use the component's default.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                title = stringResource(StringRes.plan_text),
                value = model.planTitle,
                titleColor = ThemeColors2.labelColor(MaterialTheme.colorScheme),
                valueStyle = MaterialTheme.typography.titleMedium,
                valueColor = ThemeColors2.titleTextColor(MaterialTheme.colorScheme),
                backgroundColor = Color.Transparent
            )

            // The vertical padding is applied before the height, so only a 1dp line is painted
            // with 16dp of empty space above and below it. Without horizontal padding, the line
            // spans the full card width.
            Spacer(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ThemeColors2.dividerColor(MaterialTheme.colorScheme))
            )

            TitleAndValueDashedLine(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(StringRes.saved_amount_text),
                value = "${savedAmount.first} ${savedAmount.second}",
                valueStyle = MaterialTheme.typography.titleMedium,
                valueColor = ThemeColors2.titleTextColor(MaterialTheme.colorScheme),
                backgroundColor = Color.Transparent
            )

            Spacer(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ThemeColors2.dividerColor(MaterialTheme.colorScheme))
            )

            // The raw profitPaymentTime string goes to DateFormatUtils unchanged. This row and the
            // profit amount row use titleLarge, which is larger than the style of the two rows
            // above.
            TitleAndValueDashedLine(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(StringRes.profit_date),
                value = DateFormatUtils.formatDateTime(model.profitPaymentTime),
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = ThemeColors2.titleTextColor(MaterialTheme.colorScheme),
                backgroundColor = Color.Transparent
            )

            Spacer(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ThemeColors2.dividerColor(MaterialTheme.colorScheme))
            )

            // The value color comes from ThemeColors.profitAmountColor rather than from
            // ThemeColors2, which sets the profit figure apart from the other values.
            TitleAndValueDashedLine(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(StringRes.profit_amount),
                value = "${profitAmount.first} ${profitAmount.second}",
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = ThemeColors.profitAmountColor(),
                backgroundColor = Color.Transparent
            )

            Spacer(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ThemeColors2.dividerColor(MaterialTheme.colorScheme))
            )

            // Only an isDailyProfit of exactly true shows the daily label; false and null both
            // show the monthly label. No valueStyle is passed, so this row uses the component's
            // default.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                title = stringResource(StringRes.profit_type),
                value = stringResource(
                    if (model.isDailyProfit == true) StringRes.daily_profit
                    else StringRes.monthly_profit
                ),
                valueColor = ThemeColors2.titleTextColor(MaterialTheme.colorScheme),
                backgroundColor = Color.Transparent
            )
        }
    }
}
