package com.evridor.feature.directdebit.core.presentation.screens

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkVertically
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.HtmlText
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.SimpleSwitch
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText
import java.lang.reflect.Method
import app.fetch.MethodLookup

@Composable
fun DirectDebitScreen(
    model: DirectDebitViewModel = hiltViewModel(),
    requestModel: RequestDirectDebitViewModel = hiltViewModel(),
    revokeModel: RevokeDirectDebitViewModel = hiltViewModel()
) {
    val state by model.state.collectAsState()
    val requestState by requestModel.state.collectAsState()

    val revokeState by revokeModel.state.collectAsState()

    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the lifecycle owner, so a new owner re-registers the observer, and disposal removes
    // it so the old lifecycle holds no reference to it.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A newly added observer is also sent the events up to the current state, so this
                // runs the first load as well as every later resume, such as coming back after the
                // redirect opened another app.
                model.getDirectDebit(true)
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    OnCreate {
        // Resolves a cached method reflectively and invokes it, rethrowing the underlying cause
        try {
            ((MethodLookup.cached(-562372746)
                ?: MethodLookup.resolve(
                    5 - TextUtils.getOffsetAfter("", 0),
                    5 - Gravity.getAbsoluteGravity(0, 0),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    1259693891,
                    false,
                    "z",
                    arrayOf<Class<*>>()
                )) as Method).invoke(null)
        } catch (e: Throwable) {
            // Reflective invoke wraps what the target throws, so the cause is rethrown to surface
            // the real error. The wrapper itself is thrown only when it has no cause.
            throw e.cause ?: e
        }
    }

    // Each event goes to the one view model that owns that action.
    val onEvent: (DirectDebitScreenEvents) -> Unit = {
        when (it) {
            is DirectDebitScreenEvents.OnActivateClicked -> {
                requestModel.getDirectDebitOptions(true)
            }

            is DirectDebitScreenEvents.OnRetryClicked -> {
                model.getDirectDebit(true)
            }

            is DirectDebitScreenEvents.onDeactiveClicked -> {
                revokeModel.revokeDirectDebit(it.id)
            }
        }
    }

    ContentSection(state, revokeState, requestState, onEvent = onEvent)
}

@Composable
private fun ContentSection(
    directDebitState: DirectDebitViewModel.ScreenState,
    revokeDirectDebitState: RevokeDirectDebitViewModel.ScreenState,
    requestDirectDebitState: RequestDirectDebitViewModel.ScreenState,
    onEvent: (DirectDebitScreenEvents) -> Unit,
) {
    val context = LocalContext.current

    // Starts off and not loading until the first state arrives.
    var switchIsActive by remember { mutableStateOf(false) }
    var switchLoading by remember { mutableStateOf(false) }
    var description by remember { mutableStateOf<String?>(null) }
    // The request state held when this screen was composed was already acted on earlier.
    val initialRequestState = remember { requestDirectDebitState }
    // Runs once per distinct request state. The text comes from the direct debit state, not from
    // this request.
    LaunchedEffect(requestDirectDebitState) {
        description = directDebitState.result?.description
        if (requestDirectDebitState.result?.isPermitted == true && requestDirectDebitState !== initialRequestState) {
            // Redirects only when the result says it is permitted. A null or false flag never
            // opens anything.
            redirect(context, requestDirectDebitState.result?.requestDirectDebitUrlAutoLogin)
        }
        when {
            // States that match none of these branches leave the loading flag as it was.
            requestDirectDebitState.isLoading -> switchLoading = true
            requestDirectDebitState.isSuccess -> switchLoading = false
            requestDirectDebitState.isError -> switchLoading = false
        }
    }

    LaunchedEffect(revokeDirectDebitState) {
        // A revoke result with no description clears the text shown below.
        description = revokeDirectDebitState.result?.description
        when {
            revokeDirectDebitState.isLoading -> switchLoading = true
            revokeDirectDebitState.isSuccess -> {
                switchLoading = false
                // A successful revoke only turns the switch off. Turning it on is left to the
                // direct debit state set below.
                switchIsActive = false
            }

            revokeDirectDebitState.isError -> switchLoading = false
        }
    }

    LaunchedEffect(directDebitState) {
        // All three effects write this text, so whichever of them ran last decides what is shown.
        description = directDebitState.result?.description

        // The switch shows as on only for this exact status string; any other status, or no result
        // yet, shows it as off.
        switchIsActive = directDebitState.result?.status == "DIRECT_DEBIT_MANDATE_VERIFIED"

        // Every state other than success, including error, keeps the switch replaced by the
        // progress indicator.
        switchLoading = directDebitState.isSuccess.not()
    }

    AppScaffold(
        topBar = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.getBackgroundDefault())
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HeaderSection(modifier = Modifier.fillMaxWidth())

            SettingSection(
                modifier = Modifier.fillMaxWidth(),
                isLoading = switchLoading,
                isChecked = switchIsActive,
                description = directDebitState.result?.depositNumber,
                onActivate = {
                    onEvent(DirectDebitScreenEvents.OnActivateClicked)

                },
                onDeactivate = {
                    onEvent.invoke(DirectDebitScreenEvents.onDeactiveClicked(directDebitState.result?.id ?: 0L))
                }
            )

            InformationSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                description = description,
                isLoading = directDebitState.isLoading,
                isError = directDebitState.isError,
                onRetry = {
                    onEvent.invoke(DirectDebitScreenEvents.OnRetryClicked)
                }
            )
        }
    }
}

