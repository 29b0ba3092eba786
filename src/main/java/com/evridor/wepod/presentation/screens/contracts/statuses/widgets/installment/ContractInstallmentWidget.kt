/*
 * Shows a contract's unpaid installment as a card that slides open and closed, with a title label,
 * due date, penalty notice, amount and a pay button. ContractInstallmentWidget decides visibility
 * from the screen state and animates the card. WidgetContent reads the installment fields from the
 * same state to fill the card. The pay button only forwards clicks to the caller's callback, and
 * the widget keeps no contract data of its own.
 */
package com.evridor.wepod.presentation.screens.contracts.statuses.widgets.installment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.util.ActionButton

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.DateFormatter

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes

import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Whether the card should show comes from contractState.hasUnpaidInstallmentAmount() on each
 * recomposition. The visible parameter only seeds the saved visibility flag, so changing it later
 * has no effect. The caller's modifier goes to the inner Column, not to the AnimatedVisibility
 * wrapper.
 */
@Composable
fun ContractInstallmentWidget(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    contractState: ContractViewModel.ScreenState,
    onPayInstallmentButtonClick: () -> Unit
) {
    val showWidget = contractState.hasUnpaidInstallmentAmount()
    val widgetShape = CornerShapes.rounded(8.dp)

    // rememberSaveable keeps the flag across recompositions and configuration changes, so an
    // already shown card is not animated in again after rotation.
    var visibility by rememberSaveable { mutableStateOf(visible) }
    // Shown after a short delay, hidden right away
    LaunchedEffect(showWidget) {
        if (showWidget)
            delay(300L)
        visibility = showWidget
    }

    AnimatedVisibility(
        visible = visibility,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        Column(
            modifier = modifier
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(id = StringRes.contract_last_payable_installment),
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Start,
                color = ThemeColors.labelTextColor(MaterialTheme.colorScheme)
            )
            // Shadow comes before clip so the shadow is drawn outside the rounded clip. Clip comes
            // before background so the background fill keeps the rounded corners.
            WidgetContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .shadow(1.dp, widgetShape)
                    .clip(widgetShape)
                    .background(ThemeColors.cardBackgroundColor(MaterialTheme.colorScheme)),
                contractState = contractState,
                onPayInstallmentButtonClick = onPayInstallmentButtonClick
            )
        }
    }
}

/**
 * Draws the fixed 120 dp card body. The top row holds the penalty label, due date and calendar
 * icon. A 1 dp divider follows. The rest holds the pay button and the amount. Every installment
 * field is read null-safely, so a missing financial result leaves each value null.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    contractState: ContractViewModel.ScreenState,
    onPayInstallmentButtonClick: () -> Unit
) {
    val dueDate = contractState.financialInfoResult?.creditCardFinancialInfo
        ?.unpayedInstallmentsInfo?.dueDate
    val amount =
        contractState.financialInfoResult?.creditCardFinancialInfo
            ?.unpayedInstallmentsInfo?.amount
    val panelityAmount =
        contractState.financialInfoResult?.creditCardFinancialInfo
            ?.unpayedInstallmentsInfo?.penaltyAmount
    val description =
        contractState.financialInfoResult?.creditCardFinancialInfo
            ?.unpayedInstallmentsInfo?.description

    // The formatter returns a pair: the first part is drawn large, the second smaller after a
    // space.
    val amountWithUnit = AmountFormatter.formatWithUnit(amount)
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = if ((panelityAmount ?: 0) > 0)
                    stringResource(
                        id = StringRes.contract_pealty_payment_required,
                    ) else "",
                style = MaterialTheme.typography.titleSmall,
                color = ThemeColors.penaltyTextColor(MaterialTheme.colorScheme)
            )

            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = DateFormatter.formatDate(
                    dueDate ?: ""
                ),
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Start,
                color = ThemeColors.bodyTextColor(MaterialTheme.colorScheme)
            )
            Icon(
                modifier = Modifier.size(12.dp),
                painter = painterResource(id = DrawableRes.ic_calendar_curve),
                tint = ThemeColors.bodyTextColor(MaterialTheme.colorScheme),
                contentDescription = null
            )
        }

        // Divider line
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ThemeColors.dividerColor(MaterialTheme.colorScheme))
        )

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            ActionButton(
                modifier = Modifier
                    .weight(0.8f)
                    .height(48.dp),
                text = stringResource(id = StringRes.contract_pay_installment),
                textStyle = MaterialTheme.typography.titleLarge,
                onClick = onPayInstallmentButtonClick
            )

            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = description
                        ?: stringResource(id = StringRes.contract_last_installment_amount),
                    style = MaterialTheme.typography.labelMedium,
                    color = ThemeColors.labelTextColor(MaterialTheme.colorScheme)
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = buildAnnotatedString {
                        append(amountWithUnit.first)
                        append(" ")
                        // The pushed style applies only to the second formatted part, using the
                        // bodyLarge size at normal weight. The first part keeps the headlineSmall
                        // style, and pop() ends the override.
                        pushStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                                fontWeight = FontWeight.Normal
                            )
                        )
                        append(amountWithUnit.second)
                        pop()
                    },
                    style = MaterialTheme.typography.headlineSmall,
                    color = ThemeColors.bodyTextColor(MaterialTheme.colorScheme)
                )
            }
        }
    }
}
