/*
 * Shows a service's description page and, on confirm, runs an auto-login, then leaves the screen
 * and passes the returned URL on through the EventBus. AutoLoginScreen asks the view model for the
 * service detail, collects its screen state, and reacts to auto-login results in an effect.
 * ContentSection renders either the description list with a confirm button or a progress and error
 * view with retry. Each description entry is drawn by one of the item composables, and the Int?
 * extensions at the end turn the entry's numeric style codes into gravity, colour, typeface and
 * top margin, with fallbacks for null or unknown codes.
 */
package com.evridor.wepod.presentation.screens.autologin

import android.graphics.Typeface
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.response.ServiceDesc
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.text.AppText
import com.evridor.wepod.presentation.components.util.AppTopBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.autologin.viewmodel.AutoLoginViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.OneTimeLaunchedEffect
import com.evridor.wepod.presentation.util.UiEvent
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.screenBackgroundColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

/**
 * serviceId drives the detail request, while appId and params are forwarded to the auto-login
 * call. onBack is invoked for either auto-login outcome, before any URL event or toast.
 */
@Composable
fun AutoLoginScreen(
    serviceId: Long,
    appId: Long,
    params: String,
    model: AutoLoginViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val context = LocalContext.current

    val screenState by model.screenState.collectAsState()
    // set to false once the screen has been stopped
    val isShown = remember { mutableStateOf(true) }

    // Keyed on the lifecycle, so the observer is re-registered if the owner changes and removed on
    // dispose. Nothing sets the flag back to true, so once the screen has been stopped, later
    // results are ignored for the rest of this composition.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP)
                isShown.value = false
        }

        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    OneTimeLaunchedEffect { model.getServiceDetail(serviceId = serviceId) }

    // Restarts on every new screen state. Results are acted on only while the screen has not been
    // stopped, so a state delivered after ON_STOP neither pops the screen nor posts an event.
    LaunchedEffect(screenState) {
        if (isShown.value) {
            when {
                screenState.isAutoLoginSuccessful() -> {
                    // A null response or URL skips the whole block and leaves the screen open. A
                    // non-null URL always leaves the screen first. An empty URL then shows a
                    // toast, and a non-empty one is posted as a UrlEvent with false as its second
                    // argument.
                    screenState.getAutoLoginResponse()?.autoLoginUrl?.let {
                        onBack()
                        if (it.isNotEmpty()) EventBus.getDefault().post(UiEvent.UrlEvent(it, false))
                        else ToastHelper.show(context.getString(StringRes.auto_login_problem), ToastType.SUCCESS)
                    }
                }
                // An auto-login error only leaves the screen, and no message is shown here.
                screenState.getAutoLoginIsError() -> {
                    onBack()
                }
            }
        }
    }

    // Retry repeats the same detail request that was made on first composition.
    ContentSection(
        screenState = screenState,
        onLogin = { model.autoLogin(appId = appId, params = params, serviceId = 0L) },
        onRetryServiceDetail = { model.getServiceDetail(serviceId = serviceId) }
    )
}

