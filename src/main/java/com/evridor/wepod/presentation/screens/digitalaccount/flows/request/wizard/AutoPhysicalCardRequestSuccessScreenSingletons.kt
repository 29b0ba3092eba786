/*
 * Holds a composable lambda that draws AutoPhysicalCardRequestSuccessScreen at full width with a
 * fixed sample message, CallStatus.NOTHING and a no-op callback.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.util.CallStatus

internal object AutoPhysicalCardRequestSuccessScreenSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Unlike the other samples, the first positional flag here is true.
            AutoPhysicalCardRequestSuccessScreen(
                true,
                CallStatus.NOTHING,
                "این یک تست هست",
                { })
        }
    }
}
