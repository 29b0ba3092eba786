/*
 * Renders MyPlanDetailWidget from fixed sample values inside a full-size Box that has the theme's
 * primaryBackground color and 16 dp padding, so the widget can be viewed without a real plan
 * behind it.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingPlanStatus
import com.evridor.wepod.presentation.theme.primaryBackground
import com.evridor.wepod.presentation.util.CallStatus

internal object `ComposableSingletons$MyPlanDetailWidgetKt` {
    /**
     * Arguments are passed by name, so their order here need not follow the parameter order. A
     * zero amount and an empty description are passed on purpose, so the sample shows those edge
     * values. Aligning to TopCenter keeps the widget at its own height at the top of the Box while
     * fillMaxWidth stretches it sideways.
     */
    val previewContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.primaryBackground)
                .padding(16.dp)
        ) {
            // The second parameter is left at its default value.
            MyPlanDetailWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                callStatus = CallStatus.SUCCESS,
                planName = "طرح رویش",
                amount = 0L,
                date = "2021-10-04T15:56:26.375935800:00",
                profitRate = "22.5 درصد",
                description = "",
                onClick = { },
                status = SavingPlanStatus.AWAIT.get()
            )
        }
    }
}
