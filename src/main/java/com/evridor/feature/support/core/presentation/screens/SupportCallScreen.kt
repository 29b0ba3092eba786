package com.evridor.feature.support.core.presentation.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.getActivity
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import java.lang.reflect.Method
import app.fetch.ReflectionCache

@Composable
fun SupportCallScreen(
    model: ClientConfigurationViewModel = viewModel(),
    onBack: () -> Unit
) {
    val viewState = model.state.collectAsState().value
    val context = LocalContext.current
    OnCreate {
        // Resolves a static method through the reflection loader and invokes it,
        // rethrowing the underlying cause of any failure.
        try {
            // The cached lookup is tried first; loading happens only when it returns null.
            val cached = ReflectionCache.cachedMethod(-254450867)
            ((cached ?: ReflectionCache.loadMethod(
                4 - TextUtils.lastIndexOf("", '0'),
                5 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                View.MeasureSpec.getSize(0).toChar(),
                1706744696,
                false,
                "aF",
                arrayOf<Class<*>>()
            )) as Method).invoke(null)
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in its cause, so the original is rethrown;
            // other failures rethrow as they are.
            throw e.cause ?: e
        }
    }
    // Keyed on the support number, so this runs again when the configuration arrives, reading the
    // state captured then.
    LaunchedEffect(viewState.configuration?.supportConfig?.supportNumber) {
        viewState.configuration?.supportConfig?.supportNumber?.let { number ->
            try {
                context.getActivity()?.startActivity(
                    Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${viewState.configuration?.supportConfig?.supportNumber}"))
                )
            } catch (e: ActivityNotFoundException) {
                // No dialer application is installed.
            }
            // Leaves the screen once a number exists, whether or not a dialer could be launched.
            onBack.invoke()
        }
    }
    ContentSection()
}

@Composable
private fun ContentSection() {
    AppScaffold(topBar = {}) {

    }
}
