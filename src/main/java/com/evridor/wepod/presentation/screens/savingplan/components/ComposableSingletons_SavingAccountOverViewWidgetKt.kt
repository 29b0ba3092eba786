/*
 * Draws SavingAccountOverViewWidget from a hand-built MyPlansViewModelState instead of state from
 * a running view model, inside a full-size column on the theme's secondaryBackground with 16 dp of
 * vertical padding only.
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
import com.evridor.wepod.data.model.SavingPlanAccountModel
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyPlansViewModel
import com.evridor.wepod.presentation.theme.secondaryBackground
import com.evridor.wepod.presentation.util.CallStatus

internal object `ComposableSingletons$SavingAccountOverViewWidgetKt` {
    val previewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.secondaryBackground)
                .padding(vertical = 16.dp)
        ) {
            // Arguments are positional. The modifier repeats secondaryBackground so the widget
            // matches its column, false fills the second parameter, and the state pairs a
            // SavingPlanAccountModel holding three sample amounts with CallStatus.SUCCESS. The
            // trailing lambda is an empty callback.
            SavingAccountOverViewWidget(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.secondaryBackground),
                false,
                MyPlansViewModel.MyPlansViewModelState(
                    SavingPlanAccountModel(1234556.0, 4567888.0, 9999999.0),
                    CallStatus.SUCCESS
                )
            ) { }
        }
    }
}
