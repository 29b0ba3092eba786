/*
 * Shows a modal dialog that asks the user to start card reactivation, driven by the screen state
 * of its own view model. The top composable collects that state, and when it reports success it
 * passes the transaction id and a reactivating flag to the shared source-card view model. It then
 * opens the redirect URL in a web view if there is one, and dismisses the dialog. ContentSection
 * draws the animated icon, the title and a body that depends on the state, and ButtonsSection
 * holds the dismiss and action buttons. Both the first attempt and a retry go through
 * cardReactivation(true).
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.animation.core.Spring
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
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

import com.evridor.core.domain.usecase.deposit.ShaparakSourceCardViewModel
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.dialog.DialogSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.getGreen000
import com.evridor.core.presentation.theme.getDivider5
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakReactivationDialogScreenViewModel

import com.evridor.wepod.R

/**
 * The dialog view model comes from Hilt by default, while the source-card view model must be
 * passed in so the reactivation data lands in the caller's instance.
 */
@Composable
fun ShaparakReactivationDialogScreen(
    model: ShaparakReactivationDialogScreenViewModel = hiltViewModel(),
    shaparakSourceCardViewModel: ShaparakSourceCardViewModel,
    onDismiss: () -> Unit,
    openInWebView: (url: String) -> Unit,
) {
    // Reading .value directly makes this composable recompose on every new state emission.
    val state = model.state.collectAsState().value
    // Starts false, so back press and outside taps cannot close the dialog until the effect below
    // has run once.
    var cancelable by remember {
        mutableStateOf(false)
    }

    // Keyed on the whole state object, so this runs again for each distinct state value, not just
    // once.
    LaunchedEffect(key1 = state) {
        if (state.isSuccess) {
            // A null result, a null URL or an empty URL all skip the web view, but the dialog is
            // still dismissed below. When this branch is taken, the check guarantees
            // cardReactivationResult is non-null for the !! that follows.
            if (!state.cardReactivationResult?.redirectUrl.isNullOrEmpty()) {
                shaparakSourceCardViewModel.setTransactionId(state.cardReactivationResult!!.transactionId)
                // The transaction id and the reactivating flag are set before openInWebView is
                // called.
                shaparakSourceCardViewModel.setAppReactivating(true)
                openInWebView(state.cardReactivationResult!!.redirectUrl ?: "")
            }
            onDismiss()
        }
        // For example, loading or success gives false and blocks dismissal by back press or
        // outside tap, while idle or error gives true.
        cancelable = !(state.isLoading || state.isSuccess)
    }
    // onDismissRequest only fires from back press or outside taps, and only while cancelable is
    // true.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable
        )
    ) {
        ContentSection(
            state = state,
            onDismiss = onDismiss,
            onRetry = { model.cardReactivation(true) }
        )
    }
}

@Composable
private fun ContentSection(
    state: ShaparakReactivationDialogScreenViewModel.ScreenState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    // The icon starts at 28dp and is raised to 50dp once, so animateDpAsState plays a single
    // bouncy grow on entry.
    val iconSize = remember {
        mutableStateOf(28.dp)
    }
    val animatedSize by animateDpAsState(
        targetValue = iconSize.value,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioHighBouncy
        ), label = ""
    )

    // A constant key means this runs only when ContentSection first enters composition, not on
    // later recompositions.
    LaunchedEffect(key1 = true) {
        iconSize.value = 50.dp
    }
    DialogSimple {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fixed 50dp box keeps the title and the rest of the layout from moving while the
            // image size animates.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(50.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_warning_circle),
                    contentDescription = null,
                    modifier = Modifier.size(animatedSize)
                )
            }
            Text(
                text = stringResource(id = R.string.shaparak_authentication_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                color = getPrimaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            // There are three cases. When not loading and not successful, the message and buttons
            // show. While loading, a spinner shows. On success without loading, only the icon and
            // title remain until the dialog is dismissed.
            if (!state.isLoading && !state.isSuccess) {
                Text(
                    text = if (state.isError) stringResource(id = R.string.reset_physical_card_pin_error_message)
                    else stringResource(id = R.string.shaparak_authentication_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 24.dp),
                    color = getPrimaryText(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )
                // The divider separates the message from the button row.
                HorizontalDivider(color = getDivider5(MaterialTheme.colorScheme))
                ButtonsSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    state = state,
                    onDismiss = { onDismiss() },
                    onRetry = { onRetry() }
                )
            } else if (state.isLoading) {
                // The spinner sits in a 100dp box that takes the place of the message and buttons.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressBar(
                        visibility = true,
                        testTagName = "shaparak_reactivation_loading",
                        buttonText = "shaparak_reactivation_retry",
                    )
                }
            }
        }
    }
}

@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    state: ShaparakReactivationDialogScreenViewModel.ScreenState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons take weight 1f, so they split the row evenly on either side of the 1dp
        // spacer.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            elevation = 0.dp,
            text = stringResource(id = R.string.dismiss),
            textType = MaterialTheme.typography.titleLarge,
            textColor = getSecondaryText(MaterialTheme.colorScheme),
            disabledTextColor = getSecondaryText(MaterialTheme.colorScheme),
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            testTagName = "dismiss_button",
            clicked = { onDismiss() },
        )
        // This 1dp, full-height coloured spacer draws the vertical divider between the two
        // buttons.
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(getDivider5(MaterialTheme.colorScheme))
        )
        // This button gets no disabledTextColor, unlike the dismiss button.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            elevation = 0.dp,
            text = stringResource(
                id = if (state.isError) R.string.physical_card_reset_pin_retry
                else R.string.save_card
            ),
            textType = MaterialTheme.typography.titleLarge,
            textColor = getGreen000(),
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            testTagName = "save_card_button",
            clicked = { onRetry() },
        )
    }
}
