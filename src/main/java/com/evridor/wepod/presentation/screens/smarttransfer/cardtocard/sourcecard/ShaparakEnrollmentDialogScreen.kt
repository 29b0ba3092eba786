/*
 * Shows a modal dialog that asks the user to confirm Shaparak authentication for a source card,
 * and renders the enrollment state it collects from the dialog's own view model. The save button
 * asks that dialog model to request enrollment. Once the state reports ready, a non-empty redirect
 * URL passes its transaction id to the source-card view model, starts that model's own enrollment
 * request and opens the URL in a web view; the dialog closes either way. ContentSection switches
 * between a prompt with buttons, a progress bar and a bare title. ButtonsSection relabels the
 * confirm button after an error.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakEnrollmentDialogScreenViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardViewModel
import components.SurfaceComposable
import com.evridor.wepod.presentation.theme.accentColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor

@Composable
fun ShaparakEnrollmentDialogScreen(
    model: ShaparakEnrollmentDialogScreenViewModel = hiltViewModel(),
    shaparakSourceCardViewModel: ShaparakSourceCardViewModel,
    onDismiss: () -> Unit,
    openInWebView: (String) -> Unit
) {
    // collectAsState recomposes this screen on every new state value, and the effect below is
    // keyed on that value.
    val state by model.state.collectAsState()
    // The dialog may only be dismissed while no request is loading or finished
    var dismissible by remember { mutableStateOf(true) }

    // The effect restarts whenever the state changes, so each new state runs this block once.
    LaunchedEffect(key1 = state) {
        // The ready branch handles the result of the enrollment request made through the save
        // button.
        if (state.isReady()) {
            // With a null response or a null or empty redirect URL, the source-card model is left
            // untouched and the dialog only closes.
            if (!state.response?.redirectUrl.isNullOrEmpty()) {
                // The !! calls cannot throw here, because the isNullOrEmpty check above already
                // failed on a null response. The transaction id is set before the enrollment
                // request and before the web view opens.
                shaparakSourceCardViewModel.setTransactionId(
                    state.response!!.transactionId
                )
                shaparakSourceCardViewModel.requestCardEnrollment(true)
                openInWebView(state.response!!.redirectUrl)
            }
            // Runs for every ready state, with or without a redirect URL.
            onDismiss()
        }
        // Recomputed after each state change. For example, a loading state gives false, and an
        // idle or error state gives true.
        dismissible = !state.isLoading() && !state.isReady()
    }

    // onDismissRequest stays wired to onDismiss, but DialogProperties stops back presses and
    // outside taps from raising it while dismissible is false.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible
        )
    ) {
        // Save goes to the dialog model; the source-card model is only reached through the ready
        // branch above.
        ContentSection(
            state = state,
            onDismiss = onDismiss,
            onSave = { model.requestCardEnrollment(true) }
        )
    }
}

@Composable
private fun ContentSection(
    state: ShaparakEnrollmentDialogScreenViewModel.EnrollmentScreenState,
    onDismiss: () -> Unit,
    onSave: () -> Unit
) {
    // The icon starts at 28dp and targets 50dp once composed. A spring with damping 0.2
    // overshoots, so the icon bounces before it settles.
    var height by remember { mutableStateOf(28.dp) }
    val animatedHeight by animateDpAsState(
        animationSpec = spring(dampingRatio = 0.2f),
        targetValue = height,
        label = ""
    )
    // Keyed on a constant, so the size change runs only once each time this content enters
    // composition.
    LaunchedEffect(true) {
        height = 50.dp
    }
    SurfaceComposable {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The fixed 50dp box keeps the layout steady while the icon inside it grows and
            // overshoots.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(50.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_warning_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(animatedHeight)
                )
            }

            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = stringResource(id = StringRes.shaparak_authentication_title),
                color = MaterialTheme.colorScheme.primaryTextColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )

            // Neither loading nor ready shows the message and buttons. Loading shows a progress
            // bar. Ready shows only the icon and title until the dialog closes.
            if (!state.isLoading() && !state.isReady()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = 16.dp,
                            bottom = 24.dp
                        ),
                    text = stringResource(
                        id = if (state.isError()) {
                            // An error state shows this error message; any other non-loading,
                            // non-ready state shows the description.
                            StringRes.reset_physical_card_pin_error_message
                        } else {
                            StringRes.shaparak_authentication_description
                        }
                    ),
                    color = MaterialTheme.colorScheme.primaryTextColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )

                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())

                ButtonsSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    state = state,
                    onDismiss = { onDismiss() },
                    onSave = { onSave() }
                )
            } else if (state.isLoading()) {
                // The fixed 100dp height keeps the dialog from collapsing while the buttons are
                // hidden.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressBar(visible = true)
                }
            }
        }
    }
}

@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    state: ShaparakEnrollmentDialogScreenViewModel.EnrollmentScreenState,
    onDismiss: () -> Unit,
    onSave: () -> Unit
) {
    // The Row splits its width between two equally weighted buttons, divided by a 1dp line.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This button uses the same colour enabled and disabled, so its look never changes.
        ActionButton(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(id = StringRes.dismiss),
            textStyle = MaterialTheme.typography.titleLarge,
            cornerRadius = 0.dp,
            onClick = { onDismiss() },
            textColor = MaterialTheme.colorScheme.secondaryTextColor(),
            disabledTextColor = MaterialTheme.colorScheme.secondaryTextColor(),
            backgroundColor = Color.Transparent,
            borderColor = Color.Transparent
        )

        // The Spacer acts as a vertical divider and fills the 48dp row height.
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.dividerColor())
        )

        // Both labels call the same onSave. After an error, the button reads as a retry of the
        // same enrollment request.
        ActionButton(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text =
                if (state.isError()) {
                    stringResource(id = StringRes.physical_card_reset_pin_retry)
                } else {
                    stringResource(id = StringRes.save_card)
                },
            textStyle = MaterialTheme.typography.titleLarge,
            cornerRadius = 0.dp,
            onClick = { onSave() },
            textColor = accentColor,
            backgroundColor = Color.Transparent,
            borderColor = Color.Transparent
        )
    }
}
