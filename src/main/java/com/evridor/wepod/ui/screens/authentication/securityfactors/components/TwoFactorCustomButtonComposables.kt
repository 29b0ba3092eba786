/*
 * Lays out six TwoFactorCustomButton variants, separated by 16 dp spacers, in a column aligned to
 * the top and start and filled with the theme's surface colour. Each button gets its text from a
 * string resource and an empty click lambda, so nothing here reacts to taps. The variants differ
 * in width, action flag, icon, text colour, enabled state and optional flag, which puts each
 * parameter's effect side by side.
 */
package com.evridor.wepod.ui.screens.authentication.securityfactors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.errorColor
import com.evridor.wepod.ui.theme.surfaceColor

object TwoFactorCustomButtonComposables {
    /**
     * Stored as a value rather than a function, so it is invoked as a composable lambda, and
     * stringResource and MaterialTheme.colors resolve only when it runs inside composition.
     */
    val twoFactorCustomButtonLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = surfaceColor(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The first two buttons pass only text, so every other setting falls back to
            // TwoFactorCustomButton's defaults.
            TwoFactorCustomButton(
                text = stringResource(id = StringRes.set_finger_print),
            ) { }

            // The same 16 dp gap comes before every button after the first, and none follows the
            // last one.
            Spacer(modifier = Modifier.height(16.dp))
            TwoFactorCustomButton(
                text = stringResource(id = StringRes.enable_fingerprint_title),
            ) { }

            Spacer(modifier = Modifier.height(16.dp))
            // Fills the width and sets isActionButton, in contrast with the next button, which
            // sets the flag to false and adds an icon.
            TwoFactorCustomButton(
                text = stringResource(id = StringRes.deactivate_fingerprint),
                modifier = Modifier.fillMaxWidth(),
                isActionButton = true
            ) { }

            Spacer(modifier = Modifier.height(16.dp))
            // Pairs isActionButton = false with an explicit actionButtonIcon to show the icon
            // parameter without the action flag.
            TwoFactorCustomButton(
                text = stringResource(id = StringRes.activate_fingerprint),
                modifier = Modifier.fillMaxWidth(),
                isActionButton = false,
                actionButtonIcon = DrawableRes.ic_instagram_icon
            ) { }

            Spacer(modifier = Modifier.height(16.dp))
            // Uses the error text colour with isEnabled false, showing the destructive style in
            // its disabled state.
            TwoFactorCustomButton(
                text = stringResource(id = StringRes.delete_fingerprint),
                modifier = Modifier.fillMaxWidth(),
                actionButtonTextColor = errorColor(MaterialTheme.colors),
                isEnabled = false
            ) { }

            Spacer(modifier = Modifier.height(16.dp))
            // Matches the previous button except that isOptionalButton is true, so the pair
            // differs by that one flag.
            TwoFactorCustomButton(
                text = stringResource(id = StringRes.delete_fingerprint),
                modifier = Modifier.fillMaxWidth(),
                actionButtonTextColor = errorColor(MaterialTheme.colors),
                isEnabled = false,
                isOptionalButton = true
            ) { }
        }
    }
}
