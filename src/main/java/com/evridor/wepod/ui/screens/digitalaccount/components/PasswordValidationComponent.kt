/*
 * Shows one password rule as a row: the rule's text followed by a 12 dp icon, both in the normal
 * text colour when `isValid` is true and greyed out with the disabled-text colour when it is
 * false. The caller supplies the text, the icon resource and the validity flag.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.disabledText
import com.evridor.wepod.ui.theme.primaryText

/**
 * `modifier` is applied only to the outer row. The text and the icon keep their own fixed
 * modifiers.
 */
@Composable
fun PasswordValidationComponent(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int,
    isValid: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = text,
            color = if (isValid) MaterialTheme.colors.primaryText else MaterialTheme.colors.disabledText,
            style = MaterialTheme.typography.subtitle1
        )

        Image(
            painter = painterResource(id = iconRes),
            contentDescription = text,
            modifier = Modifier
                .size(  12.dp),
            colorFilter = if (isValid) null else ColorFilter.tint(MaterialTheme.colors.disabledText)
        )
    }
}

@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = true
    ) {
        Surface {
        }
    }
}
