/*
 * Shows a direct debit settings screen. DirectDebitScreen connects three Hilt view models to
 * ContentSection, which turns their UI states into a loading flag, an activated flag and a
 * description text. Turning the switch on starts a request fetch. When the request state reports
 * isPermitted, the encrypted request URL is decrypted and opened with an ACTION_VIEW intent.
 * Turning the switch off revokes the mandate by its id. The main state is fetched again on each
 * resume, while HeaderSection, SettingSection and InformationSection only draw the values they are
 * given.
 */
package com.evridor.wepod.ui.screens.directdebit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.model.response.DirectDebitOptionsResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.components.util.SimpleSwitch
import com.evridor.wepod.ui.screens.directdebit.viewmodel.DirectDebitViewModel
import com.evridor.wepod.ui.screens.directdebit.viewmodel.RequestDirectDebitViewModel
import com.evridor.wepod.ui.screens.directdebit.viewmodel.RevokeDirectDebitViewModel
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import crypto.AesEncryptor
import store.RequestIdStore

/**
 * Owns the view models and their side effects, and passes plain UiState values and callbacks down,
 * so ContentSection itself never calls a view model.
 */
@Composable
fun DirectDebitScreen(
    directDebitViewModel: DirectDebitViewModel = hiltViewModel(),
    requestDirectDebitViewModel: RequestDirectDebitViewModel = hiltViewModel(),
    revokeDirectDebitViewModel: RevokeDirectDebitViewModel = hiltViewModel()
) {

    // rememberSaveable keeps the flag across Activity recreation, so once it is false it stays
    // false after a configuration change, and the reset below does not run again.
    val onCreate = rememberSaveable { mutableStateOf(true) }
    // fetch the data again whenever the screen is resumed
    val lifecycleOwnerState = rememberUpdatedState(LocalLifecycleOwner.current)
    // The effect is keyed on the lifecycle owner. If the owner changes, onDispose removes the old
    // observer before a new one is added, so at most one observer per composition calls fetch.
    DisposableEffect(lifecycleOwnerState.value) {
        val lifecycle = lifecycleOwnerState.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) directDebitViewModel.fetch(true)
        }
        // Adding an observer to a lifecycle that is already resumed replays the events up to
        // RESUMED, so ON_RESUME also arrives right away and triggers the first fetch.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // The effect is keyed on the flag. Setting it to false restarts the effect, which then finds
    // false and does nothing, so RequestIdStore.reset runs once per saved screen state.
    LaunchedEffect(key1 = onCreate.value) {
        if (onCreate.value) {
            RequestIdStore.reset()
            onCreate.value = false
        }
    }

    // onDeactivated receives the mandate id chosen inside ContentSection and forwards it to
    // revoke. onActivated only starts the request fetch, and ContentSection reacts to its result.
    ContentSection(
        directDebitState = directDebitViewModel.uiState(),
        revokeState = revokeDirectDebitViewModel.uiState(),
        requestState = requestDirectDebitViewModel.uiState(),
        onRetry = {
            directDebitViewModel.fetch(true)
        }, onActivated = {
            requestDirectDebitViewModel.fetch(true)
        }, onDeactivated = { mandateId ->
            revokeDirectDebitViewModel.revoke(mandateId)
        })
}

/**
 * Builds every UI state from JSON mock assets through Gson, with the main state at SUCCESS and the
 * other two at NOTHING. The callbacks do nothing, so no view model or network call is involved.
 */
@Preview
@Composable
fun Preview() {
    val localContext = LocalContext.current

    val initialModel: DirectDebitModel =
        Gson().fromJson(
            localContext.assets?.let { AssetReader.read(it, "mock/direct_debit_mock.json") },
            DirectDebitModel::class.java
        )

    val revokeModel: DirectDebitModel =
        Gson().fromJson(
            localContext.assets?.let { AssetReader.read(it, "mock/direct_debit_revoke_mock.json") },
            DirectDebitModel::class.java
        )
    val requestModel: DirectDebitOptionsResponse =
        Gson().fromJson(
            localContext.assets?.let { AssetReader.read(it, "mock/direct_debit_request_mock.json") },
            DirectDebitOptionsResponse::class.java
        )

    WepodTheme(darkTheme = false) {
        Column(modifier = Modifier.fillMaxSize()) {
            ContentSection(
                directDebitState = DirectDebitViewModel.UiState(
                    model = initialModel,
                    status = CallStatus.SUCCESS
                ),
                revokeState = RevokeDirectDebitViewModel.UiState(
                    model = revokeModel,
                    status = CallStatus.NOTHING
                ),
                requestState = RequestDirectDebitViewModel.UiState(
                    model = requestModel,
                    status = CallStatus.NOTHING
                ), onRetry = {

                }, onActivated = {

                }, onDeactivated = {

                }
            )
        }
    }
}