@Composable
private fun ContentSection(
    screenState: AutoLoginViewModel.AutoLoginScreenState,
    onLogin: () -> Unit,
    onRetryServiceDetail: () -> Unit
) {
    // The title comes from the detail response, so it is null until the detail has loaded.
    ScreenScaffold(
        topBar = {
            AppTopBar(
                title = screenState.getServiceDetailResponse()?.longDescription?.pageTitle,
                tag = FeatureInfoTags.AutoLoginScreen.tag
            )
        }
    ) {
        // Every state other than detail success, including loading and error, falls to the
        // progress view. That view's flags come only from the detail request, so auto-login state
        // never affects this branch.
        when {
            screenState.isServiceDetailSuccessful() -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.screenBackgroundColor),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // weight(1f) gives the list the height left over, which keeps the button below
                    // it at the bottom of the column.
                    LazyColumn(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .weight(1f)
                    ) {
                        // A missing description yields an empty list, so only the button is shown.
                        val items =
                            screenState.getServiceDetailResponse()?.longDescription?.desc ?: emptyList()

                        itemsIndexed(items) { _, item ->
                            when {
                                // Checks run in order and the first match wins. An image outranks
                                // text, text with an inline icon outranks plain text, and a
                                // divider is drawn only when there is neither. An entry matching
                                // none of these draws nothing. Example: with both img and text
                                // set, only the image appears.
                                !item.img.isNullOrEmpty() -> ImageItem(desc = item)
                                !item.text.isNullOrEmpty() && !item.inlineIcon.isNullOrEmpty() -> TextIconItem(desc = item)
                                !item.text.isNullOrEmpty() -> TextItem(desc = item)
                                item.divider == true -> DividerItem()
                            }
                        }
                    }

                    // While auto-login is loading, the button is disabled and shows the wait text,
                    // so a second tap cannot start another login.
                    ActionButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .height(50.dp),
                        title = if (screenState.isAutoLoginIsLoading()) {
                            stringResource(id = StringRes.please_wait)
                        } else {
                            screenState.getServiceDetailResponse()?.longDescription?.confirm?.text
                        },
                        textStyle = MaterialTheme.typography.headlineSmall,
                        enabled = !screenState.isAutoLoginIsLoading(),
                        icon = painterResource(id = DrawableRes.ic_guard_tick),
                        onClick = onLogin
                    )
                }
            }
            else -> Box(modifier = Modifier.fillMaxSize()) {
                ProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    isLoading = screenState.getServiceDetailIsLoading(),
                    isError = screenState.getServiceDetailIsError(),
                    onRetry = onRetryServiceDetail,
                )
            }
        }
    }
}

@Composable
private fun TextItem(modifier: Modifier = Modifier, desc: ServiceDesc) {
    // All styling comes from the entry's codes through the helpers below, and null text is drawn
    // as an empty string.
    AppText(
        modifier = modifier
            .padding(top = desc.marginTop.marginOf())
            .fillMaxWidth(),
        text = desc.text ?: "",
        textAlign = desc.align.alignmentOf(),
        color = desc.color.colorOf(),
        typeface = desc.fontWeight.typefaceOf()
    )
}

@Composable
private fun ImageItem(modifier: Modifier = Modifier, desc: ServiceDesc) {
    // The 64.dp side padding makes images narrower than the text rows.
    ContractImage(
        modifier = modifier
            .padding(top = desc.marginTop.marginOf())
            .padding(horizontal = 64.dp)
            .fillMaxWidth(),
        image = desc.img,
        placeholder = null
    )
}

@Composable
private fun TextIconItem(modifier: Modifier = Modifier, desc: ServiceDesc) {
    Row(
        modifier = modifier.padding(top = desc.marginTop.marginOf()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The text takes all the width left after the fixed 24.dp icon, so long text wraps instead
        // of pushing the icon out of the row.
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = desc.text ?: ""
        )

        ContractImage(
            modifier = Modifier.size(24.dp),
            image = desc.inlineIcon,
            placeholder = null
        )
    }
}

@Composable
private fun DividerItem() {
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 16.dp),
        color = MaterialTheme.colorScheme.dividerColor
    )
}

/**
 * Null or any code other than the three listed falls back to Gravity.START.
 */
private fun Int?.alignmentOf() = when (this) {
    Align.RIGHT.get() -> Gravity.START
    Align.CENTER.get() -> Gravity.CENTER
    Align.LEFT.get() -> Gravity.END
    else -> Gravity.START
}

@Composable
private fun Int?.colorOf() = when (this) {
    Color.BLACK.get() -> MaterialTheme.colorScheme.primaryTextColor
    Color.GREY.get() -> MaterialTheme.colorScheme.secondaryTextColor
    else -> MaterialTheme.colorScheme.primaryTextColor
}

/**
 * Any code other than the bold one renders with the default typeface.
 */
private fun Int?.typefaceOf() = when (this) {
    FontWeight.NORMAL.get() -> Typeface.DEFAULT
    FontWeight.BOLD.get() -> Typeface.DEFAULT_BOLD
    else -> Typeface.DEFAULT
}

/**
 * Null or an unlisted code gives 4.dp. Example: a LARGE code gives 32.dp of top padding, and NONE
 * gives 0.dp.
 */
private fun Int?.marginOf() = when (this) {
    Margin.NONE.get() -> 0.dp
    Margin.SMALL.get() -> 8.dp
    Margin.MEDIUM.get() -> 16.dp
    Margin.LARGE.get() -> 32.dp
    else -> 4.dp
}
