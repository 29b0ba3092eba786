/*
 * Renders a fixed-height strip of two equal-width rounded cards side by side: one opens the saving
 * plan history, the other shows the profit amount. The caller supplies the amount and two click
 * callbacks. The amount is formatted once at the top and read only by the profit card. A single
 * isDark flag drives every state-dependent choice: shadow elevation, background and content
 * colours, whether clicks are enabled, and whether the amount or a loading animation appears.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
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
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.cardBackgroundInactive
import com.evridor.wepod.presentation.theme.cardContent
import com.evridor.wepod.presentation.theme.cardContentInactive
import com.evridor.wepod.presentation.util.AmountFormatter.formatAmountWithUnit
import com.evridor.wepod.presentation.theme.roundedShape

/**
 * Design-time preview with isDark false, so both cards render enabled and the profit card shows a
 * formatted sample amount.
 */
@Composable
private fun Preview() {
    // The component reads colours and typography from MaterialTheme, so it has to be hosted inside
    // the app theme for those lookups to resolve.
    WepodTheme(false) {
        SavingPlanProfitAndHistoryComponent(
            isDark = false,
            onProfitClick = {},
            onHistoryClick = {},
            amount = 12_030_000L
        )
    }
}

// While isDark is set, both cards are disabled and the amount is replaced by a loading indicator.
@Composable
fun SavingPlanProfitAndHistoryComponent(
    modifier: Modifier = Modifier,
    onProfitClick: () -> Unit,
    onHistoryClick: () -> Unit,
    amount: Long,
    isDark: Boolean
) {
    // The formatter's result is used through its first and second parts, joined later. It runs on
    // every recomposition, even while isDark hides the amount.
    val formattedAmount = formatAmountWithUnit(amount)
    // The 60dp height bounds both cards, which fill it through fillMaxHeight, while their
    // weight(1f) modifiers split the width equally between them.
    Row(
        modifier = modifier.height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Modifier order matters here. The 8dp end padding sits outside the shadow and background,
        // so with the second card's 8dp start padding it leaves a 16dp gap between the cards. The
        // 16dp horizontal padding comes after clickable, so it lies inside the touch and ripple
        // area. Elevation drops to 0dp while isDark.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(end = 8.dp)
                .weight(1f)
                .shadow(
                    elevation = if (isDark) 0.dp else 1.dp,
                    shape = roundedShape(12.dp),
                    clip = true
                )
                .clip(roundedShape(12.dp))
                .background(
                    if (isDark)
                        MaterialTheme.colorScheme.cardBackgroundInactive()
                    else
                        MaterialTheme.colorScheme.cardBackground()
                )
                .clickable(
                    enabled = !isDark,
                    onClick = { onHistoryClick() }
                )
                .padding(
                    horizontal = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Leading arrow, followed by a title whose weight(1f) takes the remaining width and
            // pushes the icon to the end.
            ArrowLeft()

            Text(
                text = stringResource(R.string.saving_plan_history_title),
                style = MaterialTheme.typography.titleMedium,
                color = if (isDark) MaterialTheme.colorScheme.cardContentInactive()
                else MaterialTheme.colorScheme.cardContent(),
                modifier = Modifier
                    .weight(1f),
                textAlign = TextAlign.Start
            )

            // Decorative icon with no content description. Its tint follows the same isDark colour
            // switch as the title.
            Image(
                painter = painterResource(R.drawable.ic_saving_plan_history),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (isDark) MaterialTheme.colorScheme.cardContentInactive()
                    else MaterialTheme.colorScheme.cardContent()
                ),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(20.dp)
            )
        }

        // Repeats the history card's modifier chain, except that the 8dp padding is on the start
        // side and the click calls onProfitClick.
        Row(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxHeight()
                .weight(1f)
                .shadow(
                    elevation = if (isDark) 0.dp else 1.dp,
                    shape = roundedShape(12.dp),
                    clip = true
                )
                .clip(roundedShape(12.dp))
                .background(
                    if (isDark)
                        MaterialTheme.colorScheme.cardBackgroundInactive()
                    else
                        MaterialTheme.colorScheme.cardBackground()
                )
                .clickable(
                    enabled = !isDark,
                    onClick = {
                        onProfitClick()
                    }
                )
                .padding(
                    horizontal = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ArrowLeft()

            // Stacks the label over the value, aligned to the end edge. weight(1f) lets the column
            // take the width left after the arrow.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End
            ) {
                // Unlike the other texts, this label always uses the inactive content colour,
                // whatever isDark is.
                Text(
                    text = stringResource(R.string.my_profits),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.cardContentInactive(),
                    textAlign = TextAlign.Start
                )

                // The loading indicator gets the same 4dp top padding and 20dp height as the
                // amount text, so swapping one for the other keeps the column height unchanged.
                // The 6dp x offset moves it sideways at draw time without changing its measured
                // position.
                if (isDark) ThreeDotsLoading(
                    modifier = Modifier
                        .offset(x = 6.dp)
                        .padding(top = 4.dp)
                        .height(20.dp)
                )
                else {
                    // Joins the two formatted parts with one space: parts A and B are shown as "A
                    // B".
                    Text(
                        text = formattedAmount.first + " " + formattedAmount.second,
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.cardContent(),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .height(20.dp),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}
