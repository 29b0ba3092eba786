/*
 * Renders the auto-logout section of the security-factors screen: a small start-aligned header
 * label above one rounded, shadowed button, all colored from the current Material color scheme.
 * Button taps are forwarded to the caller's onClick, which defaults to a no-op.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun AutoLogoutComponent(modifier: Modifier = Modifier, onClick: Function0<Unit> = {}) {
    // Padding comes after background, so the background also fills the 1.dp strip left below the
    // button.
    Column(modifier = modifier
        .background(ThemeColors2.backgroundColor(MaterialTheme.colorScheme))
        .padding(bottom = 1.dp)) {

        Text(
            text = stringResource(id = StringRes.auto_logout),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp, bottom = 6.dp),
            color = ThemeColors2.textColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelSmall
        )

        // The horizontal padding is applied first, so shadow, clip and background all act on the
        // inset area; shadow and clip share the 12.dp shape so the fill stays rounded under its
        // shadow.
        TwoFactorCustomButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .shadow(1.dp, AppShapes.rounded(12.dp))
                .clip(AppShapes.rounded(12.dp))
                .background(ThemeColors2.buttonBackgroundColor(MaterialTheme.colorScheme)),
            text = stringResource(id = StringRes.auto_logout_setting),
            leadingIcon = DrawableRes.ic_reset_password_logout,
            iconColor = ThemeColors.logoutIconColor(),
            onClick = onClick.let { callback ->
                remember(callback) { 
                    { 
                        // The wrapper is remembered keyed on callback, so the button gets the same
                        // lambda across recompositions until the caller passes a different
                        // callback reference.
                        callback()
                    }
                }
            }
        )
    }
}

@Preview
@Composable
private fun Preview() {

    // Light theme and default arguments, so tapping the previewed button does nothing.
    WepodTheme(darkTheme = false) {

        AutoLogoutComponent()
    }
}
