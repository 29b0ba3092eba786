/*
 * Shows the details of one profit-history entry in a modal bottom sheet. The public composable
 * passes the caller's sheet state and dismiss callback to AppModalBottomSheet and hands the model
 * to a private content section. That section draws a title above a rounded card of label/value
 * rows separated by 1dp divider lines. Both amounts go through formatCurrency, whose two parts are
 * joined with a space, and the payment time is shown through getPersianDate. The coin row appears
 * only for a positive score, and the profit-type row depends on isDailyProfit.
 */
package com.evridor.feature.savingplans.core.presentation.screens.profits

import com.evridor.feature.savingplans.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.green000
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel

/**
 * Entry point, which callers must opt into ExperimentalMaterial3Api to use. The caller owns the
 * SheetState, and nothing here changes it, so closing the sheet is left to the code behind
 * onDismiss.
 */
@Composable
@ExperimentalMaterial3Api
fun MyProfitsDetailsBottomSheetScreen(
    model: MyProfitsHistoryItemModel,
    state: SheetState,
    onDismiss: () -> Unit,
) {
    // The sheet container and the content column use the same default background colour, so the
    // area around the card shows no colour seam.
    AppModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = state,
        containerColor = getBackgroundDefault(MaterialTheme.colorScheme),
        content = { ContentSection(model) }
    )
}


/**
 * Builds the title and the card for a single model, reading every displayed value straight from it
 * with no state of its own.
 */
@Composable
private fun ContentSection(
    model: MyProfitsHistoryItemModel,
) {
    // formatCurrency is called once per composition for each amount. Its first and second parts
    // are later joined as "first second" for the row text.
    val savedAmount = formatCurrency(model.userBlockedAmount)
    val profitAmount = formatCurrency(model.amount)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getBackgroundDefault(MaterialTheme.colorScheme)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = 16.dp),
            text = stringResource(R.string.profit_details),
            color = getPrimaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )

        // Modifier order matters here. The padding comes first, so the card sits 16dp in from the
        // sides and above the bottom edge. The shadow is applied before the clip so it is not cut
        // off. The background comes after the clip so the fill follows the 12dp rounded corners.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .background(getBackgroundLight(MaterialTheme.colorScheme))
                ,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this first row carries top padding, and only the last row carries bottom
            // padding. Together they form the card's inner top and bottom margins, while the rows
            // in between are spaced by the dividers.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                    )
                    .padding(top = 16.dp),
                title = stringResource(R.string.plan_text),
                value = model.planTitle,
                titleColor = getSecondaryText(MaterialTheme.colorScheme),
                valueStyle = MaterialTheme.typography.titleMedium,
                valueColor = getPrimaryText(MaterialTheme.colorScheme),
            )

            // The padding is applied before the height and background, so only the 1dp line is
            // coloured. Each divider therefore takes a 33dp vertical slot: 16 + 1 + 16.
            Spacer(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(getDivider1(MaterialTheme.colorScheme))

            )

            // Shows userBlockedAmount. Unlike the plan row, it passes no titleColor.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                    ),
                title = stringResource(R.string.saved_amount_text),
                value = "${savedAmount.first} ${savedAmount.second}",
                valueStyle = MaterialTheme.typography.titleMedium,
                valueColor = getPrimaryText(MaterialTheme.colorScheme),
            )

            Spacer(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(getDivider1(MaterialTheme.colorScheme))

            )
            // The payment time goes through the getPersianDate extension and is drawn in the
            // larger titleLarge style.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                    ),
                title = stringResource(R.string.profit_date),
                value = model.profitPaymentTime.getPersianDate(),
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = getPrimaryText(MaterialTheme.colorScheme),
            )

            Spacer(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(getDivider1(MaterialTheme.colorScheme))

            )


            // The profit amount uses the green000 colour rather than the theme's primary text
            // colour.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                    ),
                title = stringResource(R.string.profit_amount),
                value = "${profitAmount.first} ${profitAmount.second}",
                valueStyle = MaterialTheme.typography.titleLarge,
                valueColor = green000,
            )

            Spacer(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(getDivider1(MaterialTheme.colorScheme))

            )

            // The coin row is shown only when the profit earned a positive score
            if ((model.score?.toLong() ?: 0L) > 0L) {
                // A null score counts as 0 in the check above, so its row is hidden. The row text
                // shows model.score as it is, not the converted Long.
                TitleAndValueDashedLine(
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                        ),
                    title = stringResource(R.string.we_club_coin) + " " + stringResource(R.string.deposit_score),
                    value = "${model.score} ${stringResource(R.string.coin)}",
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = green000,
                )

                // This divider sits inside the condition, so it disappears together with the coin
                // row. That way two dividers never stack above the profit-type row.
                Spacer(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(getDivider1(MaterialTheme.colorScheme))

                )
            }

            // Only an isDailyProfit of exactly true shows daily_profit, so both null and false
            // show monthly_profit. The bottom padding closes the card, and this row sets no
            // valueStyle.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                    )
                    .padding(bottom = 16.dp),
                title = stringResource(R.string.profit_type),
                value = stringResource(if (model.isDailyProfit == true) R.string.daily_profit else R.string.monthly_profit),
                valueColor = getPrimaryText(MaterialTheme.colorScheme),
            )

        }
    }
}
