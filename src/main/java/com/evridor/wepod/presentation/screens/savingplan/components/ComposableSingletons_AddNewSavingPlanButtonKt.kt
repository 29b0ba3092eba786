/*
 * Holds a composable lambda that shows AddNewSavingPlanButton by itself, inside a full-size column
 * painted with the theme's primaryBackground color and padded 16 dp on every side.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.primaryBackground

internal object `ComposableSingletons$AddNewSavingPlanButtonKt` {
    val previewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.primaryBackground)
                .padding(16.dp)
        ) {
            // The button spans the full width at a fixed 60 dp height, and its trailing click
            // lambda is empty, so tapping it in this sample does nothing.
            AddNewSavingPlanButton(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
            ) { }
        }
    }
}
