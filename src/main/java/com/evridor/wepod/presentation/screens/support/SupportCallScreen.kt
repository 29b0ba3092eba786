/*
 * Shows a loading screen that fetches the support phone number and, once it arrives, hands it to
 * the system dialer and leaves. SupportCallScreen collects the view model's state flow and passes
 * it to ContentSection, which only draws a ProgressBar. A LaunchedEffect watches isSuccess, starts
 * the dial intent and then calls onBack. The progress bar's retry forces a new fetch instead of
 * navigating away.
 */
package com.evridor.wepod.presentation.screens.support

import analytics.AnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.surfaceBackground

@Composable
private fun ContentSection(state: SupportCallViewModel.ScreenState, onBack: () -> Unit = {}) {
    ScreenScaffold(
        titleText = ScreenTexts.SupportCall.title()
    ) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surfaceBackground()), Alignment.Center
                ) {
                    // onRetry is wired to this function's onBack parameter, which
                    // SupportCallScreen fills with a forced refetch, so a retry after an error
                    // requests the number again.
                    ProgressBar(
                        isLoading = state.isLoading,
                        isError = state.isError,
                        onRetry = { onBack() })
                }


            }
}

@Composable
fun SupportCallScreen(model: SupportCallViewModel = hiltViewModel(), onBack: () -> Unit) {
    val state = model.getState().collectAsState().value

    val ctx = LocalContext.current
    onCreate {
        AnalyticsTracker.trackSupportCallScreen()
    }

    // Opens the dialer once the support number is loaded, then leaves the screen
    LaunchedEffect(state.isSuccess) {
        // The effect is keyed on isSuccess, so it reruns each time that value flips; a forced
        // refetch goes from Loading (false) back to Success (true) and opens the dialer again.
        if (state.isSuccess && state.result?.supportNumber != null) {
            // ACTION_DIAL only pre-fills the dialer and does not place the call, so no call
            // permission is needed.
            val callIntent = Intent(Intent.ACTION_DIAL).apply {
                data = android.net.Uri.parse("tel:${state.result?.supportNumber}")
            }
            try {
                // When findActivity returns null nothing is started, yet onBack below still runs,
                // just as it does when no dialer is installed.
                ContextUtils.findActivity(ctx)?.startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                // No dialer application is installed.
            }
            onBack()
        }
    }

    ContentSection(state) { model.fetchSupportNumber(true) }

}
