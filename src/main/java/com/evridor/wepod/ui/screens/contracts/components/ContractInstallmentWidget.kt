/*
 * Shows a contract's payable installment as an animated card: a caption above a fixed-height card
 * with a due-date row, a divider and a row holding a pay button and the amount.
 * ContractInstallmentWidget owns visibility state and the reveal animation, then hands every data
 * argument unchanged to the private WidgetContent, which only lays them out. Visibility starts
 * from showContent and afterwards follows animate through a LaunchedEffect. The preview wires
 * inspection mode into showContent so the card is visible without waiting for that effect.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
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
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.warningTextColor
import com.evridor.wepod.ui.util.formatAmountParts
import com.evridor.wepod.ui.util.formatDate
import kotlinx.coroutines.delay
import res.DrawableRes
import res.StringRes

@Composable
fun ContractInstallmentWidget(
    modifier: Modifier = Modifier,
    showContent: Boolean = false,
    animate: Boolean,
    amount: Double?,
    penalty: Double?,
    dueDate: String?,
    lastInstallmentAmount: String?,
    onPayInstallmentButtonClick: () -> Unit,
) {
    // rememberSaveable keeps the flag across configuration changes, and showContent is read only
    // when the state is first created, so later changes to showContent have no effect here.
    var visible by rememberSaveable {
        mutableStateOf(showContent)
    }

    // Reveal the widget after a short delay when animation is requested
    LaunchedEffect(animate) {
        // The effect is keyed on animate, so each change cancels any pending delay and reruns this
        // branch; if the widget leaves composition during the delay, the coroutine is cancelled
        // and visible keeps its old value.
        if (animate) {
            delay(300)
            visible = true
        } else {
            // Turning animate off hides the card at once through the shrink exit, with no delay.
            visible = false
        }
    }

    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The caller's modifier goes on this outer column, not on the card, so it sizes or pads
        // the caption and card together.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StringRes.contract_last_payable_installment),
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacing.smallLarge)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.secondaryTextColor(),
                style = MaterialTheme.typography.caption,
                textAlign = TextAlign.Start
            )

            // Shadow is applied before clip so the shadow is drawn outside the rounded shape and
            // not cut off, and background comes after clip so the fill follows the rounded
            // corners.
            WidgetContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .shadow(1.dp, shape = RoundedCornerShape(MaterialTheme.spacing.smallLarge))
                    .clip(RoundedCornerShape(MaterialTheme.spacing.smallLarge))
                    .background(MaterialTheme.colors.cardBackgroundColor()),
                amount = amount,
                penalty = penalty,
                dueDate = dueDate,
                lastInstallmentAmount = lastInstallmentAmount,
                onPayInstallmentButtonClick = onPayInstallmentButtonClick
            )
        }
    }
}

@Composable
private fun Preview() {
    // In inspection mode showContent is true, so the card is shown from the first frame instead of
    // depending on the delayed effect to reveal it.
    val inspectionMode = LocalInspectionMode.current
    WepodTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {

            ContractInstallmentWidget(
                modifier = Modifier.fillMaxWidth(),
                showContent = inspectionMode,
                animate = true,
                amount = 120000000.0,
                penalty = 0.0,
                dueDate = "2021-10-03T15:56:26.375935800:00",
                lastInstallmentAmount = "30 روز مانده",
                onPayInstallmentButtonClick = { },
            )
        }
    }
}

/**
 * Lays out the card body only and holds no state, so every value shown comes straight from the
 * parameters on each recomposition.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    amount: Double?,
    penalty: Double?,
    dueDate: String?,
    lastInstallmentAmount: String?,
    onPayInstallmentButtonClick: () -> Unit,
) {
    // The amount, which may be null, is split into two parts: first is drawn large and second in a
    // smaller normal-weight span further down.
    val amountDigits = amount.formatAmountParts()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.smallLarge
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Penalty notice is shown only when a penalty is due
            val pTitle = if ((penalty == null || penalty <= 0))
                ""
            else
                stringResource(StringRes.contract_pealty_payment_required)

            // When there is no penalty this Text still gets laid out with an empty string and
            // keeps its end padding.
            Text(
                text = pTitle,
                modifier = Modifier
                    .padding(end = MaterialTheme.spacing.smallLarge),
                color = MaterialTheme.colors.warningTextColor(),
                style = MaterialTheme.typography.h6
            )

            // A null due date becomes an empty string before formatting, so formatDate always
            // receives a non-null value.
            Text(
                text = (dueDate ?: "").formatDate(),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = MaterialTheme.spacing.smallLarge),
                color = MaterialTheme.colors.primaryTextColor(),
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start
            )

            // The date Text's weight of 1 takes all spare width, which pushes this 12 dp icon to
            // the row's end.
            Icon(
                painter = painterResource(
                    id = DrawableRes.ic_calendar_curve
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp),
                tint = MaterialTheme.colors.primaryTextColor()
            )
        }

        // A 1 dp high, full-width Spacer with the divider color serves as the line between the
        // date row and the action row.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor())
        )

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.smallLarge
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button and the amount column share the row by weight 0.8 to 1, so the button
            // gets about 0.8 / 1.8, roughly 44 percent, of the width left after padding.
            ButtonSimple(
                modifier = Modifier
                    .weight(0.8f)
                    .height(48.dp),
                text = stringResource(id = StringRes.contract_pay_installment),
                textStyle = MaterialTheme.typography.h4,
                onClick = onPayInstallmentButtonClick
            )

            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // A null value falls back to the string resource label; any non-null value, even
                // an empty one, is shown as the label text itself.
                val lastInstallmentTitle = if (lastInstallmentAmount == null) {
                    stringResource(StringRes.contract_last_installment_amount)
                } else {
                    lastInstallmentAmount
                }

                Text(
                    text = lastInstallmentTitle,
                    color = MaterialTheme.colors.secondaryTextColor(),
                    style = MaterialTheme.typography.caption
                )

                Text(
                    text = buildAnnotatedString {
                        // The first part uses the Text's h3 style; the space separates it from the
                        // second part.
                        append(amountDigits.first)
                        append(" ")
                        // pushStyle applies body1 size and normal weight only to text appended
                        // before the matching pop, so just the second part is smaller.
                        pushStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.body1.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        )
                        append(amountDigits.second)
                        pop()
                    },
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.smallLarge),
                    color = MaterialTheme.colors.primaryTextColor(),
                    style = MaterialTheme.typography.h3
                )
            }
        }
    }
}
