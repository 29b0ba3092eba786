/*
 * Shows an animated card that can hold two optional sections: an amount condition with a
 * settlement date, and a warning built from a second amount. Visibility is held in saveable state,
 * seeded from initiallyVisible and then overwritten by each new visible value, and it drives an
 * expand/shrink animation. Each section appears only when its amount is non-null, and a divider
 * separates them only when both are shown.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText

import com.evridor.wepod.R

@Composable
fun ContractNextStepWidget(
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    backAmount: Long?,
    amount: Long?,
    date: String,
    visible: Boolean
) {
    // rememberSaveable keeps the flag across recreation, so initiallyVisible is read only when
    // there is no saved value; changing it later has no effect.
    val isVisibleState = rememberSaveable { mutableStateOf(initiallyVisible) }

    // Keeps the saved visibility in sync with the latest visible flag.
    LaunchedEffect(visible) {
        // The effect runs after the first composition, so a mismatch animates on entry:
        // initiallyVisible = false with visible = true draws the card collapsed, then expands it.
        isVisibleState.value = visible
    }

    // One shape is shared by the shadow and the clip so the shadow outline matches the rounded
    // corners.
    val shape = RoundedCornerShape(12.dp)

    // The test tag sits on the animated container, so tests can find it while it is collapsed or
    // expanding.
    AnimatedVisibility(
        visible = isVisibleState.value,
        modifier = modifier.testTag("contract_next_step_widget"),
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // The shadow comes before the clip so it is drawn outside the clipped area; the background
        // comes after the clip so it fills only the rounded shape.
        Column(
            modifier = Modifier
                .shadow(
                    elevation = 1.dp,
                    shape = shape
                )
                .clip(shape)
                .background(getBackgroundLight(MaterialTheme.colorScheme)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null amount drops the whole top section, including the date row, so date is then
            // never formatted.
            if (amount != null) {
                // formatCurrency returns a pair that is joined with a space into the single format
                // argument of the string.
                val (amountValue, amountCurrency) = formatCurrency(value = amount)
                Text(
                    text = stringResource(
                        R.string.next_step_amount_condition,
                        "$amountValue $amountCurrency"
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp),
                    color = getSecondaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.bodySmall,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives this text all the row width not used by the 12dp clock
                    // icon, which keeps the icon at the end.
                    Text(
                        text = stringResource(
                            R.string.finalTimeToSettlementFullMessage,
                            getPersianDate(date)
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(top = 4.dp, end = 4.dp),
                        color = getPrimaryText(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.bodySmall
                    )

                    // contentDescription is null, so accessibility services treat the icon as
                    // decorative.
                    Image(
                        painter = painterResource(R.drawable.ic_remaining_time_clock),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                }
            }

            // With only one section present, no separator is drawn.
            if (backAmount != null && amount != null) {
                HorizontalDivider(
                    modifier = Modifier,
                    thickness = 1.dp,
                    color = getDivider1(MaterialTheme.colorScheme)
                )
            }

            // If both amounts are null, the column has no content, but the shadowed container is
            // still shown whenever it is visible.
            if (backAmount != null) {
                val (amountValue, amountCurrency) = formatCurrency(value = backAmount)
                Text(
                    text = stringResource(
                        R.string.back_to_first_step_warning,
                        "$amountValue $amountCurrency"
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                        .padding(horizontal = 16.dp),
                    color = getPrimaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
