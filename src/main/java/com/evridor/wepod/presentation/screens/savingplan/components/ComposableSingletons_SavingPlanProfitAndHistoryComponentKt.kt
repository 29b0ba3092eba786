/*
 * Shows SavingPlanProfitAndHistoryComponent twice, one above the other, in a padded column on
 * primaryBackground. The two copies are identical except for showArrow, so both looks can be
 * compared on one screen.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.primaryBackground

internal object `ComposableSingletons$SavingPlanProfitAndHistoryComponentKt` {
    val previewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.primaryBackground)
                .padding(16.dp)
        ) {
            // This first copy has showArrow false. Both click handlers are empty, and the
            // accumulated profit is a fixed 1200000.
            SavingPlanProfitAndHistoryComponent(
                modifier = Modifier.fillMaxWidth(),
                onHistoryClick = { },
                onProfitRecordsClick = { },
                profitAccumulatedAmount = 1200000L,
                showArrow = false
            )

            // This second copy has showArrow true. padding(top = 16.dp) comes before fillMaxWidth,
            // so the gap sits above this copy. That gap is the only space separating it from the
            // first copy, because a Column adds no spacing between its children.
            SavingPlanProfitAndHistoryComponent(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                onHistoryClick = { },
                onProfitRecordsClick = { },
                profitAccumulatedAmount = 1200000L,
                showArrow = true
            )
        }
    }
}
