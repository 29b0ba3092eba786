/*
 * Holds one mutable composable lambda that centers a single TitleAndValueDashedLine row both
 * vertically and horizontally in a full-size column. The row spans the full width minus 8 dp on
 * each side. Its title comes from a string resource, and its value is a long literal shown in the
 * theme's highlight color. It is passed a SUCCESS call status and an empty trailing lambda.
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
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.highlightColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * As an internal object, its lambda is reachable only within this module and can be replaced there
 * because it is a var.
 */
internal object `ComposableSingletons$TitleAndValueDashedLineKt` {
    // Sample row with a long value, centered in the available space.
    var `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The trailing {} is an empty block, so whatever action the row attaches to it does
            // nothing here. With callStatus fixed at SUCCESS, this sample only ever shows the row
            // in that state.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                callStatus = CallStatus.SUCCESS,
                title = stringResource(id = R.string.my_profits),
                value = "\u0628\u0627\u0646\u06a9 \u0645\u0644\u06cc \u0627\u06cc\u0631\u0627\u0646 - \u0645\u064a\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u064a \u0628\u064a\u0631\u062c\u0646\u062f - \u0628\u0627\u0646\u06a9 \u0645\u0644\u06cc \u0627\u06cc\u0631\u0627\u0646 - \u0645\u064a\u062f\u0627\u0646 \u0622\u0632\u0627\u062f\u064a \u0628\u064a\u0631\u062c\u0646\u062f",
                valueColor = MaterialTheme.colorScheme.highlightColor()
            ) {}
        }
    }
}
