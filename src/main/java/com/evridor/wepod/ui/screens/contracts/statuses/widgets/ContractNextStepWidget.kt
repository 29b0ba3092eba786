/*
 * Renders a rounded, shadowed card that expands into view after a 400 ms delay. The card holds an
 * optional next-step section and, below it, a warning built from the current amount. The caller's
 * visible flag feeds a saved local flag through a LaunchedEffect, and that local flag, not the
 * parameter, drives AnimatedVisibility. Both amounts pass through AmountFormatter, whose result is
 * destructured into a value and a unit and joined with a single space before being substituted
 * into a string resource.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.nextStepAmountText
import com.evridor.wepod.ui.theme.nextStepBackground
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.DateFormatter
import kotlinx.coroutines.delay

@Composable
fun ContractNextStepWidget(
    modifier: Modifier = Modifier,
    amount: Long?,
    nextStepAmount: Long?,
    settlementDate: String,
    visible: Boolean,
) {
    // Kept with rememberSaveable, so a card that is already shown does not replay the delay after
    // the activity is recreated. It starts false, so the first composition shows nothing.
    var isVisible by rememberSaveable { mutableStateOf(false) }

    // Show the widget only after a short delay the first time it becomes visible
    LaunchedEffect(visible) {
        // Once isVisible is true, this guard skips every later run, so a later visible=false does
        // not hide the card here. If visible starts false, the effect waits 400 ms and stores
        // false, then waits again when visible turns true. A change of visible during the wait
        // cancels the pending run and starts a fresh delay.
        if (!isVisible) {
            delay(400)
            isVisible = visible
        }
    }

    val spacing = MaterialTheme.spacing
    // The shadow and the clip share one shape, so the shadow outline follows the same rounded
    // corners.
    val boxShape = RoundedCornerShape(spacing.cornerRadius)

    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // shadow is applied before clip, so the shadow is drawn outside the clipped area instead
        // of being cut off with it.
        Column(
            modifier = Modifier
                .shadow(1.dp, boxShape)
                .clip(boxShape)
                .background(MaterialTheme.colors.nextStepBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When nextStepAmount is null, the condition message, the settlement row and the
            // divider are all left out, and only the warning text remains in the card.
            if (nextStepAmount != null) {
                // The formatted value and unit are joined as one argument, so the string resource
                // receives a single placeholder value.
                val message = AmountFormatter.format(amount = nextStepAmount)
                    .let { (value, unit) ->
                        stringResource(
                            R.string.next_step_amount_condition,
                            "$value $unit"
                        )
                    }
                Text(
                    text = message,
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colors.nextStepAmountText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The raw settlementDate string is formatted by DateFormatter before it is
                    // inserted into the message.
                    val text = stringResource(
                        id = R.string.finalTimeToSettlementFullMessage,
                        DateFormatter.format(settlementDate)
                    )
                    // weight(1f) gives this text all the width left after the 12 dp clock icon,
                    // which keeps the icon pinned to the row's end. The end padding leaves 4 dp
                    // between the text and the icon.
                    Text(
                        text = text,
                        color = MaterialTheme.colors.secondaryText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = 4.dp, end = 4.dp),
                        style = MaterialTheme.typography.body2,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_remaining_time_clock),
                        contentDescription = "remaining-time",
                        modifier = Modifier
                            .size(12.dp)
                    )
                }
                // Separates the next-step section from the warning below, and is drawn only
                // together with that section.
                Divider(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    thickness = 1.dp,
                    color = MaterialTheme.colors.dividerColor
                )
            }
            // Inside the lambda, amount shadows the parameter and holds the formatted value part.
            // If amount is 30000000000, the formatter's value and unit are joined as "value unit".
            val amountStr = AmountFormatter.format(amount = amount)
                .let { (amount, unit) -> "$amount $unit" }
            Text(
                text = stringResource(id = R.string.back_to_first_step_warning, amountStr),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.colors.secondaryText,
                style = MaterialTheme.typography.h5
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // 30E9 and 10E9 are Double literals, converted here to the Longs 30,000,000,000 and
        // 10,000,000,000.
        ContractNextStepWidget(
            modifier = Modifier,
            amount = 30E9.toLong(),
            nextStepAmount = 10E9.toLong(),
            settlementDate = "2022/01/17",
            visible = true
        )
    }
}
