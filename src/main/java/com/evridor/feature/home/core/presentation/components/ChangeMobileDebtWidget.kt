/*
 * Shows a tappable debt card with a fixed height and full width. It holds the debt's title and
 * amount on the left and an info icon on the right. The public widget only sets the size. The
 * private item builds the rounded, shadowed, clickable row and fills in defaults when the model is
 * missing.
 */
package com.evridor.feature.home.core.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fetch.HomeResourceIds.HomeDrawableIds
import app.fetch.HomeResourceIds.HomeStringIds
import com.evridor.core.data.model.DebtProfileModel
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText

/**
 * A card that displays the change mobile debt widget.
 *
 * @param modifier the modifier to be applied to the widget.
 * @param model the debt profile model of type [DebtProfileModel].
 * @param onClick the function to be called when the item is clicked.
 *
 */
@Composable
fun ChangeMobileDebtWidget(
    modifier: Modifier = Modifier,
    model: DebtProfileModel?,
    onClick: () -> Unit
) {
    // height and fillMaxWidth come after the caller's modifier, so the card is always 60dp tall
    // whatever the caller passes.
    DebtsItem(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth(),
        model = model,
        onClick = onClick
    )
}

@Composable
private fun DebtsItem(
    modifier: Modifier = Modifier,
    model: DebtProfileModel?,
    onClick: () -> Unit
) {
    // The shadow comes before clip so it is drawn outside the rounded corners. wrapContentHeight
    // lets the row keep its natural height inside the 60dp, centered vertically. Because clickable
    // and padding follow it, the touch area covers only that wrapped row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .wrapContentHeight()
            .contentDesc("change_mobile_debt", true)
            .clickable {
                // The item adds no checks of its own; each tap calls the caller's callback
                // directly.
                onClick()
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width the 30dp icon leaves. With a null model, the
        // title falls back to the string resource and the amount to 0. For example, model = null
        // shows the default title with amount 0L.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            title = model?.title ?: stringResource(HomeStringIds.change_mobile_debt),
            amount = model?.amount?.toLong() ?: 0L,
            dividerColor = Color.Transparent,
            titleStyle = MaterialTheme.typography.titleSmall,
            titleColor = MaterialTheme.colorScheme.primaryText,
            amountStyle = MaterialTheme.typography.headlineSmall,
            amountColor = MaterialTheme.colorScheme.primaryText,
            labelStyle = MaterialTheme.typography.titleMedium,
            labelColor = MaterialTheme.colorScheme.primaryText
        )
        // contentDescription is null, so accessibility services skip the icon; the row's own
        // description covers the card.
        Image(
            painter = painterResource(HomeDrawableIds.info_circle),
            contentDescription = null,
            modifier = Modifier.size(30.dp)
        )
    }
}
