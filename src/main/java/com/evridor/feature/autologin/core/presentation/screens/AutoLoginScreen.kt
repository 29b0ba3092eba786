/*
 * Shows a service's description page and runs an auto-login flow for it. On creation the screen
 * asks the view model for the service detail, then renders the description entries as images,
 * text, text-with-icon rows and dividers, with a confirm button below when the state allows it.
 * The confirm action from the detail response decides what the button does: redirect posts a
 * deep-link event, close leaves the screen, and anything else starts auto-login. A LaunchedEffect
 * watches the state and leaves the screen once auto-login succeeds or fails, but only while a
 * lifecycle-driven foreground flag is set. The helpers at the end turn integer codes in each entry
 * into margins, gravities, colors and typefaces.
 */
package com.evridor.feature.autologin.core.presentation.screens

import android.graphics.Typeface
import android.view.Gravity
import androidx.compose.foundation.background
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.data.model.ServiceDesc
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.HtmlText
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.autologin.core.presentation.screens.viewmodel.AutoLoginViewModel
import org.greenrobot.eventbus.EventBus
import app.fetch.ConfirmAction
import com.evridor.wepod.presentation.screens.autologin.Align
import com.evridor.wepod.presentation.screens.autologin.Color
import com.evridor.wepod.presentation.screens.autologin.FontWeight
import com.evridor.wepod.presentation.screens.autologin.Margin
import com.evridor.wepod.R
import app.fetch.ScreenTags
import androidx.compose.ui.platform.testTag

/**
 * platformId is what the detail request receives, both on creation and on retry, while serviceId
 * and url are used only for the auto-login request. In every branch that leaves the screen, onBack
 * runs before any deep-link event is posted or toast is shown.
 */
@Composable
fun AutoLoginScreen(
    platformId: Long,
    serviceId: Long,
    url: String,
    viewModel: AutoLoginViewModel = hiltViewModel(),
    onBack: () -> Unit
) {
    val lifeCycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifeCycleOwner.lifecycle
    val resources = LocalResources.current
    // Reading the value here makes each new state object recompose the content and also restart
    // the LaunchedEffect keyed on it below.
    val state = viewModel.state.collectAsState().value
    // Starts as true, so a result that arrives before any lifecycle event is still handled;
    // remember keeps the flag across recompositions.
    var isActive by remember { mutableStateOf(true) }

    // for checking app is in foreground
    DisposableEffect(lifecycle) {
        // Only ON_STOP and ON_START change the flag, so pause and resume leave it untouched, and a
        // screen that is paused but still started still counts as active.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                isActive = false
            } else if (event == Lifecycle.Event.ON_START) {
                isActive = true
            }

        }
        lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves composition, or when the lifecycle key
        // changes, keeps it from outliving this screen.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    OnCreate {
        viewModel.getServiceDetail(serviceId = platformId)
    }

    // The flag is read when the effect runs and is not a key, so a result emitted while stopped is
    // not replayed on ON_START; it is handled only if a later, different state arrives.
    LaunchedEffect(key1 = state) {
        if (isActive) {
            if (state.autoLoginIsSuccess) {
                // When the response or its URL is null, nothing happens and the screen stays open.
                // A non-null URL always closes the screen and then either opens the link or, if
                // the URL is empty, shows the problem message.
                state.autoLoginResponse?.autoLoginUrl?.let { autoLoginUrl ->
                    onBack()
                    if (autoLoginUrl.isNotEmpty()) {
                        EventBus.getDefault()
                            .post(AppEvent.OpenDeepLinkEvent(deepLink = autoLoginUrl, false))
                    } else {
                        NotificationUtil.customMessageToast(
                            message = resources.getString(R.string.auto_login_problem),
                            type = ToastType.SUCCESS
                        )
                    }
                }
            } else if (state.autoLoginIsError) {
                // On failure the screen only closes, and this code shows no message.
                onBack()
            }
        }
    }

    ContentSection(state = state, onEvent = { event ->
        when (event) {
            is AutoLoginScreenEvents.OnRetryClicked -> {
                viewModel.getServiceDetail(serviceId = platformId)

            }
            is AutoLoginScreenEvents.OnLoginButtonClicked -> {
                // The action comes from the loaded detail response; when the confirm block or its
                // action is null, the final else branch below runs.
                val deepLinkType =
                    state.serviceDetailResponse?.longDescription?.confirm?.action
                if (deepLinkType != null &&
                    deepLinkType == ConfirmAction.RE_DIRECT.get()
                ) {
                    val redirectUrl =
                        state.serviceDetailResponse?.longDescription?.confirm?.redirectUrl
                    onBack()
                    // isNullOrEmpty treats a missing and an empty redirect URL alike, so both lead
                    // to the problem message after the screen has already closed.
                    if (!redirectUrl.isNullOrEmpty()) {
                        EventBus.getDefault()
                            .post(AppEvent.OpenDeepLinkEvent(deepLink = redirectUrl, false))
                    } else {
                        NotificationUtil.customMessageToast(
                            message = resources.getString(R.string.auto_login_problem),
                            type = ToastType.SUCCESS
                        )
                    }
                } else if (deepLinkType != null &&
                    deepLinkType == ConfirmAction.CLOSE.get()
                ) {
                    onBack()
                } else {
                    // This branch handles any action other than redirect or close, and also a
                    // missing one. The outcome comes back through state into the LaunchedEffect
                    // above.
                    viewModel.autoLogin(
                        serviceId = serviceId,
                        miniAppUrl = url,
                        delayMillis = 0L
                    )
                }
            }
        }
    })
}

