/*
 * Draws one row of a password-rule checklist: a small label followed by a 12dp icon. The single
 * isValid flag drives both parts at once. When it is true, the label uses the primary text colour
 * and the icon keeps its own colours. When it is false, both are drawn in the disabled text
 * colour. A light/dark preview places one passing row and one failing row side by side.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.disabledText
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * icon is a drawable resource id handed to painterResource, and text is also used as the icon's
 * accessibility description.
 */
@Composable
fun PasswordValidationComponent(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    isValid: Boolean,
) {
    // Arrangement.End only moves the label and icon when the caller's modifier makes the row wider
    // than its content, for example with fillMaxWidth.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = text,
            style = MaterialTheme.typography.labelSmall,
            color = if (isValid)
                MaterialTheme.colorScheme.primaryText
            else MaterialTheme.colorScheme.disabledText
        )
        // A null colorFilter leaves the drawable's own colours untouched, so only the invalid
        // state changes how the icon looks.
        Image(
            modifier = Modifier.size(12.dp),
            painter = painterResource(icon),
            contentDescription = text,
            colorFilter = if (isValid) null
            else ColorFilter.tint(MaterialTheme.colorScheme.disabledText)
        )
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    WepodTheme(true) {
        Row(
            modifier = Modifier.background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // Both preview rows use the same chevron drawable, so the colour change is the only
            // thing that tells the two states apart.
            PasswordValidationComponent(
                icon = R.drawable.ic_chevron,
                text = "Valid",
                isValid = true
            )
            PasswordValidationComponent(
                icon = R.drawable.ic_chevron,
                text = "Invalid",
                isValid = false
            )
        }
    }
}
