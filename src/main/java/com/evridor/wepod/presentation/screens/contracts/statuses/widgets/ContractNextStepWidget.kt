/*
 * Renders a rounded card that can show a next-step amount with its settlement date, and always
 * shows a back-to-first-step warning with its own amount. Whether the card is shown is kept in
 * saveable state. That state starts from initiallyVisible and is set from isShown after a 400 ms
 * delay, so the card expands into view rather than appearing at first composition. Each amount
 * goes through AmountFormatter.formatWithUnit, and the two parts of the result are joined with a
 * space into a string resource argument. The settlement date goes through
 * DateFormatter.formatDate.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.DateFormatter

import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

import kotlinx.coroutines.delay

@Composable
fun ContractNextStepWidget(
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    backToFirstStepAmount: Long?,
    nextStepAmount: Long?,
    settlementDate: String,
    isShown: Boolean,
) {
    // rememberSaveable keeps the flag across recomposition and configuration changes, so a card
    // already shown does not hide and expand again after, for example, a rotation.
    var visible by rememberSaveable {
        mutableStateOf(initiallyVisible)
    }

    // State effect to handle delayed visibility
    LaunchedEffect(isShown) {
        // The effect restarts whenever isShown changes, which cancels any pending delay. It only
        // acts while the card is hidden, so once visible is true a later false isShown leaves the
        // card shown.
        if (!visible) {
            delay(400)
            // If isShown is true when the effect starts, visible becomes true about 400 ms later
            // and expandVertically runs. If it is false, visible stays false.
            visible = isShown
        }
    }
    val shape = RoundedCornerShape(12.dp)
    // The test tag goes on the animated container, so tests find the node only while it is
    // composed as visible.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.testTag("contract_next_step_widget"),
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The shadow comes before clip so it is drawn outside the rounded outline. The background
        // comes after clip so it fills only the rounded shape.
        Column(
            modifier = Modifier
                .shadow(elevation = 1.dp, shape = shape)
                .clip(shape)
                .background(MaterialTheme.colorScheme.cardBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When nextStepAmount is null, this whole block is skipped, including the date row and
            // the divider, and the card shows only the warning.
            nextStepAmount?.let {
                val amountWithSeparator = AmountFormatter.formatWithUnit(it)
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp),
                    text = stringResource(
                        StringRes.next_step_amount_condition,
                        "${amountWithSeparator.first} ${amountWithSeparator.second}"
                    ),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.textSecondary
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the date text the width left over after the 12 dp clock
                    // icon, keeping the icon at the row's end.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = 4.dp, end = 4.dp),
                        text = stringResource(
                            StringRes.finalTimeToSettlementFullMessage,
                            DateFormatter.formatDate(settlementDate)
                        ),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.textPrimary,
                    )
                    Image(
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(id = DrawableRes.ic_remaining_time_clock),
                        contentDescription = "remaining-time"
                    )
                }

                // This divider separates the next-step block from the warning, so it is drawn only
                // together with that block.
                HorizontalDivider(
                    modifier = Modifier.padding(top = 12.dp),
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.dividerColor
                )
            }

            // This local name shadows the nullable parameter. The parameter is passed to
            // formatWithUnit even when it is null, so the warning text always renders.
            val backToFirstStepAmount =
                AmountFormatter.formatWithUnit(backToFirstStepAmount)
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(
                    StringRes.back_to_first_step_warning,
                    "${backToFirstStepAmount.first} ${backToFirstStepAmount.second}"
                ),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.textPrimary
            )
        }
    }
}
