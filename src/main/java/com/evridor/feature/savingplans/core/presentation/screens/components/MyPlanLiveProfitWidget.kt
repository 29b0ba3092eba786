/*
 * Shows a tappable card summarizing the profit paid on one saving plan. An arrow sits at the start
 * edge, and SpaceBetween pushes a column to the opposite edge. The column shows the paid profit
 * amount and, when one is present, the paid score in coins. Every value is read directly from the
 * given MySavingPlanModel, and taps go to onClick.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getGreen000
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel

@Composable
fun MyPlanLiveProfitWidget(
    modifier: Modifier = Modifier,
    model: MySavingPlanModel,
    onClick: () -> Unit
) {
    // padding(16.dp) comes last, so the shadow, background and click area cover the whole card and
    // only the content is inset.
    Row(
        modifier = modifier
            .shadow(1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
            .contentDesc("my_plan_live_profit_button", true)
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        ArrowLeft(
            modifier = Modifier.padding(end = 8.dp)
        )

        Column(horizontalAlignment = Alignment.Start) {
            // Setting the divider to Color.Transparent keeps the dashed-line layout but hides the
            // line. The title and amount both use the green tone.
            TitleAndAmountDashedLine(
                title = stringResource(com.evridor.wepod.R.string.your_live_profit_amount),
                amount = model.totalPaidProfitAmount,
                titleColor = getGreen000(),
                amountColor = getGreen000(),
                amountStyle = MaterialTheme.typography.bodySmall,
                dividerColor = Color.Transparent,
                labelColor = MaterialTheme.colorScheme.getSecondaryText()
            )

            // A null score counts as 0, so the coin line is hidden when the score is null, zero or
            // negative. For example, a score of 150 shows as "150" followed by the localized coin
            // word.
            if ((model.totalPaidScore ?: 0L) > 0L) {
                // The 8dp top padding separates this line from the amount above. The score is
                // inserted by string interpolation, without number formatting.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 8.dp),
                    title = stringResource(com.evridor.wepod.R.string.profit_based_by_coin),
                    valueStyle = MaterialTheme.typography.bodySmall,
                    titleStyle = MaterialTheme.typography.labelMedium,
                    value = "${model.totalPaidScore} ${stringResource(com.evridor.wepod.R.string.coin)}",
                    valueColor = MaterialTheme.colorScheme.getSecondaryText(),
                    dividerColor = Color.Transparent
                )
            }
        }
    }
}
