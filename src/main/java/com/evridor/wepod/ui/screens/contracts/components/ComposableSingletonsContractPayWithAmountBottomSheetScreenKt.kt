/*
 * Keeps two composable lambdas in a singleton object. The second builds a payment section from
 * fixed values and passes the first to it as the amount picker. Both are var properties, and
 * lambda2 reads lambda1 each time it runs. Reassigning lambda1 before lambda2 composes therefore
 * changes the picker that showContentSection receives.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.theme.dashedLineTextColor

@Suppress("ClassName")
object ComposableSingletonsContractPayWithAmountBottomSheetScreenKt {
    /**
     * Draws a dashed title-and-amount row with the amount fixed at 10000. Both the title and the
     * amount use the theme's dashedLineTextColor.
     */
    var lambda1: @Composable () -> Unit = {
        TitleAndAmountDashedLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            title = stringResource(
                id = StringRes.contract_minimum_payment_dots
            ),
            amount = 10000,
            titleColor = MaterialTheme.colors.dashedLineTextColor,
            amountColor = MaterialTheme.colors.dashedLineTextColor
        )
    }
    /**
     * Arrangement.Bottom puts the section at the foot of the full-size column.
     */
    var lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // Fixed values: the minimum payment is 100, the remaining credit is 200 and the
            // collateral is 150. Every callback does nothing.
            showContentSection(
                title = stringResource(id = StringRes.contract_settle_credit),
                isFlexible = true,
                minimumPaymentAmount = 100,
                hintText = stringResource(
                    id = StringRes.contract_enter_desired_payment_amount,
                ),
                buttonText = stringResource(id = StringRes.pay),
                remainingCredit = 200,
                collateral = 150,
                amountPicker = lambda1,
                onAmountChanged = { },
                onWithdrawToBankClicked = { })
        }
    }

}
