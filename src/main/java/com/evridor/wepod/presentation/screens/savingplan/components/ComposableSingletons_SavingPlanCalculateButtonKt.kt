/*
 * Supplies a composable that shows SavingPlanCalculateButton with the calculator label and the
 * bright calculator icon, both loaded from app resources. Those resource ids must exist for the
 * sample to build.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.primaryBackground

internal object `ComposableSingletons$SavingPlanCalculateButtonKt` {
    /**
     * The Column has no children and no size modifier, so it takes no space and its background is
     * never visible. The two padding calls add up to 16 dp on all four sides of the button.
     */
    val previewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.primaryBackground)
        ) { }

        // The button is placed after the empty column, not inside it.
        SavingPlanCalculateButton(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp),
            stringResource(R.string.calculator),
            painterResource(R.drawable.ic_calculator_bright)
        ) { }
    }
}
