/*
 * Renders one installment card for a contract list in Jetpack Compose, plus a shimmer placeholder
 * that copies the card's layout while data loads. ContractInstallmentListItem reads an
 * InstallmentModel and builds three parts from top to bottom: a due-date header, a divider, and a
 * body row. The left half of the body row shows either a paid badge or a pay button, and the right
 * half shows the installment amount. A penalty row is added below only when there is a positive
 * penalty. TitleAmountItem and AmountRow both pass the amount through AmountFormatter.split and
 * draw the second part of the pair in a smaller font. Tapping the button only calls
 * onPayButtonClicked, so the caller does the actual payment.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.InstallmentModel
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.screens.contracts.enums.InstallmentStatus
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonText
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.penaltyText
import com.evridor.wepod.ui.theme.secondaryText
import com.evridor.wepod.ui.theme.shimmerPlaceholder
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.successBackground
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.DateFormatter

/**
 * Shows the paid branch, because the status is DONE. The penalty row is hidden because
 * penaltyAmount is 0.
 */
@Preview
@Composable
private fun Preview() {
    // darkTheme here affects only the theme colors. The item's isDarkTheme is not passed, so it
    // still defaults to isSystemInDarkTheme() and sets the calendar tint on its own.
    WepodTheme(darkTheme = false) {
        ContractInstallmentListItem(
            item = InstallmentModel(
                installmentId = 5,
                dueDate = "2024/4/12",
                payDate = "2024/4/16",
                amount = 10000000,
                penaltyAmount = 0,
                installmentStatus = InstallmentStatus.DONE.get(),
                storageFee = 0,
                isPayable = false,
                sign = "",
                payUrl = ""
            ), onPayButtonClicked = {}
        )
    }
}

@Composable
fun ContractInstallmentListShimmerItem(modifier: Modifier = Modifier) {
    // The clip comes before the background so the shimmer brush fills only the rounded 8dp shape.
    // The blocks below stand in for the header text, the divider, the 140dp button slot and the
    // two right-aligned amount lines of the real card.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(8.dp))
            .background(brush = ProgressBarColors.shimmerBrush()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // This weighted spacer takes all the free width, which pushes the 80dp date
            // placeholder to the end of the header row.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            Spacer(
                modifier = Modifier
                    .width(80.dp)
                    .height(14.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(color = MaterialTheme.colors.shimmerPlaceholder)
            )
        }

        // A 1dp line in the placeholder color, standing where the real card draws its divider.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.shimmerPlaceholder)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // This block is 140dp wide, the same width as the ButtonSimple in the real card,
                // so the layout does not shift when loading ends.
                Spacer(
                    modifier = Modifier
                        .width(140.dp)
                        .height(46.dp)
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(color = MaterialTheme.colors.shimmerPlaceholder),
                )

                // Gets the remaining width and aligns its children to the End, matching the amount
                // column on the opposite side.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(80.dp)
                            .height(16.dp)
                            .clip(shape = RoundedCornerShape(8.dp))
                            .background(color = MaterialTheme.colors.shimmerPlaceholder)
                    )

                    Spacer(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .width(80.dp).height(22.dp)
                            .clip(shape = RoundedCornerShape(8.dp))
                            .background(color = MaterialTheme.colors.shimmerPlaceholder)
                    )
                }
            }
        }
    }
}

/**
 * Card for one installment. isDarkTheme only picks the calendar icon tint, and callers can
 * override it to ignore the system setting. All other colors come from MaterialTheme.
 */
