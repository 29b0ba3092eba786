/*
 * Holds one prebuilt composable lambda that lays out sample toasts for preview purposes. It stacks
 * four CustomToast instances in a centered, full-width Column. Each toast uses a different mix of
 * title, message, primary button and ToastType.
 */
package com.evridor.wepod.presentation.components.toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.ToastType

internal object ComposableSingletons {
    /**
     * The lambda is created once and kept in this object, so every use shares the same instance.
     * Passing tracked = false means it is not tracked for recomposition.
     */
    val toastPreviewLambda = composableLambdaInstance(
        key = 1792560241,
        tracked = false,
    ) @Composable {
        // Centering on both axes keeps each toast's 8.dp padding the only spacing between toasts.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CustomToast(
                modifier = Modifier.padding(8.dp),
                title = "عنوان تست",
                message = "این یک متن تست است",
                type = ToastType.SUCCESS
            )

            CustomToast(
                modifier = Modifier.padding(8.dp),
                title = "عنوان تست",
                message = "این یک متن تست است",
                type = ToastType.SUCCESS
            )

            // This is the first sample to show a primary button, paired with the ALERT type.
            CustomToast(
                modifier = Modifier.padding(8.dp),
                title = "عنوان تست",
                message = "این یک متن تست است",
                hasPrimaryButton = true,
                type = ToastType.ALERT
            )
            // A null title and a longer message show how a WARNING toast looks with only body
            // text.
            CustomToast(
                modifier = Modifier.padding(8.dp),
                title = null,
                message = "این یک متن تست است این یک متن تست است اینن یک متن تست است ",
                hasPrimaryButton = true,
                type = ToastType.WARNING
            )
        }
    }
}
