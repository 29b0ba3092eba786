/*
 * Holds one shared composable lambda that draws CardToCardTransferInfoSection with padding, a
 * NOTHING pin status, blank account name and number, and callbacks that do nothing. Because it is
 * a val of an object, it is created once, when the object is first used, and the same instance is
 * reused on every later composition.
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

internal object `ComposableSingletons$CardToCardTransferInfoSectionKt` {
    val previewLambda = composableLambdaInstance(-2088020098, false) { _composer: Composer, _changed: Int ->
        if ((_changed and 0b1011) != 0b0010 || !_composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2088020098,
                    _changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.smarttransfer.components.ComposableSingletons\$CardToCardTransferInfoSectionKt.lambda-1.<anonymous> (CardToCardTransferInfoSection.kt:26)"
                )
            }

            CardToCardTransferInfoSection(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                dynamicPinStatus = CallStatus.NOTHING,
                accountName = "",
                accountNumber = "",
                onPin2ValueChange = {},
                onSmartTransferClicked = {},
                _composer = _composer,
                _changed = 224694
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            _composer.skipToGroupEnd()
        }
    }

    
}
