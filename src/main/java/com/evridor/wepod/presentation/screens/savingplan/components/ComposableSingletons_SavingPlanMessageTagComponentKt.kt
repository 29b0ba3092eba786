/*
 * Provides a composable that renders SavingPlanMessageTagComponent across the full width of a
 * full-size column on the primaryBackground color, with no padding around it.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.primaryBackground

internal object `ComposableSingletons$SavingPlanMessageTagComponentKt` {
    val previewContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.primaryBackground)
        ) {
            SavingPlanMessageTagComponent(
                Modifier.fillMaxWidth(),
                false,
                "توجه",
                "مشتری گرامی، چنانچه اقدام به برداشت تمام و یا بخشی از مبلغ پس\u200cانداز خود قبل از ۳۶ ماه را دارید، تعداد واحد و دوره زمانی مورد نظر خود را مشخص کنید"
            )
        }
    }
}
