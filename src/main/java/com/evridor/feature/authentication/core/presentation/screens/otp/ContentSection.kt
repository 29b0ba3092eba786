/*
 * Renders the code-entry screen for an SMS OTP or a TOTP code. A header image sits behind a
 * scrollable area with back and info buttons, an instruction text, a code input, a confirm button,
 * an optional timer row and an optional logout row. Apart from remembered scroll and interaction
 * sources it keeps no state of its own: every value shown arrives as a parameter, and every user
 * action becomes an OtpCodeViewModel.Event passed to onEvent. isTotp picks the instruction text
 * and the timer section, while isLoading disables input and buttons across the screen.
 */
package com.evridor.feature.authentication.core.presentation.screens.otp

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.textfield.SeparatedTextFields
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.authentication.core.R
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.OtpCodeViewModel

/**
 * The entered code (sms) and its validity come from viewState. timeoutSeconds and resendEnabled
 * are handed unchanged to whichever timer section is shown. hideTimer both removes the timer row
 * and changes the spacing above the logout row.
 */
@Composable
internal fun ContentSection(
    viewState: OtpCodeViewModel.ScreenState,
    phone: String,
    isTotp: Boolean,
    timeoutSeconds: Int,
    resendEnabled: Boolean,
    hideTimer: Boolean,
    showLogout: Boolean,
    isLoading: Boolean,
    onEvent: (OtpCodeViewModel.Event) -> Unit,
) {
    // Read once and reused for both the header and the illustration, so the two images always
    // switch theme together.
    val isDarkTheme = isSystemInDarkTheme()
    // The Scaffold's content padding is ignored; insets are applied by hand on the inner Box,
    // which lets the header image draw under the status bar.
    Scaffold { _ ->
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.backgroundLight),
            contentAlignment = Alignment.TopStart,
        ) {
            // This image lives in the outer Box, not the scrolled one, so it stays fixed at the
            // top while the content below scrolls.
            Image(
                painter = painterResource(
                    id = if (isDarkTheme) {
                        R.drawable.splash_top_white_back_ground_dark
                    } else {
                        R.drawable.splash_top_white_back_ground
                    },
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                contentScale = ContentScale.FillWidth,
            )

            // Bar insets come before verticalScroll, so scrolled content stays clear of the status
            // and navigation bars and can scroll when the keyboard leaves too little height.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Modifier order sets the hit area. The outer 16dp padding lies outside the touch
                // target, and the clickable covers the full 40dp square. The later end padding of
                // 26dp shrinks only the drawn icon, to a 14dp-wide area. indication = null removes
                // the press ripple.
                Image(
                    painter = painterResource(id = R.drawable.ic_back_white_svg),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(40.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onEvent(OtpCodeViewModel.Event.BackClicked) }
                        .padding(end = 26.dp)
                        .align(Alignment.TopStart),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                )
                // Mirrors the back button at the top end. Here the 16dp start padding leaves the
                // icon 24dp of the 40dp touch target.
                Image(
                    painter = painterResource(id = R.drawable.ic_info_square),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(16.dp)
                        .size(40.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onEvent(OtpCodeViewModel.Event.InfoClicked) }
                        .padding(start = 16.dp)
                        .align(Alignment.TopEnd),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                )

                // imePadding on the centered column pushes the form up when the keyboard opens,
                // and the parent's vertical scroll keeps it reachable.
                Column(
                    modifier = Modifier.align(Alignment.Center).padding(horizontal = 16.dp).imePadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Image(
                        painter = painterResource(
                            id = if (isDarkTheme) R.drawable.ic_mobile_verify_otp_dark else R.drawable.ic_mobile_verify_otp,
                        ),
                        contentDescription = null,
                        modifier = Modifier.padding(16.dp).size(68.dp),
                    )
                    // In TOTP mode the instruction is a single string. Otherwise it is built
                    // around the phone number passed in.
                    Text(
                        text = if (isTotp) {
                            stringResource(R.string.insert_totp_code)
                        } else {
                            val prefix = stringResource(R.string.auth_otp_code_hint_prefix)
                            val suffix = stringResource(R.string.auth_otp_code_hint_suffix)
                            // The text placed around the phone number is kept encoded.
                            val before = arrayOfNulls<Any>(1)
                            // Each decodeString call writes its result into slot 0 of a
                            // one-element array. The code then casts that slot to String, so each
                            // call must store a non-null String there or the cast throws.
                            decodeString(
                                -TextUtils.lastIndexOf("", '0'),
                                (45459 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                1302 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                before,
                            )
                            // The first argument of the next call is the sign of this value: 1
                            // when positive, 0 when zero, -1 otherwise.
                            val maxVolume = AudioTrack.getMaxVolume()
                            val after = arrayOfNulls<Any>(1)
                            decodeString(
                                if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1,
                                (Color.rgb(0, 0, 0) + 16822675).toChar(),
                                Color.rgb(0, 0, 0) + 16778518,
                                after,
                            )
                            // Pieces are joined in this fixed order: prefix, before, phone, after,
                            // suffix. intern() returns the canonical instance, so the displayed
                            // text is the same as without it.
                            prefix + (before[0] as String).intern() + phone + (after[0] as String).intern() + suffix
                        },
                        modifier = Modifier,
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.primaryText,
                    )
                    // The field shows viewState.sms and reports each edit as CodeChanged. It holds
                    // no code itself, so what appears is whatever the view model stores after
                    // handling that event.
                    SeparatedTextFields(
                        Modifier.padding(top = 24.dp).height(52.dp).fillMaxWidth(),
                        false,
                        true,
                        viewState.sms,
                        6,
                        !isLoading,
                        { code: String -> onEvent(OtpCodeViewModel.Event.CodeChanged(code)) },
                    )
                    // Enabled only for a valid code while not loading. During loading the label
                    // changes to please_wait, so Confirm cannot fire again until the request
                    // finishes.
                    ButtonSimple(
                        modifier = Modifier.padding(horizontal = 4.dp).padding(top = 16.dp).height(52.dp).fillMaxWidth(),
                        enabled = viewState.isOtpValid && !isLoading,
                        text = stringResource(if (isLoading) R.string.please_wait else R.string.confirm),
                        textStyle = MaterialTheme.typography.headlineSmall,
                        onClick = { onEvent(OtpCodeViewModel.Event.ConfirmClicked) },
                    )

                    // Both timer sections get the same modifier and the same loading, timeout and
                    // resend values. They differ only in the events they emit: TOTP sends
                    // RefreshClicked and RingClicked, OTP sends RetryClicked and ReadSmsClicked.
                    if (!hideTimer) {
                        if (isTotp) {
                            TotpTimerSection(
                                Modifier.padding(top = 8.dp).padding(horizontal = 4.dp).height(40.dp),
                                isLoading,
                                { onEvent(OtpCodeViewModel.Event.RefreshClicked) },
                                timeoutSeconds,
                                resendEnabled,
                                { onEvent(OtpCodeViewModel.Event.RingClicked) },
                            )
                        } else {
                            OtpTimerSection(
                                Modifier.padding(top = 8.dp).padding(horizontal = 4.dp).height(40.dp),
                                isLoading,
                                { onEvent(OtpCodeViewModel.Event.RetryClicked) },
                                timeoutSeconds,
                                resendEnabled,
                                { onEvent(OtpCodeViewModel.Event.ReadSmsClicked) },
                            )
                        }
                    }

                    // Top padding is 16dp when the timer row is hidden and 8dp when it is shown,
                    // so the logout row keeps a gap below the button either way.
                    if (showLogout) {
                        LogoutSection(
                            Modifier.padding(top = if (hideTimer) 16.dp else 8.dp).padding(horizontal = 4.dp),
                            isLoading,
                            { onEvent(OtpCodeViewModel.Event.LogoutClicked) },
                        )
                    }
                }
            }
        }
    }
}