@Composable
fun HeaderSection(
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(com.evridor.feature.directdebit.core.presentation.R.drawable.ic_direct_debit),
            contentDescription = null,
            modifier = Modifier.size(80.dp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(
                id = com.evridor.feature.directdebit.core.presentation.R.string.pod_direct_debit
            ),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}


@Composable
fun SettingSection(
    modifier: Modifier,
    isLoading: Boolean = false,
    isChecked: Boolean = false,
    description: String? = null,
    onActivate: () -> Unit,
    onDeactivate: () -> Unit
) {
    Column(
        modifier = modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // --- Divider
        HorizontalDivider(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.getDivider2()
        )

        // --- Divider

        Spacer(modifier = Modifier.height(16.dp))

        // --- Activate
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(45.dp, 45.dp),
                contentAlignment = Alignment.TopStart
            ) {
                if (isLoading) {
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = CallStatus.LOADING,
                        contentDescription = "direct_debit_loading",
                        retryLabel = "direct_debit_retry",
                        onRetry = {}
                    )
                } else {
                    // The switch does not keep its own state. A toggle only raises an event, and
                    // the shown position follows isChecked from the screen state.
                    SimpleSwitch(
                        checked = isChecked,
                        onCheckedChange = { checked ->
                            if (checked)
                                onActivate.invoke()
                            else {
                                // Unchecking asks for a revoke, while checking asks for the
                                // activation options.
                                onDeactivate.invoke()
                            }
                        },
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }

            Text(
                text = stringResource(com.evridor.feature.directdebit.core.presentation.R.string.direct_debit_activate),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // --- Activate

        // Description
        AnimatedVisibility(
            visible = isChecked && description != null, modifier = Modifier.fillMaxWidth(),
            enter = scaleIn(),
            exit = shrinkVertically()
        ) {
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                status = CallStatus.SUCCESS,
                title = stringResource(com.evridor.feature.directdebit.core.presentation.R.string.direct_debit_activated_debit),
                value = description,
                valueColor = MaterialTheme.colorScheme.getPrimaryText(),
            )
        }

        // --- Divider
        HorizontalDivider(
            modifier = Modifier
                .padding(top = 16.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.getDivider2()
        )
        // --- Divider
    }
}

@Composable
fun InformationSection(
    modifier: Modifier,
    description: String?,
    isLoading: Boolean,
    isError: Boolean,
    onRetry: () -> Unit = {},
) {
    Box(
        modifier = modifier.padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // No HTML is drawn while the description is null.
        description?.let {
            HtmlText(
                modifier = Modifier.fillMaxWidth(),
                html = it
            )
        }
        // Drawn in the same box after the text, so the indicator sits centred on top of any
        // description.
        CircularProgressBar(
            modifier = Modifier.align(Alignment.Center),
            isLoading = isLoading,
            isFailed = isError,
            contentDescription = "direct_debit_1_loading",
            retryLabel = "direct_debit_1_retry",
            onRetry = { onRetry() }
        )
    }
}

/**
 * A null url starts nothing. Otherwise the view intent opens whatever app handles the address.
 */
private fun redirect(
    context: Context,
    url: String?,
) {
    val intent = Intent(Intent.ACTION_VIEW)
    url?.let {
        intent.data = it.toUri()
        context.startActivity(intent)
    }
}
