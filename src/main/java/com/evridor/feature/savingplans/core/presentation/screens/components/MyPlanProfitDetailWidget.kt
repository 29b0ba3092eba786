/*
 * Builds the profit-detail card for a saving plan from a MySavingPlanModel. It shows the next
 * profit amount, a coin-profit row only when the score is positive, a divider, and the next
 * payable profit date. All colours come from the current MaterialTheme color scheme.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.R

@Composable
fun MyPlanProfitDetailWidget(
    modifier: Modifier = Modifier,
    model: MySavingPlanModel,
) {
    // One shape is shared by the shadow and the clip so the shadow outline and the clipped corners
    // match.
    val cornerShape = RoundedCornerShape(12.dp)
    // Modifier order matters here. The shadow comes before the clip so it is drawn outside the
    // clipped area. The background follows the clip so it gets rounded corners. The padding comes
    // last, so the 16dp inset sits inside the coloured card.
    Column(
        modifier = modifier
            .shadow(
                shape = cornerShape,
                elevation = 1.dp
            )
            .clip(cornerShape)
            .background(getBackgroundLight(MaterialTheme.colorScheme))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        TitleAndAmountDashedLine(
            title = stringResource(R.string.your_next_profit_amount),
            titleColor = getSecondaryText(MaterialTheme.colorScheme),
            titleStyle = MaterialTheme.typography.bodySmall,
            amount = model.nextProfitAmount,
            amountColor = getPrimaryText(MaterialTheme.colorScheme),
            amountStyle = MaterialTheme.typography.bodySmall,
        )

        // A null score counts as 0, so the row is hidden for null or 0 and shown only when the
        // score is positive. For example, a score of 5 renders as "5" followed by the coin string.
        if ((model.nextProfitScore ?: 0L) > 0L)
            TitleAndValueDashedLine(
                modifier = Modifier.padding(top = 8.dp),
                title = stringResource(R.string.coin_profit),
                value = "${model.nextProfitScore} ${stringResource(R.string.coin)}",
                titleStyle = MaterialTheme.typography.bodySmall,
                titleColor = getSecondaryText(MaterialTheme.colorScheme),
                valueStyle = MaterialTheme.typography.labelMedium,
            )

        // The Spacer works as the divider. Padding is applied before height, so the item is 33dp
        // tall (16 + 1 + 16), but only the middle 1dp gets the divider colour.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(1.dp)
                .background(getDivider1(MaterialTheme.colorScheme))
        )

        // The date row always shows, using whatever getPersianDate returns for
        // nextPayableProfitTime.
        TitleAndValueDashedLine(
            title = stringResource(R.string.your_next_profit_date),
            titleColor = getSecondaryText(MaterialTheme.colorScheme),
            titleStyle = MaterialTheme.typography.bodySmall,
            value = model.nextPayableProfitTime.getPersianDate(),
            valueColor = getPrimaryText(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.bodySmall,
        )

    }

}