@Composable
fun ContractInstallmentListItem(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    item: InstallmentModel,
    onPayButtonClicked: () -> Unit,
) {
    // The order of modifiers matters. The shadow is drawn first, then the clip rounds everything
    // after it, so the cardBackground fills the rounded shape. The bottom padding comes last, so
    // it sits inside the background and keeps the color under the last row.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(MaterialTheme.spacing.medium),
                clip = true
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .background(MaterialTheme.colors.cardBackground)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Due Date
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weight(1f) lets the date take all width left over after the icon, so the icon
            // stays at the end. A null dueDate reaches the formatter as an empty string.
            Text(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = DateFormatter.format(item.dueDate.orEmpty()),
                style = MaterialTheme.typography.subtitle2,
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Start
            )

            Icon(
                painter = painterResource(id = DrawableRes.ic_calendar),
                contentDescription = stringResource(id = StringRes.due_date),
                tint = if (isDarkTheme) {
                    AppColors.success
                } else {
                    MaterialTheme.colors.textPrimary
                },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(12.dp)
            )
        }

        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colors.divider)
        )

        // Pay button or paid status, and installment amount
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // This half has weight 1 and so does the TitleAmountItem below. The two halves
            // therefore split the row width equally, whatever the content.
            Row(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both DONE and PRE_SETTLED count as paid and show the same badge. Any other
                // status, including an unknown one, falls through to the button branch.
                if (item.installmentStatus == InstallmentStatus.DONE.get() ||
                    item.installmentStatus == InstallmentStatus.PRE_SETTLED.get()
                ) {
                    // The first horizontal padding is applied before the clip and background, so
                    // it acts as an outer margin. The second is applied after them, so it spaces
                    // the text inside the green area. The fixed 50dp height keeps this badge close
                    // to the 48dp button, so switching between the two barely moves the row.
                    Row(
                        modifier = Modifier
                            .height(50.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
                            .background(
                                MaterialTheme.colors.successBackground
                            )
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(StringRes.hasPayed),
                            style = MaterialTheme.typography.button,
                            color = AppColors.success
                        )

                        Image(
                            painter = painterResource(id = DrawableRes.tick_double),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(18.dp)
                        )
                    }
                } else {
                    // The label, the enabled flag and the color below all depend on
                    // PROCESSING_PAYMENT. While a payment is in flight, the button reads
                    // "processing" and uses the processing color.
                    val buttonText = if (item.installmentStatus == InstallmentStatus.PROCESSING_PAYMENT.get()) {
                        stringResource(StringRes.processing)
                    } else {
                        stringResource(StringRes.contract_pay_installment)
                    }

                    // The button is enabled only when payment is not processing and isPayable is
                    // exactly true. A null isPayable disables it just like false. For example, a
                    // pending status with isPayable null shows the normal pay label in the primary
                    // color, but the button cannot be pressed.
                    val enabled = item.installmentStatus != InstallmentStatus.PROCESSING_PAYMENT.get() &&
                            item.isPayable == true

                    val buttonColor = if (item.installmentStatus == InstallmentStatus.PROCESSING_PAYMENT.get()) {
                        AppColors.processing
                    } else {
                        AppColors.primary
                    }

                    ButtonSimple(
                        text = buttonText,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .width(140.dp)
                            .height(48.dp),
                        onClick = onPayButtonClicked,
                        enabled = enabled,
                        textColor = MaterialTheme.colors.buttonText,
                        backgroundColor = buttonColor
                    )
                }
            }

            // The installment id is added to the localized title after a space, so installmentId 5
            // gives the title text followed by " 5". The topPadding of 8dp lowers the amount below
            // that title.
            TitleAmountItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                title = stringResource(StringRes.installment_amount) + " " + item.installmentId,
                amount = item.amount,
                topPadding = 8.dp
            )
        }

        // Penalty amount
        if (item.penaltyAmount != null && item.penaltyAmount!! > 0L) {
            // This row appears only when penaltyAmount is non-null and greater than zero, so null,
            // zero and negative values all skip it. It uses the penalty color for both the amount
            // and the label.
            AmountRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                label = stringResource(StringRes.contract_installment_penalty_amount),
                color = MaterialTheme.colors.penaltyText,
                amount = item.penaltyAmount!!,
                style = MaterialTheme.typography.h5,
                amountStyle = MaterialTheme.typography.h6
            )
        }
    }
}

/**
 * Draws a title with the formatted amount under it, both at full width.
 */
@Composable
private fun TitleAmountItem(
    modifier: Modifier = Modifier,
    title: String,
    amount: Long?,
    topPadding: Dp
) {
    // split takes the nullable amount and returns a pair. Only its first and second strings are
    // used below.
    val amountPair = AmountFormatter.split(amount)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = MaterialTheme.colors.secondaryText,
            style = MaterialTheme.typography.body2
        )

        Text(
            modifier = Modifier
                .padding(top = topPadding)
                .fillMaxWidth(),
            text = buildAnnotatedString {
                // The first part of the pair is drawn at h3 size, the main style of this Text.
                append(amountPair.first)
                // From this point on, text uses the smaller subtitle2 font size. Nothing follows
                // the second part, so the style is never popped and still covers the string
                // correctly to its end.
                pushStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.subtitle2.fontSize
                    )
                )
                append(" ")
                append(amountPair.second)
            },
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h3
        )
    }
}

/**
 * Draws a one-line row with the split amount at the start and the label at the end. SpaceBetween
 * pushes the two texts apart, and both use the same color.
 */
@Composable
private fun AmountRow(
    modifier: Modifier = Modifier,
    label: String,
    color: Color,
    amount: Long?,
    style: TextStyle,
    amountStyle: TextStyle
) {
    val amountPair = AmountFormatter.split(amount)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                append(amountPair.first)
                // Only the space and the second part of the pair take amountStyle's font size. The
                // first part keeps the size from style.
                pushStyle(
                    SpanStyle(
                        fontSize = amountStyle.fontSize
                    )
                )
                append(" ")
                append(amountPair.second)
                // Closes the span opened above, so any text added later would go back to the base
                // style.
                pop()
            },
            color = color,
            style = style
        )

        Text(
            text = label,
            color = color,
            style = style
        )
    }
}
