/*
 * Renders a fingerprint settings section as a Compose column with a small title label above one
 * action button. The caller's isActive flag picks the button: when active it offers deactivation,
 * styled red, and otherwise activation. The widget keeps no state of its own. A button press only
 * calls the matching callback, so the screen must update isActive for the label to change.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.sectionBackground
import com.evridor.wepod.presentation.theme.sectionTitle

@Composable
fun NativeBiometricWidget(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    onActivateClicked: () -> Unit,
    onDeactivateClicked: () -> Unit
) {
    // Background is applied before padding, so the 1dp bottom padding is filled with the section
    // color rather than left transparent.
    Column(modifier = modifier.background(color = MaterialTheme.colorScheme.sectionBackground).padding(bottom = 1.dp)) {
        Text(
            text = stringResource(StringRes.fingerPrint),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp, bottom = 6.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.sectionTitle,
        )

        // Both branches share identical card styling; only the label, the callback and the red
        // flag differ, so a styling change must be made in both.
        if (isActive) {
            // Shadow comes before clip so the elevation is drawn outside the clipped area and
            // stays visible, while the card background after clip is cut to the 12dp rounded
            // corners.
            TwoFactorCustomButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = MaterialTheme.colorScheme.cardBackground),
                text = stringResource(StringRes.deactivate_fingerprint),
                onClick = { onDeactivateClicked() },
                isRed = true
            )
        } else {
            TwoFactorCustomButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = MaterialTheme.colorScheme.cardBackground),
                text = stringResource(StringRes.activate_fingerprint),
                onClick = { onActivateClicked() },
                isRed = false
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // Shows the inactive state with no-op callbacks, so the activate label and non-red button are
    // previewed.
    WepodTheme(false) {
        NativeBiometricWidget(
            isActive = false,
            onActivateClicked = {},
            onDeactivateClicked = {}
        )
    }
}
