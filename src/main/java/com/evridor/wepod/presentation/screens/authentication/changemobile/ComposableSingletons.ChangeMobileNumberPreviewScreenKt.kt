/*
 * Holds two composable lambdas in one object. The first renders the preview screen content with
 * fixed sample data, and the second draws a Toolbar.
 */
package com.evridor.wepod.presentation.screens.authentication.changemobile

import androidx.compose.runtime.Composable
import com.evridor.wepod.data.model.response.ChangeMobileNumberFeeResponse
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.authentication.viewmodel.ChangeMobileNumberPreviewScreenViewModel
import com.evridor.wepod.presentation.util.CallStatus

// Shared composable lambdas of the preview screen: sample content and the default toolbar.
internal object `ComposableSingletons$ChangeMobileNumberPreviewScreenKt` {

    /**
     * Wraps a fee response of 1500000 in a screen state with FAILURE status. It then passes that
     * state, true, a fixed number, two fixed strings and two no-op callbacks to
     * ChangeMobileNumberPreviewScreenContent.
     */
    val lambda1: @Composable () -> Unit = {
        val status = CallStatus.FAILURE
        val response = ChangeMobileNumberFeeResponse(1500000L)
        ChangeMobileNumberPreviewScreenContent(
            true,
            ChangeMobileNumberPreviewScreenViewModel.ScreenState(response, status),
            "09122222222",
            "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0645\u0627\u0644\u06a9\u06cc\u062a",
            "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0645\u0633\u062f\u0648\u062f\u06cc",
            {},
            {}
        )
    }

    /**
     * Calls Toolbar with no arguments, so every Toolbar parameter takes its default value.
     */
    val lambda2: @Composable () -> Unit = {
        Toolbar()
    }
}
