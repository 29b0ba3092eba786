/*
 * Renders the screen where the user turns automatic idle logout on or off and picks how many days
 * of inactivity trigger it. AutoLogoutScreen reads the authentication state and the idle options
 * from client configuration, then hands both to ContentSection. ContentSection shows
 * ActivationComponent when the feature is off and SettingComponent when it is on. Every user
 * action becomes an AuthenticationEvent sent to the view model, some only after a confirmation
 * dialog. The updated state then flows back through collectAsState, and a LaunchedEffect compares
 * it with a saved copy so that a result dialog is posted once per real change.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.autologout

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import clientconfig.ClientConfigurationViewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.response.IdleLogoutOptions
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.screens.authentication.AuthenticationEvent
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.isAppDarkTheme
import com.evridor.wepod.presentation.util.postDialogEvent
import com.evridor.wepod.presentation.util.showAlertDialog
import java.util.ArrayList
import com.evridor.wepod.presentation.theme.LaterActionColor
import com.evridor.wepod.presentation.theme.SelectedOptionColor
import com.evridor.wepod.presentation.theme.deactivateText
import com.evridor.wepod.presentation.theme.logoTint
import com.evridor.wepod.presentation.theme.neutralContent
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Wires view-model state and client configuration into ContentSection and turns its callbacks into
 * view-model events, dialogs and toasts. onBack is reused for both the back icon and the "later"
 * action.
 */
@Composable
fun AutoLogoutScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    authenticationViewModel: AuthenticationViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Reading .value here makes each new emission recompose this function and restart the
    // LaunchedEffect below, which is keyed on the whole state object.
    val state = authenticationViewModel.state.collectAsState().value
    // Last autoLogoutEnabled value that has already been acknowledged. It starts from the current
    // state, so the first effect run finds no difference and opening the screen posts no dialog.
    // rememberSaveable keeps it across recreation, so the dialog is not replayed after a rotation.
    var realAutoLogout by rememberSaveable { mutableStateOf(state.userData.autoLogoutEnabled) }
    val clientConfigResponse by clientConfigurationViewModel.clientConfigurationStateFlow
        .collectAsState()
    // If any link in the configuration chain is null, two built-in options are used: value 1 and
    // value 3. Their titles are the number followed by the localized day string, for example "3 "
    // plus R.string.day.
    val idleLogoutOptions = clientConfigResponse.result?.configuration?.appConfig?.idleLogoutOptions ?: arrayListOf(
        IdleLogoutOptions(value = 1, title = "1 ${context.getString(R.string.day)}"),
        IdleLogoutOptions(value = 3, title = "3 ${context.getString(R.string.day)}"),
    )

    // Shows a confirmation whenever the stored setting differs from the last known one
    LaunchedEffect(state) {
        // The effect reruns on any state change, including changes to unrelated fields, so only a
        // flip of the flag counts. Example: the saved copy is false and the user activates; the
        // state emits true, the values differ, and the enabled dialog is posted.
        if (state.userData.autoLogoutEnabled != realAutoLogout) {
            // Both branches use the same title and image; only the message tells enabled apart
            // from disabled.
            if (state.userData.autoLogoutEnabled) {
                postDialogEvent(
                    title = context.getString(R.string.auto_logout),
                    message = context.getString(R.string.auto_logout_enabled),
                    imageId = R.drawable.tick_round_green_dark,
                )
            } else {
                postDialogEvent(
                    title = context.getString(R.string.auto_logout),
                    message = context.getString(R.string.auto_logout_disabled),
                    imageId = R.drawable.tick_round_green_dark,
                )
            }
        }
        // This runs after the comparison and on every run. Later emissions that carry the same
        // flag therefore match and post no second dialog.
        realAutoLogout = state.userData.autoLogoutEnabled
    }

    // Activation sends the enable event with the first option's value, which is 1 with the
    // fallback list. Deactivation and a change of idle time each ask for confirmation first. The
    // change dialog puts the chosen option's title into its message. Its positive callback sends
    // the enable event with that option's value and shows the success toast at once, without
    // waiting for the new state.
    ContentSection(
        isDarkTheme,
        state,
        idleLogoutOptions,
        onActivateClick = {
            authenticationViewModel.onEvent(
                AuthenticationEvent.AutoLogoutEnabledEvent(
                    idleLogoutOptions[0].value
                )
            )
        },
        onDeactivate = {
            showAlertDialog(
                message = context.getString(R.string.do_you_want_to_disable_auto_login),
                title = context.getString(R.string.auto_logout),
                positiveCallback = { authenticationViewModel.onEvent(AuthenticationEvent.AutoLogoutDisabledEvent) },
            )
        },
        onIdleTimeChangeClick = { data ->
            showAlertDialog(
                title = context.getString(R.string.auto_logout),
                message = context.getString(
                    R.string.do_you_want_to_change_auto_logout_time,
                    data.title
                ),
                positiveCallback = {
                    authenticationViewModel.onEvent(
                        AuthenticationEvent.AutoLogoutEnabledEvent(
                            data.value
                        )
                    )
                    ToastHelper.showToast(
                        context.getString(R.string.setting_saved_message),
                        ToastType.SUCCESS
                    )
                },
            )
        },
        onActivateLaterClick = onBack,
    )
}

