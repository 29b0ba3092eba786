/*
 * Holds two composable lambdas in an object so each instance is created once. The first shows the
 * credit card single-offer calculator with fixed sample values on a full-screen themed background;
 * the second draws a transparent divider.
 */
package com.evridor.wepod.presentation.screens.contracts.components.calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evridor.wepod.presentation.theme.backgroundColor

internal object CreditCardSingleOfferCalculatorLambdas {
    val lambda1 = composableLambdaInstance(-1764452333, false) @Composable {
        Box(
            Modifier
                .fillMaxSize()
                .background(backgroundColor(MaterialTheme.colors))

        ) {
            // The amounts 5,000 to 15,000 in steps of 100 give 101 values, starting at 10,000. The
            // change callback ignores all four values it gets.
            creditCardSingleOfferCalculator(
                tabIndex = CreditCardSingleOfferCalculatorType.SCORE_TO_AMOUNT.get(),
                minAmount = 5_000L,
                maxAmount = 15_000L,
                amountStep = 100L,
                initialAmount = 10_000L,
                installments = listOf(6, 12),
                isReadOnly = false,
                onValuesChanged = { _: Int, _: Long?, _: Long?, _: Int? -> }
            )
        }
    }

    /**
     * The transparent colour keeps the divider's thickness but draws nothing visible.
     */
    val lambda2 = composableLambdaInstance(915958598, false) @Composable {
        Divider(color = Color.Transparent)
    }
}
