/*
 * Shows the rating dialog, submits the chosen rate through SubmitInAppRatingViewModel and, for top
 * rates, sends the user to the app store that matches the build flavor. A LaunchedEffect watches
 * the view-model state: after a successful submit, a rate of 3 or less opens the success dialog,
 * and then the dialog closes. The store helpers try a store-specific intent first. The Myket and
 * Bazaar paths then fall back to a web route from the app config's in-app rating routes, and
 * finally to onFallback.
 */
package com.evridor.wepod.presentation.screens.inapprating

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.screens.inapprating.viewmodel.SubmitInAppRatingViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.getActivity
import dialogs.InAppRatingDialogContainer
import dialogs.RatingDialog
import analytics.AnalyticsTracker
import appconfig.AppConfigHolder
import org.greenrobot.eventbus.EventBus

@Composable
fun InAppRatingDialogScreen(
    model: SubmitInAppRatingViewModel = viewModel(),
    appConfigHolder: AppConfigHolder = viewModel(),
    disableInAppRating: () -> Unit,
    showSubmitInAppRatingSuccessDialog: (Int?) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val state = model.getUiState().collectAsState().value
    val appConfigHolderState = appConfigHolder.getUiState().collectAsState().value
    val configuration = appConfigHolderState.clientConfig?.configuration
    // The routes are keyed by FlavorHandler().getSource().toString(). They are null until the
    // client config loads, and then openWebFallback goes straight to onFallback.
    val routes = configuration?.inAppRatingConfig?.routes

    // This runs again each time a new ScreenState arrives from the rating view model.
    LaunchedEffect(key1 = state) {
        when {
            state.isSuccess -> {
                // A rate of 4 or 5 only dismisses the dialog here. A rate of 3 or below shows the
                // success dialog first.
                val rate = state.result?.rate?.toInt()
                if (rate != null && rate <= 3) {
                    showSubmitInAppRatingSuccessDialog(rate)
                }
                onDismiss()
            }

            else -> {
                // No-op
            }
        }
    }

    InAppRatingDialogContainer(onDismiss = onDismiss) {
        RatingDialog(
            isLoading = state.isLoading,
            icon = R.drawable.ic_wallet,
            onSubmit = { rate, message ->
                if (rate != null) {
                    // In-app rating is disabled before the submit call, so the outcome of the
                    // request does not matter here.
                    disableInAppRating()
                    AnalyticsTracker.trackRating(rate)
                    model.submitInAppRating(
                        rate = rate,
                        description = message
                    )
                    // A rate of 5 opens the store at once, without waiting for the submit result.
                    // Lower rates rely only on the LaunchedEffect above.
                    if (rate > 4) {
                        navigateToStore(
                            context = context,
                            routes = routes,
                            onFallback = { showSubmitInAppRatingSuccessDialog(rate) },
                            onFinished = onDismiss
                        )
                    }
                } else {
                    // With no rate chosen, nothing is submitted or disabled, and the dialog stays
                    // open.
                    ToastHelper.show(
                        context.getString(R.string.set_rate_error_message),
                        ToastType.WARNING
                    )
                }
            },
            onCancel = {
                disableInAppRating()
                onDismiss()
            },
        )
    }
}

fun navigateToStore(
    context: Context,
    routes: Map<String, String>?,
    onFallback: () -> Unit,
    onFinished: () -> Unit
) {
    openStore(
        context = context,
        routes = routes,
        onFallback = onFallback,
        onFinished = onFinished
    )
}

private fun openStore(
    context: Context,
    routes: Map<String, String>?,
    onFallback: () -> Unit,
    onFinished: () -> Unit
) {
    // The package name is read from the activity behind the context and put into each store URI.
    val packageName = context.getActivity()?.packageName

    // The flavor string picks the store. Any unknown flavor goes straight to the web route.
    // onFinished runs after each branch returns, including when a fallback was used.
    when (FlavorHandler().getFlavor()) {

        "myket" ->
            openMyket(context, packageName, routes, onFallback).also { onFinished() }

        "bazaar" ->
            openBazaar(context, packageName, routes, onFallback).also { onFinished() }

        "playstore" ->
            openPlayStore(context, packageName).also { onFinished() }

        else ->
            openWebFallback(routes, onFallback).also { onFinished() }
    }
}

// Posts the flavor's configured web route, or calls onFallback when none is set.
private fun openWebFallback(
    routes: Map<String, String>?,
    onFallback: () -> Unit
) {
    // An empty route string counts as missing, so onFallback runs instead.
    routes
        ?.get(FlavorHandler().getSource().toString())
        ?.takeIf { it.isNotEmpty() }
        ?.let { EventBus.getDefault().post(UiEvent.UrlEvent(it, false)) }
        ?: onFallback()
}

private fun openBazaar(
    context: Context,
    packageName: String?,
    routes: Map<String, String>?,
    onFallback: () -> Unit
) {
    // ACTION_EDIT with setPackage sends the intent only to the Bazaar app. If startActivity
    // throws, for example when Bazaar is not installed, the web route is used.
    try {
        Intent(Intent.ACTION_EDIT).apply {
            data = "bazaar://details?id=$packageName".toUri()
            setPackage("com.farsitel.bazaar")
        }.also(context::startActivity)
    } catch (e: Exception) {
        openWebFallback(routes, onFallback)
    }
}

private fun openPlayStore(
    context: Context,
    packageName: String?
) {
    // This branch opens a web URL with ACTION_VIEW and has no catch, so no web route or onFallback
    // is involved.
    Intent(
        Intent.ACTION_VIEW,
        "http://play.google.com/store/apps/details?id=$packageName".toUri()
    ).also(context::startActivity)
}

private fun openMyket(
    context: Context,
    packageName: String?,
    routes: Map<String, String>?,
    onFallback: () -> Unit
) {
    // No package is set, so any app that handles the myket scheme can open it. A launch failure
    // falls back to the web route.
    try {
        val url = "myket://comment?id=$packageName"
        Intent().apply {
            action = Intent.ACTION_VIEW
            data = url.toUri()
        }.also(context::startActivity)
    } catch (e: Exception) {
        openWebFallback(routes, onFallback)
    }
}
