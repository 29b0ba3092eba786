/*
 * Provides two stateless composable lambdas in static fields: a toolbar titled with the
 * source-card string and a full-screen loading view. Both lambdas are built once, when the object
 * is initialised, and callers can reuse them wherever a top bar or a waiting state is needed. The
 * loading view centres a progress indicator over the theme's screen background.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.R.string as StringRes

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$ShaparakHubHandlerScreenKt` {
    /**
     * stringResource resolves the title on every composition, so the title follows the current
     * locale and configuration.
     */
    @JvmField
    val toolbarContent: @Composable () -> Unit = {
        Toolbar(
            text = stringResource(StringRes.sourceCard),
        )
    }

    // Centered loading indicator on the themed background.
    @JvmField
    val loadingContent: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground()),
            contentAlignment = Alignment.Center,
        ) {
            // The status is always CallStatus.LOADING here, so the bar never shows any other
            // status from this lambda.
            CircularProgressBar(
                status = CallStatus.LOADING,
            )
        }
    }
}
