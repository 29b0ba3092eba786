/*
 * Shows a confirmation dialog for card enrollment and reacts to the state of the enrollment
 * request held in a request view model. The entry composable watches that state. On success it
 * stores the transaction id and a redirecting flag in the source-card view model, passes the
 * redirect URL to navigation and closes the dialog. For every state it also tells the caller
 * whether the dialog may be cancelled. ContentSection draws a bouncing warning icon and a title,
 * then either a spinner or a message with buttons, and ButtonsSection sends the dismiss and
 * confirm/retry clicks back to the caller.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.RequestEnrollmentViewModel
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardViewModel
import com.evridor.wepod.ui.theme.AccentColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.textPrimaryColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard.RedirectUrls

/**
 * The request view model defaults to viewModel(), so it is scoped to the current
 * ViewModelStoreOwner unless the caller passes one. The source-card view model has no default and
 * must always be supplied.
 */
@Composable
fun ShaparakEnrollmentDialogScreen(
    model: RequestEnrollmentViewModel = viewModel(),
    shaparakSourceCardViewModel: ShaparakSourceCardViewModel,
    onDismiss: () -> Unit,
    onCancelableChange: (Boolean) -> Unit
) {

    val context = LocalContext.current

    val state = model.requestState

    // The effect is keyed on the state object, so it restarts whenever the view model publishes a
    // state that is not equal to the previous key.
    LaunchedEffect(state) {

        if (state.status == CallStatus.SUCCESS) {
            // Only a non-null, non-empty redirect URL triggers the transaction and navigation
            // steps. A successful response without one still reaches onDismiss below.
            if (!state.response?.redirectUrl.isNullOrEmpty()) {

                // Both values are set before navigating, so the source-card view model already
                // holds them when the redirect flow opens. The transaction id may be null here.
                shaparakSourceCardViewModel.setTransactionId(state.response?.transactionId)
                shaparakSourceCardViewModel.setRedirecting(true)

                // The empty-string fallback cannot be reached, because the check above guarantees
                // a non-empty URL.
                openRedirectUrl(context, state.response?.redirectUrl ?: "")
            }

            // Runs on every SUCCESS, whether or not a redirect happened.
            onDismiss()
        }

        // The dialog can only be cancelled while no request is running or finished successfully
        onCancelableChange(state.status != CallStatus.LOADING && state.status != CallStatus.SUCCESS)
    }

    // Confirm in the NOTHING state and retry in the FAILURE state both call setDialogVisible(true)
    // on the request view model. What that triggers is decided inside the view model.
    ContentSection(
        state = state,
        onDismiss = onDismiss,
        onRetry = { model.setDialogVisible(true) }
    )
}

@Composable
private fun ContentSection(
    state: RequestEnrollmentViewModel.RequestState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {

    // Starts at 28.dp. Because the state is remembered, it survives recomposition and the spring
    // plays only once per dialog instance.
    val iconSize = remember { mutableStateOf(28.dp) }
    // A damping ratio of 0.2 is far below 1, so the spring overshoots the target and oscillates
    // before it settles, which makes the icon pop.
    val iconSizeValue by animateDpAsState(
        targetValue = iconSize.value,
        animationSpec = spring(
            dampingRatio = 0.2f
        ),
        label = ""
    )

    // Grow the warning icon once when the dialog appears
    LaunchedEffect(true) {
        // Changing the target from 28.dp to 50.dp starts the animation. The constant key true
        // never changes, so recomposition does not run this again.
        iconSize.value = 50.dp
    }

    DialogSimple {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The box has a fixed 50.dp size, so the title below keeps its position while the icon
            // grows and bounces.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(50.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(DrawableRes.ic_warning_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSizeValue)
                )
            }

            // Title
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = stringResource(StringRes.shaparak_authentication_title),
                color = MaterialTheme.colors.textPrimaryColor,
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center
            )

            // Loading
            if (state.status == CallStatus.LOADING) {
                // The fixed 100.dp height reserves space for the spinner so the dialog does not
                // collapse to just the title while loading.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressBar(status = CallStatus.LOADING)
                }
            }

            // In the NOTHING state the description and the save-card label are shown. In FAILURE
            // both switch to the error and retry strings. In SUCCESS only the icon and title are
            // drawn until onDismiss removes the dialog.
            if (state.status == CallStatus.NOTHING || state.status == CallStatus.FAILURE) {

                // Text
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 24.dp),
                    text = stringResource(
                        if (state.status == CallStatus.FAILURE)
                            StringRes.reset_physical_card_pin_error_message
                        else
                            StringRes.shaparak_authentication_description
                    ),
                    color = MaterialTheme.colors.textPrimaryColor,
                    style = MaterialTheme.typography.subtitle1,
                    textAlign = TextAlign.Center
                )

                // Separates the message from the button row, which uses the same divider color for
                // its vertical separator.
                Divider(color = MaterialTheme.colors.dividerColor)

                // Buttons
                ButtonsSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    state = state,
                    onDismiss = { onDismiss() },
                    onRetry = { onRetry() }
                )
            }
        }
    }
}

@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    state: RequestEnrollmentViewModel.RequestState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {

    // Each button has weight 1f and the separator is a fixed 1.dp wide, so the two buttons split
    // the remaining width equally.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {

        // Dismiss Button
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(StringRes.dismiss),
            textStyle = MaterialTheme.typography.h4,
            cornerRadius = 0.dp,
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            contentColor = MaterialTheme.colors.secondaryTextColor,
            disabledContentColor = MaterialTheme.colors.secondaryTextColor,
            onClick = { onDismiss() }
        )

        // Vertical separator between the buttons
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colors.dividerColor)
        )

        // OK Button
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(
                if (state.status == CallStatus.FAILURE)
                    StringRes.physical_card_reset_pin_retry
                else
                    StringRes.save_card
            ),
            textStyle = MaterialTheme.typography.h4,
            cornerRadius = 0.dp,
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            contentColor = AccentColor,
            onClick = { onRetry() }
        )
    }
}

/**
 * Renders only the content section with a default RequestState, so no view model or navigation is
 * needed. Which branch is shown depends on that class's default status.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        ContentSection(
            state = RequestEnrollmentViewModel.RequestState(),
            onDismiss = {},
            onRetry = {}
        )
    }
}

/**
 * Navigates from the composition's LocalContext to the destination IdRes.shaparakEnrollmentDialog,
 * passing the arguments that RedirectUrls.build produces from the redirect URL.
 */
private fun openRedirectUrl(context: Context, url: String) {
    NavigationHelper.navigateTo(
        context,
        IdRes.shaparakEnrollmentDialog,
        RedirectUrls.build(url)
    )
}
