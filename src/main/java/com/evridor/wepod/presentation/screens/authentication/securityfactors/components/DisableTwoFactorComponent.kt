/*
 * Shows a settings section with a caption and one button for turning off two-factor
 * authentication. The only input read from the passed state is callStatus, which decides whether
 * the button can be pressed. Pressing it opens a confirmation dialog that cannot be dismissed by
 * cancelling, and only its done action calls onDeactivate. The component keeps no state of its
 * own, so the caller must run the deactivation and report progress back through callStatus.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.buttonColor
import com.evridor.wepod.presentation.theme.buttonTextColor
import com.evridor.wepod.presentation.theme.captionColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.showDialog
import com.evridor.wepod.presentation.theme.AppShapes

@Preview
@Composable
private fun Preview() {
    // Renders with a default SecurityFactorsState, so the button's enabled look depends on
    // whatever callStatus that default holds.
    AppTheme(false) {
        DisableTwoFactorComponent(state = SecurityFactorsViewModel.SecurityFactorsState())
    }
}

/**
 * onDeactivate defaults to an empty lambda, so confirming the dialog does nothing unless the
 * caller supplies a handler.
 */
@Composable
fun DisableTwoFactorComponent(
    modifier: Modifier = Modifier,
    state: SecurityFactorsViewModel.SecurityFactorsState,
    onDeactivate: () -> Unit = {}
) {
    // The context is captured during composition because the click lambda runs outside
    // composition. There stringResource cannot be used, so the dialog texts are read with
    // context.getString instead.
    val context = LocalContext.current
    // Padding is applied after background, so the 1.dp bottom inset is filled with the surface
    // color below the button.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceColor())
            .padding(bottom = 1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption uses 12.dp horizontal padding, while the button below uses 16.dp.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp, bottom = 6.dp),
            text = stringResource(id = StringRes.two_factor_caption),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.captionColor()
        )

        // The button is disabled while callStatus is LOADING or SUCCESS, so deactivation cannot
        // be started again while a request is in flight or after it succeeded.
        val enabled = state.callStatus != CallStatus.LOADING &&
                state.callStatus != CallStatus.SUCCESS

        // Asks for confirmation before deactivating two-factor authentication
        val onClickDeactivate = {
            showDialog(
                cancelable = false,
                message = context.getString(StringRes.deactivate_two_factor_title),
                description = context.getString(StringRes.deactivate_two_factor_description),
                buttonText = context.getString(StringRes.deactivate_two_factor),
                icon = DrawableRes.ic_alert_orange,
                onDone = { onDeactivate() }
            )
        }

        // The shadow is applied before the clip so it is not cut away by it, and the background
        // comes after the clip so the button color stays inside the 12.dp rounded shape.
        TwoFactorCustomButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .shadow(
                    elevation = 1.dp,
                    shape = AppShapes.rounded(12.dp)
                )
                .clip(AppShapes.rounded(12.dp))
                .background(MaterialTheme.colorScheme.buttonColor()),
            text = stringResource(id = StringRes.deactivate_two_factor),
            icon = DrawableRes.ic_guard_tick,
            contentColor = buttonTextColor(),
            enabled = enabled,
            isDeactivate = true,
            onClick = onClickDeactivate
        )
    }
}