/**
 * Keeps three local states, each written by effects that restart whenever their UiState value
 * changes. description shows the text of whichever model was applied last. isActivated follows the
 * verified status and drops after a successful revoke. isLoading follows whichever state changed
 * last.
 */
@Composable
private fun ContentSection(
    directDebitState: DirectDebitViewModel.UiState,
    revokeState: RevokeDirectDebitViewModel.UiState,
    requestState: RequestDirectDebitViewModel.UiState,
    onRetry: () -> Unit,
    onActivated: () -> Unit,
    onDeactivated: (id: Int) -> Unit
) {
    val context = LocalContext.current
    // A plain remember is enough here: after recreation these values start again from their
    // defaults, and the directDebitState effect sets them again on its first run.
    val isActivated = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    var description: String? by remember { mutableStateOf<String?>(null) }

    // Runs on first composition and again each time a new request state arrives.
    LaunchedEffect(key1 = requestState) {

        description = directDebitState.model?.description

        // Only an explicit true opens the URL; a null model or a null flag skips it. Because the
        // effect also runs on first composition, a permitted model that is already present at that
        // time opens the URL as well.
        if (requestState.model?.isPermitted == true) {
            requestState.model?.let {
                openRequestUrl(context, it.requestDirectDebitUrlAutoLogin)
            }
        }
        // isLoading is taken from revokeState.status. NOTHING and any other status leave the flag
        // unchanged.
        when (revokeState.status) {
            CallStatus.LOADING -> {
                isLoading.value = true
            }
            CallStatus.SUCCESS -> {
                isLoading.value = false
            }
            CallStatus.FAILURE -> {
                isLoading.value = false
            }
            else -> {}
        }
    }

    // Runs whenever the revoke state changes. The description then comes from the revoke model,
    // and becomes null when that model is null.
    LaunchedEffect(key1 = revokeState) {
        description = revokeState.model?.description

        when (revokeState.status) {
            CallStatus.LOADING -> {
                isLoading.value = true
            }
            CallStatus.SUCCESS -> {
                isLoading.value = false
                // After a successful revoke the switch turns off locally, without waiting for the
                // main state to be fetched again.
                isActivated.value = false
            }
            CallStatus.FAILURE -> {
                isLoading.value = false
            }
            else -> {}
        }
    }

    // Example: a SUCCESS state whose model status is DIRECT_DEBIT_MANDATE_VERIFIED gives
    // isActivated true and isLoading false. Any other status string, or a null model, gives false.
    // LOADING, FAILURE or NOTHING keep isLoading true, so the switch stays hidden behind the
    // progress bar.
    LaunchedEffect(key1 = directDebitState) {
        description = directDebitState.model?.description

        isActivated.value =
            directDebitState.model?.status == "DIRECT_DEBIT_MANDATE_VERIFIED"
        isLoading.value = directDebitState.status != CallStatus.SUCCESS
    }

    // The back icon casts the composition's context to Activity and finishes it, which closes the
    // whole hosting screen.
    Scaffold(
        topBar = {
            val context = LocalContext.current
            ToolbarView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 0.dp),
                icon = DrawableRes.ic_back,
                onClick = {
                    (context as Activity).finish()
                }, stringResource(id = StringRes.direct_debit)
            )
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor(colors = MaterialTheme.colors))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderSection(modifier = Modifier.fillMaxWidth())
            // When the model has no id, 0 is passed to revoke.
            SettingSection(
                modifier = Modifier.fillMaxWidth(),
                isLoading = isLoading.value,
                isActivated = isActivated.value,
                depositNumber = directDebitState.model?.depositNumber,
                onActivated = { onActivated() },
                onDeactivated = { onDeactivated(directDebitState.model?.id ?: 0) })
            // The text shown follows description, while the progress bar and retry follow only the
            // main state's status.
            InformationSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = description,
                status = directDebitState.status,
                onRetry = { onRetry() }
            )
        }
    }
}


