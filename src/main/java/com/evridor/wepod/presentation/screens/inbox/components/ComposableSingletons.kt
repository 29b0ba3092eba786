/*
 * Builds a fixed composable that stacks three full-width, 50 dp settingWidget rows inside a
 * themed, 16 dp padded column, each with an empty switch listener so toggling does nothing.
 */
package com.evridor.wepod.presentation.screens.inbox.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.color

object ComposableSingletons {
    // Three setting rows (last, middle, first) separated by spacers
    val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.color()).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            settingWidget(modifier = Modifier.fillMaxWidth().height(50.dp), isFirst = false, isLast = true, onSwitchChangeListener = {})
            // Each spacer adds 16 dp, so the three rows plus two gaps take 3 × 50 + 2 × 16 = 182
            // dp, and the column's padding on top and bottom brings the total height to 214 dp.
            Spacer(Modifier.height(16.dp))
            settingWidget(modifier = Modifier.fillMaxWidth().height(50.dp), isFirst = false, isLast = false, onSwitchChangeListener = {})
            Spacer(Modifier.height(16.dp))
            settingWidget(modifier = Modifier.fillMaxWidth().height(50.dp), isFirst = true, isLast = false, onSwitchChangeListener = {})
        }
    }
}
