/*
 * Shows a full-screen notice for an expired session: a clock animation with a warning badge, an
 * expired-link message, and two buttons that pass control back to the caller through onClose and
 * onReboot. A text link at the bottom opens a confirmation dialog, and a positive answer sets a
 * local loading flag and calls onLogout. That flag lives in SessionExpiredScreen. It hides the
 * message and buttons, swaps the bottom text to a wait message and disables its click.
 * ClockWorkAnimation and Buttons are private pieces called only from SessionExpiredScreen.
 */
package com.evridor.wepod.ui.screens.authentication.sso

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.animation.AnimatedCircle
import com.evridor.wepod.ui.components.animation.AnimatedClock
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.accentColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.progressTrackColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.showConfirmDialog
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Preview in the light theme with no-op callbacks, so every button tap does nothing here.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(darkTheme = false) {
        SessionExpiredScreen(
            onReboot = {},
            onClose = {},
            onLogout = {}
        )
    }
}

@Composable
public fun SessionExpiredScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    onReboot: () -> Unit,
    onClose: () -> Unit,
    onLogout: () -> Unit
) {
    // Starts false and is set to true only in the dialog's positive callback, and nothing here
    // resets it. Once logout starts, the screen stays in its wait state until the caller replaces
    // it.
    val loading = remember { mutableStateOf(false) }
    // Captured during composition because the click lambda below is not composable and cannot call
    // stringResource, so it reads strings with context.getString instead.
    val context = LocalContext.current

    Box(
        Modifier.fillMaxSize().background(MaterialTheme.colors.screenBackgroundColor()),
        contentAlignment = Alignment.TopStart
    ) {
        val theme: Colors = MaterialTheme.colors
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The darkTheme argument only chooses the warning icon; the circle colours still come
            // from MaterialTheme.colors.
            ClockWorkAnimation(darkTheme)

            // While loading, the message and buttons leave the composition and only the animation
            // stays in the column.
            if (!loading.value) {
                Text(
                    text = stringResource(R.string.web_view_link_expired),
                    modifier = Modifier.padding(top = 30.dp),
                    color = theme.titleTextColor(),
                    style = MaterialTheme.typography.h3
                )

                Buttons(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .width(300.dp)
                        .height(50.dp),
                    onReboot = onReboot,
                    onClose = onClose
                )
            }
        }
        // Placed outside the column and aligned to the bottom, so it stays visible when the column
        // content is hidden. The clickable sits between two paddings: the outer top 30 and bottom
        // 16 dp lie outside the tap area, while the inner 16 dp enlarges the touch target around
        // the text.
        Text(
            text = stringResource(
                if (!loading.value) R.string.login_to_other_account
                else R.string.please_wait
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = 30.dp, bottom = 16.dp)
                .clickable(enabled = !loading.value) {
                    // Ask for confirmation before logging out to enter with another account
                    showConfirmDialog(
                        title = context.getString(R.string.login_to_other_account),
                        description = context.getString(R.string.logout_confirm_description),
                        onConfirmPositive = {
                            loading.value = true
                            onLogout()
                        }
                    )
                }
                .padding(16.dp),
            color = theme.accentColor(),
            style = MaterialTheme.typography.h5
        )
    }
}

/**
 * Stacks the track circle, the clock and the warning icon in one Box. The icon's padding makes it
 * occupy 90 + 52 = 142 dp by 60 + 52 = 112 dp, so the Box grows to that size. The centred 100 dp
 * circle then spans about 21..121 dp across, and the icon at 90..142 dp overlaps its lower right.
 */
@Composable
private fun ClockWorkAnimation(darkTheme: Boolean = isSystemInDarkTheme()) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        AnimatedCircle(
            modifier = Modifier.size(100.dp),
            startAngle = 90f,
            delay = 200L,
            duration = 2000,
            backgroundColor = MaterialTheme.colors.progressTrackColor(),
            progressColor = MaterialTheme.colors.accentColor(),
            strokeWidth = 3.dp
        )
        AnimatedClock(
            modifier = Modifier.size(85.dp),
            animationDuration = 4000
        )
        // A null contentDescription leaves this icon out of accessibility descriptions.
        Image(
            painter = painterResource(
                if (darkTheme) R.drawable.ic_warning_dark
                else R.drawable.ic_warning
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 90.dp, top = 60.dp)
                .size(52.dp)
        )
    }
}

/**
 * The two buttons split the row width left after the spacer in a 0.7 : 1 ratio. With a 300 dp row
 * and, say, a 16 dp spacer, Close gets 284 × 0.7 / 1.7 ≈ 117 dp and the other ≈ 167 dp.
 */
@Composable
private fun Buttons(
    modifier: Modifier = Modifier,
    onReboot: () -> Unit,
    onClose: () -> Unit
) {
    val theme = MaterialTheme
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The border uses the same cornerRadius shape as the theme spacing, so its outline follows
        // rounded corners, while the second button keeps ButtonSimple's default styling.
        ButtonSimple(
            modifier = Modifier
                .weight(0.7f)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = theme.colors.borderColor(),
                    shape = RoundedCornerShape(theme.spacing.cornerRadius())
                ),
            text = stringResource(R.string.close),
            textStyle = theme.typography.h3,
            textColor = AppColors.secondaryButtonText(),
            backgroundColor = AppColors.secondaryButtonBackground(),
            disabledTextColor = AppColors.secondaryButtonDisabledText(),
            disabledBackgroundColor = AppColors.secondaryButtonDisabledBackground(),
        ) {
            // Forwards straight to the caller without touching loading, so the screen keeps its
            // buttons after this tap.
            onClose()
        }
        Spacer(modifier = Modifier.width(theme.spacing.itemSpacing()))
        ButtonSimple(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            text = stringResource(R.string.another_enter),
            textStyle = theme.typography.h3,
        ) {
            // Like Close, this only calls the callback, and any restart work belongs to the
            // caller.
            onReboot()
        }
    }
}
