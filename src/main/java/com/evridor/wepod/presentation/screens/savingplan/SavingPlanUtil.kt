/*
 * Renders a saving plan's status as a colored rounded pill and builds the text for the
 * confirmation shown when a plan is cancelled. SavingPlanStatusTag compares an integer status code
 * against SavingStatus values to choose the label, text color and background together.
 * buildCancelConfirmDescription derives the cancelled and remaining amounts and splits each amount
 * with AmountFormatter. It then fills a resource template fetched from ResourceManager, using
 * formatDuration for the time phrase.
 */
package com.evridor.wepod.presentation.screens.savingplan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingStatus
import com.evridor.wepod.presentation.screens.savingplan.enums.TimeUnit
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.R

/**
 * Stacks one tag per shown status on the surface color in dark theme; the NOTHING entry exercises
 * the branch that emits no composable.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = true,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ThemeColors2.surface(MaterialTheme.colorScheme),
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SavingPlanStatusTag(
                modifier = Modifier
                    .fillMaxWidth(),
                status = SavingStatus.ACTIVE.get(),
            )
            SavingPlanStatusTag(
                modifier = Modifier
                    .fillMaxWidth(),
                status = SavingStatus.CLOSED.get(),
            )
            SavingPlanStatusTag(
                modifier = Modifier
                    .fillMaxWidth(),
                status = SavingStatus.CANCELED.get(),
            )
            SavingPlanStatusTag(
                modifier = Modifier
                    .fillMaxWidth(),
                status = SavingStatus.NOTHING.get(),
            )
        }
    }
}

/**
 * The same chain of status checks is repeated for the label, the text color and the background, so
 * a new status needs a branch in all three. A null or unrecognised code falls through to else:
 * empty text on surfaceDisabled colors, with the padded pill still drawn.
 */
@Composable
fun SavingPlanStatusTag(
    modifier: Modifier = Modifier,
    status: Int?,
) {
    when {
        // Emits nothing here, so the tag takes no space in the caller's layout.
        status == SavingStatus.NOTHING.get() -> {}
        else -> {
            Text(
                text =
                    when {
                        status == SavingStatus.ACTIVE.get() -> stringResource(R.string.active)
                        status == SavingStatus.CANCELED.get() -> stringResource(R.string.canceled)
                        // CLOSED shows the expired label.
                        status == SavingStatus.CLOSED.get() -> stringResource(R.string.expired)
                        else -> {
                            ""
                        }
                    },
                style = MaterialTheme.typography.titleSmall,
                color =
                    when {
                        status == SavingStatus.ACTIVE.get()
                        -> ThemeColors2.activeText(MaterialTheme.colorScheme)

                        status == SavingStatus.CANCELED.get()
                        -> ThemeColors2.canceledText(MaterialTheme.colorScheme)

                        status == SavingStatus.CLOSED.get()
                        -> ThemeColors2.closedText(MaterialTheme.colorScheme)

                        else -> {
                            // Fallback text color for codes matched by none of the branches above.
                            ThemeColors.surfaceDisabled()
                        }
                    },
                modifier =
                    modifier
                        .clip(
                            shape =
                                RoundedCornerShape(8.dp),
                        )
                        .background(
                            color =
                                when {
                                    status == SavingStatus.ACTIVE.get()
                                    -> ThemeColors2.activeBackground(MaterialTheme.colorScheme)

                                    status == SavingStatus.CANCELED.get()
                                    -> ThemeColors2.canceledBackground(MaterialTheme.colorScheme)

                                    status == SavingStatus.CLOSED.get()
                                    -> ThemeColors2.closedBackground(MaterialTheme.colorScheme)

                                    else -> {
                                        // Matches the text fallback, so an unknown code gets the
                                        // same color for text and background.
                                        ThemeColors.surfaceDisabled()
                                    }
                                },
                        )
                        .padding(
                            horizontal = 16.dp,
                            vertical = 4.dp,
                        ),
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}

/**
 * Builds the cancel confirmation description by substituting {time},
 * {unitCount}, and all amount tokens into the resource template.
 *
 * @param timeValue   The time-unit value.
 * @param timeUnit    The time-unit type.
 * @param profit      The profit amount.
 * @param blocked     The blocked savings amount.
 * @param unitCount   Number of units.
 * @param unitPrice   Price per unit.
 */
fun buildCancelConfirmDescription(
    timeValue: Int,
    timeUnit: Int,
    profit: Long,
    blocked: Long,
    unitCount: Int,
    unitPrice: Long,
): String? {

    // formatDuration returns an empty string for an unknown unit, and {time} is then replaced with
    // nothing.
    val timeStr =
        formatDuration(
            value = timeValue,
            unit = timeUnit,
        )

    // split yields an amount text and a unit word; each placeholder below joins the two with a
    // single space.
    val (profitAmount, profitUnit) = AmountFormatter.split(profit)

    val (blockedAmount, blockedUnit) =
        AmountFormatter.split(
            value = blocked,
        )

    // Int times Long is computed as Long. For example, 3 units at 500000 gives 1500000.
    val cancelledRial = unitCount * unitPrice
    val (cancelledAmount, cancelledUnit) = AmountFormatter.split(cancelledRial)
    // No bound is applied to the difference. With blocked 2000000 and cancelled 1500000 the
    // remaining amount is 500000. A cancelled amount above blocked gives a negative value to
    // split.
    val (remainingAmount, remainingUnit) = AmountFormatter.split(blocked - cancelledRial)

    // If the resource lookup yields null, every ?.replace below short-circuits and the function
    // returns null.
    val template =
        ResourceManager.getResourceValue(
            resourceCategory = ResourceCategories.SAVING_PLAN.get(),
            resourceKey = SavingPlanResource.CANCEL_PLAN_CONFIRM_DESCRIPTION.get(),
        )
    // Each replace swaps every exact, case-sensitive occurrence of its token. A token absent from
    // the template changes nothing, and braces in the template that match no token stay in the
    // text.
    return template
        ?.replace(
            oldValue = "{time}",
            newValue = timeStr,
            ignoreCase = false,
        )
        ?.replace(
            oldValue = "{unitCount}",
            newValue = unitCount.toString(),
            ignoreCase = false,
        )
        ?.replace(
            oldValue = "{profitAmount}",
            newValue = "$profitAmount $profitUnit",
            ignoreCase = false,
        )
        ?.replace(
            oldValue = "{blockedAmount}",
            newValue = "$blockedAmount $blockedUnit",
            ignoreCase = false,
        )
        ?.replace(
            oldValue = "{cancelledAmount}",
            newValue = "$cancelledAmount $cancelledUnit",
            ignoreCase = false,
        )
        ?.replace(
            oldValue = "{remainingAmount}",
            newValue = "$remainingAmount $remainingUnit",
            ignoreCase = false,
        )
}

/**
 * Turns a count and a TimeUnit code into display text, for example 6 with MONTHLY becomes the
 * number followed by that unit's word. Any other unit code yields an empty string rather than the
 * bare number.
 */
fun formatDuration(
    value: Int,
    unit: Int,
): String {
    // The number is written with Int.toString, so it uses plain ASCII digits without grouping.
    val n = value.toString()
    return when {
        unit == TimeUnit.YEARLY.get() -> "$n سال"
        unit == TimeUnit.MONTHLY.get() -> "$n ماه"
        unit == TimeUnit.DAILY.get() -> "$n روز"
        else -> ""
    }
}
