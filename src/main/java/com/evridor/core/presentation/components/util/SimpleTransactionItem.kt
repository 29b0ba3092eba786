/*
 * Renders one transaction as a clickable 52dp card row, plus a loading placeholder of the same
 * size. The real item splits the amount into a number and unit with formatCurrency, shows an
 * optional pool-amount line under it, and puts the text from getPersianDate(date) in the remaining
 * width. The shimmer item keeps the item's height and horizontal padding and draws blocks where
 * the icon, amount and date would be. Swapping one for the other while loading therefore keeps the
 * row size unchanged.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fetch.AppResources
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor

/**
 * The nullable amount and date go straight to formatCurrency and getPersianDate, so those helpers
 * decide what a null shows. The onClick callback fires on a tap anywhere in the row.
 */
@Composable
fun SimpleTransactionItem(
    modifier: Modifier = Modifier,
    amount: Long?,
    poolAmount: Long? = null,
    date: String?,
    iconId: Int = AppResources.DrawableIds.ic_arrow_up_red,
    contentDescription: String = "transaction_item",
    onClick: () -> Unit,
) {
    // The first element is the number text and the second is the unit. Both are appended below
    // with different font sizes.
    val (formattedAmount, unit) = amount.formatCurrency()

    // Modifier order matters here. The shadow clips at 12dp, then the 8dp clip shapes the
    // background. Clickable comes before the padding, so the 16dp side padding is still part of
    // the tap target.
    Row(
        modifier = modifier
            .height(52.dp)
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true
            )
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colorScheme.getBackgroundLight())
            .contentDesc(key = contentDescription, true)
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(horizontal = 16.dp),

        verticalAlignment = Alignment.CenterVertically
    ) {
        // The contentDescription is null, so screen readers skip this icon.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The number is drawn in headlineSmall. The pushed style shrinks only the trailing
            // space and unit to labelLarge size, so the unit reads smaller than the number.
            Text(
                text = buildAnnotatedString {
                    append(formattedAmount)
                    // Style stays open until the end of the text
                    pushStyle(SpanStyle(fontSize = MaterialTheme.typography.labelLarge.fontSize))
                    append(" ")
                    append(unit)
                },
                color = MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.headlineSmall,
            )
            // A null poolAmount counts as 0. The second line appears only for strictly positive
            // values, so 0, null and negative amounts all hide it.
            val poolAmountValue = poolAmount ?: 0L
            if (poolAmountValue > 0) {
                Text(
                    text = buildAnnotatedString {
                        append("+ ")
                        // Uses plain toString instead of formatCurrency, so 1500 shows as "+ 1500"
                        // with no grouping or unit split.
                        append(poolAmountValue.toString())
                        pushStyle(SpanStyle(fontSize = MaterialTheme.typography.labelLarge.fontSize))
                        append(" ")
                        append(stringResource(id = AppResources.StringIds.we_club_coin))
                    },
                    color = MaterialTheme.colorScheme.getSecondaryText(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // weight(1f) gives the date all width left after the icon and amount column.
        // TextAlign.Start keeps it right after the column, not pushed to the row's far end.
        Text(
            text = getPersianDate(date),
            modifier = Modifier
                .weight(1f)
                .padding(top = 2.dp),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * This placeholder takes no data and has no click handling. It mirrors SimpleTransactionItem's
 * 52dp height and 16dp padding so the list does not jump when real items replace it.
 */
@Composable
fun SimpleTransactionShimmerItem(
    modifier: Modifier = Modifier
) {
    // Clipping before the background keeps the shimmer brush inside the 12dp rounded corners. The
    // item itself clips its background at 8dp.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = shimmerEffectBrush()
            ),
        contentAlignment = Alignment.Center
    ) {
        // This row copies the item's layout: 24dp icon slot, a 16dp gap on each side of the amount
        // block, then a weighted spacer before the date block.
        Row(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Icon shimmer
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(color = MaterialTheme.colorScheme.getShimmerBlockColor())
            )

            // Amount and unit shimmer
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(24.dp)
                    .width(90.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.getShimmerBlockColor())
            )

            // Flexible gap pushing the date block to the end
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )

            // Date shimmer
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .width(64.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colorScheme.getShimmerBlockColor())
            )
        }
    }
}
