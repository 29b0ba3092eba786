/*
 * Shows a modal dialog that asks the user to enroll a card for Shaparak authentication. The dialog
 * is driven by a screen-state flow from a Hilt-provided view model. The top-level composable
 * collects that state and blocks back-press and outside-tap dismissal while a request is loading.
 * On success it flags the shared source-card view model, fires the deep-link callback with an
 * empty string and closes itself. ContentSection chooses between the prompt with its buttons, a
 * progress spinner, or nothing, and ButtonsSection's save or retry button calls
 * requestCardEnrollment(true) through the onSave lambda.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.foundation.Image
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.domain.usecase.deposit.ShaparakSourceCardViewModel
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.dialog.DialogSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.getDivider5
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakEnrollmentDialogScreenViewModel
import com.evridor.wepod.R

/**
 * The model defaults to hiltViewModel(), so callers normally pass only the shared source-card view
 * model and the two callbacks.
 */
@Composable
internal fun ShaparakEnrollmentDialogScreen(
    model: ShaparakEnrollmentDialogScreenViewModel = hiltViewModel(),
    coreChannelViewModel: ShaparakSourceCardViewModel,
    onDismiss: () -> Unit,
    onTsmDeepLink: (String) -> Unit,
) {
    // The delegated read subscribes this composable to every new state emitted by the view model's
    // flow.
    val state by model.state.collectAsState()
    // Starts as true so the dialog can be dismissed before any request is made; the effect below
    // keeps it in step with the loading flag.
    var isDialogCancelable by remember { mutableStateOf(true) }

    // The effect is keyed on the state, so it relaunches each time a different state value is
    // collected. The shared flag is set before onTsmDeepLink and onDismiss run, so code reacting
    // to either callback already sees it.
    LaunchedEffect(state) {
        // For example, a state with isLoading = true makes this false, so back press and outside
        // taps are ignored until the request finishes.
        isDialogCancelable = !state.isLoading
        if (state.isSuccess) {
            coreChannelViewModel.setEnrollingShaparakCard(true)
            onTsmDeepLink("")
            onDismiss()
        }
    }
    // The properties are rebuilt on each recomposition, so a change to isDialogCancelable takes
    // effect immediately.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = isDialogCancelable,
            dismissOnClickOutside = isDialogCancelable,
        )
    ) {
        // The save and retry actions both go through requestCardEnrollment(true); the shown code
        // has no path that passes false.
        ContentSection(
            state = state,
            onSave = { model.requestCardEnrollment(true) },
            onDismiss = onDismiss,
        )
    }
}

/**
 * Lays out the icon and title, then one body chosen from the loading and success flags.
 */
@Composable
private fun ContentSection(
    state: ShaparakEnrollmentDialogScreenViewModel.ScreenState,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
) {
    // Holds the animation target, starting at 28.dp; the launched effect below raises it once.
    var iconSizeState by remember { mutableStateOf(28.dp) }
    // Springs the warning icon from its initial size up to its final size
    val animatedIconSize by animateDpAsState(
        targetValue = iconSizeState,
        animationSpec = spring(dampingRatio = 0.2f),
        label = "",
    )
    // The constant key makes this run only on first composition, so the icon animates once and
    // does not replay on recomposition.
    LaunchedEffect(true) {
        iconSizeState = 50.dp
    }
    DialogSimple {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fixed 50.dp box constrains the image, so the low-damping spring's overshoot
            // cannot push the title around while the icon settles.
            Box(
                modifier = Modifier
                    .padding(
                        top = 16.dp
                    ).size(50.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_warning_circle
                    ),
                    contentDescription = null,

                    modifier = Modifier.size(animatedIconSize),
                )
            }
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = stringResource(id = R.string.shaparak_authentication_title),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            // Branch order matters. Idle and error states go to the first branch, and loading wins
            // over success. For example, isLoading = true with isSuccess = true shows the spinner.
            // The else branch runs only when isSuccess is true and isLoading is false.
            when {
                !state.isLoading && !state.isSuccess -> {
                    // The error flag only swaps the message text here; the same buttons remain,
                    // with the confirm label switching to retry.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 24.dp),
                        text = if (state.isError)
                            stringResource(id = R.string.reset_physical_card_pin_error_message)
                        else stringResource(id = R.string.shaparak_authentication_description),
                        color = MaterialTheme.colorScheme.getPrimaryText(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    HorizontalDivider(
                        color = MaterialTheme.colorScheme.getDivider5()
                    )
                    ButtonsSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        state = state,
                        onDismiss = { onDismiss() },
                        onSave = { onSave() },
                    )
                }

                // The buttons are removed in this branch, so no second request can be started
                // while one is in flight.
                state.isLoading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The string literals are passed as plain strings, not resource lookups,
                        // so they are not localized.
                        CircularProgressBar(
                            isLoading = true,
                            contentDescription = "shaparak_enrollment_loading",
                            retryLabel = "shaparak_enrollment_retry",
                        )
                    }
                }

                else -> {
                    // Success - no additional content needed
                }
            }
        }
    }
}
/**
 * Draws two equal-weight buttons split by a thin divider; the row's height comes from the caller's
 * modifier, which is 48.dp here.
 */
@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    state: ShaparakEnrollmentDialogScreenViewModel.ScreenState,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //cancel button
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(id = R.string.dismiss),
            textStyle = MaterialTheme.typography.titleLarge,
            elevation = 0.dp,
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            textColor = MaterialTheme.colorScheme.getSecondaryText(),
            disabledTextColor = MaterialTheme.colorScheme.getSecondaryText(),
            contentDescription = "dismiss_button",
            onClick = { onDismiss() }
        )
        // This 1.dp wide spacer with a background colour acts as the vertical divider and fills
        // the row's height.
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.getDivider5())
        )
        //confirm button
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(
                if (state.isError) {
                    // With isError true the label reads as a retry, but onClick still calls the
                    // same onSave, so retrying repeats the original request.
                    R.string.physical_card_reset_pin_retry
                } else {
                    R.string.save_card
                }
            ),
            textStyle = MaterialTheme.typography.titleLarge,
            elevation = 0.dp,
            backgroundColor = Color.Transparent,
            disabledBackgroundColor = Color.Transparent,
            textColor = Green000,
            contentDescription = "save_card_button",
            onClick = { onSave() }
        )
    }
}
