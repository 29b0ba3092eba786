/*
 * Renders the mobile-number login screen and connects it to LoginMobileViewModel.
 * LoginMobileScreen collects the view model's UI state, forwards the ON_STOP lifecycle event to
 * the view model, and passes the state and callbacks to the stateless ContentSection. Typing calls
 * updateMobile and the button calls requestOtp. When the state reports CallStatus.SUCCESS, a
 * LaunchedEffect logs an analytics event and calls navigateToOtp with the number and the signup
 * response's key and expiry. ContentSection derives its enabled flags and button label from
 * callStatus, so LOADING and SUCCESS both lock the input, the button and the terms text.
 */
package com.evridor.wepod.presentation.screens.authentication.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.filter.SectionTitle
import com.evridor.wepod.presentation.components.textfield.MobileInputSeparatedTextFields
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType
import com.evridor.wepod.presentation.screens.authentication.viewmodel.LoginMobileViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.onCreate

import com.evridor.wepod.presentation.components.util.ActionButton

import org.greenrobot.eventbus.EventBus

import analytics.AnalyticsTracker

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.HomeBackgroundColor
import com.evridor.wepod.presentation.theme.signUpInputTextBorder
import com.evridor.wepod.presentation.theme.textSignUpDescriptionText
import com.evridor.wepod.presentation.theme.translucentSoftBackground

/**
 * Stateful entry point that owns the view model (provided by Hilt by default) and the side
 * effects, while ContentSection only draws; navigation is handed to the caller through
 * navigateToOtp.
 */
@Composable
fun LoginMobileScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    loginViewModel: LoginMobileViewModel = hiltViewModel(),
    navigateToOtp: (mobile: String, keyId: String, expireIn: Long?) -> Unit
) {
    // Reading .value here makes this composable recompose on each new state, and that snapshot is
    // passed to ContentSection and used as the LaunchedEffect key below.
    val uiState = loginViewModel.uiState().collectAsState().value
    // Because the DisposableEffect is keyed on the current owner, a different lifecycle owner
    // disposes the old observer and registers a fresh one on the new lifecycle.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        // Only ON_STOP is acted on; other lifecycle events reach this observer and are ignored.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                loginViewModel.onStop()
            }
        }
        lifecycle.addObserver(observer)
        // Returned as the effect's result, so the observer is removed when the effect leaves
        // composition or its key changes; without it, the observer would stay attached after the
        // screen is gone.
        LifecycleObserverDisposer(lifecycle, observer)
    }

    onCreate(trackingFunction = { AnalyticsTracker.mobileLoginScreen() })

    // Keyed on the whole state, so this block reruns whenever a different state arrives, and it
    // navigates only for a state whose callStatus is SUCCESS.
    LaunchedEffect(uiState) {
        if (uiState.callStatus() == CallStatus.SUCCESS) {
            AnalyticsTracker.continueLoginWithMobile()
            // The number gets a fixed 09 prefix, so a stored mobile of 123456789 is passed as
            // 09123456789. A null response or null keyId gives an empty key string, and a null
            // response gives a null expiry.
            navigateToOtp(
                "09${uiState.mobile()}",
                uiState.signUpResponse()?.keyId ?: "",
                uiState.signUpResponse()?.expireIn
            )
        }
    }

    // ContentSection receives plain lambdas, so the view-model calls and the EventBus post of a
    // UiEvent.UrlEvent for the rules text all stay in this stateful function.
    ContentSection(
        isDarkTheme = isDarkTheme,
        state = uiState,
        onMobileChanged = { loginViewModel.updateMobile(it) },
        onConfirm = { requestOtp(loginViewModel) },
        onRulesClick = {
            EventBus.getDefault().post(UiEvent.UrlEvent("https://www.mobile-app.example/privacy.html", true))
        },
    )
}

/**
 * Passes true and the NORMAL flow type's value to the view model on every confirm from this
 * screen.
 */
private fun requestOtp(loginViewModel: LoginMobileViewModel) {
    loginViewModel.requestOtp(true, FlowType.NORMAL.get())
}

/**
 * Stateless UI that reads only state.mobile(), state.callStatus() and state.isRulesAccepted(), and
 * reports user actions through the three callbacks.
 */
