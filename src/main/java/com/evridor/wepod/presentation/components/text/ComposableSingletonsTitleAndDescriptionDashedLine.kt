/*
 * Holds one composable lambda that draws a single titleAndDescriptionDashedLine centred in a
 * full-size column. It uses the my_profits string as the title, SUCCESS status and the theme
 * dashed line colour. The description is long and made of repeated words split by spaces, so it
 * spans several lines.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.dashedLineColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Silences naming inspections raised by the backticked object name with a dollar sign and by the
 * lambda1 property name.
 */
@Suppress("TestFunctionName", "ClassName", "ObjectPropertyName")
object `ComposableSingletons$TitleAndDescriptionDashedLineKt` {
    // Shows a single title and description row with a sample description
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 8dp horizontal padding insets the row from the column edges, and the empty
            // trailing lambda does nothing here.
            titleAndDescriptionDashedLine(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                CallStatus.SUCCESS,
                stringResource(StringRes.my_profits),
                "توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیحتوضیح توضیحتوضیحتوضیحتوضیح توضیحتوضیح",
                lineColor = MaterialTheme.colorScheme.dashedLineColor()
            ) {}
        }
    }
}
