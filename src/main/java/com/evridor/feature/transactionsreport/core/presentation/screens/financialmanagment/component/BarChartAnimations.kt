/*
 * Animates the second series of bars in comparison mode. Every fraction is reset to zero, then one
 * child coroutine per bar springs it to that bar's value scaled by maxChartValue, optionally
 * staggered.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.BarItem
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fetch.BillType

/**
 * Animates second bars in comparison mode.
 */
suspend fun CoroutineScope.animateSecondBars(
    showBothChart: Boolean,
    secondDataAnimatedFractions: List<Animatable<Float, AnimationVector1D>>,
    data: List<BarItem>,
    staggeredAnimation: Boolean,
    billType: Int,
    maxChartValue: Float
) {
    if (!showBothChart) return
    // Snapping first makes every run grow from empty bars.
    secondDataAnimatedFractions.forEach { it.snapTo(0f) }
    // Items beyond the list of animatables are skipped.
    data.forEachIndexed { index, item ->
        if (index < secondDataAnimatedFractions.size) {
            // The coroutines run concurrently in the receiver scope.
            launch {
                // Waits 20 ms per index, capped at 250; index 5 waits 100 ms, index 13 onward 250.
                if (staggeredAnimation) delay(min(index * 20, 250).toLong())
                // With TOTAL_CREDITOR the second series shows debtor values, otherwise creditor
                // values.
                val value = if (billType == BillType.TOTAL_CREDITOR.get()) item.valueDebtor else
                    item.valueCreditor
                // For example, 50 over a maximum of 200 gives 0.25, and negative values clamp to
                // 0.
                val target = (value / maxChartValue).coerceIn(0f, 1f)
                secondDataAnimatedFractions[index].animateTo(
                    target, spring(Spring.DampingRatioLowBouncy, Spring.StiffnessLow)
                )
            }
        }
    }
}
