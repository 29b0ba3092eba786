/*
 * Keeps two ready-made composable lambdas in static fields. One paints the full area with the
 * theme background and shows the credit-card offer calculator with fixed bounds. The other draws a
 * transparent divider.
 */
package com.evridor.wepod.ui.screens.contracts.components.calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evridor.wepod.ui.theme.themeColor

object ComposableSingletonsCreditCardSingleOfferCalculatorKt {
    @JvmField
    var lambda1: ComposableLambda = composableLambdaInstance(
        -1337024051,
        false
    ) @Composable {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(themeColor(MaterialTheme.colors)),
            contentAlignment = Alignment.TopStart
        ) {
            // Uses score-to-amount mode, scores 5000 to 15000, amounts 100 to 10000 and periods 6
            // and 12; the callback ignores its arguments, so a calculate request does nothing.
            CreditCardSingleOfferCalculator(
                type = CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
                minScore = 5000L,
                maxScore = 15000L,
                minAmount = 100L,
                maAmount = 10000L,
                grantPeriods = listOf(6, 12),
                isGranted = false,
                onCalculateRequested = { type, amount, grantPeriod, isIncremental ->
                }
            )
        }
    }

    @JvmField
    var lambda2: ComposableLambda = composableLambdaInstance(
        1901349056,
        false
    ) @Composable {
        // A transparent color keeps the divider's spacing while drawing nothing visible.
        Divider(
            color = Color.Transparent
        )
    }
}
