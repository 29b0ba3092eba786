/*
 * Shows a modal dialog that asks the user to confirm a card authentication step, then reacts to
 * the result published by the dialog's view model. The top-level composable collects that view
 * model's state and passes each snapshot to ContentSection. ContentSection shows a message with
 * buttons, a progress indicator, or only the icon and title, depending on that state.
 * ButtonsSection lays out the dismiss and confirm actions. Confirming calls model.start(true); a
 * later success state makes the effect write the transaction id and a save flag into the source
 * card view model, open the redirect URL if there is one, and close the dialog.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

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
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakReactivationDialogScreenViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakReactivationDialogScreenViewModel.ReactivationScreenState
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import surface.SurfaceComposable
import com.evridor.wepod.presentation.theme.bodyColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.k9700
import com.evridor.wepod.presentation.theme.textColor

/**
 * Represents the UI for the Shaparak Reactivation Dialog Screen.
 *
 * @param model The ViewModel that manages the dialog's data and logic.
 * @param shaparakSourceCardViewModel The ViewModel for the source card.
 * @param onDismiss A callback to be invoked when the dialog is dismissed.
 * @param openInWebView A callback to be invoked to open a URL in a web view.
 */
@Composable
fun ShaparakReactivationDialogScreen(
    model: ShaparakReactivationDialogScreenViewModel = hiltViewModel(),
    shaparakSourceCardViewModel: ShaparakSourceCardViewModel,
    onDismiss: () -> Unit,
    openInWebView: (String) -> Unit,
) {
    // Reading .value during composition recomposes this function on every emission, and the
    // snapshot also serves as the LaunchedEffect key below.
    val state = model.state.collectAsState().value
    // Starts false, so back press and outside taps cannot close the dialog until the effect has
    // run once after the first composition.
    var dialogVisible by remember { mutableStateOf(false) }

    // Restarts whenever a state unequal to the previous one arrives, cancelling any run still in
    // progress.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            // The safe-call chain yields Boolean?, hence the == true. A null or empty redirectUrl
            // skips the web view, but the dialog is still dismissed.
            if (state.data?.redirectUrl?.isNotEmpty() == true) {
                // Identifier and save flag are written to the source card view model before
                // openInWebView is called, so they are already set when the web view is requested.
                shaparakSourceCardViewModel.setShaparakIdentifier(state.data!!.transactionId)
                shaparakSourceCardViewModel.setSaveCard(true)
                openInWebView(state.data!!.redirectUrl)
            }
            // Runs on every success, whether or not a web view was opened.
            onDismiss()
        }
        // The dialog can only be dismissed by the user while no request is running or finished
        dialogVisible = !state.isLoading && !state.isSuccess
    }

    // Back press and outside taps call onDismissRequest only while the matching DialogProperties
    // flag, both driven by dialogVisible, is true.
    Dialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                dismissOnBackPress = dialogVisible,
                dismissOnClickOutside = dialogVisible,
            ),
    ) {
        // Despite its name, onOpenWebView only calls model.start(true). The web view is opened
        // later by the effect above, once a success state arrives.
        ContentSection(
            state = state,
            onDismiss = onDismiss,
            onOpenWebView = {
                model.start(true)
            },
        )
    }
}

/**
 * Two equal-weight buttons separated by a 1dp line. Their fillMaxHeight only works because the
 * caller gives this Row a fixed height of 48dp.
 */
@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    state: ReactivationScreenState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier,
    ) {
        ActionButton(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text = stringResource(StringRes.dismiss),
            textStyle = MaterialTheme.typography.titleLarge,
            cornerRadius = 0.dp,
            textColor = MaterialTheme.colorScheme.textColor(),
            disabledTextColor = MaterialTheme.colorScheme.textColor(),
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            onClick = onDismiss::invoke,
        )
        // Vertical divider that spans the Row's full height between the two buttons.
        Spacer(
            modifier =
                Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .background(MaterialTheme.colorScheme.dividerColor()),
        )
        // In the error state this button reads as retry but keeps the same onConfirm, so a retry
        // repeats the same start call.
        ActionButton(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            text =
                if (state.isError) {
                    stringResource(StringRes.physical_card_reset_pin_retry)
                } else {
                    stringResource(StringRes.save_card)
                },
            textStyle = MaterialTheme.typography.titleLarge,
            cornerRadius = 0.dp,
            textColor = k9700(),
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            onClick = onConfirm::invoke,
        )
    }
}

@Composable
private fun ContentSection(
    state: ReactivationScreenState,
    onDismiss: () -> Unit,
    onOpenWebView: () -> Unit,
) {
    // The icon grows from 28dp to 50dp when the dialog opens. A damping ratio of 0.2 is well below
    // 1, so the spring overshoots and oscillates before settling at 50dp.
    var totalHeight by remember { mutableStateOf(28.dp) }
    val animatedHeight =
        animateDpAsState(
            targetValue = totalHeight,
            animationSpec = spring(dampingRatio = 0.2f),
            label = "",
        )
    // Because the key is constant, this runs only once each time the section enters composition,
    // which triggers the grow animation.
    LaunchedEffect(true) {
        totalHeight = 50.dp
    }
    SurfaceComposable {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The fixed 50dp box keeps the layout steady while the icon animates, and its
            // constraints cap how large the image can draw.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.padding(top = 16.dp).size(50.dp),
            ) {
                Image(
                    painter = painterResource(DrawableRes.ic_warning_circle),
                    contentDescription = null,
                    modifier = Modifier.size(animatedHeight.value),
                )
            }

            Text(
                text = stringResource(StringRes.shaparak_authentication_title),
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
                color = MaterialTheme.colorScheme.bodyColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            // Three outcomes. Idle or error shows the message and buttons. Loading shows only the
            // progress indicator. Success shows just the icon and title while the parent effect
            // dismisses. If loading and success are both true, the loading branch wins.
            if (!state.isLoading && !state.isSuccess) {
                Text(
                    text =
                        if (state.isError) {
                            stringResource(StringRes.reset_physical_card_pin_error_message)
                        } else {
                            stringResource(StringRes.shaparak_authentication_description)
                        },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 24.dp),
                    color = MaterialTheme.colorScheme.bodyColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall,
                )
                HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
                // The 48dp height is the bound that the buttons' fillMaxHeight fills.
                ButtonsSection(
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    state = state,
                    onDismiss = { onDismiss.invoke() },
                    onConfirm = { onOpenWebView() },
                )
            } else if (state.isLoading) {
                // A fixed 100dp area keeps the dialog from collapsing while the request is
                // running.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxWidth().height(100.dp),
                ) {
                    ProgressBar(isShow = true)
                }
            }
        }
    }
}
