/*
 * Renders the password-management section of the security-factors screen: a small header label
 * over a single rounded, shadowed button that leads to the app password setting. Colors come from
 * the active Material color scheme, and taps are handed to the caller's onClick, which does
 * nothing by default.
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
fun ChangePasswordComponent(modifier: Modifier = Modifier, onClick: Function0<Unit> = {}) {
    // Because padding follows background, the 1.dp bottom inset is painted with the section
    // background too.
    Column(modifier = modifier
        .background(ThemeColors2.backgroundColor(MaterialTheme.colorScheme))
        .padding(bottom = 1.dp)) {
        // Horizontal inset for the button; the header uses 12.dp, so the label starts 4.dp nearer
        // the edge than the button does.
        val draw = 16.dp
        Text(
            text = stringResource(id = StringRes.security_password_management),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp, bottom = 6.dp),
            color = ThemeColors2.textColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelSmall
        )

        // Order matters: padding insets first, then shadow and clip with the same 12.dp shape,
        // then the fill, which is therefore drawn only inside the rounded inset area.
        TwoFactorCustomButton(
            modifier = Modifier
                .padding(horizontal = draw)
                .shadow(1.dp, AppShapes.rounded(12.dp))
                .clip(AppShapes.rounded(12.dp))
                .background(ThemeColors2.buttonBackgroundColor(MaterialTheme.colorScheme)),
            text = stringResource(id = StringRes.appPassword),
            leadingIcon = DrawableRes.ic_setting_security_factors,
            iconColor = ThemeColors.passwordIconColor(),
            onClick = onClick.let { callback ->
                remember(callback) { 
                    { 
                        // Remembered with callback as key, so a new wrapper is built only when the
                        // caller supplies a different callback instance.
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

    // Preview in light theme with defaults, so the button's tap is a no-op.
    WepodTheme(darkTheme = false) {

        ChangePasswordComponent()
    }
}
