/*
 * Shows a card with the last payable installment: a caption, then a fixed-height rounded panel
 * with a penalty notice, the due date, a pay button and the formatted amount. The public widget
 * owns only the visibility state and passes every data argument unchanged to the private
 * WidgetContent, which lays out the panel. Visibility is driven by the animate flag through a
 * keyed effect, so callers reveal or hide the card by flipping that flag rather than by setting
 * visibility directly.
 */
package com.evridor.wepod.ui.screens.contracts.statuses.widgets.installment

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
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.captionColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.penaltyTextColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.DateFormatter
import shape.rounded
import kotlinx.coroutines.delay

@Composable
fun ContractInstallmentWidget(
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    animate: Boolean,
    amount: Long?,
    penalty: Long?,
    dueDate: String?,
    remainingText: String?,
    onPayInstallmentButtonClick: () -> Unit
) {
    // Saved with rememberSaveable, so the shown or hidden state survives configuration changes and
    // starts from initiallyVisible only on first composition.
    var visible by rememberSaveable { mutableStateOf(initiallyVisible) }
    // Keyed on animate, the effect restarts whenever the flag changes; if animate turns false
    // during the delay, the pending coroutine is cancelled and visible is never set to true.
    LaunchedEffect(key1 = animate, block = {
        if (animate) {
            // Showing waits ANIMATION_DELAY milliseconds (300) before the expand animation starts,
            // while hiding below happens at once.
            delay(ANIMATION_DELAY)
            visible = true
        } else {
            visible = false
        }
    })

    // Built once and reused by both shadow and clip so the shadow outline matches the clipped
    // corners.
    val containerShape = rounded(MaterialTheme.getSpacing().medium)
    // Enter and exit animate height only, so the card grows down from and shrinks up to its top
    // edge.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = StringRes.contract_last_payable_installment),
                modifier = Modifier
                    .padding(bottom = MaterialTheme.getSpacing().medium)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.captionColor,
                style = MaterialTheme.typography.caption,
                textAlign = TextAlign.Start
            )
            // Modifier order matters: shadow is applied before clip so it is drawn outside the
            // clipped area, and background comes after clip so the fill takes the rounded shape.
            WidgetContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .shadow(elevation = 1.dp, shape = containerShape)
                    .clip(shape = containerShape)
                    .background(color = MaterialTheme.colors.backgroundColor),
                amount = amount,
                penalty = penalty,
                dueDate = dueDate,
                remainingText = remainingText,
                onPayInstallmentButtonClick = onPayInstallmentButtonClick
            )
        }
    }
}

@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    amount: Long?,
    penalty: Long?,
    dueDate: String?,
    remainingText: String?,
    onPayInstallmentButtonClick: () -> Unit
) {
    // Formatted once per composition; the two parts of the pair are shown below with different
    // text sizes.
    val amountPair = AmountFormatter.formatAmount(amount)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = MaterialTheme.getSpacing().medium,
                horizontal = MaterialTheme.getSpacing().small
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The penalty notice appears only for a positive penalty; null or zero yields an empty
            // string, but the end padding still takes space in the row.
            Text(
                modifier = Modifier.padding(end = MaterialTheme.getSpacing().medium),
                text = if (penalty != null && penalty > 0) stringResource(id = StringRes.contract_pealty_payment_required) else "",
                color = MaterialTheme.colors.penaltyTextColor,
                style = MaterialTheme.typography.h6
            )
            // Weight 1 lets the date take all row width left after the penalty text and the 12dp
            // icon; a null due date is passed to the formatter as an empty string.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = MaterialTheme.getSpacing().medium),
                text = DateFormatter.format(dueDate ?: ""),
                color = MaterialTheme.colors.primaryTextColor,
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Start
            )
            Icon(
                painter = painterResource(id = DrawableRes.ic_calendar_curve),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colors.primaryTextColor
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor),
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    vertical = MaterialTheme.getSpacing().medium,
                    horizontal = MaterialTheme.getSpacing().small
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weights 0.8 and 1, the button gets 0.8/1.8 of the row width, roughly 44%, and
            // the amount column the rest.
            ButtonSimple(
                modifier = Modifier
                    .weight(0.8f)
                    .height(48.dp),
                text = stringResource(id = StringRes.contract_pay_installment),
                style = MaterialTheme.typography.h4,
                onClick = onPayInstallmentButtonClick
            )
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // A caller-supplied remaining text replaces the default label; only null falls
                // back to the string resource.
                Text(
                    text = remainingText ?: stringResource(id = StringRes.contract_last_installment_amount),
                    color = MaterialTheme.colors.captionColor,
                    style = MaterialTheme.typography.caption
                )
                // The first part of the formatted amount uses the h3 style, then a space, then the
                // second part in body1 size and normal weight; pop closes that span so nothing
                // appended later would inherit it.
                Text(
                    text = buildAnnotatedString {
                        append(amountPair.first)
                        append(" ")
                        pushStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.body1.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        )
                        append(amountPair.second)
                        pop()
                    },
                    modifier = Modifier.padding(top = MaterialTheme.getSpacing().medium),
                    color = MaterialTheme.colors.primaryTextColor,
                    style = MaterialTheme.typography.h3
                )
            }
        }
    }
}

@Composable
private fun Preview() {
    // Inspection mode is true under the preview tooling, so the widget starts visible there
    // instead of relying on the delayed effect to reveal it.
    val initVisibility = LocalInspectionMode.current

    WepodTheme(darkMode = false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ContractInstallmentWidget(
                modifier = Modifier.fillMaxWidth(),
                initiallyVisible = initVisibility,
                animate = true,
                remainingText = "30 روز مانده",
                amount = 120000000L,
                penalty = 0L,
                dueDate = "2021-10-03T15:56:26.375935800:00",
                onPayInstallmentButtonClick = {},
            )
        }
    }
}

/**
 * Milliseconds, since it is passed to the coroutine delay.
 */
private const val ANIMATION_DELAY = 300L