/**
 * Stateless: the choice between the description list and the progress/error box rests only on
 * serviceDetailIsSuccess, and all user actions go out through onEvent.
 */
@Composable
private fun ContentSection(
    state: AutoLoginViewModel.ScreenState,
    onEvent: (AutoLoginScreenEvents) -> Unit,
) {
    AppScaffold(topBar = {
        Toolbar(
            title = state.serviceDetailResponse?.longDescription?.pageTitle,
            modifier = Modifier.testTag(ScreenTags.AutoLoginScreen.tag),
        )
    }, content = { _ ->
        if (state.serviceDetailIsSuccess) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.backgroundLight),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives the list the height left over in the Column, so the confirm
                // button stays below it and is not scrolled away.
                LazyColumn(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    // Entries are checked in priority order: an image wins over text, text with an
                    // inline icon wins over plain text, and a divider shows only when there is
                    // neither. An entry with none of these renders nothing, and a null list
                    // renders no items.
                    itemsIndexed(
                        state.serviceDetailResponse?.longDescription?.desc ?: listOf()
                    ) { _, serviceDetail ->
                        if (!serviceDetail.img.isNullOrEmpty()) {
                            ImageItem(desc = serviceDetail)
                        } else if (!serviceDetail.text.isNullOrEmpty() && !serviceDetail.inlineIcon.isNullOrEmpty()) {
                            TextIconItem(desc = serviceDetail)
                        } else if (!serviceDetail.text.isNullOrEmpty()) {
                            TextItem(desc = serviceDetail)
                        } else if (serviceDetail.divider == true) {
                            DividerItem()
                        }

                    }

                }
                // While autoLoginIsLoading the button shows the please-wait text and is disabled,
                // which blocks repeated login requests until the state changes.
                if (state.showConfirmButton()) {
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .height(50.dp),
                        painter = painterResource(id = R.drawable.ic_guard_tick),
                        text = if (state.autoLoginIsLoading)
                            stringResource(id = R.string.please_wait)
                        else
                            state.serviceDetailResponse?.longDescription?.confirm?.text,
                        textStyle = MaterialTheme.typography.headlineSmall,
                        enabled = !state.autoLoginIsLoading,
                        onClick = {
                            onEvent.invoke(AutoLoginScreenEvents.OnLoginButtonClicked)
                        })

                }
            }
        } else {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Gets both the loading and the error flags; its retry callback sends
                // OnRetryClicked, which asks for the service detail again.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    isLoading = state.serviceDetailIsLoading,
                    isFailed = state.serviceDetailIsError,
                    onRetry = {
                        onEvent.invoke(AutoLoginScreenEvents.OnRetryClicked)
                    }
                )

            }

        }
    })
}

