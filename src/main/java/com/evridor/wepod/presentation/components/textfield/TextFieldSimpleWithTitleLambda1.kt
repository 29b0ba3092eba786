/*
 * Defines the block that lambda1 in ComposableSingletonsTextFieldSimpleWithTitleKt wraps. It is a
 * full-width Box aligned top-start that holds a full-width TextFieldSimpleWithTitle with fixed
 * sample caption and placeholder strings.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val TextFieldSimpleWithTitleLambda1: @Composable () -> Unit = {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
    ) {
        TextFieldSimpleWithTitle(
            modifier = Modifier.fillMaxWidth(),
            caption = "تست",
            placeHolder = "یادداشت کنید",
        )
    }
}
