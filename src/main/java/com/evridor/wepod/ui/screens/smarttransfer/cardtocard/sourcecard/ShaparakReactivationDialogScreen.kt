/*
 * Shows a warning dialog whose content follows the status in the UiState of
 * AppReActivationViewModel: a description with dismiss and confirm buttons while idle or failed, a
 * spinner while loading, and only the icon and title otherwise. Confirming calls
 * model.setDialogVisible(true). When the status turns SUCCESS with a non-empty redirect URL, the
 * transaction id and an enrollment-started flag are stored on ShaparakSourceCardViewModel, and the
 * enrollment destination is opened through NavigationHelper. Any SUCCESS then closes the dialog.
 * Each new state also tells the host whether the dialog may be cancelled.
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
import com.evridor.wepod.AppIds
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.dialog.DialogSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.AppReActivationViewModel
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.viewmodel.ShaparakSourceCardViewModel
import com.evridor.wepod.ui.theme.ConfirmTextColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.textPrimaryColor
import com.evridor.wepod.ui.theme.textSecondaryColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard.ShaparakEnrollmentArguments

/**
 * The host owns dismissal and cancelability; this composable only reports through onDismiss and
 * onCancelableChange, and reads state from the injected AppReActivationViewModel.
 */
@Composable
fun ShaparakReactivationDialogScreen(
    model: AppReActivationViewModel = viewModel(),
    shaparakSourceCardViewModel: ShaparakSourceCardViewModel,
    onDismiss: () -> Unit,
    onCancelableChange: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // The LaunchedEffect below is keyed on this state object, so it runs again each time the model
    // publishes a different UiState, and once on first composition.
    val state = model.state
    // On a successful request, continue to the enrollment page and close this dialog
    LaunchedEffect(key1 = state) {
        if (state.status == CallStatus.SUCCESS) {
            // A non-empty redirect URL implies a non-null response, so transactionId below comes
            // from the same response and the orEmpty call never supplies the fallback.
            if (!state.response?.redirectUrl.isNullOrEmpty()) {
                // The transaction id and the started flag are written before navigating, so the
                // shared model already holds them when the enrollment destination opens.
                shaparakSourceCardViewModel.setTransactionId(state.response?.transactionId)
                shaparakSourceCardViewModel.setEnrollmentStarted(true)
                openEnrollmentDialog(
                    context, state.response?.redirectUrl.orEmpty()
                )
            }
            // This runs for every SUCCESS, including one with a null or empty redirect URL, so the
            // dialog closes even when no enrollment page is opened.
            onDismiss()
        }
        // This is false for LOADING and SUCCESS, so the user cannot cancel mid-request or during
        // the close; NOTHING, FAILURE and any other status make it true.
        onCancelableChange(state.status != CallStatus.LOADING && state.status != CallStatus.SUCCESS)
    }
    ContentSection(
        state = state,
        onDismiss = onDismiss,
        onConfirm = { model.setDialogVisible(true) })
}

@Composable
private fun ContentSection(
    state: AppReActivationViewModel.UiState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The icon starts at 28dp and the effect below sets the target to 50dp, so the spring animates
    // it up once. With a damping ratio of 0.2 the spring oscillates around 50dp before it settles.
    val iconSize = remember { mutableStateOf(28.dp) }
    val stateSize by animateDpAsState(targetValue = iconSize.value,
        animationSpec = spring(dampingRatio = 0.2f), label = "")

    // Grow the warning icon once when the dialog appears
    LaunchedEffect(true) {
        iconSize.value = 50.dp
    }
    DialogSimple {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The fixed 50dp box holds the layout still while the icon animates. Because it
            // constrains its child to at most 50dp, overshoot above the target is clamped and only
            // the dips below 50dp show.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(50.dp), contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.ic_warning_circle),
                    contentDescription = null,
                    modifier = Modifier.size(stateSize)
                )
            }
            Text(
                text = stringResource(StringRes.shaparak_authentication_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                color = MaterialTheme.colors.textPrimaryColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )

            // SUCCESS and any status not listed fall to the empty branch, leaving only the icon
            // and title until the host removes the dialog.
            when (state.status) {
                CallStatus.NOTHING, CallStatus.FAILURE -> {
                    // NOTHING shows the authentication description. FAILURE swaps in the
                    // reset_physical_card_pin_error_message string and keeps the buttons, so the
                    // user can retry.
                    Text(
                        text = if (state.status == CallStatus.FAILURE) stringResource(
                            StringRes.reset_physical_card_pin_error_message
                        ) else stringResource(StringRes.shaparak_authentication_description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 24.dp),
                        color = MaterialTheme.colors.textPrimaryColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1
                    )
                    Divider(color = MaterialTheme.colors.dividerColor)

                    ButtonsSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        state = state,
                        onDismiss = onDismiss,
                        onConfirm = onConfirm
                    )
                }

                // The loading view shows no buttons, so confirm cannot be pressed again while a
                // request is in flight.
                CallStatus.LOADING -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressBar(status = CallStatus.LOADING)
                    }
                }

                else -> Unit
            }
        }
    }
}

/**
 * Lays out two equal-weight buttons split by a 1dp vertical line, filling the 48dp row that
 * ContentSection passes in.
 */
@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    state: AppReActivationViewModel.UiState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Dismiss has no enabled flag of its own here and calls onDismiss directly.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(StringRes.dismiss),
            style = MaterialTheme.typography.h4,
            cornerRadius = 0.dp,
            color = Color.Transparent,
            borderColor = Color.Transparent,
            textColor = MaterialTheme.colors.textSecondaryColor,
            disabledTextColor = MaterialTheme.colors.textSecondaryColor,
            onClick = { onDismiss() }
        )

        // The spacer is the vertical divider between the buttons, tinted with the same divider
        // color as the horizontal Divider above.
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colors.dividerColor)
        )

        // Only the label depends on state: FAILURE reads as retry, other states read as save_card.
        // Both call the same onConfirm, so a retry repeats the original confirm action.
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            text = stringResource(
                if (state.status == CallStatus.FAILURE) StringRes.physical_card_reset_pin_retry else StringRes.save_card
            ),
            style = MaterialTheme.typography.h4,
            cornerRadius = 0.dp,
            color = Color.Transparent,
            borderColor = Color.Transparent,
            textColor = ConfirmTextColor,
            onClick = { onConfirm() }
        )
    }
}

/**
 * The preview builds both view models with viewModel() defaults and no-op callbacks.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ShaparakReactivationDialogScreen(model = viewModel(),
            shaparakSourceCardViewModel = viewModel(),
            onDismiss = { },
            onCancelableChange = { })
    }
}

/**
 * The redirect URL travels to the enrollment destination inside the bundle built by
 * ShaparakEnrollmentArguments.createBundle. The context from LocalContext is passed to
 * NavigationHelper for navigation.
 */
private fun openEnrollmentDialog(context: Context, redirectUrl: String) {
    NavigationHelper.navigate(
        context,
        AppIds.shaparakEnrollmentDialog,
        ShaparakEnrollmentArguments.createBundle(redirectUrl)
    )
}
