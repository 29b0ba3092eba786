package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.BarItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fetch.BillType

/**
 * Animates the growth of bars (advanced variant).
 *
 * All fractions are first reset to zero, then each bar is animated either:
 * - Staggered (bars grow one by one with delay)
 * - Immediately
 *
 * It also accounts for selected bill type to choose which value (creditor or debtor) to animate.
 *
 * @param mainDataAnimatedFractions List of animated fractions, one per bar
 * @param data Bar chart items
 * @param staggeredAnimation Whether to animate bars in sequence
 * @param billType Selected bill type (creditor or debtor)
 * @param maxChartValue Value that corresponds to a full-height bar
 */
internal fun CoroutineScope.animateAdvancedBars(
    mainDataAnimatedFractions: List<Animatable<Float, AnimationVector1D>>,
    data: List<BarItem>,
    staggeredAnimation: Boolean,
    billType: Int,
    maxChartValue: Float
) {
    launch {
        // Every fraction is reset before any bar starts, so each bar grows from zero, and
        // fractions beyond the data size stay at zero.
        mainDataAnimatedFractions.forEach { animatable ->
            animatable.snapTo(0f)
        }
        // Items beyond the fraction count are skipped. Each bar gets its own coroutine so the
        // animations overlap.
        data.forEachIndexed { index, item ->
            if (index < mainDataAnimatedFractions.size) launch {
                // The delay is 20 ms per index, capped at 250 ms. For example, bar 5 waits 100 ms,
                // and bars 13 and later all wait 250 ms.
                if (staggeredAnimation) delay((index * 20L).coerceAtMost(250L))
                // Any bill type other than TOTAL_CREDITOR uses the debtor value.
                val value =
                    if (billType == BillType.TOTAL_CREDITOR.get()) item.valueCreditor else item.valueDebtor
                // The fraction is clamped to the bar height, so 150 against a max of 100 gives 1,
                // and negative values give 0.
                val targetValue =
                    (value / maxChartValue).coerceIn(0f, 1f)

                mainDataAnimatedFractions[index].animateTo(
                    targetValue,
                    spring(
                        dampingRatio = Spring.DampingRatioLowBouncy,
                        stiffness = Spring.StiffnessLow
                    )
                )
            }
        }
    }
}
