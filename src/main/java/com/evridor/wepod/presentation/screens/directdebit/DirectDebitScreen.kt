/*
 * Shows the direct debit settings screen and connects three view models to it: one loads the
 * current mandate, one requests activation and one revokes it. DirectDebitScreen collects each
 * model's state flow and passes the snapshots and callbacks to ContentSection. ContentSection
 * derives three pieces of local UI state from whichever state changed last: whether the switch is
 * checked, whether a spinner replaces it, and the description text. Turning the switch on calls
 * the request model, and a permitted request result opens a decrypted auto-login URL. Turning it
 * off calls the revoke model with the loaded mandate id, and the mandate is reloaded each time the
 * hosting lifecycle resumes.
 */
package com.evridor.wepod.presentation.screens.directdebit

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.progressbar.LoadingIndicator
import com.evridor.wepod.presentation.components.text.AppText
import com.evridor.wepod.presentation.components.text.StatusText
import com.evridor.wepod.presentation.components.util.AppSwitch
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.AuthenticationManager
import com.evridor.wepod.presentation.screens.directdebit.viewmodel.DirectDebitViewModel
import com.evridor.wepod.presentation.screens.directdebit.viewmodel.RequestDirectDebitViewModel
import com.evridor.wepod.presentation.screens.directdebit.viewmodel.RevokeDirectDebitViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.ScreenEffect
import crypto.CryptoUtil
import events.onDirectDebitScreenShown
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor

/**
 * Each model defaults to a Hilt-provided instance, so a caller may pass its own instead.
 */
@Composable
fun DirectDebitScreen(
    model: DirectDebitViewModel = hiltViewModel(),
    modelRequest: RequestDirectDebitViewModel = hiltViewModel(),
    modelRevoke: RevokeDirectDebitViewModel = hiltViewModel()
) {

    // rememberUpdatedState keeps the latest owner. Because the effect below is keyed on it, a new
    // owner removes the old observer and registers a fresh one.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Reading .value takes the current snapshot. Each new emission recomposes the screen and,
    // since ContentSection's effects are keyed on these objects, reruns them.
    val directDebitState = model.screenState.collectAsState().value
    val requestState = modelRequest.screenState.collectAsState().value
    val revokeState = modelRevoke.screenState.collectAsState().value

    // Reload the direct debit whenever the screen resumes
    DisposableEffect(key1 = lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        // Adding an observer to a lifecycle that is already resumed replays events up to its
        // current state, so ON_RESUME also fires once when the screen first appears, not only on a
        // return to the foreground.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                model.refreshDirectDebit(true)
            }
        }
        lifecycle.addObserver(observer)
        // Returned as the effect result so the observer is removed when the key changes or the
        // screen leaves composition.
        LifecycleObserverHandle(lifecycle, observer)
    }

    ScreenEffect {
        onDirectDebitScreenShown()
    }

    // refreshDirectDebit(true) serves both the resume reload and the retry tap.
    ContentSection(
        directDebitState = directDebitState,
        revokeState = revokeState,
        requestState = requestState,
        onRetry = { model.refreshDirectDebit(true) },
        onRequest = { modelRequest.refreshRequestDirectDebit(true) },
        onRevoke = { modelRevoke.revokeDirectDebit(it) }
    )
}

