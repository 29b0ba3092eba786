/*
 * Stores a composable lambda that draws AutoPhysicalCardRequestInfoScreen at full width with a
 * fixed multi-line message, an idle call status and empty callbacks, so no real view model is
 * needed.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.AutoPhysicalCardRequestInfoViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal object AutoPhysicalCardRequestInfoScreenSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The message is one literal built by concatenation, and one of its lines is an
            // escaped markup tag kept as plain text; the status is CallStatus.NOTHING.
            AutoPhysicalCardRequestInfoScreen(
                false,
                "کاربر گرامی در صورت تمایل، کارت فیزیکی به آدرس شما ارسال خواهد شد.\n" +
                        "\n" +
                        "&lt;br/&gt;\n" +
                        "با داشتن کارت فیزیکی شما میتوانید از خدماتی مانند پشتوانه استفاده کنید.",
                AutoPhysicalCardRequestInfoViewModel.UiState(status = CallStatus.NOTHING),
                { },
                { })
        }
    }
}