/**
 * Draws a fixed header: an 80dp icon and a centred text, spaced apart by the theme's spacing
 * values.
 */
@Composable
fun HeaderSection(
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(top = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = DrawableRes.ic_direct_debit),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))
        Text(
            text = stringResource(id = StringRes.pod_direct_debit),
            color = textColor(MaterialTheme.colors),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * The switch is controlled. checked comes from isActivated, and a tap only calls onActivated or
 * onDeactivated, so what it shows changes only when the caller's flag changes. While isLoading is
 * true, a progress bar replaces the switch in the same 45dp box, so no toggle can be sent until
 * loading ends.
 */
@Composable
fun SettingSection(
    modifier: Modifier,
    isLoading: Boolean = false,
    isActivated: Boolean = false,
    depositNumber: String? = null,
    onActivated: () -> Unit,
    onDeactivated: () -> Unit
) {
    Column(
        modifier = modifier.padding(top = MaterialTheme.spacing.small),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            color = dividerColor(colors = MaterialTheme.colors),
            thickness = (1.dp)
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = MaterialTheme.spacing.small, end = MaterialTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                Modifier.size(width = 45.dp, height = 45.dp),
                contentAlignment = Alignment.TopStart
            ) {
                if (isLoading) {
                    CircularProgressBar(
                        modifier = Modifier.align(alignment = Alignment.Center),
                        status = CallStatus.LOADING,
                        onRetry = {

                        }
                    )
                } else {
                    SimpleSwitch(
                        checked = isActivated,
                        onCheckedChange = {
                            if (it) {
                                onActivated.invoke()
                            } else {
                                onDeactivated.invoke()
                            }
                        },
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

            }
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = StringRes.direct_debit_activate),
                color = textColor(colors = MaterialTheme.colors),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )
        }

        // The deposit row appears only when the switch is active and a deposit number is known. It
        // fades in and out when either condition changes.
        AnimatedVisibility(
            visible = isActivated && depositNumber != null,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier
                .fillMaxWidth()
        ) {
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = MaterialTheme.spacing.small, end = MaterialTheme.spacing.small),
                status = CallStatus.SUCCESS,
                title = stringResource(id = StringRes.direct_debit_activated_debit),
                value = depositNumber,
                valueColor = textColor(colors = MaterialTheme.colors),
            )
        }

        Divider(
            modifier = Modifier.padding(top = MaterialTheme.spacing.small),
            color = dividerColor(colors = MaterialTheme.colors),
            thickness = (1.dp)
        )
    }
}

/**
 * Draws the HTML text and the progress bar in one Box, with the bar centred over the text. What
 * the bar shows for each status, and when onRetry is offered, is decided by CircularProgressBar.
 */
@Composable
fun InformationSection(
    modifier: Modifier,
    text: String?,
    status: CallStatus,
    onRetry: () -> Unit = {}
) {
    Box(
        modifier = modifier
            .padding(MaterialTheme.spacing.small),
        contentAlignment = Alignment.TopStart
    ) {
        // A null text draws nothing, leaving only the progress bar.
        text?.let {
            HtmlText(
                modifier = Modifier.fillMaxWidth(),
                text = it
            )
        }

        CircularProgressBar(
            modifier = Modifier.align(Alignment.Center),
            status,
            onRetry = { onRetry() }
        )
    }
}

/**
 * Reads keyId from SecurePrefs on every call, so a key saved later takes effect without restarting
 * the screen.
 */
private fun openRequestUrl(context: Context, url: String?) {
    var link: String? = null
    val keyId = SecurePrefs.getString("keyId")
    // The key is the first 16 characters of keyId. With a shorter keyId, no decryption runs and
    // link stays null.
    if (keyId.length >= 16) {
        // The request URL arrives encrypted; link holds the decrypted URL that the intent opens.
        link = AesEncryptor.decrypt(url, keyId.substring(0, 16))
    }
    // A null link, from a short keyId or from a null result of decrypt, means no intent is
    // started.
    if (link == null) return
    // ACTION_VIEW with the decrypted URI lets the system pick an app that handles its scheme. The
    // activity is started from the context that was passed in.
    context.startActivity(Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(link)
    })
}
