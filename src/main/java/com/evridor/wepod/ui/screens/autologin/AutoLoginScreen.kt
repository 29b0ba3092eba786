/*
 * Shows a service's detail page and runs an auto-login request for it. On first composition the
 * screen records the open request id and loads the service details. ContentSection then renders
 * the loaded description blocks as images, text and dividers, with a confirm button that records
 * the confirmation and starts the auto-login call. Effects keyed on the login view model's state
 * react to its results: a successful login with a non-empty URL leaves the screen and posts a
 * ShowLinkEvent, an empty URL shows a notification, and a failure leaves the screen. Small Int?
 * extensions turn the response's numeric style codes into theme colors, typefaces, margins and
 * gravity.
 */
package com.evridor.wepod.ui.screens.autologin

import android.graphics.Typeface
import android.view.Gravity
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
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.ServiceDesc
import com.evridor.wepod.model.response.ServiceDetailResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.autologin.viewmodel.AutoLoginViewModel
import com.evridor.wepod.ui.screens.autologin.viewmodel.ServiceDetailViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.greyText
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.getActivity
import com.google.gson.Gson
import events.ShowLinkEvent
import requests.RequestIdStore
import org.greenrobot.eventbus.EventBus

@Composable
fun AutoLoginScreen(
    serviceId: Long,
    requestId: Long,
    serviceDetailViewModel: ServiceDetailViewModel = viewModel(),
    AutoLoginViewModel: AutoLoginViewModel = viewModel()
) {
    val context = LocalContext.current
    // Service details are requested only once, on the first composition
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Keyed on the saved flag, so once the flag is false this block does no work. Because
    // rememberSaveable keeps it false across recreation, the open is not recorded again and the
    // details are not reloaded.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            // Runs before the load, and only as often as the flag allows.
            RequestIdStore.onOpen(requestId)
            serviceDetailViewModel.load(serviceId = serviceId)
            // Flipping the flag restarts this effect with false, and that second run returns
            // without doing anything.
            onCreate = false
        }
    }

    LaunchedEffect(serviceDetailViewModel.state) {
        if (AutoLoginViewModel.state.status == CallStatus.FAILURE) {
            context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    // Restarts whenever the login view model exposes a different state object; each branch below
    // reads that same state.
    LaunchedEffect(AutoLoginViewModel.state) {
        if (AutoLoginViewModel.state.status == CallStatus.SUCCESS) {
            // A success whose response or autoLoginUrl is null does nothing here, and the screen
            // stays open.
            AutoLoginViewModel.state.response?.let { response ->
                response.autoLoginUrl?.let { url ->
                    context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
                    if (url.isNotEmpty()) {
                        EventBus.getDefault()
                            .post(ShowLinkEvent(url, isHttp = false))
                    } else {
                        // An empty URL still reaches the success status, so the user learns of the
                        // problem through this notification instead of a link.
                        NotificationUtil.show(
                            context.getString(StringRes.auto_login_problem),
                            DrawableRes.circle_green
                        )
                    }
                }
            }
        } else {
            // Loading and any other non-success, non-failure status fall through without action.
            if (AutoLoginViewModel.state.status == CallStatus.FAILURE) {
                context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    // The trailing lambda fills the onBack parameter, but it calls load again for the same
    // serviceId; ContentSection passes it to the progress bar's preLoadingContent. onRetry first
    // records the confirmation for requestId and then starts the auto-login call.
    ContentSection(
        state = serviceDetailViewModel.state,
        loginStatus = AutoLoginViewModel.state.status,
        onRetry = {
            RequestIdStore.onConfirm(requestId)
            AutoLoginViewModel.load(
                serviceId = serviceId
            )
        }) {
        serviceDetailViewModel.load(serviceId = serviceId)
    }
}

@Composable
private fun ContentSection(
    state: ServiceDetailViewModel.State,
    loginStatus: CallStatus,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    Scaffold(topBar = {
        Toolbar(title = state.response?.longDescription?.pageTitle)
    },
        backgroundColor = MaterialTheme.colors.screenBackground,
        content = {
            if (state.status == CallStatus.SUCCESS) {
                // Holds the scrolling description list and, below it, the confirm button.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f, false) lets the list take at most the space the button leaves
                    // free. A short list shrinks to its content, so the button sits right under
                    // the last item instead of at the bottom.
                    LazyColumn(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .weight(1f, false)
                    ) {
                        // For each block the first matching rule wins: an image beats text, and
                        // text with an inline icon beats plain text. A block with no img, no text
                        // and no true divider renders nothing. A null desc list becomes an empty
                        // list.
                        itemsIndexed(state.response?.longDescription?.desc.orEmpty()) { _, desc ->
                            when {
                                desc.img.isNullOrEmpty().not() -> ImageItem(desc = desc)
                                desc.text.isNullOrEmpty()
                                    .not() && desc.inlineIcon.isNullOrEmpty()
                                    .not() -> TextIconItem(desc = desc)
                                desc.text.isNullOrEmpty().not() -> TextItem(desc = desc)
                                desc.divider == true -> DividerItem()
                            }
                        }
                    }
                    // While login is LOADING, the button is disabled and shows the please-wait
                    // text. In every other status it is enabled and shows the response's confirm
                    // text, which may be null.
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .height(50.dp),
                        onClick = {
                            onRetry()
                        },
                        icon = painterResource(id = DrawableRes.ic_guard_tick),
                        text = when (loginStatus) {
                            CallStatus.LOADING -> {
                                stringResource(id = StringRes.please_wait)
                            }
                            else -> state.response?.longDescription?.confirm?.text
                        },
                        enabled = loginStatus != CallStatus.LOADING,
                        textStyle = MaterialTheme.typography.h3
                    )
                }
            } else {
                // Every status other than SUCCESS lands here. The progress bar receives the
                // caller's onBack lambda as its preLoadingContent.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = state.status,
                        preLoadingContent = {
                            onBack()
                        }
                    )
                }
            }
        })
}

