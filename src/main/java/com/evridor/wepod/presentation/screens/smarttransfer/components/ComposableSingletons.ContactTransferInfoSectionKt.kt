/*
 * Keeps a single reusable composable lambda that shows ContactTransferInfoSection with symmetric
 * padding, a NOTHING call status, an empty pin value and a click callback that does nothing, so
 * the section can be drawn without any screen state behind it.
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

internal object `ComposableSingletons$ContactTransferInfoSectionKt` {
    val previewLambda = composableLambdaInstance(-1309097133, false) { _composer: Composer, _changed: Int ->
        if ((_changed and 0b1011) != 0b0010 || !_composer.skipping) {
            // The start event and the end event are each guarded by this check, so nothing is
            // traced while tracing is off.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1309097133,
                    _changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.smarttransfer.components.ComposableSingletons\$ContactTransferInfoSectionKt.lambda-1.<anonymous> (ContactTransferInfoSection.kt:24)"
                )
            }

            ContactTransferInfoSection(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                callStatus = CallStatus.NOTHING,
                pinValue = "",
                onSmartTransferClicked = {},
                _composer = _composer,
                _changed = 3510
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the section's previous output in place and moves the composer past this group
            // without running the body.
            _composer.skipToGroupEnd()
        }
    }

    
}
