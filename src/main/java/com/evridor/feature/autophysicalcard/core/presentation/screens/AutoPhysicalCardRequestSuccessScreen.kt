/*
 * Shows the success page after an automatic physical card request: an illustration, an HTML
 * message and one confirm button, with back presses blocked. On confirm, the screen either passes
 * the AUTO_CARD_REQUEST code to onNavigate, or refreshes the profile through the view model. Two
 * effects handle what follows. One watches the external process loading flag and refreshes the
 * profile once that process ends without error. The other restarts the activity when a profile
 * result is shown after confirmation.
 */
package com.evridor.feature.autophysicalcard.core.presentation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.restartActivity
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.text.HtmlText
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel

import app.fetch.SayyahFlowState
import com.evridor.wepod.R

@Composable
fun AutoPhysicalCardRequestSuccessScreen(
    model: UserViewModel,
    isProcessLoading: Boolean = false,
    isProcessError: Boolean = false,
    onNavigate: ((Int) -> Unit)? = null,
    message: String,
) {
    // Reading the collected state recomposes the screen on each emission, and the whole value is
    // the key of the restart effect below.
    val userState = model.state.collectAsState().value
    val context = LocalContext.current

    // Set only by the button, so neither effect acts before the user confirms.
    var confirmed by remember { mutableStateOf(false) }
    // Remembers that loading went true, so a later false counts as a finished process and not the
    // initial false.
    var processStarted by remember { mutableStateOf(false) }

    // False whenever onNavigate is null, and also when the profile is null or its flag is not
    // exactly true; in those cases confirm refreshes the profile directly.
    val allowProcessState = if (onNavigate != null) {
        UserDataHolder.getInstance().getProfile()?.allowCallingInitialFlowStateInquiryService == true
    } else {
        false
    }

    // Back presses are consumed and ignored on this screen
    BackHandler(enabled = true) {}

    // Re-runs on every change of isProcessLoading. For example, false then true sets
    // processStarted; the later true then false, after confirmation with the flow allowed, clears
    // it and refreshes the profile.
    LaunchedEffect(isProcessLoading) {
        if (isProcessLoading) {
            processStarted = true
        } else if (confirmed && allowProcessState && processStarted) {
            // Cleared so a further false without a new true in between cannot trigger a second
            // refresh.
            processStarted = false
            // On error no refresh happens, and since isLoading follows isProcessLoading the button
            // becomes enabled again for another try.
            if (!isProcessError) {
                model.getProfile(true)
            }
        }
    }

    // The effect is not keyed on confirmed, so a result already shown before confirmation only
    // restarts the activity once userState emits again.
    LaunchedEffect(key1 = userState) {
        if (confirmed) {
            if (userState.showProfileResult) {
                restartActivity(context)
            }
        }
    }

    // Either the external process or the profile request loading keeps the button disabled and
    // showing the wait text.
    ContentSection(
        isLoading = isProcessLoading || userState.isProfileLoading,
        message = message,
        onEvent = { event ->
            when (event) {
                is AutoPhysicalCardRequestSuccessScreenEvents.OnConfirm -> {
                    // Set before either branch so both effects see the confirmation when their
                    // keys next change.
                    confirmed = true
                    if (allowProcessState) {
                        onNavigate?.invoke(SayyahFlowState.AUTO_CARD_REQUEST.code)
                    } else {
                        model.getProfile(true)
                    }
                }
            }
        }
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    isLoading: Boolean,
    message: String,
    onEvent: (AutoPhysicalCardRequestSuccessScreenEvents) -> Unit,
) {
    // The scaffold's padding argument is ignored, and the column fills the whole screen.
    AppScaffold { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.getBackgroundDefault()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Weight 1f gives the info area all height left above the fixed 52dp button.
            InfoSection(
                isDarkTheme = isDarkTheme,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(color = MaterialTheme.colorScheme.getBackgroundDefault()),
                message = message
            )

            // Padding sits both outside and inside the height, so the button is 52dp tall with a
            // 16dp gap below it and 16dp side insets.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
                    .height(52.dp)
                    .padding(horizontal = 16.dp),
                text = if (isLoading)
                    stringResource(id = R.string.please_wait)
                else
                    stringResource(id = R.string.enter_home_screen),
                textStyle = MaterialTheme.typography.headlineSmall,
                enabled = !isLoading,
                onClick = {
                    onEvent(AutoPhysicalCardRequestSuccessScreenEvents.OnConfirm)
                }
            )

        }
    }
}

@Composable
private fun InfoSection(isDarkTheme: Boolean = isAppDarkTheme(), modifier: Modifier, message: String) {
    // The 500dp minimum height together with vertical scrolling lets the content scroll on screens
    // shorter than that.
    Column(
        modifier = modifier
            .heightIn(min = 500.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.fillMaxHeight(fraction = 0.2f))

        // A square at 40% of the width holds the illustration, with a smaller box overlaid on its
        // bottom-end corner.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.4f)
                .aspectRatio(1f),
            Alignment.TopStart
        ) {
            Image(
                painter = painterResource(
                    if (isDarkTheme) {
                        R.drawable.ic_auto_physical_card_success_dark
                    } else {
                        R.drawable.ic_auto_physical_card_success
                    }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            // Covers 35% of the square's width and 34% of its height; the icon inside is centered
            // at 40% of that area and tinted white.
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = .35f)
                    .fillMaxHeight(fraction = .34f)
                    .align(Alignment.BottomEnd)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(fraction = .4f)
                        .align(Alignment.Center),
                    tint = Color.White
                )
            }
        }

        // The message is rendered as HTML, using the same primary text color for both light and
        // dark themes.
        HtmlText(
            modifier = Modifier
                .padding(top = 32.dp)
                .padding(horizontal = 16.dp),
            html = message,
            color = MaterialTheme.colorScheme.getPrimaryText(),
            darkColor = MaterialTheme.colorScheme.getPrimaryText(),
        )


        // Takes 80% of the width and at most 20% of the height, with 32dp padding on every side.
        Image(
            painter = painterResource(id = R.drawable.ic_auto_request_physical_card_banks),
            contentDescription = null,
            modifier = Modifier
                .padding(32.dp)
                .fillMaxWidth(fraction = 0.8f)
                .fillMaxHeight(fraction = 0.2f)
        )

    }
}