@Composable
private fun DividerItem() {
    Divider(
        modifier = Modifier
            .padding(vertical = 16.dp),
        color = MaterialTheme.colors.dividerColor
    )
}

@Composable
private fun ImageItem(modifier: Modifier = Modifier, desc: ServiceDesc) {
    // The 64.dp horizontal padding narrows images inside the list, and the top gap comes from the
    // block's marginTop code.
    ImageLoader(
        modifier = modifier
            .padding(top = desc.marginTop.resolveMargin())
            .padding(horizontal = 64.dp)
            .fillMaxWidth(),
        imageUrl = desc.img
    )
}

@Composable
private fun Preview() {

    val context = LocalContext.current
    // Builds the response from a bundled mock JSON asset, which AssetReader reads and Gson parses
    // into ServiceDetailResponse.
    val response = Gson().fromJson(
        context.assets?.let {
            AssetReader.read(
                it,
                "mock/service_detail_mock.json"
            )
        }, ServiceDetailResponse::class.java
    )

    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Both statuses are SUCCESS, so the list and the enabled confirm button with its
            // response text are shown.
            ContentSection(
                state = ServiceDetailViewModel.State(
                    status = CallStatus.SUCCESS,
                    response = response
                ),
                loginStatus = CallStatus.SUCCESS,
                onRetry = {},
                onBack = {}
            )
        }
    }
}

@Composable
private fun TextIconItem(modifier: Modifier = Modifier, desc: ServiceDesc) {
    // The text takes the width left over without filling it, and the 24.dp icon follows it,
    // aligned to the top of the row.
    Row(
        modifier = modifier.padding(top = desc.marginTop.resolveMargin()),
        verticalAlignment = Alignment.Top
    ) {
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, false),
            text = desc.text ?: ""
        )
        ImageLoader(
            modifier = Modifier.size(24.dp),
            imageUrl = desc.inlineIcon
        )
    }
}

@Composable
private fun TextItem(modifier: Modifier = Modifier, desc: ServiceDesc) {
    // Null text becomes an empty string. The color, align and fontWeight codes pass through the
    // extensions below, each of which falls back to a default for null or unmatched codes.
    HtmlText(
        modifier = modifier
            .padding(top = desc.marginTop.resolveMargin())
            .fillMaxWidth(),
        text = desc.text ?: "",
        textColor = desc.color.getColor(),
        alignment = desc.align.mapAlignment(),
        fontWeight = desc.fontWeight.resolveTypeface()
    )
}

@Composable
private fun Int?.getColor() = when (this) {
    Color.BLACK.get() -> MaterialTheme.colors.primaryText
    Color.GREY.get() -> MaterialTheme.colors.greyText
    else -> MaterialTheme.colors.primaryText
}

/**
 * Null or any unmatched code gives the regular typeface.
 */
private fun Int?.resolveTypeface() = when (this) {
    FontWeight.NORMAL.get() -> Typeface.DEFAULT
    FontWeight.BOLD.get() -> Typeface.DEFAULT_BOLD
    else -> Typeface.DEFAULT
}

/**
 * For example, the code matching Margin.SMALL gives 8.dp. Null or an unmatched code gives 4.dp
 * rather than 0.dp, so only NONE removes the top gap.
 */
private fun Int?.resolveMargin() = when (this) {
    Margin.NONE.get() -> 0.dp
    Margin.SMALL.get() -> 8.dp
    Margin.MEDIUM.get() -> 16.dp
    Margin.LARGE.get() -> 32.dp
    else -> 4.dp
}

/**
 * Null or an unmatched code gives Gravity.START.
 */
private fun Int?.mapAlignment() = when (this) {
    Align.RIGHT.get() -> Gravity.START
    Align.CENTER.get() -> Gravity.CENTER
    Align.LEFT.get() -> Gravity.END
    else -> Gravity.START
}