/**
 * Full-screen Box whose children are layered in declaration order: header image at the top, back
 * button over it, logo at the bottom, then the central panel. The panel is chosen by
 * autoLogoutEnabled.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    screenState: AuthenticationViewModel.ScreenState,
    idleLogoutOptions: ArrayList<IdleLogoutOptions>,
    onActivateClick: () -> Unit,
    onDeactivate: () -> Unit,
    onIdleTimeChangeClick: (IdleLogoutOptions) -> Unit,
    onActivateLaterClick: () -> Unit,
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.screenBackground),
    ) {
        // Header artwork fills the width at the top; the drawable switches with isDarkTheme.
        Image(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            painter = painterResource(
                id = if (isDarkTheme) {
                    R.drawable.splash_top_white_back_ground_dark
                } else {
                    R.drawable.splash_top_white_back_ground
                },
            ),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )
        // Icon-only back button on a transparent background. It is tagged with the screen's test
        // tag and calls onActivateLaterClick, which is onBack.
        ActionButton(
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            startSrc = painterResource(id = R.drawable.ic_back_white_svg),
            startSrcColor = MaterialTheme.colorScheme.neutralContent,
            testTag = FeatureInfoTags.AutoLogoutScreen.tag,
            onClick = onActivateLaterClick,
        )
        // Fixed-size logo pinned near the bottom edge, tinted from the theme.
        Icon(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 10.dp)
                .size(width = 70.dp, height = 84.dp),
            painter = painterResource(id = R.drawable.ic_pasargad),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.logoTint,
        )
        // The same flag that drives the confirmation effect decides which panel shows. A confirmed
        // toggle therefore swaps panels, and animateContentSize animates the size change.
        if (screenState.userData.autoLogoutEnabled) {
            // autoLogoutThresholdDays is passed as userSavedFrequency and decides which radio
            // button appears selected.
            SettingComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp),
                idleLogoutOptions = idleLogoutOptions,
                boxScope = this,
                userSavedFrequency = screenState.userData.autoLogoutThresholdDays,
                isDarkTheme = isDarkTheme,
                onOptionClick = onIdleTimeChangeClick,
                onDeactivateClick = onDeactivate,
            )
        } else {
            // Shown while the feature is off; its button starts activation and its text link
            // leaves the screen.
            ActivationComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp),
                boxScope = this,
                onActivateClick = onActivateClick,
                isDarkTheme = isDarkTheme,
                onActivateLaterClick = onActivateLaterClick,
            )
        }
    }
}

/**
 * Centered column with an illustration, title, description, an activate button and a "later" link.
 */
@Composable
private fun ActivationComponent(
    modifier: Modifier,
    boxScope: BoxScope,
    isDarkTheme: Boolean,
    onActivateClick: () -> Unit,
    onActivateLaterClick: () -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier
                .width(250.dp),
            painter = painterResource(
                id = if (isDarkTheme) {
                    R.drawable.ic_reset_password_logout_dark
                } else {
                    R.drawable.ic_reset_password_logout
                },
            ),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(top = 20.dp),
            text = stringResource(id = R.string.auto_logout),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.auto_logout_description),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Justify,
        )
        // PrimaryButton is an import alias of ActionButton. Pressing it calls onActivateClick,
        // which sends the enable event with the first option's value.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .height(48.dp),
            text = stringResource(id = R.string.activate_fingerprint),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClick = onActivateClick,
        )
        // Modifier order matters here. The outer 20dp top padding is spacing outside the tap area,
        // while the 4dp padding after clickable enlarges the tappable region around the text.
        Text(
            modifier = Modifier
                .padding(top = 20.dp)
                .clickable(onClick = onActivateLaterClick)
                .padding(horizontal = 4.dp, vertical = 4.dp),
            text = stringResource(id = R.string.activate_later),
            color = if (isDarkTheme) {
                MaterialTheme.colorScheme.neutralContent
            } else {
                LaterActionColor
            },
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

/**
 * Centered column showing the current setting. It has one radio row per idle option and a
 * full-width deactivate link at the bottom.
 */
@Composable
private fun SettingComponent(
    modifier: Modifier,
    idleLogoutOptions: ArrayList<IdleLogoutOptions>,
    boxScope: BoxScope,
    isDarkTheme: Boolean,
    userSavedFrequency: Int,
    onOptionClick: (IdleLogoutOptions) -> Unit,
    onDeactivateClick: () -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier
                .width(250.dp),
            painter = painterResource(
                id = if (isDarkTheme) {
                    R.drawable.ic_reset_password_logout_dark
                } else {
                    R.drawable.ic_reset_password_logout
                },
            ),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(top = 20.dp),
            text = stringResource(id = R.string.auto_logout),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.auto_logout_enabled_description),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Justify,
        )
        // A row is marked selected when its value equals the saved day count. Example: saved 3
        // with options 1 and 3 marks only the second row. A saved value that matches no option
        // leaves every radio unselected, and duplicate values would mark several.
        for (idleLogoutOption in idleLogoutOptions) {
            val isSelected = userSavedFrequency == idleLogoutOption.value
            // The whole row is the tap target and has no ripple. Tapping the row that is already
            // selected still calls onOptionClick, so the change dialog appears for that option
            // too.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onOptionClick.invoke(idleLogoutOption) },
                    )
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp),
                    text = idleLogoutOption.title,
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.bodySmall,
                )
                // onClick is null, so the radio button takes no input of its own and only reflects
                // state. Its selection moves only after the view model emits a new threshold.
                RadioButton(
                    modifier = Modifier
                        .padding(vertical = 4.dp),
                    selected = isSelected,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = SelectedOptionColor,
                        unselectedColor = MaterialTheme.colorScheme.neutralContent,
                    ),
                )
            }
        }
        // The deactivate text fills the row's width. Its 24dp vertical padding comes after
        // clickable, so the whole padded strip responds to taps and calls onDeactivateClick, which
        // opens the disable confirmation.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onDeactivateClick)
                    .padding(vertical = 24.dp),
                text = stringResource(id = R.string.deactivate_two_factor),
                color = MaterialTheme.colorScheme.deactivateText,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
