/*
 * Keeps one shared composable lambda that draws PayaTransferInfoSection with padding, a NOTHING
 * dynamic pin status, blank name, IBAN, paya and pin strings, isSuccessfulTransfer set to true,
 * and four callbacks that do nothing. The body runs only when the change bits or the composer's
 * skipping state call for it.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.util.CallStatus

internal object `ComposableSingletons$PayaTransferInfoSectionKt` {
    val previewLambda = composableLambdaInstance(-1466970020, false) { _composer: Composer, _changed: Int ->
        if ((_changed and 0b1011) != 0b0010 || !_composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1466970020,
                    _changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.smarttransfer.components.ComposableSingletons\$PayaTransferInfoSectionKt.lambda-1.<anonymous> (PayaTransferInfoSection.kt:35)"
                )
            }

            // This section takes a second change word, _changed1, besides _changed. Both are fixed
            // constants here, so the section's own skip checks see the same flags on every run.
            PayaTransferInfoSection(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                dynamicPinStatus = CallStatus.NOTHING,
                accountName = "",
                accountIban = "",
                payaValue = "",
                dynamicPinValue = "",
                toggleDynamicPinVisibility = {},
                onPayaValueChange = {},
                onDynamicPinValueChanged = {},
                onPayaTransferClicked = {},
                isSuccessfulTransfer = true,
                _composer = _composer,
                _changed = 920350134,
                _changed1 = 6
            )
            // Closes the trace section opened above, and only while tracing is active, so each
            // start stays paired with an end.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            _composer.skipToGroupEnd()
        }
    }

    
}