@Composable
private fun ImageItem(modifier: Modifier = Modifier, desc: ServiceDesc) {
    // Horizontal padding of 64dp on each side narrows the image inside the 16dp list padding.
    ImageLoader(
        modifier = modifier
            .padding(top = getServiceDetailMargin(desc.marginTop))
            .padding(horizontal = 64.dp)
            .fillMaxWidth(),
        identifier = desc.img,
        contentDescription = null
    )
}

@Composable
private fun TextIconItem(modifier: Modifier = Modifier, desc: ServiceDesc) {
    Row(
        modifier = modifier
            .padding(top = getServiceDetailMargin(desc.marginTop))
    ) {
        // weight(1f) gives the text whatever width is left after the fixed 24dp icon. Unlike
        // TextItem, this row passes no align, color or font weight.
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            html = desc.text ?: ""
        )
        ImageLoader(
            modifier = Modifier.size(24.dp),
            identifier = desc.inlineIcon,
            contentDescription = null
        )
    }
}

@Composable
private fun TextItem(modifier: Modifier = Modifier, desc: ServiceDesc) {
    HtmlText(
        modifier = modifier
            .padding(top = getServiceDetailMargin(desc.marginTop))
            .fillMaxWidth(),
        html = desc.text ?: "",
        gravity = getAlign(desc.align),
        color = getColor(desc.color),
        typeface = getFontWeight(desc.fontWeight)
    )
}

@Composable
private fun DividerItem() {
    HorizontalDivider(
        modifier = Modifier
            .padding(
                vertical = 16.dp
            ),
        color = MaterialTheme.colorScheme.divider3
    )
}

/**
 * Uses the theme's text colors; a null or unrecognized code falls back to primaryText, the same as
 * BLACK.
 */
@Composable
private fun getColor(color: Int?) =
    when (color) {
        Color.BLACK.get() -> MaterialTheme.colorScheme.primaryText
        Color.GREY.get() -> MaterialTheme.colorScheme.secondaryText
        else -> MaterialTheme.colorScheme.primaryText
    }

/**
 * Returns an android.view.Gravity constant for HtmlText; a null or unrecognized code gives
 * Gravity.START.
 */
private fun getAlign(align: Int?) =
    when (align) {
        Align.RIGHT.get() -> Gravity.START
        Align.CENTER.get() -> Gravity.CENTER
        Align.LEFT.get() -> Gravity.END
        else -> Gravity.START
    }

/**
 * For example, a MEDIUM code gives 16.dp, while a null or unrecognized code gives 4.dp, so an
 * entry without a margin code still gets a small gap above it.
 */
private fun getServiceDetailMargin(margin: Int?): Dp =
    when (margin) {
        Margin.NONE.get() -> 0.dp
        Margin.SMALL.get() -> 8.dp
        Margin.MEDIUM.get() -> 16.dp
        Margin.LARGE.get() -> 32.dp
        else -> 4.dp
    }

/**
 * A null or unrecognized code gives Typeface.DEFAULT, the same as NORMAL, and only BOLD selects
 * DEFAULT_BOLD.
 */
private fun getFontWeight(weight: Int?) =
    when (weight) {
        FontWeight.NORMAL.get() -> Typeface.DEFAULT
        FontWeight.BOLD.get() -> Typeface.DEFAULT_BOLD
        else -> Typeface.DEFAULT
    }
