/*
 * Holds one shared composable lambda that draws PolTransferInfoSection with padding, a NOTHING
 * dynamic pin status, blank account name, account number and pol value, isSuccessfulTransfer set
 * to true, and three callbacks that do nothing. It is built once with the object and reused on
 * each composition.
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

internal object `ComposableSingletons$PolTransferInfoSectionKt` {
    /**
     * The body is skipped only when the masked bits equal 0b0010 and the composer is skipping. Any
     * other bit pattern forces a full run; for example, 0b0011 masked with 0b1011 stays 0b0011.
     */
    val previewLambda = composableLambdaInstance(367916480, false) { _composer: Composer, _changed: Int ->
        if ((_changed and 0b1011) != 0b0010 || !_composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    367916480,
                    _changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.smarttransfer.components.ComposableSingletons\$PolTransferInfoSectionKt.lambda-1.<anonymous> (PolTransferInfoSection.kt:35)"
                )
            }

            PolTransferInfoSection(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                dynamicPinStatus = CallStatus.NOTHING,
                accountName = "",
                accountNumber = "",
                polValue = "",
                isSuccessfulTransfer = true,
                onToggleDynamicPinVisibility = {},
                onPinChangeValue = {},
                onPolValueChange = {},
                _composer = _composer,
                _changed = 115043766
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps what was drawn last time and moves the composer past this lambda's
            // group.
            _composer.skipToGroupEnd()
        }
    }

    
}
