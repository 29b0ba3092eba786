/*
 * Shows one password rule as a label followed by an icon, and isValid switches both between a met
 * look and an unmet look. When the rule is met, the text uses the primary text colour and the icon
 * keeps its own colours. When it is not met, both are dimmed to the theme's hint colour.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.components

import androidx.compose.foundation.Image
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
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryText

@Composable
fun PasswordValidationComponent(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int,
    isValid: Boolean,
){
    // Arrangement.End packs the label and icon against the end edge of the row's width.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(end = 8.dp),
            color = if (isValid) {
                getPrimaryText(MaterialTheme.colorScheme)
            } else {
                getHint(MaterialTheme.colorScheme)
            },
            style = MaterialTheme.typography.labelSmall,
        )
        // Reusing the label text as contentDescription lets accessibility announce the rule. A
        // null colorFilter draws the drawable in its original colours.
        Image(
            painter = painterResource(
                id = iconRes,
            ),
            contentDescription = text,
            modifier = Modifier.size(12.dp),
            colorFilter = if (isValid) {
                null
            } else {
                ColorFilter.tint(getHint(MaterialTheme.colorScheme))
            },
        )
    }
}
