/*
 * Renders a horizontal row that pairs a red log-out button with a label filling the remaining
 * width, and swaps the button for a loading indicator while isLoading is true. The button holds no
 * state and only reports taps through the onLogoutClick callback. Next to it sit private helpers
 * that each forward one fixed OtpCodeScreenEvents value to a supplied onEvent callback.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.theme.White000
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R

/**
 * Each helper from here down takes the screen's event sink and sends exactly one event. Only
 * onOtpChangeHandler sends a payload: it wraps the typed value in the event.
 */
private fun onBackPressedHandler(onEvent: (OtpCodeScreenEvents) -> Unit) {
    onEvent(OtpCodeScreenEvents.OnBackPressed)
}

private fun onInfoClickedHandler(onEvent: (OtpCodeScreenEvents) -> Unit) {
    onEvent(OtpCodeScreenEvents.OnInfoClicked)
}

private fun onOtpChangeHandler(onEvent: (OtpCodeScreenEvents) -> Unit, value: String) {
    onEvent(OtpCodeScreenEvents.OnOtpChange(value))
}

private fun onConfirmClickedHandler(onEvent: (OtpCodeScreenEvents) -> Unit) {
    onEvent(OtpCodeScreenEvents.OnConfirmClicked)
}

private fun onAuthorizeHandler(onEvent: (OtpCodeScreenEvents) -> Unit) {
    onEvent(OtpCodeScreenEvents.OnAuthorize)
}

private fun onTimerResetFinishedHandler(onEvent: (OtpCodeScreenEvents) -> Unit) {
    onEvent(OtpCodeScreenEvents.OnTimerResetFinished)
}

/**
 * Sends the same OnAuthorize event as onAuthorizeHandler, so whoever receives it sees no
 * difference between a retry and a first attempt.
 */
private fun onAuthorizeRetryHandler(onEvent: (OtpCodeScreenEvents) -> Unit) {
    onEvent(OtpCodeScreenEvents.OnAuthorize)
}

/**
 * Likewise sends the same OnTimerResetFinished event as onTimerResetFinishedHandler.
 */
private fun onTimerResetFinishedRetryHandler(onEvent: (OtpCodeScreenEvents) -> Unit) {
    onEvent(OtpCodeScreenEvents.OnTimerResetFinished)
}

private fun onLogoutClickedHandler(onEvent: (OtpCodeScreenEvents) -> Unit) {
    onEvent(OtpCodeScreenEvents.OnLogoutClicked)
}

/**
 * The caller owns isLoading and decides what a logout tap does, and modifier is applied only to
 * the outer Row.
 */
@Composable
fun LogoutSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onLogoutClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // While loading, the row has no clickable element, so onLogoutClick cannot fire again
        // until isLoading turns false.
        if (isLoading) {
            // This empty 32dp box matches the button's 32dp height, so the row keeps its height
            // when loading starts.
            Box(modifier = Modifier.size(32.dp))
            ThreeDotsLoading()
        } else {
            // Clip comes before clickable so the ripple follows the rounded corners. Padding comes
            // after it, so the whole 32dp-high button stays tappable and its width follows the text.
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        MaterialTheme.colorScheme.generalRed,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { onLogoutClick() }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.login_to_other_account),
                    modifier = Modifier,
                    color = White000,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // weight(1f) gives this label whatever width remains after the button or loader is
        // measured, so long text wraps instead of pushing them out of the row.
        Text(
            text = stringResource(R.string.login_with_other_account),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.weight(1f)
        )
    }
}
