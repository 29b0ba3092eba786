/*
 * Holds one composable lambda that draws titleAndCardNumberDashedLine twice in a full-size column
 * centred both ways. Both calls get the same width modifier, SUCCESS status, card number title,
 * 16-digit number string and theme dashed line colour. Only the third argument, a boolean,
 * differs, so the two results can be compared.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
object `ComposableSingletons$TitleAndCardNumberDashedLineKt` {
    // Shows the card number row once with the flag off and once with it on
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The trailing lambda is empty, so nothing runs through it in this sample.
            titleAndCardNumberDashedLine(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                CallStatus.SUCCESS,
                false,
                stringResource(StringRes.cardNumber),
                "5022298544359788",
                lineColor = MaterialTheme.colorScheme.dashedLineColor()
            ) {}
            // Keeps 16dp between the two rows so they stay visually apart.
            Spacer(Modifier.height(16.dp))
            titleAndCardNumberDashedLine(
                Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                CallStatus.SUCCESS,
                true,
                stringResource(StringRes.cardNumber),
                "5022298544359788",
                lineColor = MaterialTheme.colorScheme.dashedLineColor()
            ) {}
        }
    }
}
