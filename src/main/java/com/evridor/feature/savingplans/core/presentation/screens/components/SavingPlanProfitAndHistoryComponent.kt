/*
 * Draws a 60dp-high strip of two equal-width rounded cards: a history card on the left and a
 * profit card on the right, each with an arrow, a label and one trailing element. The amount is
 * formatted once and shown only in the profit card. A single isLoading flag drives every state
 * change: cards get a shimmer background and no shadow, clicks are disabled, the history title and
 * icon turn grey, and the amount is replaced by a dots animation. The two callbacks are reached
 * only by tapping their card while not loading.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor

import com.evridor.wepod.R

/**
 * The caller's modifier goes only on the outer row. Inner cards build their own chains, so the
 * caller controls placement but not card styling.
 */
@Composable
fun SavingPlanProfitAndHistoryComponent(
    modifier: Modifier = Modifier,
    onProfitClick: () -> Unit,
    onHistoryClick: () -> Unit,
    amount: Long,
    isLoading: Boolean,
) {
    // formatCurrency runs on every recomposition, even while loading. Its two-part result is only
    // read in the non-loading branch of the profit card.
    val (formattedAmount, unit) = formatCurrency(amount)
    // Both cards use fillMaxHeight, so this fixed 60dp height is what makes them the same height.
    Row(
        modifier = modifier.height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // The modifier order matters. The shadow and clip come before the background, so the fill
        // is rounded. The clickable comes after the clip but before the horizontal padding, so the
        // whole rounded card, padding included, is the touch target. This card's end padding of
        // 8dp plus the profit card's start padding of 8dp gives a 16dp gap. Weight 1f on both
        // splits the width evenly.
        Row(

            modifier =
                Modifier
                    .fillMaxHeight()
                    .padding(end = 8.dp)
                    .weight(1f)
                    .shadow(
                        elevation = if (isLoading.not()) 1.dp else 0.dp,
                        shape = RoundedCornerShape(12.dp),
                        clip = true,
                    ).clip(RoundedCornerShape(12.dp))
                    .background(
                        color =
                            if (isLoading) {
                                // While loading, the shimmer colour is used and the elevation
                                // above drops to 0dp, so the card looks flat.
                                MaterialTheme.colorScheme.getShimmerBlockColor()
                            } else {
                                MaterialTheme.colorScheme.getBackgroundLight()
                            },
                    ).contentDesc(
                        "saving_plan_history_button",
                        true,
                    ).clickable(
                        isLoading.not(),
                    ) { onHistoryClick() }
                    .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With SpaceBetween and a weighted title, the arrow sits at the start edge.
            ArrowLeft()
            // The title's weight takes all width not used by the arrow and icon, which pushes the
            // icon to the end edge.
            Text(
                text = stringResource(R.string.saving_plan_history_title),
                style = MaterialTheme.typography.titleMedium,
                color =
                    if (isLoading) {
                        MaterialTheme.colorScheme.getSecondaryText()
                    } else {
                        MaterialTheme.colorScheme.getPrimaryText()
                    },
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f),
            )
            // This icon has no content description of its own. Its tint follows the same loading
            // rule as the title, so both grey out together.
            Image(
                painter = painterResource(R.drawable.ic_saving_plan_history),
                contentDescription = null,
                colorFilter =
                    ColorFilter.tint(
                        if (isLoading) {
                            MaterialTheme.colorScheme.getSecondaryText()
                        } else {
                            MaterialTheme.colorScheme.getPrimaryText()
                        },
                    ),
                modifier =
                    Modifier
                        .padding(start = 8.dp)
                        .size(20.dp),
            )
        }

        // This mirrors the history card, with the same shape, shadow, background and enable rules,
        // but with its 8dp gap on the start side. The two cards stay symmetric around the centre.
        Row(
            modifier =
                Modifier
                    .padding(start = 8.dp)
                    .fillMaxHeight()
                    .weight(1f)
                    .shadow(
                        elevation = if (isLoading.not()) 1.dp else 0.dp,
                        shape = RoundedCornerShape(12.dp),
                        clip = true,
                    ).clip(RoundedCornerShape(12.dp))
                    .background(
                        color =
                            if (isLoading) {
                                MaterialTheme.colorScheme.getShimmerBlockColor()
                            } else {
                                MaterialTheme.colorScheme.getBackgroundLight()
                            },
                    ).contentDesc(
                        "saving_plan_profit_button",
                        true,
                    ).clickable(
                        isLoading.not(),
                    ) { onProfitClick() }
                    .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrowLeft()
            // The column is end-aligned, so the label and the amount line up on the card's right
            // edge. Unlike the history title, the label here stays secondary colour in both
            // states.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = stringResource(R.string.my_profits),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.getSecondaryText(),
                    textAlign = TextAlign.Start,
                )
                // Both branches use the same 4dp top padding and 20dp height. The card's content
                // keeps its size when switching between the amount and the loading dots.
                if (isLoading.not()) {
                    Text(
                        text = "$formattedAmount $unit",
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.getPrimaryText(),
                        textAlign = TextAlign.Start,
                        modifier =
                            Modifier
                                .padding(top = 4.dp)
                                .height(20.dp),
                    )
                } else {
                    // The offset moves the dots 6dp to the right when drawn, without changing the
                    // space they take in the column.
                    ThreeDotsLoading(
                        modifier =
                            Modifier
                                .offset(x = 6.dp)
                                .padding(top = 4.dp)
                                .height(20.dp),
                    )
                }
            }
        }
    }
}
