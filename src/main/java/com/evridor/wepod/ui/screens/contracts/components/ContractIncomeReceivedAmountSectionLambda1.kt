/*
 * Stacks four contractIncomeReceivedAmountSection calls in a full-size, padded column on the
 * container background, so the section can be seen with different inputs side by side. Every call
 * passes canRegister true and empty callbacks, so nothing happens on click. The first call is the
 * one case with a nonzero price and a null description. The other three share the same price,
 * commission text and description. They differ only in maxAnnualLimitState, which is SUCCESS,
 * LOADING and FAILURE in that order.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.containerBackground
import com.evridor.wepod.ui.util.CallStatus

@Composable
@Suppress("UnusedPrivateMember")
fun ContractIncomeReceivedAmountSectionLambda1() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.containerBackground())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The price 80_000_000L is a Long literal, and commissionDescription is null here, unlike
        // the calls below.
        contractIncomeReceivedAmountSection(
            modifier = Modifier.fillMaxWidth(),
            canRegister = true,
            paymentPrice = 80_000_000L,
            commissionText = "بدون کارمزد با بازپرداخت یک هفته ای",
            commissionDescription = null,
            maxAnnualLimitState = CallStatus.SUCCESS,
            onClickMaxAnnualSetting = {},
            onPayLoanClicked = {}
        )

        // Each 16.dp spacer keeps neighbouring sections visually apart inside the top-aligned
        // column.
        Spacer(modifier = Modifier.height(16.dp))

        // This call has a zero price and a non-null description. From here on only
        // maxAnnualLimitState changes, so any difference among the last three renders comes from
        // that state alone.
        contractIncomeReceivedAmountSection(
            modifier = Modifier.fillMaxWidth(),
            canRegister = true,
            paymentPrice = 0L,
            commissionText = "23 درصد",
            commissionDescription = "شما امتیاز کافی برای دریافت تسهیلات ندارید",
            maxAnnualLimitState = CallStatus.SUCCESS,
            onClickMaxAnnualSetting = {},
            onPayLoanClicked = {}
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Same inputs as the call above, but with the limit state LOADING.
        contractIncomeReceivedAmountSection(
            modifier = Modifier.fillMaxWidth(),
            canRegister = true,
            paymentPrice = 0L,
            commissionText = "23 درصد",
            commissionDescription = "شما امتیاز کافی برای دریافت تسهیلات ندارید",
            maxAnnualLimitState = CallStatus.LOADING,
            onClickMaxAnnualSetting = {},
            onPayLoanClicked = {}
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Same inputs again, but with the limit state FAILURE, which closes the set of three
        // CallStatus values used here.
        contractIncomeReceivedAmountSection(
            modifier = Modifier.fillMaxWidth(),
            canRegister = true,
            paymentPrice = 0L,
            commissionText = "23 درصد",
            commissionDescription = "شما امتیاز کافی برای دریافت تسهیلات ندارید",
            maxAnnualLimitState = CallStatus.FAILURE,
            onClickMaxAnnualSetting = {},
            onPayLoanClicked = {}
        )
    }
}
