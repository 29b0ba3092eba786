/*
 * Holds one composable lambda that places the rejected self-declaration content in a full-width
 * column. The column stacks from the top and aligns its children to the start edge. The content
 * gets a fixed description and a SUCCESS send status.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletonsValidationInquiryRejectedSelfDeclarationBottomSheetScreenKt {
    /**
     * Created once and stored in the object, so every read returns the same lambda instance.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both callbacks are empty, so cancel and activate-as-singular taps have no effect
            // here.
            RejectedSelfDeclarationContent(
                description = "تست",
                sendStatus = CallStatus.SUCCESS,
                onCancelClick = { },
                onActiveAsSingular = { }
            )
        }
    }
}
