/*
 * Helpers for saving plan screens: a composable status tag, plus text builders for plan durations,
 * cancel-confirmation descriptions and unit amounts. The tag compares the integer status with
 * SavingStatus values to pick a colour pair and a label. buildCancelPlanDescription fills
 * placeholders in a template found through findResource, using amounts formatted by
 * AmountFormatter and formatDuration for the {time} value.
 */
package com.evridor.wepod.ui.screens.savingplan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.SavingPlanModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.findResource
import com.evridor.wepod.ui.screens.savingplan.enums.SavingStatus
import com.evridor.wepod.ui.screens.savingplan.enums.TimeUnit
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.canceledTagBackground
import com.evridor.wepod.ui.theme.canceledTagContent
import com.evridor.wepod.ui.theme.expiredTagBackground
import com.evridor.wepod.ui.theme.expiredTagContent
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.AmountFormatter

@Composable
fun SavingPlanStatusTag(
    modifier: Modifier = Modifier,
    status: Int? = null
) {
    // Nothing is drawn for an ACTIVE plan. A null status, or any status other than CANCELED or
    // CLOSED, still draws a tag with the default colour and empty text.
    if (status == null || status != SavingStatus.ACTIVE.get()) {
        Text(
            modifier = modifier
                .clip(RoundedCornerShape(MaterialTheme.spacing.small))
                .background(
                    if (status == null || status != SavingStatus.CANCELED.get()) {
                        if (status == null || status != SavingStatus.CLOSED.get()) {
                            AppColors.defaultColor()
                        } else {
                            MaterialTheme.colors.expiredTagBackground
                        }
                    } else {
                        MaterialTheme.colors.canceledTagBackground
                    }
                )
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.small
                ),
            text = if (status == null || status != SavingStatus.CANCELED.get()) {
                if (status == null || status != SavingStatus.CLOSED.get()) {
                    ""
                } else {
                    stringResource(id = StringRes.expired)
                }
            } else {
                stringResource(id = StringRes.canceled)
            },
            color = if (status == null || status != SavingStatus.CANCELED.get()) {
                if (status == null || status != SavingStatus.CLOSED.get()) {
                    AppColors.defaultColor()
                } else {
                    MaterialTheme.colors.expiredTagContent
                }
            } else {
                MaterialTheme.colors.canceledTagContent
            },
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.h6
        )
    }
}

fun buildCancelPlanDescription(
    duration: Int,
    timeUnit: Int,
    profitValue: Double,
    totalAmount: Double,
    unitCount: Int,
    unitAmount: Double
): String? {
    val time = formatDuration(duration.toInt(), timeUnit)
    val (profitAmount, profitNameUnit) = AmountFormatter.formatAmount(profitValue)
    val (blockedAmount, blockedNameUnit) = AmountFormatter.formatAmount(totalAmount)
    // The cancelled part is unitCount times unitAmount, and the remaining part is whatever is left
    // of totalAmount. For example, totalAmount 50,000,000 with 2 units of 10,000,000 gives
    // 20,000,000 cancelled and 30,000,000 remaining.
    val (cancelledAmount, cancelledNameUnit) = AmountFormatter.formatAmount(unitCount * unitAmount)
    val (remainingAmount, remainingNameUnit) = AmountFormatter.formatAmount(totalAmount - unitCount * unitAmount)
    // A missing template makes the whole result null through the ?. chain. Otherwise each amount
    // is written as the formatted number, a space and the unit name.
    return findResource(
        resourceId = ResourceCategories.SAVING_PLAN.get(),
        categoryId = SavingPlanResource.CANCEL_PLAN_CONFIRM_DESCRIPTION.get()
    )?.replace("{time}", time)
        ?.replace("{unitCount}", unitCount.toString())
        ?.replace("{profitAmount}", "$profitAmount $profitNameUnit")
        ?.replace("{blockedAmount}", "$blockedAmount $blockedNameUnit")
        ?.replace("{cancelledAmount}", "$cancelledAmount $cancelledNameUnit")
        ?.replace("{remainingAmount}", "$remainingAmount $remainingNameUnit")
}

fun formatDuration(duration: Int, timeUnit: Int): String {
    val durationText = duration.toString()
    // For YEARLY, MONTHLY or DAILY the number is followed by a unit word. Any other timeUnit
    // yields an empty string, dropping the number as well.
    return when (timeUnit) {
        TimeUnit.YEARLY.get() -> "$duration سال"
        TimeUnit.MONTHLY.get() -> "$duration ماه"
        TimeUnit.DAILY.get() -> "$duration روز"
        else -> ""
    }
}

// Unit amount in steps of 10,000,000, dropping a zero fraction.
fun formatUnitAmount(plan: SavingPlanModel?): String {
    // A null plan or null unitAmount falls back to 10,000,000, which gives 1.
    val amountText = ((plan?.unitAmount ?: 10_000_000) / 10_000_000).toString()
    // A fractional text such as 3.0 splits into "3" and "0", and only "3" is returned. A non-zero
    // fraction keeps the whole text.
    val strings = amountText.split(".")
    return if (strings.size > 1) {
        if (strings[1].toInt() == 0) {
            strings[0]
        } else amountText
    } else amountText
}