@Composable
fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: LoginMobileViewModel.UiState,
    onMobileChanged: (String) -> Unit,
    onConfirm: () -> Unit,
    onRulesClick: () -> Unit
) {
    ScreenScaffold(true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colorScheme.HomeBackgroundColor
                )
        ) {
            // Drawn before the inset-padded box, so it fills the top edge behind the status bar;
            // isDarkTheme picks the dark or light drawable.
            Image(
                painter = painterResource(
                    id = if (isDarkTheme) R.drawable.splash_top_white_back_ground_dark else
                        R.drawable.splash_top_white_back_ground
                ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            )

            // Status and navigation bar insets are applied here, so the icon and form stay clear
            // of system bars, unlike the background image above.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .windowInsetsPadding(WindowInsets.navigationBars)
            ) {
                Image(
                    modifier = Modifier
                        .padding(16.dp)
                        .size(40.dp)
                        .align(alignment = Alignment.TopStart),
                    painter = painterResource(id = R.drawable.splash_icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppColors.accentColor)
                )

                // Centered in the inset box; imePadding adds the keyboard's height as padding so
                // the field and button can stay visible while typing.
                Column(
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .padding(horizontal = 16.dp)
                        .imePadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Image(
                        painterResource(
                            id = if (isDarkTheme) R.drawable.ic_mobile_signup_dark else
                                R.drawable.ic_mobile_signup
                        ),
                        null,
                        modifier = Modifier
                            .padding(16.dp)
                            .size(68.dp)
                    )

                    Text(
                        text = stringResource(R.string.insertMobileNumberMessage),
                        modifier = Modifier,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.textSignUpDescriptionText
                    )

                    SectionTitle(
                        Modifier.padding(top = 32.dp),
                        stringResource(R.string.mobilePhoneNumber),
                    )

                    // The field is editable only when callStatus is neither LOADING nor SUCCESS,
                    // so the number cannot change between the OTP request and navigation.
                    MobileInputSeparatedTextFields(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.signUpInputTextBorder,
                                shape = RoundedCornerShape(8.dp)
                            )
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                color = MaterialTheme.colorScheme.translucentSoftBackground
                            )
                            .height(height = 52.dp)
                            .fillMaxWidth(),
                        mobile = state.mobile(),
                        isInputEnable = state.callStatus() != CallStatus.LOADING && state.callStatus() != CallStatus.SUCCESS,
                        onMobileChanged = onMobileChanged,
                    )

                    // During LOADING or SUCCESS the label is please_wait and the button is
                    // disabled; otherwise it is enabled only when isRulesAccepted() is true. For
                    // example, LOADING with rules accepted gives a disabled please_wait button.
                    ActionButton(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .height(height = 52.dp)
                            .fillMaxWidth(),
                        text = stringResource(
                            id = if (state.callStatus() == CallStatus.LOADING || state.callStatus() == CallStatus.SUCCESS)
                                R.string.please_wait else R.string.requestActivationCode
                        ),
                        isEnabled = if (state.callStatus() == CallStatus.LOADING || state.callStatus() == CallStatus.SUCCESS)
                            false else state.isRulesAccepted(),
                        textStyle = MaterialTheme.typography.headlineSmall,
                        onClick = onConfirm,
                    )

                    // The terms text is clickable except during LOADING or SUCCESS. indication =
                    // null removes the press ripple, and the remembered interaction source keeps
                    // one instance across recompositions.
                    Text(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .clickable(
                                enabled = if (state.callStatus() == CallStatus.LOADING || state.callStatus() == CallStatus.SUCCESS)
                                    false else true,
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                onRulesClick()
                            },
                        text = buildAnnotatedString {
                            // The localized auth_terms string is cut at fixed offsets 23, 25 and
                            // 52 into four pieces, and the first and third are drawn bold in the
                            // accent colour. The string must be at least 52 characters long, or
                            // substring throws StringIndexOutOfBoundsException.
                            val text = stringResource(id = R.string.auth_terms)
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    color = AppColors.accentColor,
                                )
                            ) { append(text.substring(0, 23)) }

                            append(text.substring(23, 25))

                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    color = AppColors.accentColor,
                                )
                            ) { append(text.substring(25, 52)) }

                            // substring(52) takes everything from offset 52 to the end, so any
                            // text after the second bold run stays unstyled.
                            append(text.substring(52))
                        },
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.textSignUpDescriptionText,
                        textAlign = TextAlign.Justify,
                    )
                }
            }
        }
    }
}
