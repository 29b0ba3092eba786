/*
 * Selects a chart bar when the user taps it. Each tap's x position is matched against the bar
 * rectangles held in barRects, widened by a tolerance. The result is written into the shared
 * selectedIndex and then passed to the callback.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.component

import android.graphics.RectF
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.evridor.feature.transactionsreport.core.presentation.screens.financialmanagment.BarItem

/**
 * barRects and selectedIndex are shared state objects, read on every tap rather than copied once.
 */
internal class AdvancedBarChartPointerHandler(
    private val density: Density,
    private val data: List<BarItem>,
    private val onBarSelected: (Int) -> Unit,
    private val tapTolerance: Float,
    private val barRects: MutableState<List<RectF>>,
    private val selectedIndex: MutableIntState
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { tapOffset ->
            val tolerancePx = with(density) { tapTolerance.dp.toPx() }
            // Only the horizontal position is checked, and the first match wins where widened
            // ranges overlap; e.g. left 100, right 120, 8px tolerance gives 92..128.
            val newIndex = barRects.value.indexOfFirst { rect ->
                tapOffset.x in (rect.left - tolerancePx)..(rect.right + tolerancePx)
            }
            // Tapping the already selected bar, or a bar outside the date range, clears the selection
            selectedIndex.intValue = if (newIndex != - 1 && selectedIndex.intValue != newIndex
                && data[newIndex].inDateRange
            ) newIndex else - 1
            // The callback receives the stored value, so it gets -1 whenever the selection was
            // cleared or nothing matched.
            onBarSelected(selectedIndex.intValue)
        }
    }
}