@Composable
private fun ContentSection(
    directDebitState: DirectDebitViewModel.DirectDebitScreenState,
    revokeState: RevokeDirectDebitViewModel.RevokeDirectDebitScreenState,
    requestState: RequestDirectDebitViewModel.RequestDirectDebitScreenState,
    onRetry: () -> Unit,
    onRequest: () -> Unit,
    onRevoke: (Long) -> Unit
) {
    // activeState drives the switch, requestLoadingState swaps the switch for a spinner and
    // descriptionState feeds the information text. All three effects below write to these, so the
    // state that changed most recently decides their values.
    val activeState = remember { mutableStateOf(false) }
    val requestLoadingState = remember { mutableStateOf(false) }
    val descriptionState = remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current

    // Reruns whenever a new request state arrives.
    LaunchedEffect(requestState) {
        descriptionState.value = directDebitState.result?.description

        // The URL opens only when the result marks the request as permitted; a null result or
        // isPermitted false opens nothing.
        if (requestState.result?.isPermitted == true)
            context.openDirectDebitUrl(url = requestState.result?.requestDirectDebitUrlAutoLogin)

        // If the state is none of loading, success or error, the spinner flag keeps its previous
        // value.
        when {
            requestState.isLoading -> {
                requestLoadingState.value = true
            }

            requestState.isSuccess() -> {
                requestLoadingState.value = false
            }

            requestState.isError -> {
                requestLoadingState.value = false
            }
        }
    }

    LaunchedEffect(revokeState) {
        descriptionState.value = revokeState.result?.description
        when {
            // Revoke shares the same spinner flag as the request, so either call in flight hides
            // the switch.
            revokeState.isLoading -> {
                requestLoadingState.value = true
            }

            // On success the switch is turned off locally, without waiting for a reload of the
            // mandate.
            revokeState.isSuccess() -> {
                requestLoadingState.value = false
                activeState.value = false
            }

            revokeState.isError -> {
                requestLoadingState.value = false
            }
        }
    }

    LaunchedEffect(directDebitState) {
        descriptionState.value = directDebitState.result?.description
        // Only this exact status string marks the mandate as active; any other status or a null
        // result leaves the switch off.
        activeState.value =
            directDebitState.result?.status == "DIRECT_DEBIT_MANDATE_VERIFIED"
        // The spinner replaces the switch until the load succeeds, so while loading or after an
        // error the switch cannot be toggled.
        requestLoadingState.value = !directDebitState.isSuccess()
    }
    ScreenScaffold(topBar = {}) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundColor)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
        ) {
            HeaderSection(Modifier.fillMaxWidth())
            // The deposit number, not the description, appears under the switch once it is active.
            // If no mandate has loaded, revoke is called with id 0.
            SettingSection(
                modifier = Modifier.fillMaxWidth(),
                isRequested = requestLoadingState.value,
                isActivated = activeState.value,
                description = directDebitState.result?.depositNumber,
                onActivated = { onRequest() },
                onDeactivated = { onRevoke(directDebitState.result?.id ?: 0L) }
            )
            // weight(1f) lets this box take the remaining column height. The indicator is visible
            // during a load, gets isError as its enabled flag and retries the load on click.
            InformationSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = descriptionState.value,
                isVisible = directDebitState.isLoading,
                isEnabled = directDebitState.isError,
                onClick = { onRetry() }
            )
        }
    }
}

/**
 * Static header with a centred icon and title; it holds no state.
 */
@Composable
fun HeaderSection(modifier: Modifier) {
    Column(
        modifier = modifier.padding(top = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_direct_debit),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.pod_direct_debit),
            color = MaterialTheme.colorScheme.primaryTextColor,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}


/**
 * isRequested takes priority over isActivated. While it is true the switch is hidden behind a
 * loading indicator whose click does nothing.
 */
@Composable
fun SettingSection(
    modifier: Modifier,
    isRequested: Boolean = false,
    isActivated: Boolean = false,
    description: String? = null,
    onActivated: () -> Unit,
    onDeactivated: () -> Unit
) {
    Column(
        modifier = modifier.padding(top = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.dividerColor)
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(45.dp, 45.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                if (isRequested)
                    CallStatusIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        status = CallStatus.LOADING,
                        onClick = {}
                    )
                else
                    AppSwitch(
                        checked = isActivated,
                        onCheckedChange = {
                            if (it)
                                onActivated()
                            else
                                onDeactivated()
                        },
                        modifier = Modifier.align(Alignment.Center)
                    )

            }
            Text(
                text = stringResource(id = R.string.direct_debit_activate),
                color = MaterialTheme.colorScheme.primaryTextColor,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f)
            )
        }
        // The deposit line appears only when the switch is on and a description exists. For
        // example, isActivated true with a null deposit number shows nothing.
        AnimatedVisibility(
            visible = isActivated && description != null,
            modifier = Modifier.fillMaxWidth(),
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            StatusText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                status = CallStatus.SUCCESS,
                title = stringResource(id = R.string.direct_debit_activated_debit),
                description = description,
                startIconColor = MaterialTheme.colorScheme.primaryTextColor,
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 16.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.dividerColor
        )
    }
}

/**
 * Text is drawn only when it is non-null. The loading indicator sits centred on top of it in the
 * same box.
 */
@Composable
fun InformationSection(
    modifier: Modifier,
    text: String?,
    isVisible: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        if (text != null)
            AppText(
                modifier = Modifier.fillMaxWidth(),
                originalText = text
            )

        LoadingIndicator(
            modifier = Modifier.align(Alignment.Center),
            visible = isVisible,
            enabled = isEnabled,
            onClick = {
                onClick()
            })
    }
}

// The first 16 characters of the stored key are used with the auto-login URL
private fun Context.openDirectDebitUrl(url: String?) {
    val key = AuthenticationManager.getInstance().getKey()
    // Decryption is attempted only with a key of at least 16 characters. A shorter key, or a null
    // decryption result, returns without starting any activity.
    val direct = if (key.length >= 16) CryptoUtil.decrypt(url, key.substring(0, 16)) else null
    if (direct == null) return
    // ACTION_VIEW with the decrypted string parsed as a URI lets the system choose the app that
    // handles it.
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(direct)
    this.startActivity(intent)
}
